/*
 * Reacts to a service tap from the home app drawer or from search: it logs an analytics event with
 * the service id, name and source, then opens the service.
 */
package com.lorrorel.user.home

import androidx.core.os.bundleOf
import com.lorrorel.user.models.Service

class HomeFragmentServiceClickHandler(private val receiver: HomeFragment) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val service = p1 as Service
        val searchedText = p2 as String
        with(HomeFragment) {
            val params = bundleOf(
                "service_id" to service.id,
                "service_name" to service.name,
                "source_type" to "app_drawer"
            )
            // An empty search string means a drawer tap, so no search_query is added and the event
            // is service_click_app_drawer; any text adds search_query and switches the event to
            // service_click_search.
            if (searchedText.isNotEmpty())
                params.putString("search_query", searchedText)
            receiver.homeActivity.lorrorelNavigation.logEvent(
                if (searchedText.isEmpty()) "service_click_app_drawer" else "service_click_search",
                params,
            )
            // The service is opened only after the event has been logged.
            receiver.homeActivity.openService(service)
        }
        return Unit
    }
}
