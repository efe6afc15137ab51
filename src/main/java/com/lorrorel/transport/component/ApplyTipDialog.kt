/*
 * Shows a bottom-sheet dialog where the user types a tip, limited to a maximum, or builds it up by
 * tapping quick-amount chips. newInstance puts the values into the arguments Bundle, and onCreate
 * reads them back into fields. onViewCreated then connects the field, the chips and the submit
 * button. A text watcher on the field sets the button's label and enabled state. Chip taps write a
 * new total with setText, which runs that same watcher again.
 */
package com.lorrorel.transport.component

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.invoice.R
import com.lorrorel.payment.utils.EasyAmountGridLayoutManager
import com.lorrorel.transport.databinding.DialogApplyTipBinding
import kotlin.math.roundToInt

class ApplyTipDialog :
    BaseBottomSheetDialogFragment<DialogApplyTipBinding>(DialogApplyTipBinding::inflate) {

    /**
     * Quick amounts read from the arguments; the chip adapter and the grid layout manager both use
     * this list.
     */
    private val easyAmount = arrayListOf<Double>()
    private var maxTip = 0.0
    private var onClickSubmit: (selectedTip: Double) -> Unit = {}
    /**
     * Empty or non-numeric input gives 0.0, which the watcher treats as no tip.
     */
    private fun getTipAmount() = binding.etTipAmount.text.toString().toDoubleOrNull() ?: 0.0
    /**
     * Tip chosen before the dialog opened; typed values are compared with it to decide whether the
     * highlighted chip is cleared.
     */
    private var selectedTip = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, the list stays empty and no chips are shown.
            BundleCompat.getSerializable(it, "argEasyAmount", ArrayList::class.java)?.let { data ->
                easyAmount.addAll(data as ArrayList<Double>)
            }
        }
        // getDouble returns 0.0 when the key is absent, so an unset maximum blocks every tip.
        maxTip = arguments?.getDouble("argMaxTipAmount") ?: 0.0
        selectedTip = arguments?.getDouble("argSelectedTip") ?: 0.0
        val currency = arguments?.getString("argCurrency") ?: null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding is the larger of the default padding and the bottom inset, for example
        // default 16 and inset 48 gives 48.
        setUpEdgeToEdge(binding.clBottomMain) { targetView, inset, defaultPadding ->
            targetView.setPadding(
                targetView.paddingLeft,
                targetView.paddingTop,
                targetView.paddingRight,
                defaultPadding.coerceAtLeast(inset.bottom)
            )
        }
        binding.apply {
            tvMaxTip.text =
                getString(
                    R.string.invoice_max_tip,
                    CurrencyUtils.getInstance().getAmount(maxTip)
                )
            // Passes the amount currently parsed from the field, not selectedTip.
            btnValidate.setOnClickListener {
                onClickSubmit.invoke(getTipAmount())
            }
            etTipAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val tipAmount = getTipAmount()
                    // Typing a value that differs from the preselected tip clears the highlighted
                    // chip.
                    if (tipAmount != selectedTip) {
                        (rcvEasyAmounts.adapter as? EasyTagAdapter)?.resetPositionAndNotifyItemChanged()
                    }
                    // With maxTip 20, an entry of 0 or 25 gives a disabled Continue button, and 20
                    // enables submitting that amount.
                    val hasTipApplied = !(tipAmount == 0.0 || tipAmount > maxTip)
                    if (hasTipApplied) {
                        binding.btnValidate.text =
                            getString(
                                com.lorrorel.transport.R.string.btn_submit_with_tip_amount,
                                CurrencyUtils.getInstance().getAmount(tipAmount)
                            )
                    } else {
                        binding.btnValidate.text = getString(com.lorrorel.core.R.string.btn_continue)
                    }
                    binding.btnValidate.isEnabled = hasTipApplied
                }
            })
            // setText runs the watcher, which may clear the chip highlight; the button label is
            // then set directly from the unrounded selectedTip.
            if (selectedTip > 0) {
                etTipAmount.setText(selectedTip.roundToInt().toString())
                binding.btnValidate.text =
                    getString(
                        com.lorrorel.transport.R.string.btn_submit_with_tip_amount,
                        CurrencyUtils.getInstance().getAmount(selectedTip)
                    )
            }
            rcvEasyAmounts.layoutManager =
                EasyAmountGridLayoutManager(requireActivity(), 6, arrayListOf())
            // Each tap adds the chip's value to the current entry, capped at maxTip. With maxTip
            // 20 and 15 entered, chip 10 gives 20 and chip 3 gives 18.
            rcvEasyAmounts.adapter = EasyTagAdapter(easyAmount, true) { item ->
                val tipAmount = getTipAmount()
                when {
                    tipAmount + item > maxTip -> binding.etTipAmount.setText(
                        maxTip.roundToInt().toString()
                    )

                    else -> binding.etTipAmount.setText((tipAmount + item).roundToInt().toString())
                }
                rcvEasyAmounts.adapter?.notifyDataSetChanged()
            }
            // After the decoration is added, the layout manager receives the quick amounts and the
            // adapter redraws.
            rcvEasyAmounts.addItemDecoration(EqualSpaceItemDecoration(10))
            (rcvEasyAmounts.layoutManager as EasyAmountGridLayoutManager).updateEasyAmounts(
                easyAmount
            )
            rcvEasyAmounts.adapter?.notifyDataSetChanged()
            binding.ivClose.setOnClickListener {
                dismiss()
            }

            // Opens the keyboard on the amount field so the user can type right away.
            requireActivity().showKeyboard(etTipAmount)
        }
    }

    companion object {
        const val TAG = "ApplyTipDialog"

        @JvmStatic
        fun newInstance(
            currency: String? = null,
            easyAmount: ArrayList<Double>? = null,
            selectedTip: Double? = 0.0,
            maxTip: Double? = 0.0,
            onClickSubmit: (tipAmount: Double) -> Unit
        ): ApplyTipDialog {
            // The submit callback is stored on the instance rather than in the Bundle; null maxTip
            // or selectedTip are stored as 0.0.
            val fragment = ApplyTipDialog()
            val args = Bundle()
            args.putSerializable("argEasyAmount", easyAmount)
            args.putDouble("argMaxTipAmount", maxTip ?: 0.0)
            args.putDouble("argSelectedTip", selectedTip ?: 0.0)
            args.putString("argCurrency", currency)
            fragment.arguments = args
            fragment.onClickSubmit = onClickSubmit
            return fragment
        }
    }
}
