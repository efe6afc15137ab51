/*
 * Runs one of two bodies chosen by the variant, casting the two captured values in the order
 * given. Variant 0 starts location upload and then moves the user from the splash screen to a
 * notification. Any other variant builds an array holding the JSON name of each element of a
 * serial descriptor.
 */
package com.lorrorel.user

import android.content.Intent
import android.text.TextUtils
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationsItem
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * Several no-argument lambda bodies with two captured values merged into one class; [variant] picks the body.
 */
class SplashScreenActivityLambda17(val variant: Int, val first: Any?, val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val splashScreenActivity = first as SplashScreenActivity
                val notificationsItem = second as NotificationsItem
                // Location upload starts before navigation and runs whether or not the
                // notification has a link.
                splashScreenActivity.getLorrorelApplication().startLocationUploadToServer()
                val link = notificationsItem.link
                // TextUtils.isEmpty treats both a null link and an empty link as missing, so such
                // notifications open the in-app detail screen rather than a deep link.
                if (TextUtils.isEmpty(link)) {
                    val intent = Intent(splashScreenActivity, NotificationItemActivity::class.java)
                    intent.putExtra("is_from_home", true)
                    intent.putExtra("notification_item", notificationsItem)
                    splashScreenActivity.startActivityWithHomeStack(intent)
                } else {
                    splashScreenActivity.handleDeepLink(link)
                }
                // The splash activity is finished after either branch.
                splashScreenActivity.finish()
                Unit
            }
            else -> {
                val serialDescriptor = first as SerialDescriptor
                val jsonNamingStrategy = second as JsonNamingStrategy
                // JSON name of every element, as given by the naming strategy
                Array(serialDescriptor.elementsCount) { index ->
                    jsonNamingStrategy.serialNameForJson(serialDescriptor, index, serialDescriptor.getElementName(index))
                }
            }
        }
    }
}
