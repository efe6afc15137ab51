package com.lorrorel.money.presentation.transactionSummary

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.EventObserver
import com.lorrorel.money.R
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.databinding.DialogAmountEditBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sheet for changing the amount of a transaction being summarised. The new amount is checked
 * against the request's action and method first; only an eligible amount is handed to the caller,
 * and the sheet then closes.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class EditAmountDialog : Hilt_EditAmountDialog<DialogAmountEditBinding>(DialogAmountEditBinding::inflate) {

    private val editAmountViewModel by viewModels<EditAmountViewModel>()

    /** Kept in memory only, so a recreated sheet reports to nobody. */
    private var editAmountLambda: (Double) -> Unit = {}

    /** The amount sent for validation, handed on once it is found eligible. */
    private var enteredAmount: Double? = null

    companion object {
        private const val ARG_PAYMENT_REQUEST = "payment_request"

        @JvmStatic
        fun newInstance(
            paymentRequest: PaymentRequest,
            editAmountLambda: (Double) -> Unit = {},
        ) = EditAmountDialog().apply {
            arguments = bundleOf(ARG_PAYMENT_REQUEST to paymentRequest)
            this.editAmountLambda = editAmountLambda
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BundleCompat.getParcelable(requireArguments(), ARG_PAYMENT_REQUEST, PaymentRequest::class.java)?.let {
            editAmountViewModel.paymentRequest = it
        }
        setUpEdgeToEdge(binding.root, EditAmountDialogInsetsListener())
        setUpSnackBar(editAmountViewModel.snackbarMessage)

        editAmountViewModel.paymentRequest.amount?.let { binding.etAmount.setText(it.toString()) }
        binding.ivClose.setOnClickListener { dismiss() }
        editAmountViewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner, EventObserver {
            if (it) binding.btnConfirm.showLoading() else binding.btnConfirm.hideLoading()
        })
        // An empty or non-numeric entry sends nothing.
        binding.btnConfirm.setOnClickListener {
            binding.etAmount.text?.toString()?.trim()?.toDoubleOrNull()?.let { amount ->
                enteredAmount = amount
                editAmountViewModel.validateAmount(amount)
            }
        }
        editAmountViewModel.validateAmountResponse.observe(viewLifecycleOwner, EventObserver { response ->
            val amount = enteredAmount
            if (response.isEligible && amount != null) {
                editAmountLambda(amount)
                dismiss()
            } else {
                editAmountViewModel.showErrorMsg(getString(R.string.gmoney_error_amount_not_eligible))
            }
        })
    }
}
