package com.lorrorel.user.components

import android.view.View
import androidx.activity.ComponentActivity

/**
 * The toolbar's up arrow goes back as the back key does.
 */
class NavigationClickLambda(private val activity: ComponentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
