/*
 * Handles clicks for the cart's back button and for the contact-support button of a
 * blocked-account dialog.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.view.View

import com.lorrorel.core.components.AccountBlockedDialog

// Click listener shared by several screens; lambdaId selects the behaviour.
class CartActivityLambda5(
    private val receiver: Any,
    private val lambdaId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (lambdaId) {
            0 -> {
                val activity = receiver as CartActivity
                // When the cart was opened from order details or a product page, back opens the
                // merchant's store screen instead of popping the stack, carrying over the incoming
                // intent's data and action.
                if (activity.isFromOrderDetails || activity.isFromProductPage) {
                    val intent = Intent(activity, MerchantDetailsActivity::class.java)
                    intent.putExtra("merchant_id", activity.merchant?.id)
                    if (activity.intent.data != null) {
                        intent.data =
                            Uri.parse(Uri.decode(activity.intent.data.toString()))
                    }
                    intent.action = activity.intent.action
                    // A negative request code makes this act like startActivity, so no result
                    // comes back to the cart.
                    activity.startActivityForResult(intent, -1, null)
                    // The cart finishes after its exit transition, leaving the merchant screen in
                    // its place.
                    activity.finishAfterTransition()
                } else {
                    activity.handleBackStack()
                }
                return
            }
            else -> {
                val accountBlockedDialog = receiver as AccountBlockedDialog
                accountBlockedDialog.onClickContactSupport.invoke()
                return
            }
        }
    }
}
