/*
 * Parses the JSON string stored in preferenceHelper.homeNews into a NotificationsResponse using
 * the model's Gson.
 */
package com.lorrorel.user.viewmodel

import com.lorrorel.notification.home.NotificationsResponse

import java.util.concurrent.Callable

class HomeNewsCallable(private val model: HomeViewModel) :
    Callable<com.lorrorel.notification.home.NotificationsResponse> {
    /**
     * A parse exception or a null result both fall back to an empty NotificationsResponse(), so
     * call never throws from parsing.
     */
    override fun call(): NotificationsResponse = kotlin.runCatching {
        model.gson.fromJson(
            model.preferenceHelper.homeNews,
            com.lorrorel.notification.home.NotificationsResponse::class.java
        )
    }.getOrNull() ?: NotificationsResponse()
}
