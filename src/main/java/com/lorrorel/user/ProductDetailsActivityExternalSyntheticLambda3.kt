/*
 * Routes a view click by `$r8$classId` to a back press on the product screen, a WhatsApp OTP
 * request to the listener if one is set, or a simulated click on the merchant screen's location
 * search.
 */
package com.lorrorel.user

import android.view.KeyEvent
import android.view.View
import com.lorrorel.core.components.otpVerificationMethods.OtpVerificationMethodsView

class ProductDetailsActivityExternalSyntheticLambda3(
    private val `f$0`: KeyEvent.Callback?,
    private val `$r8$classId`: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (`$r8$classId`) {
            0 -> (`f$0` as ProductDetailsActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (`f$0` as OtpVerificationMethodsView).onOtpClickListener?.onClickOtpWhatsapp()
            else -> (`f$0` as MerchantDetailsActivity).binding.clSearchLocation.performClick()
        }
    }
}
