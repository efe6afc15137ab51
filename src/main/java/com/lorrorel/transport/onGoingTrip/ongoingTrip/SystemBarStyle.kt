package com.lorrorel.transport.onGoingTrip.ongoingTrip

/** Spacing kept between the system bars and the trip screens' own content, in pixels. */
object SystemBarStyle {
    const val IN_APP_MARGIN = 0
}
