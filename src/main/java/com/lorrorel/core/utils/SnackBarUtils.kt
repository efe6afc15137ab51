/*
 * Shows brief feedback as a short Toast in the given context.
 */
package com.lorrorel.core.utils

import android.content.Context
import android.widget.Toast

object SnackBarUtils {

    /** A short toast with [message]. */
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
