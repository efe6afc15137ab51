/*
 * Sends a tapped home content item's link to the host activity's deep-link handling.
 */
package com.lorrorel.user.home

import com.lorrorel.user.models.ecommerceHomeResponse.ContentItem

class HomeFragmentContentItemClickHandler(private val fragment: HomeFragment) : Function1<ContentItem, Unit> {
    override fun invoke(contentItem: ContentItem) {
        fragment.homeActivity.handleDeepLink(contentItem.link)
    }
}
