/*
 * Handles two clicks: submitting the KYC form, and switching the map style on the multiple-address
 * screen. The KYC branch reads the entered names and the KYC id argument and passes them straight
 * to the view model's upload.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.View
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.databinding.FragmentKycFormBinding
import com.lorrorel.transport.databinding.FragmentTransportMultipleAddressBinding
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.stripe.android.view.PaymentAuthWebViewActivityLambda5

// Shared click listener; classId selects which target and action apply
class KycFormFragmentLambda9(val target: BaseFragment, val classId: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            0 -> {
                val fragment = this.target as KycFormFragment
                val kycFormViewModel = fragment.kycFormViewModel
                val firstName =
                    (fragment.binding as FragmentKycFormBinding).etFirstName.text?.toString()
                val lastName =
                    (fragment.binding as FragmentKycFormBinding).etLastName.text?.toString()
                // A missing arguments bundle or key passes a null id.
                val kycSettingsId = fragment.arguments?.getString("lorrorel_money_kyc_id")

                kycFormViewModel.uploadKycDocuments(firstName, lastName, kycSettingsId)
            }

            else -> {
                val fragment = this.target as TransportMultipleAddressesFragment
                val ivSatellite = (fragment.binding as FragmentTransportMultipleAddressBinding).ivSatellite
                // The icon view and the current map are passed together with a callback built on
                // this fragment.
                Utils.toggleMapViewStyle(
                    ivSatellite,
                    fragment.googleMap,
                    PaymentAuthWebViewActivityLambda5(fragment, 2)
                )
            }
        }
    }
}
