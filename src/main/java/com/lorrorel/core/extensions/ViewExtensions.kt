package com.lorrorel.core.extensions

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavOptions
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.models.SnackMsg

/** The slide animations every in-part navigation uses (see [getLorrorelNavOptions]). */
val lorrorelNavOptions: NavOptions
    @JvmName("lorrorelNavOptions") get() = getLorrorelNavOptions()

/** [dpToPx] in the form the callers name: `16.getDpToPx()`. */
@JvmName("dpToPxOf")
fun Int.getDpToPx(): Int = dpToPx

/** [dpToPx] called as a plain function: `getDpToPx(16)`. */
@JvmName("dpToPxFor")
fun getDpToPx(dp: Int): Int = dp.dpToPx

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.toGone() = gone()

fun View.visible() = show()

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shown when [condition] holds, gone otherwise. */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * Shows [snackMsg] at the top of the screen, [topMargin] pixels down (where a bottom sheet would
 * hide one shown at the bottom).
 */
fun View.showSnackBar(snackMsg: SnackMsg, topMargin: Int): Snackbar {
    val snackBar = Snackbar.make(this, snackMsg.msg, snackMsg.length)
    snackBar.setActionTextColor(Color.WHITE)
    snackBar.config(snackMsg)
    when (val params = snackBar.view.layoutParams) {
        is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }
    (snackBar.view.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin = topMargin
    snackBar.show()
    return snackBar
}

/** Enables the field again and clears the error it shows. */
fun EditText.enableAndClearError() {
    isEnabled = true
    error = null
}

/** Drops the drawable at the end (right) side, keeping the others. */
fun TextView.removeRightDrawable() {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3])
}
