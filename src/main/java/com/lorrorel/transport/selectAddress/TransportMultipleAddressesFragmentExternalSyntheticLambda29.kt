/*
 * Handles two activity results, chosen by classId. For classId 0 the result is a picked contact
 * Uri whose details are read and handed to the add-contact callback; a null Uri, as from a
 * cancelled pick, does nothing. Any other classId applies a payment-mode result to the intercity
 * trip summary.
 */
package com.lorrorel.transport.selectAddress

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.getContactDetailsFromUri
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment

// classId selects which of the merged lambda bodies this instance runs.
public final class TransportMultipleAddressesFragmentExternalSyntheticLambda29(
    private val fragment: BaseFragment<*>,
    private val classId: Int,
) : ActivityResultCallback<Any?> {
    public override fun onActivityResult(result: Any?) {
        when (classId) {
            0 -> {
                val transportFragment: Fragment = fragment as TransportMultipleAddressesFragment
                val uri = result as Uri?
                if (uri != null) {
                    val context: Context = transportFragment.requireContext()
                    // The callback is branch 0 of
                    // TransportMultipleAddressesFragmentExternalSyntheticLambda33, which turns the
                    // contact name and phone into a contact for the fragment's dialog.
                    getContactDetailsFromUri(
                        context,
                        uri,
                        TransportMultipleAddressesFragmentExternalSyntheticLambda33(transportFragment, 0)
                    )
                }
            }
            else -> {
                val tripSummaryFragment = fragment as IntercityTripSummaryFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // The mode defaults to 1 both when the intent is null and when it has no
                    // payment_mode extra.
                    var paymentMode = 1
                    if (data != null) {
                        paymentMode = data.getIntExtra("payment_mode", 1)
                    }
                    val data1 = activityResult.data
                    val promoId = data1?.getStringExtra("promo_id")
                    // The mode is saved in preferences, set on the view model and applied to the
                    // screen, in that order, before the resume is requested with the promo id,
                    // which may be null.
                    tripSummaryFragment.preferenceHelper.putPaymentMode(paymentMode)
                    tripSummaryFragment.intercitySummaryViewModel.setPaymentMode(paymentMode)
                    tripSummaryFragment.selectPaymentMethod(paymentMode)
                    tripSummaryFragment.getMultiDispatchResume(promoId)
                }
            }
        }
    }
}
