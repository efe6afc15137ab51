/*
 * Extends View with a fade that animates alpha to 1 or 0 over duration milliseconds.
 */
package com.lorrorel.intercity.utils

import android.view.View

//extension functions

fun View.fadeVisibility(
    show: Boolean,
    duration: Long = 500,
    invisible: Boolean = false
) {
    if (show) {
        this
            .animate()
            .alpha(1f)
            .setDuration(duration)
            .withStartAction {
                // Made visible as the fade-in starts, so the rise in alpha is drawn.
                visibility = View.VISIBLE
            }.start()
    } else {
        this
            .animate()
            .alpha(0f)
            .setDuration(duration)
            .withEndAction {
                // Hidden only after the fade ends; INVISIBLE keeps the view's layout space, while
                // GONE frees it.
                if (invisible)
                    visibility = View.INVISIBLE
                else
                    visibility = View.GONE
            }.start()
    }
}
