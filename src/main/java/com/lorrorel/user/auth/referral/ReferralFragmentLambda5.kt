/*
 * Handles a click by running one of three actions chosen by classId on the given fragment, cast to
 * the matching type. Case 0 mirrors the referral confirm button: when offline it shows the
 * no-internet message, and when online it calls applyReferral(0) only if the trimmed code is
 * non-empty. Case 1 dismisses a ChooseOtpOptionDialog, and any other id calls registerCallbacks on
 * a CourierAddressSelectionFragment inside useSafeBinding.
 */
package com.lorrorel.user.auth.referral

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.core.R
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment

class ReferralFragmentLambda5(private val fragment: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val fragment = fragment as ReferralFragment
                if (isInternetConnected(fragment.requireActivity())) {
                    // Whitespace-only text trims to empty and leaves the click with no effect.
                    if (!TextUtils.isEmpty(fragment.binding.etReferralCode.text.toString().trim())) {
                        fragment.applyReferral(0)
                    }
                } else {
                    fragment.referralViewModel.showErrorMsg(fragment.getString(R.string.msg_no_internet))
                }
            }
            1 -> (fragment as ChooseOtpOptionDialog).dismiss()
            else -> (fragment as CourierAddressSelectionFragment).useSafeBinding {
                registerCallbacks(
                    this
                )
            }
        }
    }
}
