/*
 * Callbacks through which the courier home page list hands taps and links back to its host.
 */
package com.lorrorel.courier.home

import com.lorrorel.core.models.HomePageUseCase

interface CourierHomeActions {
    fun onClickHomeContent(homePageUseCase: HomePageUseCase)
    fun goToOngoingTripDetails(tripId: String?)
    fun handleDeepLink(link: String?)
    fun onClickTripAction()
}
