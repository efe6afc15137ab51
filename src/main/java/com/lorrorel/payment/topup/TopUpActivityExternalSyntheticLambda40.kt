/*
 * Bundles several unrelated no-argument callbacks into one class. invoke picks a branch by classId
 * and casts receiver to the type that branch expects, so a receiver of any other type throws
 * ClassCastException. Some branches only cause a side effect and return Unit. Others return a
 * value: a pixel size, parsed launch arguments, an inflated binding, an iterator or a type
 * classifier.
 */
package com.lorrorel.payment.topup

import android.content.Intent
import android.net.Uri
import com.lorrorel.core.R
import com.lorrorel.payment.R as PaymentR
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.validateEmail.ValidateEmailFragment
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.stripe3ds2.databinding.StripeChallengeSubmitDialogBinding
import com.stripe.android.stripe3ds2.views.ChallengeSubmitDialogFactory
import kotlin.reflect.KType

/**
 * receiver and classId are fixed when the object is built and must match each other, because
 * classId alone decides which cast is applied to receiver.
 */
class TopUpActivityExternalSyntheticLambda40(
    private val receiver: Any,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val activity = receiver as TopUpActivity
                activity.topUpViewModel.showErrorMsg(
                    activity.getString(PaymentR.string.error_permission_deny_for_dial_ussd_code)
                )
                return Unit
            }
            // getDimension returns a float in pixels, and toInt truncates it, so 250.7 becomes
            // 250.
            1 -> return (receiver as TransportAddressSelectionFragment).resources
                .getDimension(R.dimen._250sdp).toInt()
            2 -> {
                ((receiver as ValidateEmailFragment).requireActivity() as LoginActivity)
                    .lorrorelNavigation.goToLogout()
                return Unit
            }
            3 -> {
                val activity = receiver as DvsHomePageActivity
                // Default (empty) intent configuration of the launch helper
                val init: Intent.() -> Unit = {}
                val intent = Intent(activity, DvsContactsPageActivity::class.java)
                intent.init()
                // The home page's data URI is decoded and then parsed again before it is
                // forwarded, so the contacts page gets the unescaped form. With no data, the new
                // intent's data is set to null.
                val uri = if (activity.intent.data != null) {
                    Uri.parse(Uri.decode(activity.intent.data.toString()))
                } else {
                    null
                }
                intent.data = uri
                // The launching action is copied too, so the contacts page sees the same action
                // the home page was started with.
                intent.action = activity.intent.action
                // Android treats a request code of -1 as a plain start, so no result comes back to
                // onActivityResult.
                activity.startActivityForResult(intent, -1, null)
                return Unit
            }
            4 -> return CollectBankAccountContract.Args.fromIntent(
                (receiver as CollectBankAccountActivity).intent
            )
            5 -> return StripeChallengeSubmitDialogBinding.inflate(
                (receiver as ChallengeSubmitDialogFactory.ChallengeSubmitDialog).layoutInflater
            )
            // Any classId other than 0 to 6 falls to the default branch. It reads receiver as a
            // list whose first element is a KType and returns that type's classifier; an empty
            // list throws IndexOutOfBoundsException.
            6 -> return (receiver as CharArray).iterator()
            else -> return ((receiver as ArrayList<*>)[0] as KType).classifier
        }
    }
}
