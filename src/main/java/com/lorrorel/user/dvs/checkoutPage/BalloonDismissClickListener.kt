/*
 * Dismisses the wrapped balloon each time the view it is attached to is clicked.
 */
package com.lorrorel.user.dvs.checkoutPage

import android.view.View
import com.skydoves.balloon.Balloon

class BalloonDismissClickListener(private val balloon: Balloon) : View.OnClickListener {
    override fun onClick(v: View?) {
        balloon.dismiss()
    }
}
