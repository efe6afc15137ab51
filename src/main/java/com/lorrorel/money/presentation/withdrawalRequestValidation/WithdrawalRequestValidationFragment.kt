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
import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.databinding.FragmentWithdrawalRequestValidationBinding

import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WithdrawalRequestValidationFragment :
    Hilt_WithdrawalRequestValidationFragment<FragmentWithdrawalRequestValidationBinding>(FragmentWithdrawalRequestValidationBinding::inflate) {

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
        withdrawalRequest = BundleCompat.getParcelable(
            requireArguments(),
            "withdrawal_request",
            WithdrawalRequest::class.java,
        )
        // The "payment_id" argument wins over the parcelled request's id, so a screen opened with
        // only that id still works.
        val txnId = requireArguments().getString("payment_id", withdrawalRequest?.txnId)
        // The notification id is derived from the same transaction id, so the one that opened this
        // screen is cleared before details are fetched.
        requireActivity().clearNotification(Utils.generateNotificationId(txnId))
        withdrawalRequestValidationViewModel.getTransactionDetails(txnId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setUpEdgeToEdge { insets ->
            binding.root.updatePadding(bottom = insets.bottom)
        }

        setUpLoading(withdrawalRequestValidationViewModel)

        // A request without payee details is treated as not loaded; the shimmer stays until the
        // details fetched in onCreate arrive.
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
                lorrorelNavigation.goToHomeActivity()
            },
        )

        withdrawalRequestValidationViewModel.transactionDetailsResponse.observe(viewLifecycleOwner) { response ->
            if (withdrawalRequest == null && response.errorMessage == null) response.gMoneyApi?.let { gmoney ->
                withdrawalRequest = WithdrawalRequest(
                    txnId = gmoney._id,
                    amount = gmoney.getAmount(),
                    feesData = gmoney.feesData,
                    paymentStatus = gmoney.status,
                    payeeInfo = gmoney.payeeInfo,
                )
                // The request is built only once, from the first successful response, so a request
                // passed in arguments is never replaced.
                updateUi(withdrawalRequest!!)
            } else {
                binding.root.showSnackBar(SnackMsg(response.errorMessage.orEmpty()))
            }
        }

        // Once this payment event fires, the screen is closed.
        eventManager.addEventListener(viewLifecycleOwner, "com.lorrorel.user.GMONEY_PAYMENT") { _ ->
            requireActivity().finish()
        }

        binding.btnCancelTransaction.setOnClickListener {
            // Confirming starts the cancel call; its response sends the user to the main activity.
            CancelWithdrawalBottomSheetFragment(
                { dialog ->
                    withdrawalRequestValidationViewModel.cancelTransaction(withdrawalRequest?.txnId)
                    dialog.dismiss()
                },
            ) { dialog ->
                dialog.dismiss()
            }.show(parentFragmentManager, CONFIRMATION_DIALOG)
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.btnApprove.setOnSingleClickListener {
            // The approve sheet needs a transaction id, and the id is asserted non-null here.
            if (withdrawalRequest != null) {
                WithdrawalBottomSheetFragment.newInstance(withdrawalRequest!!.txnId!!, fee)
                    .show(parentFragmentManager, null)
            }
        }

        binding.btnContactSupport.setOnSingleClickListener {
            lorrorelNavigation.toSupport(requireActivity())
        }
    }

    private fun updateUi(request: WithdrawalRequest) {
        binding.let { withdrawalRequestValidationBinding ->
            with(withdrawalRequestValidationBinding) {
                val payeeInfo = request.payeeInfo
                tvCustomerName.text = payeeInfo?.name.orEmpty()

                tvCustomerAccountNumber.text = getString(
                    R.string.gmoney_toolbar_customer_account_number,
                    payeeInfo?.accountNumber.orEmpty(),
                )

                // A missing or empty account number hides the line rather than showing an empty
                // label.
                tvCustomerAccountNumber.visibility = if (payeeInfo?.accountNumber.isNullOrEmpty()) View.GONE else View.VISIBLE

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

                // The charge is fee plus amount: with a fee of 100 and an amount of 5000, 5100 is
                // shown here and -5100 as the transaction amount.
                tvDebitAmount.text = getString(
                    R.string.gmoney_text_you_will_be_charged,
                    currencyUtils.getAmount(fee + (withdrawalRequest?.amount ?: 0.0)),
                )

                // A zero or missing fee hides the fee line.
                tvFee.visibility = if (fee > 0.0) View.VISIBLE else View.GONE
                val feeAmount = currencyUtils.getAmount(fee)
                binding.tvFee.text = getString(R.string.gmoney_including_fees, feeAmount).toHtml()

                // Both actions stay disabled until the request has been shown.
                btnContactSupport.isEnabled = true

                btnApprove.isEnabled = true
            }
        }
    }

    /**
     * This is read again on each access, so it follows the current request and falls back to 0.0
     * when any part is missing.
     */
    private val fee: Double
        get() = withdrawalRequest?.feesData?.fee?.debtor ?: 0.0

    companion object {
        const val CONFIRMATION_DIALOG = "confirmation_dialog"

        @JvmStatic
        fun newInstance() = WithdrawalRequestValidationFragment()
    }
}
