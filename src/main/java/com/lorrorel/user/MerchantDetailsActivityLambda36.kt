package com.lorrorel.user

import android.view.View

class MerchantDetailsActivityLambda36(private val target: MerchantDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = this.target
        // Goes through the dispatcher so registered back callbacks run first.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
