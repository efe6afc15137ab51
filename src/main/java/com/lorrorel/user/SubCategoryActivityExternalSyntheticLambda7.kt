package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.lorrorel.money.presentation.component.WalletBalanceView

class SubCategoryActivityExternalSyntheticLambda7(private val callback: KeyEvent.Callback, private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity = callback as SubCategoryActivity
                val intent = Intent(activity, CartActivity::class.java)
                intent.putExtra("merchant", activity.merchant)
                // Forward the deep link of the current screen to the cart
                val uri = if (activity.intent.data != null) {
                    // The URI is passed as is, so escapes such as "%3D" stay encoded for the cart.
                    activity.intent.data
                } else {
                    null
                }
                intent.data = uri
                // The action is copied even when there is no data URI.
                intent.action = activity.intent.action
                // A negative request code means no result is delivered back to this activity.
                activity.startActivityForResult(intent, -1, null)
            }
            else -> {
                (callback as WalletBalanceView).onWalletViewClickListener?.toggleBalanceInfo()
            }
        }
    }
}
