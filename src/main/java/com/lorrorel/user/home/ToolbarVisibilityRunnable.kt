/*
 * A posted task that hides the toolbar when the current navigation destination is the app home
 * screen. It never makes the toolbar visible again.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.lorrorel.user.R

class ToolbarVisibilityRunnable(
    private val activity: HomeActivity,
    private val toolbar: Toolbar,
) : Runnable {
    override fun run() {
        val currentId =
            runCatching { activity.navigationController }.getOrNull()?.currentDestination?.id
        if (currentId == R.id.navigation_app_home) {
            toolbar.visibility = View.GONE
        }
    }
}
