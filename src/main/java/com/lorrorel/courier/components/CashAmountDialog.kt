/*
 * Collects a cash amount from the courier in a bottom sheet and shows the collection fee that
 * amount would incur. newInstance packs the title, subtitle, default amount and fee settings into
 * the fragment arguments, and onCreate reads them back into fields. onViewCreated then binds the
 * views and computes the fee once for the default amount. A text watcher recomputes the fee on
 * each edit and enables or disables the validate button. Validating hands the typed number to the
 * caller's callback and closes the sheet.
 */
package com.lorrorel.courier.components

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.DialogCashAmountBinding

import kotlin.math.abs
import kotlin.math.max

class CashAmountDialog : BaseBottomSheetDialogFragment<DialogCashAmountBinding>(DialogCashAmountBinding::inflate) {

    private val currencyUtils = CurrencyUtils.getInstance()

    private var title: String? = null
    private var subTitle: String? = null
    private var amount: Int = 0
    private var fixedFee: Int = 0
    /**
     * Holds a whole-number percent, since it is divided by 100, so 2.5 means 2.5%.
     */
    private var percentageFee: Double = 0.0
    /**
     * Caps the fee only when positive; zero disables the cap.
     */
    private var maxFee: Double = 0.0

    private var onClickSubmit: (Int) -> Unit = {}

    companion object {
        const val TAG = "CashAmountDialog"
        /**
         * A null default amount or fee setting is stored as zero, which leaves the field empty or
         * turns that part of the fee off.
         */
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            defaultAmount: Int? = null,
            fixedFee: Int?,
            percentageFee: Double?,
            maxFee: Double?,
            onClickSubmit: (Int) -> Unit
        ): CashAmountDialog {
            val dialog = CashAmountDialog()
            dialog.arguments = Bundle().apply {
                putString("argTitle", title)
                putString("argSubTitle", subTitle)
                putInt("argAmount", defaultAmount ?: 0)
                putInt("argFixedFee", fixedFee ?: 0)
                putDouble("argMaxFee", maxFee ?: 0.0)
                putDouble("argPercentageFee", percentageFee ?: 0.0)
            }
            dialog.onClickSubmit = onClickSubmit
            return dialog
        }
    }

    /**
     * The fields are filled here, before onViewCreated binds the views; missing arguments fall
     * back to the same zeros that newInstance uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("argTitle")
        subTitle = arguments?.getString("argSubTitle")
        amount = arguments?.getInt("argAmount", 0) ?: 0
        fixedFee = arguments?.getInt("argFixedFee", 0) ?: 0
        maxFee = arguments?.getDouble("argMaxFee", 0.0) ?: 0.0
        percentageFee = arguments?.getDouble("argPercentageFee", 0.0) ?: 0.0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the bottom content above the system bars
        setUpEdgeToEdge(binding.clBottomMain) { target, insets, bottomPadding ->
            target.setPadding(
                target.paddingLeft,
                target.paddingTop,
                target.paddingRight,
                max(bottomPadding, insets.bottom)
            )
        }

        with(binding) {

            tvTitle.text = title
            tvSubTitle.text = subTitle

            btnValidate.setOnClickListener {
                onClickSubmit(etAmount.getInputNumber())
                dismiss()
            }

            tvCurrency.text = currencyUtils.getCurrencySymbol()

            // The fee is fixedFee plus the absolute percent share of the amount, capped by a
            // positive maxFee. For example, fixedFee 100, percentageFee 2.5 and amount 1000 give
            // 100 + 25 = 125, which a maxFee of 120 lowers to 120.
            var amountFee = fixedFee + abs((percentageFee / 100) * this@CashAmountDialog.amount)
            if (maxFee > 0 && amountFee > maxFee) {
                amountFee = maxFee
            }
            when {
                // A zero fee hides the line instead of showing a zero amount.
                amountFee > 0 -> {
                    tvFees.visibility = View.VISIBLE
                    tvFees.text = getString(
                        R.string.courier_text_fees_to_be_paid_on_collection,
                        currencyUtils.getAmount(amountFee)
                    )
                }

                else -> tvFees.visibility = View.GONE
            }

            etAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(content: Editable?) {
                    val amount = etAmount.getInputNumber()
                    amountFee = fixedFee + abs((percentageFee / 100) * amount)
                    if (maxFee > 0 && amountFee > maxFee) {
                        amountFee = maxFee
                    }
                    if (amountFee > 0) {
                        tvFees.text = getString(
                            R.string.courier_text_fees_to_be_paid_on_collection,
                            currencyUtils.getAmount(amountFee)
                        )
                    }
                    tvFees.visibility = if (amountFee > 0) View.VISIBLE else View.GONE
                    // Validation needs a positive amount that is at least the fixed fee. With
                    // fixedFee 100, typing 80 keeps the button disabled and typing 100 enables it.
                    btnValidate.isEnabled = (amount >= fixedFee && amount > 0)
                }
            })

            // The prefill runs after the watcher is attached, so setText triggers
            // afterTextChanged, which sets the fee line and button state for the default amount.
            // The cursor is then moved to the end.
            if (this@CashAmountDialog.amount > 0) {
                etAmount.setText(this@CashAmountDialog.amount.toString())
                etAmount.setSelection(etAmount.length())
            }

            ivClose.setOnClickListener {
                dismiss()
            }

            requireActivity().showKeyboard(etAmount)
        }
    }

}
