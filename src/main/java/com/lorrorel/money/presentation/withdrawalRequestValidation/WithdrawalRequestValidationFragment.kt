/*
 * Shows a pending withdrawal request for the user to approve with a PIN, cancel, or raise with
 * support. The request comes from the fragment arguments or, when those lack payee details, from
 * the transaction details that the view model fetches in onCreate. The details observer stores the
 * loaded request and calls updateUi, which swaps the shimmer placeholder for the filled content.
 * Every button reads the stored withdrawalRequest, and the fee getter does too, so they act on
 * whichever request was stored last.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation

import android.os.Bundle
import android.view.View

import androidx.core.os.BundleCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.TransactionBodyType
import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.money.databinding.FragmentWithdrawalRequestValidationBinding

import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WithdrawalRequestValidationFragment :
    Hilt_WithdrawalRequestValidationFragment<FragmentWithdrawalRequestValidationBinding>(FragmentWithdrawalRequestValidationBinding::inflate) {

    /**
     * Stays null until the arguments or a successful details response supply a request; the
     * buttons and the fee getter all read it when they run.
     */
    private var withdrawalRequest: WithdrawalRequest? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    private val withdrawalRequestValidationViewModel: WithdrawalRequestValidationViewModel by viewModels()

    private val currencyUtils: CurrencyUtils = CurrencyUtils.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BundleCompat gives the typed parcelable lookup on all API levels and returns null when
        // the key is absent.
        withdrawalRequest = BundleCompat.getParcelable(
            requireArguments(),
            "withdrawal_request",
            WithdrawalRequest::class.java,
        )
        // The "payment_id" argument wins; the request's txnId is used only when that key is
        // missing, so both sources absent gives null.
        val txnId = requireArguments().getString("payment_id", withdrawalRequest?.txnId)
        requireActivity().clearNotification(Utils.generateNotificationId(txnId))
        // Fetched in onCreate rather than onViewCreated, so recreating the view does not fetch the
        // details again.
        withdrawalRequestValidationViewModel.getTransactionDetails(txnId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom inset passed to the toolbar's callback becomes bottom padding on the root
        // view.
        binding.toolbar.setUpEdgeToEdge { insets ->
            binding.root.updatePadding(bottom = insets.bottom)
        }

        setUpLoading(withdrawalRequestValidationViewModel)

        // Payee details are what updateUi displays, so a request without them counts as not loaded
        // and keeps the placeholder showing.
        if (withdrawalRequest == null || withdrawalRequest?.payeeInfo == null) {
            binding.shimmerLoading.visibility = View.VISIBLE
            binding.clContent.visibility = View.GONE
            binding.btnCancelTransaction.visibility = View.GONE
        } else {
            binding.shimmerLoading.visibility = View.GONE
            updateUi(withdrawalRequest!!)
        }

        withdrawalRequestValidationViewModel.cancellingResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                // The lambda ignores the response, so any delivered cancel result leads home.
                lorrorelNavigation.goToHomeActivity()
            },
        )

        withdrawalRequestValidationViewModel.transactionDetailsResponse.observe(viewLifecycleOwner) { response ->
            // The request rides in the first entry of the details' VALIDATION block; a request
            // without payee details (the link's bare id) is not loaded yet and takes it.
            if (withdrawalRequest?.payeeInfo == null && response.isSuccess) response.getOrNull()?.transactionDetails?.transactionBody
                ?.firstOrNull { it.type == TransactionBodyType.VALIDATION }?.metadata?.firstOrNull()
                ?.withdrawalRequestData?.let { request ->
                withdrawalRequest = request
                // The request is built only once, from the first successful response, so a loaded
                // request passed in arguments is never replaced.
                updateUi(withdrawalRequest!!)
            } else if (response.isFailure) {
                // A failure without a message shows an empty snackbar.
                binding.root.showSnackBar(SnackMsg(response.exceptionOrNull()?.message.orEmpty()))
            }
        }

        // The listener is tied to the view lifecycle, so the host activity finishes only if this
        // event arrives while the view exists.
        eventManager.addEventListener(viewLifecycleOwner, "com.lorrorel.user.GMONEY_PAYMENT") { _ ->
            requireActivity().finish()
        }

        binding.btnCancelTransaction.setOnClickListener {
            // Confirming starts the cancel call; its response sends the user to the main activity.
            // Declining closes the sheet by itself.
            lateinit var dialog: DialogBottomSheet
            // lateinit lets the onClickEnable lambda refer to the sheet that this same call
            // creates, so it can dismiss it.
            dialog = DialogBottomSheet.newInstance(
                title = getString(R.string.gmoney_subtitle_confirm_cancel_request),
                enable = getString(R.string.gmoney_btn_cancel_request),
                isCancellable = true,
                isShowCancelIcon = true,
                onClickEnable = {
                    withdrawalRequestValidationViewModel.cancelPendingValidation(withdrawalRequest?.txnId)
                    dialog.dismiss()
                },
            )
            // The tag is the companion's CONFIRMATION_DIALOG constant.
            dialog.show(parentFragmentManager, CONFIRMATION_DIALOG)
        }

        binding.toolbar.setNavigationOnClickListener {
            // The navigation icon finishes the whole host activity rather than popping this
            // fragment.
            requireActivity().finish()
        }

        binding.btnApprove.setOnSingleClickListener {
            // Taps do nothing until a request has been stored.
            if (withdrawalRequest != null) {
                // The PIN sheet authorizes the withdrawal of this request and then shows its
                // details.
                SecurityPinBottomSheet.newInstance(
                    paymentRequest = PaymentRequest(action = GMoneyAction.WITHDRAW, amount = withdrawalRequest!!.amount),
                    withdrawalRequest = withdrawalRequest!!,
                    feeData = withdrawalRequest!!.feesData?.fee,
                    onTransactionComplete = { paymentId ->
                        lorrorelNavigation.goToTransactionDetailsHistory(paymentId, isFromHistory = false)
                    },
                ).show(parentFragmentManager, null)
            }
        }

        binding.btnContactSupport.setOnSingleClickListener {
            // The support ticket names this request's transaction.
            lorrorelNavigation.goToZendeskRequestTicket(
                getString(R.string.z_sub_transaction, withdrawalRequest?.txnId.orEmpty()),
                arrayListOf(),
            )
        }
    }

    /**
     * Payee fields come from request, but the amounts and fee read the stored withdrawalRequest
     * through the fee getter, so the two should be the same object.
     */
    private fun updateUi(request: WithdrawalRequest) {
        binding.let { withdrawalRequestValidationBinding ->
            with(withdrawalRequestValidationBinding) {
                val payeeInfo = request.payeeInfo
                tvCustomerName.text = payeeInfo?.name.orEmpty()

                tvCustomerAccountNumber.text = getString(
                    R.string.gmoney_toolbar_customer_account_number,
                    payeeInfo?.accountNumber.orEmpty(),
                )

                // The account-number line is hidden when the number is null or empty, even though
                // its text was set above.
                tvCustomerAccountNumber.visibility = if (payeeInfo?.accountNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

                // A missing profile picture falls back to the placeholder drawable, and the image
                // is cropped to a circle.
                appImageLoader.load(
                    ivCustomerPicture,
                    payeeInfo?.profilePicture,
                    com.lorrorel.core.R.drawable.ic_user_placeholder,
                    CircleCrop(),
                )

                // Amounts come from the stored request, payee details from the given one
                binding.tvTransactionAmount.text = currencyUtils.amountWithSmallerDecimal(
                    currencyUtils.getTransactionAmount((fee + (withdrawalRequest?.amount ?: 0.0)) * -1),
                )

                // The charge is the same sum with a positive sign: amount 100.0 and fee 2.5 read
                // as 102.5, and the headline above gets -102.5.
                tvDebitAmount.text = getString(
                    R.string.gmoney_text_you_will_be_charged,
                    currencyUtils.getAmount(fee + (withdrawalRequest?.amount ?: 0.0)),
                )

                // A zero or missing fee hides the fee line.
                tvFee.visibility = if (fee > 0.0) View.VISIBLE else View.GONE
                val feeAmount = currencyUtils.getAmount(fee)
                binding.tvFee.text = getString(R.string.gmoney_including_fees, feeAmount).toHtml()

                // The buttons are enabled only here, once a request with details has been shown.
                btnContactSupport.isEnabled = true

                btnApprove.isEnabled = true

                shimmerLoading.visibility = View.GONE
                clContent.visibility = View.VISIBLE
                btnCancelTransaction.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Recomputed on each read from the current request; a missing request, fee data or debtor fee
     * gives 0.0.
     */
    private val fee: Double
        get() = withdrawalRequest?.feesData?.fee?.debtor ?: 0.0

    companion object {
        const val CONFIRMATION_DIALOG = "confirmation_dialog"

        @JvmStatic
        fun newInstance() = WithdrawalRequestValidationFragment()
    }
}
