/*
 * Handles clicks, with the action chosen by classId. Id 0 toggles the merchant's favourite status,
 * asking for confirmation before a removal. Id 1 forwards to the view's email OTP listener. Any
 * other id closes VerifyPasswordDialog through safeClose.
 */
package com.lorrorel.user

import android.view.View

import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.components.otpVerificationMethods.OtpVerificationMethodsView
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog
import com.lorrorel.user.auth.LoginActivityLambda26
import com.lorrorel.user.utils.Utils

class MerchantDetailsActivityLambda39(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.classId) {
            0 -> {
                val activity = this.target as MerchantDetailsActivity
                val merchant = activity.merchant
                // If no merchant is loaded yet, the click does nothing.
                if (merchant != null) {
                    // When offline, the view model shows the no-internet message and the favourite
                    // status stays unchanged.
                    if (Utils.isInternetConnected(activity)) {
                        // Removing a favourite goes through a yes/no bottom sheet whose confirm
                        // callback is built from the activity and merchant. Adding one calls
                        // addOrRemoveFavouriteMerchant directly.
                        if (merchant.isFavorite) {
                            val newInstance = DialogErrorBottomSheet.Companion.newInstance(activity.resources.getString(com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites, merchant.name), activity.resources.getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant), merchant.merchantLogoOrImageUrl, activity.resources.getString(com.lorrorel.core.R.string.text_yes), activity.resources.getString(com.lorrorel.core.R.string.text_no), true, LoginActivityLambda26(2, activity, merchant), MerchantDetailsActivityLambda63(0))
                            newInstance.show(activity.supportFragmentManager, "dialog_confirm_remove_fav")
                        } else {
                            activity.addOrRemoveFavouriteMerchant(merchant)
                        }
                    } else {
                        activity.merchantDetailsViewModel.showErrorMsg(activity.getString(com.lorrorel.core.R.string.msg_no_internet))
                    }
                }
            }
            1 -> {
                val view = this.target as OtpVerificationMethodsView
                // The safe call makes this a no-op when no listener is set.
                view.onOtpClickListener?.onClickOtpEmail()
            }
            else -> {
                val fragment = this.target as VerifyPasswordDialog
                fragment.safeClose()
            }
        }
    }
}
