/*
 * Runs one of several single-argument callbacks picked by classId, each casting target and value
 * to the types its body needs. The bodies load a merchant page by number, switch a time picker to
 * minute selection, pass a merchant to the kiosk address screen, append a payment tag, close the
 * survey dialog and hand on its promo code, or turn a card-recognition response into an
 * IntentSenderRequest for a launcher function; the fallback tests collection membership.
 */
package com.lorrorel.user

import androidx.activity.result.IntentSenderRequest
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.Merchant
import com.lorrorel.money.databinding.FragmentPaymentTagsBinding
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.money.presentation.paymentTags.PaymentTagsFragment
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.lorrorel.survey.models.SubmitSurveyResponse

class MerchantsListActivityExternalSyntheticLambda6(val target: Any?, val classId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        // Each classId is a separate lambda body; target holds its captured value
        when (this.classId) {
            0 -> {
                (this.target as MerchantsListActivity).getMerchantList(value as Int)
                return Unit
            }
            // The value is ignored; each call just selects minutes.
            1 -> {
                (this.target as TimePickerState).selection = TimePickerSelectionMode.Minute
                return Unit
            }
            2 -> {
                (this.target as KioskAddressSelectionFragment).updateMerchantSelection(value as Merchant)
                return Unit
            }
            3 -> {
                val fragment = this.target as PaymentTagsFragment
                val tag = value as String
                val tags = fragment.paymentTagsViewModel.paymentTags.value
                // Null tags are treated as an empty list and copied before appending, so the view
                // model gets a new list; a tag already present is added again.
                val list = (tags ?: emptyList()).toArrayList()
                list.add(tag)
                // After the update, the search field is cleared so the next tag starts from empty
                // text.
                fragment.paymentTagsViewModel.updatePaymentTags(list)
                (fragment.binding as FragmentPaymentTagsBinding).searchView.editTextView.setText("")
                return Unit
            }
            4 -> {
                val dialog = this.target as LorrorelSurveyAlertDialog
                val response = value as SubmitSurveyResponse
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dialog.dismiss()
                dialog.onSubmitSurvey.invoke(response.promoCode)
                return Unit
            }
            // The target function receives a request wrapping the recognition pending intent's
            // IntentSender, ready to launch.
            5 -> {
                (this.target as Function1<IntentSenderRequest, Unit>).invoke(
                    IntentSenderRequest.Builder(
                            (value as PaymentCardRecognitionIntentResponse)
                                .paymentCardRecognitionPendingIntent
                                .getIntentSender()
                        )
                        .build()
                )
                return Unit
            }
            else -> {
                return (this.target as Collection<Any?>).contains(value)
            }
        }
    }
}
