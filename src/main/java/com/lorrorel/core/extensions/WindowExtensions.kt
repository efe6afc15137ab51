package com.lorrorel.core.extensions

import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Paints the status bar of this window with the given colour resource. */
fun Window.changeStatusBarColor(@ColorRes color: Int) {
    statusBarColor = ContextCompat.getColor(context, color)
}
