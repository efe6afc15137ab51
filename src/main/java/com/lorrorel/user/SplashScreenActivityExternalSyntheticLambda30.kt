/*
 * Is invoked with a branch id, two objects and a flag. Id 0 opens a link from the splash screen:
 * it parses the link and starts a VIEW intent only if some installed activity can handle it,
 * optionally stores a time one day ahead, and then closes the task. If nothing can open the link,
 * it shows an error instead. Any other id builds a PaymentOptionsItemsMapper from a
 * SavedPaymentMethodMutator's flows and callbacks, with `f$1` as a state flow and `f$2` passed
 * straight through.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda0`
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda10`
import com.stripe.android.attestation.`AttestationActivity$$ExternalSyntheticLambda0`
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.`SavedPaymentMethodMutator$$ExternalSyntheticLambda4`
import com.stripe.android.paymentsheet.viewmodels.PaymentOptionsItemsMapper
import com.stripe.android.uicore.utils.mapAsStateFlow
import java.util.Calendar
import kotlinx.coroutines.flow.StateFlow

class `SplashScreenActivity$$ExternalSyntheticLambda30` public constructor(
    val `$r8$classId`: Int,
    val `f$0`: Any,
    val `f$1`: Any,
    val `f$2`: Boolean
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$r8$classId` ) {
            0 -> {
                val link = `f$0` as String
                val activity = `f$1` as SplashScreenActivity
                // Falls back to the store page of this app when the link cannot be parsed
                val uri: Uri = try {
                    Uri.parse(link)
                } catch (e: Exception) {
                    Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                        .appendQueryParameter("id", activity.packageName).build()
                }
                val intent = Intent("android.intent.action.VIEW", uri)
                // resolveActivity returns null when no installed app handles the intent. Starting
                // the intent anyway would throw ActivityNotFoundException, so that case shows the
                // error instead.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                    // When the flag is false, stores a time one day after now through
                    // putUpdateTime. Calendar.add rolls over month ends, so a time on 31 January
                    // becomes 1 February at the same hour.
                    if (!`f$2`) {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        activity.preferenceHelper.putUpdateTime(calendar.timeInMillis)
                    }
                    activity.finishAffinity()
                } else {
                    activity.splashScreenViewModel.showSomethingWentWrong()
                }
                return Unit
            }
            else -> {
                val mutator = `f$0` as SavedPaymentMethodMutator
                val stateFlow = `f$1` as StateFlow<Nothing>
                val paymentMethodMetadataFlow = mutator.paymentMethodMetadataFlow
                val firstMappedFlow = paymentMethodMetadataFlow.mapAsStateFlow(
                    `SavedPaymentMethodMutator$$ExternalSyntheticLambda4`(0)
                )
                val customer = mutator.customerStateHolder.customer
                val secondMappedFlow = paymentMethodMetadataFlow.mapAsStateFlow(
                    `NavHostKt$$ExternalSyntheticLambda0`(4)
                )
                val firstCallback = `NavHostKt$$ExternalSyntheticLambda10`(mutator, 5)
                val secondCallback = `AttestationActivity$$ExternalSyntheticLambda0`(mutator, 3)
                // The argument order must match the constructor: the first metadata-derived flow,
                // the customer, the second metadata-derived flow, `f$1`, the callback bound with
                // id 5, the flag, and then the callback bound with id 3.
                return PaymentOptionsItemsMapper(
                    firstMappedFlow,
                    customer,
                    secondMappedFlow,
                    stateFlow,
                    firstCallback,
                    `f$2`,
                    secondCallback
                )
            }
        }
    }
}
