/*
 * Bottom sheet listing two payment actions, entering a new number or scanning a QR code, as
 * RecyclerView rows. newInstance stores the caller's action and close callbacks on the dialog.
 * onViewCreated builds the fixed action list and hands it to PaymentActionAdapter with a lambda
 * that forwards each tapped action to onClickAction. It also wires the close icon to onClickClose.
 * Because onClickAction is only set by newInstance, a dialog created through the no-argument
 * constructor keeps its no-op default.
 */
package com.lorrorel.money.presentation.merchantPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.money.R
import com.lorrorel.money.data.models.PaymentActions
import com.lorrorel.money.databinding.DialogMerchantPayActionsBinding
import com.lorrorel.money.databinding.GmoneyItemScanActionBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class MerchantPayActionDialog :
    Hilt_MerchantPayActionDialog<DialogMerchantPayActionsBinding>(DialogMerchantPayActionsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of this list is the row order: new number first, then QR scan.
        val list: ArrayList<PaymentActions> =
            arrayListOf(PaymentActions.NEW_NUMBER, PaymentActions.QR_SCAN)

        val adapter = PaymentActionAdapter(
            list
        ) {
            // onClickAction is read when a row is tapped, not when the adapter is built, so a
            // later reassignment still takes effect.
            onClickAction.invoke(it)
        }

        binding.rcvActions.adapter = adapter

        binding.ivClose.setOnClickListener { if (onClickClose != null) onClickClose?.invoke() }
    }

    /**
     * Shows the actions it is given and reports the tapped one through onclick.
     */
    class PaymentActionAdapter(
        private val itemList: ArrayList<PaymentActions>,
        private val onclick: (PaymentActions) -> Unit
    ) :
        RecyclerView.Adapter<PaymentActionAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(itemList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = GmoneyItemScanActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(view)
        }

        /**
         * Inner so the holder can read the adapter's itemList and onclick.
         */
        inner class ViewHolder(val binding: GmoneyItemScanActionBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // The listener is set once when the holder is created. The item is looked up by
                // absoluteAdapterPosition at tap time, so a recycled holder reports the action it
                // currently shows.
                binding.root.setOnClickListener {
                    onclick(itemList[absoluteAdapterPosition])
                }
            }

            /**
             * Each action gets its own title string and icon. For example, QR_SCAN gets the scan
             * text and scan icon.
             */
            fun bind(item: PaymentActions) {
                val context = binding.root.context
                when (item) {
                    PaymentActions.NEW_NUMBER -> {
                        binding.tvTitle.text = context.getString(R.string.gmoney_trsf_new_num)
                        binding.ivIcon.setImageResource(R.drawable.gmoney_ic_action_new_phone)
                    }
                    PaymentActions.QR_SCAN -> {
                        binding.tvTitle.text = context.getString(R.string.gmoney_trsf_scan_qr)
                        binding.ivIcon.setImageResource(R.drawable.gmoney_ic_action_scan)
                    }
                }
            }
        }
    }

    var onClickAction: (PaymentActions) -> Unit = {}

    companion object {
        const val TAG: String = "MerchantPayActionDialog"

        @JvmStatic
        fun newInstance(
            onClickAction: (PaymentActions) -> Unit = {},
            onClickClose: () -> Unit = {}
        ): MerchantPayActionDialog {
            // Both callbacks default to no-ops, so a caller can pass only the one it needs.
            val dialog = MerchantPayActionDialog()
            dialog.onClickAction = onClickAction
            dialog.onClickClose = onClickClose
            return dialog
        }
    }
}
