package com.lorrorel.core.models

import com.google.android.material.snackbar.Snackbar

/**
 * A snack bar's text, its type ("SUCCESS", "ERROR", "WARNING"; the colour follows it) and its
 * Snackbar length.
 */
class SnackMsg(val msg: String, severity: String = "ERROR", duration: Int = Snackbar.LENGTH_LONG) {
    val msg_type: String = severity
    val length: Int = duration
}
