/*
 * Routes an activity result to one of three handlers chosen by classId, casting target and the
 * result to the types that branch expects, so a mismatched pair fails with ClassCastException.
 * Branch 0 takes an address returned by another screen and moves the delivery location only when
 * that address has a valid location and differs from the current one. Branch 1 stores a picked
 * document's file path as the identity or residency document, then refreshes that document's view
 * and the submit button. Any other id passes a Google Pay result to the target's own callback.
 */
package com.lorrorel.user

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.lorrorel.core.models.AddressItem
import com.lorrorel.money.data.models.RequiredDocument
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.stripe.android.googlepaylauncher.GooglePayLauncher

/**
 * Activity result callback shared by several screens; [classId] selects which behaviour runs on [target].
 */
class MerchantDetailsActivityResultCallback2(
    val target: Any,
    val classId: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(obj: Any?) {
        when (classId) {
            0 -> {
                val activity = target as MerchantDetailsActivity
                val bool = obj as ActivityResult
                // -1 is Activity.RESULT_OK, so a cancelled return leaves the delivery location
                // unchanged.
                if (bool.resultCode == -1) {
                    val intent = bool.data
                    val addressItem = intent?.let {
                        IntentCompat.getParcelableExtra(
                            it,
                            "address_item",
                            AddressItem::class.java
                        )
                    }
                    // isValidAddress is null when no address came back, so the check below treats
                    // a missing item like an invalid one.
                    val isValidAddress = addressItem?.hasValidLocation()
                    if (addressItem != null && isValidAddress == true) {
                        val isSameLocation = activity.merchantDetailsViewModel.isSameDeliveryLocation(addressItem)
                        if (!isSameLocation) {
                            activity.merchantDetailsViewModel.updateDeliveryLocation(addressItem, false)
                            // The total is refreshed only after a real location change, and never
                            // for an empty cart.
                            if (!activity.merchantDetailsViewModel.cartUtils.isCartEmpty) {
                                activity.updateTotalPrice()
                            }
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as KycFormFragment
                val uri = obj as Uri?
                if (uri == null) {
                    fragment.kycFormViewModel.showSomethingWentWrong()
                } else {
                    val isPdf = fragment.imageHelper.isPdf(fragment.requireContext(), uri)
                    // Any requiredDocument other than IDENTITY_PROOF, null included, fills the
                    // residency slot.
                    if (fragment.kycFormViewModel.requiredDocument === RequiredDocument.IDENTITY_PROOF) {
                        fragment.kycFormViewModel.setIdentityDocumentFilePath(
                            fragment.imageHelper.getFilePathFromUri(
                                fragment.requireContext(),
                                uri,
                                true
                            )
                        )
                        fragment.updateIdentityDocument(isPdf)
                    } else {
                        fragment.kycFormViewModel.setResidencyDocumentFilePath(
                            fragment.imageHelper.getFilePathFromUri(
                                fragment.requireContext(),
                                uri,
                                true
                            )
                        )
                        fragment.updateResidencyDocument(isPdf)
                    }
                    fragment.updateSubmitButton()
                }
            }
            else -> {
                (target as GooglePayLauncher.ResultCallback).onResult(obj as GooglePayLauncher.Result)
            }
        }
    }
}
