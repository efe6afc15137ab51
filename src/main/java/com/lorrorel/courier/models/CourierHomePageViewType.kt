package com.lorrorel.courier.models

/**
 * The sections of the courier home page; [type] is the adapter's view type of each.
 */
enum class CourierHomePageViewType(val type: Int) {
    ACTION_BUTTON(0),
    COURIER_TRIPS(1),
    COURIER_PROMOTION(2)
}
