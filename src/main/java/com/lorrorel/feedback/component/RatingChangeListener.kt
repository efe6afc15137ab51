package com.lorrorel.feedback.component

/**
 * Called only for star taps, never for a programmatic setRating call.
 */
interface RatingChangeListener {

    /**
     * Triggered when rating is changed by user
     *
     * @param rate Selected rating value
     */
    fun onRatingChanged(rate: Int)
}
