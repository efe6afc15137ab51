package com.lorrorel.user.viewmodel

import com.lorrorel.user.models.homeServicesResponse.HomeServicesResponse

import io.reactivex.rxjava3.functions.Function

object RichContentServiceMapper : Function<HomeServicesResponse, HomeServicesResponse> {
    /**
     * Changes the received instance and returns it; no copy is made.
     */
    override fun apply(t: HomeServicesResponse) = t.apply {
        // Mark the service as a rich content service
        richContentService = true
    }
}
