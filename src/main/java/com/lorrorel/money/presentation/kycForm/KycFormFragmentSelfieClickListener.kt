/*
 * Opens the selfie from a KYC details response full screen when its view is clicked, using the
 * form's image loader on its child fragment manager. The response is fixed at construction, so a
 * newer response needs a new listener. A missing selfie or url passes null as the image address.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.View
import com.lorrorel.money.data.models.KycDetailsResponse

class KycFormFragmentSelfieClickListener(
    @JvmField val fragment: KycFormFragment,
    @JvmField val response: KycDetailsResponse
) : View.OnClickListener {

    override fun onClick(view: View) {
        val kycFormFragment = fragment
        val kycDetailsResponse = response
        val appImageLoader = kycFormFragment.appImageLoader
        val childFragmentManager = kycFormFragment.childFragmentManager
        val selfie = kycDetailsResponse.selfie
        appImageLoader.showFullScreenImage(childFragmentManager, selfie?.url?.toString())
    }
}
