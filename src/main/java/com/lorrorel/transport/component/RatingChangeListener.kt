/*
 * Receives a new integer rating; OrderRatingView implements it to drive setRating.
 */
package com.lorrorel.transport.component

interface RatingChangeListener {
    fun onRatingChanged(rate: Int)
}
