package com.lorrorel.money.presentation.kycOptIn

import android.view.View
import androidx.core.os.bundleOf

/** Logs the skip and reports it to the hosting activity as the "kyc_skip" fragment result. */
class KycOptInFragmentClickListener(private val kycOptInFragment: KycOptInFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        kycOptInFragment.lorrorelNavigation.logEvent("gm_skip_kyc", bundleOf())
        // Set on the activity's fragment manager, so only a listener registered there receives it.
        // The bundle is empty and only the key matters.
        kycOptInFragment.requireActivity().supportFragmentManager.setFragmentResult(
            "kyc_skip",
            bundleOf()
        )
    }
}
