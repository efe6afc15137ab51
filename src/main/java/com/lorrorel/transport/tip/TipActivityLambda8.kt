/*
 * Holds eight unrelated callbacks in one function object, and classId picks which one runs. The
 * chosen branch casts both the captured object and the argument to the types it expects, so a
 * mismatched pair fails with a ClassCastException. The branches update the tip and invoice UI,
 * toggle text substitution, delete a work-progress row, show a wallet balance, sync favourite
 * flags, react to login errors, store a function in state and pick a phone formatter. Six branches
 * return Unit, branch 1 returns a Boolean and the last returns a formatter.
 */
package com.lorrorel.transport.tip

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.sqlite.SQLiteConnection
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment
import com.lorrorel.user.MerchantProductListActivity
import com.lorrorel.user.auth.enterPassword.AccountBlockedTimer
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.databinding.FragmentEnterPasswordBinding
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import java.util.concurrent.TimeUnit

// Several small lambdas share this class; classId selects which body runs on the captured object.
class TipActivityLambda8(private val captured: Any?, private val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> with(captured as TipActivity) {
                p1 as String
                // An empty amount only shows an error, so no request is made and selectedTip keeps
                // its previous value.
                if (p1.isEmpty()) {
                    tipViewModel.showErrorMsg(getString(com.lorrorel.invoice.R.string.msg_enter_valid_tip_amount))
                } else {
                    // The adapter may be absent, and then the reset is skipped.
                    val rcvEasyTags = binding.rcvEasyAmounts.adapter as EasyTagAdapter?
                    rcvEasyTags?.resetPositionAndNotifyItemChanged()
                    selectedTip = p1.toDouble()
                    updateAddTipUi(selectedTip)
                    updateBtnSubmitUI(selectedTip)
                    showLoading()
                    // Requests the invoice with the new tip for this trip; the result arrives
                    // through the view model's userInvoiceResponse.
                    tipViewModel.getUserInvoice(selectedTip ?: 0.0, tripId)
                }
                Unit
            }

            1 -> with(captured as TextAnnotatedStringNode) {
                p1 as Boolean
                val textSubstitutionValue = textSubstitution
                // With no substitution there is nothing to toggle, so the branch returns false and
                // invalidates nothing.
                if (textSubstitutionValue == null) {
                    false
                } else {
                    onShowTranslation?.invoke(textSubstitutionValue)
                    // The shown text, and so its size and meaning, changes, so semantics,
                    // measurement and drawing are all invalidated before returning true.
                    textSubstitution?.isShowingSubstitution = p1
                    invalidateSemantics()
                    invalidateMeasurement()
                    invalidateDraw()
                    true
                }
            }

            2 -> {
                val workSpecId = captured as String
                p1 as SQLiteConnection
                // Index 1 is the first placeholder; the finally block closes the statement even
                // when binding or stepping throws.
                val _stmt = p1.prepare("DELETE from WorkProgress where work_spec_id=?")
                try {
                    val _argIndex = 1
                    _stmt.bindText(_argIndex, workSpecId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            3 -> with(captured as MoneyHomeOfflineFragment) {
                p1 as String
                // The string argument is unused; the flag is set on preferenceHelper before the
                // wallet view shows the balance.
                preferenceHelper.showWalletBalance = true
                binding.clWallet.showWalletBalance()
                Unit
            }

            4 -> with(captured as MerchantProductListActivity) {
                p1 as Bundle
                // A missing product_id yields null, and a missing is_favourite defaults to false.
                val productId = p1.getString("product_id")
                val isFavourite = p1.getBoolean("is_favourite", false)
                adapter?.apply {
                    // Every item with a matching id is updated and redrawn, so duplicates are all
                    // refreshed; a null adapter skips the loop.
                    items.forEachIndexed { index, products ->
                        if (products.id == productId) {
                            products.isFavorite = isFavourite
                            notifyItemChanged(index)
                        }
                    }
                }
                Unit
            }

            5 -> with(captured as EnterPasswordFragment) {
                p1 as ErrorResponse

                when (p1.code) {
                    "1105" -> {
                        // Account temporarily blocked: show the delay, disable input and start the countdown.
                        val numOfMinutes = p1.metadata?.delayBeforeNextLogin?.toLongOrNull() ?: 10L
                        // Converting to millis and dividing by 1000 gives back the same count for
                        // formatElapsedTime; 90 formats as one minute thirty.
                        val timeFormatted = DateUtils.formatElapsedTime(TimeUnit.SECONDS.toMillis(numOfMinutes).div(1000))
                        (binding as FragmentEnterPasswordBinding).gvError.visibility = View.VISIBLE
                        (binding as FragmentEnterPasswordBinding).etPassword.isEnabled = false
                        (binding as FragmentEnterPasswordBinding).tvError.text = getString(
                            com.lorrorel.money.R.string.auth_error_account_blocked_for_time, timeFormatted
                        ).toHtml()
                        (binding as FragmentEnterPasswordBinding).btnConfirm.isEnabled = false

                        // Cancelling any running timer first keeps repeated blocks from running
                        // two countdowns at once.
                        timer?.cancel()
                        // The same count is converted to milliseconds and ticks every second; 90
                        // gives 90000 ms with 1000 ms steps.
                        timer = AccountBlockedTimer(fragment = this, totalTime = TimeUnit.SECONDS.toMillis(numOfMinutes), interValTime = TimeUnit.SECONDS.toMillis(1)).apply { start() }
                    }
                    "447" -> {
                        // Warn how many attempts remain before the account gets blocked.
                        val remainingAttempts = p1.metadata?.remainingAttempts?.toIntOrNull() ?: 3
                        (binding as FragmentEnterPasswordBinding).gvError.visibility = View.VISIBLE
                        (binding as FragmentEnterPasswordBinding).tvError.text = getString(com.lorrorel.money.R.string.auth_account_will_be_temporarily_blocked_after_unsuccessful_attempts, remainingAttempts).toHtml()
                    }
                    else -> {
                        // Any other code goes to the view model's generic error display.
                        enterPasswordViewModel.showErrorMsg(p1)
                    }
                }
                Unit
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Any?>
                p1 as Function3<*, *, *, *>
                // Replaces the state's value with the given three-argument function, and Compose
                // readers of the state then recompose.
                state.value = p1
                Unit
            }

            else -> with(captured as PhoneNumberController) {
                // A null index falls back to the first country, and that country's code selects
                // the formatter.
                p1 as Int?
                PhoneNumberFormatter.forCountry(
                    countryConfig.countries[p1 ?: 0].code.value
                )
            }
        }
    }
}
