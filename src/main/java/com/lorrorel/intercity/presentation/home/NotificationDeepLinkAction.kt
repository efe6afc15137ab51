/*
 * For a tapped position, takes the image URL at that index, finds the first notification with the
 * same image and opens its deep link. If nothing matches, nothing happens.
 */
package com.lorrorel.intercity.presentation.home

import com.lorrorel.intercity.data.models.Notification

class NotificationDeepLinkAction(
    private val imageUrls: ArrayList<String>,
    private val notifications: List<Notification>,
    private val fragment: IntercityHomeFragment,
) : (Any) -> Unit {
    override fun invoke(position: Any) {
        // position must be an Int inside imageUrls' bounds; anything else throws.
        imageUrls[position as Int].let { imageUrl ->
            notifications.find { it.image == imageUrl }?.let { fragment.lorrorelNavigation.handleDeepLink(it.deeplink) }

        }
    }
}
