/*
 * Shows a full-screen, non-cancelable result screen for a wallet top-up or withdrawal. A
 * PaymentDetails object and a withdrawal flag travel through the fragment arguments into fields in
 * onCreate. onViewCreated then reads those fields to fill the reference, date and amounts, and
 * picks icons, texts and visibility from the payment status. Three caller-supplied lambdas receive
 * button clicks, and each button also dismisses the dialog.
 */
package com.lorrorel.payment.components

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.core.view.updatePadding

import com.lorrorel.payment.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.payment.databinding.DialogWalletPaymentStatusBinding
import com.lorrorel.payment.topup.PaymentDetails
import com.lorrorel.payment.topup.PaymentStatus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Must be built through newInstance so that the arguments bundle and the click callbacks are both
 * set before the fragment is shown.
 */
class WalletPaymentStatusDialog : BaseDialogFragment() {
    companion object {
        const val TAG = "WalletPaymentStatusDialog"

        @JvmStatic
        fun newInstance(
            paymentDetails: PaymentDetails? = null,
            isWithdrawal: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickSupport: (PaymentDetails) -> Unit = {},
        ) = WalletPaymentStatusDialog().apply {
            // The keys written here must match the ones read in onCreate. Only these two values go
            // into the bundle.
            arguments = Bundle().apply {
                putParcelable("argPaymentDetails", paymentDetails)
                putBoolean("argIsWithdrawal", isWithdrawal)
            }
            // The callbacks are kept only in fields, not in the bundle. A fragment the system
            // recreates from its arguments falls back to the empty default lambdas.
            this.onClickEnable = onClickEnable
            this.onClickDisable = onClickDisable
            this.onClickSupport = onClickSupport
        }
    }

    private lateinit var binding: DialogWalletPaymentStatusBinding
    private var isWithdrawal = false
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}
    private var onClickSupport: (PaymentDetails) -> Unit = {}
    private var paymentDetails: PaymentDetails? = null
    private val currencyUtils: CurrencyUtils = CurrencyUtils.getInstance()

    override fun getTheme(): Int {
        return com.lorrorel.core.R.style.AppBaseTheme_FullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Returns null when the key is missing or holds null. All later reads therefore use
            // safe calls.
            paymentDetails = BundleCompat.getParcelable(it, "argPaymentDetails", PaymentDetails::class.java)
            isWithdrawal = it.getBoolean("argIsWithdrawal")
        }
        // The back press and outside taps cannot close the dialog. Only ivClose and the action
        // buttons call dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogWalletPaymentStatusBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the root layout receives the top and bottom inset values as padding.
        setUpEdgeToEdge(binding.clMain, applyTopInsets = { v, insets ->
            v.updatePadding(top = insets.top, bottom = insets.bottom)
        })
        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }

            // Shows nothing when paymentDetails is null.
            tvTransactionRef.text = paymentDetails?.transactionNumber

            // The callback runs before dismiss, so it still executes while the fragment is
            // attached.
            btnClose.setOnSingleClickListener {
                onClickEnable()
                dismiss()
            }

            btnViewWalletHistory.setOnSingleClickListener {
                onClickDisable()
                dismiss()
            }

            // Falls back to the current time when no transaction date is given. The hour is
            // unpadded and the minutes are padded, so 9:07 renders as "9h07" and 14:30 as "14h30".
            tvDateValue.text = SimpleDateFormat(
                "dd-MM-yyyy, H'h'mm",
                Locale.getDefault(),
            ).format(paymentDetails?.transactionDate ?: Date())
            // When the status is null or matches none of the three branches, the views keep their
            // layout defaults.
            when (paymentDetails?.status) {
                // Shows the plain amount in grey, hides the success group, and offers the support
                // button only in this branch and not in the others.
                PaymentStatus.PENDING -> {
                    with(currencyUtils) {
                        ivStatus.loadIcon(R.drawable.ic_wallet_payment_pending)
                        ivStatus.setMarginsExt(top = 70.dpToPx)
                        tvWalletAmount.text = currencyUtils.getAmount(paymentDetails?.wallet)
                        tvAddedWallet.text = currencyUtils.getAmount(paymentDetails?.addedWalletAmount)
                        gvSuccess.visibility = View.GONE
                        tvAddedWallet.setTextColor(Color.parseColor("#777777"))
                        btnContactSupport.visibility = View.VISIBLE
                        // The dialog dismisses first. The support callback fires only when
                        // paymentDetails is non-null.
                        btnContactSupport.setOnSingleClickListener {
                            dismiss()
                            paymentDetails?.let { onClickSupport(it) }
                        }
                        // The status title and the message template depend on the direction. The
                        // processor name and the token name fill the two format arguments in that
                        // order.
                        if (isWithdrawal) {
                            tvStatus.text = getString(R.string.title_withdraw_pending)
                            tvMessage.text = getString(
                                R.string.withdrawal_pending_to_token,
                                paymentDetails?.processorName,
                                paymentDetails?.tokenName,
                            )
                        } else {
                            tvStatus.text = getString(R.string.title_topup_pending)
                            tvMessage.text = getString(
                                R.string.topup_pending_via_token,
                                paymentDetails?.processorName,
                                paymentDetails?.tokenName,
                            )
                        }
                    }
                }

                // Unlike the other branches, this one leaves the success group and the text colour
                // as the layout defines them.
                PaymentStatus.SUCCESS -> with(currencyUtils) {
                    ivStatus.maxHeight = 140.dpToPx
                    ivStatus.loadIcon(R.drawable.ic_wallet_payment_complete)
                    tvWalletAmount.text = currencyUtils.getAmount(paymentDetails?.wallet)
                    // A missing amount is treated as 0.0, so a formatted value is always shown.
                    val added = paymentDetails?.addedWalletAmount ?: 0.0
                    if (isWithdrawal) {
                        // Withdrawals pass the negated amount. An addedWalletAmount of 50.0 goes
                        // to getTransactionAmount as -50.0, while a top-up passes 50.0 unchanged.
                        tvAddedWallet.text = currencyUtils.getTransactionAmount(added * -1)
                        tvStatus.text = getString(R.string.withdrawal_payment_successfully)
                        tvMessage.text = getString(
                            R.string.withdrawal_paid_to_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                    } else {
                        tvAddedWallet.text = currencyUtils.getTransactionAmount(added)
                        tvStatus.text = getString(R.string.topup_payment_successfully)
                        tvMessage.text = getString(
                            R.string.topup_paid_via_token,
                            paymentDetails?.processorName,
                            paymentDetails?.tokenName,
                        )
                    }
                }

                // Reveals the error card with the error text from the payment details. The same
                // title is used for both top-ups and withdrawals.
                PaymentStatus.ERROR -> {
                    with(currencyUtils) {
                        gvSuccess.visibility = View.GONE
                        clCardError.visibility = View.VISIBLE
                        binding.tvError.text = paymentDetails?.error
                        ivStatus.setMarginsExt(top = 70.dpToPx)
                        tvAddedWallet.setTextColor(Color.parseColor("#777777"))
                        tvAddedWallet.text = currencyUtils.getAmount(paymentDetails?.addedWalletAmount)
                        ivStatus.loadIcon(R.drawable.ic_wallet_payment_cancelled)
                        tvStatus.text = getString(R.string.topup_transaction_not_completed)
                        // Only the message depends on the withdrawal flag, using the same
                        // processor and token arguments as the other branches.
                        if (isWithdrawal) {
                            tvMessage.text = getString(
                                R.string.withdrawal_pending_to_token,
                                paymentDetails?.processorName,
                                paymentDetails?.tokenName,
                            )
                        } else {
                            tvMessage.text = getString(
                                R.string.topup_pending_via_token,
                                paymentDetails?.processorName,
                                paymentDetails?.tokenName,
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
