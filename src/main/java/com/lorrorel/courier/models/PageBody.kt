package com.lorrorel.courier.models

import com.lorrorel.core.models.HomePageUseCase

/**
 * One section of the courier home page: the start button, the ongoing deliveries or the promotions.
 * The view model builds it under the first names; the home adapter reads the second ones.
 */
data class PageBody(
    val tripsList: ArrayList<CourierItem>? = null,
    val courierPromotion: ArrayList<HomePageUseCase>? = null,
    val viewTypeTitle: String? = null,
    val viewType: CourierHomePageViewType? = null,
    val icon: String? = null,
    val link: String? = null
) {
    val title: String? get() = viewTypeTitle
    val type: CourierHomePageViewType? get() = viewType
    val courierTrips: ArrayList<CourierItem>? get() = tripsList
    val homepageUseCases: ArrayList<HomePageUseCase>? get() = courierPromotion
}
