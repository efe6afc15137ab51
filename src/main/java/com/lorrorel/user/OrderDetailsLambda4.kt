/*
 * Runs one of seven unrelated callbacks chosen by id, casting target and the argument to the types
 * that branch expects. A wrong pairing of id, target and argument fails with ClassCastException
 * when the function is invoked. Every branch but the last returns Unit.
 */
package com.lorrorel.user

import android.os.Bundle
import android.text.TextUtils
import androidx.compose.ui.geometry.Offset
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.GMoneyOtpResponse
import com.lorrorel.money.presentation.qrScan.ScanQrCodeActionDialog
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.databinding.FragmentWelcomeBinding
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity
import com.stripe.android.ui.core.elements.DefaultCardNumberController

/**
 * Both the receiver and the branch are fixed at construction.
 */
internal class OrderDetailsLambda4(
    private val target: Any,
    private val id: Int,
) : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        when (id) {
            0 -> {
                p0 as Bundle
                (target as OrderDetailsActivity).getOrderDetails()
                return kotlin.Unit
            }
            1 -> {
                val it = p0 as Offset
                (target as Function0<kotlin.Unit>).invoke()
                return kotlin.Unit
            }
            2 -> {
                val action = p0 as GMoneyAction
                with(target as ScanQrCodeActionDialog) {
                    // The dialog closes before the chosen action reaches its onClickAction
                    // callback.
                    dismiss()
                    onClickAction.invoke(action)
                }
                return kotlin.Unit
            }
            3 -> {
                val response = p0 as GMoneyOtpResponse
                with(target as GMoneyWelcomeFragment) {
                    // A failed response does nothing here.
                    if (response.isSuccess) {
                        findNavController().navigateUp()
                        // Navigates up first, then publishes start_setup_pin with the OTP option,
                        // the view model's available options, the expiry delay and the PIN-setup
                        // flag.
                        setFragmentResult("start_setup_pin", bundleOf(
                                "otp_option" to response.otpOption,
                                "available_otp_options" to gmoneyWelcomeViewModel.availableOtpOptions,
                                "otp_expiry_time" to response.otpExpiryDelay,
                                "is_set_up_pin" to true
                            ))
                    }
                }
                return kotlin.Unit
            }
            4 -> {
                val binding = p0 as FragmentWelcomeBinding
                with(target as WelcomeFragment) {
                    scrollToPosition(0)
                    binding.storyProgressView.reStartStories()
                }
                return kotlin.Unit
            }
            5 -> {
                val bundle = p0 as Bundle
                with(target as DvsTransactionDetailsActivity) {
                    val transactionId = bundle.getString("transaction_id")
                    // TextUtils.isEmpty also treats null as empty, so a missing id skips both the
                    // fetch and the notification clearing.
                    if (!TextUtils.isEmpty(transactionId)) {
                        transactionDetailModel.getTransactionDetails(transactionId, true)
                        clearNotification(this@with, Utils.generateNotificationId(transactionId))
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val it = p0 as String
                // Any other id converts the text through the card field's config and returns the
                // result instead of Unit.
                return (target as DefaultCardNumberController).cardTextFieldConfig.convertToRaw(it)
            }
        }
    }
}
