/*
 * Shows a bottom sheet with an account's picture, name and number above a list of actions, and
 * passes the tapped action back to the caller. Callers build it through newInstance, which puts
 * the account and action list into the arguments bundle and keeps the two callbacks on the
 * instance. onViewCreated reads the arguments back, fills the header and hands the actions to
 * GmoneyActionAdapter. Each row turns one GMoneyAction into a title and an icon and reports clicks
 * through the adapter's lambda.
 */
package com.lorrorel.money.presentation.qrScan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.databinding.DialogScanQrCodeActionsBinding
import com.lorrorel.money.databinding.GmoneyItemScanActionBinding

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ScanQrCodeActionDialog :
    Hilt_ScanQrCodeActionDialog<DialogScanQrCodeActionsBinding>(DialogScanQrCodeActionsBinding::inflate) {

    companion object {
        const val TAG = "ScanQrCodeActionDialog"
        const val ARG_ACTIONS = "ArgActions"
        const val ARG_ACCOUNT = "ArgAccount"

        /**
         * Both arguments may be null. A null account leaves the header fields empty, and a null
         * action list gives an empty list of rows.
         */
        @JvmStatic
        fun newInstance(
            account: Account? = null,
            actions: List<GMoneyAction>? = null,
            onClickAction: (GMoneyAction) -> Unit = {},
            onClickClose: () -> Unit = {}
        ) = ScanQrCodeActionDialog().apply {
            arguments = bundleOf(
                ARG_ACCOUNT to account,
                ARG_ACTIONS to actions
            )
            // Unlike the account and the actions, the callbacks are not put into the arguments
            // bundle. They are kept only as properties of this instance.
            this.onClickAction = onClickAction
            this.onClickClose = onClickClose
        }
    }

    /**
     * Hilt fills this when the fragment attaches, so it is ready before onViewCreated loads the
     * user image.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader


    /**
     * Defaults to a no-op, so taps still dismiss the dialog even if no handler was set.
     */
    var onClickAction: (GMoneyAction) -> Unit = {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is nullable, and every later use of account goes through a safe call.
        val account = BundleCompat.getParcelable(
            requireArguments(),
            ARG_ACCOUNT,
            Account::class.java
        )
        // If the key is missing, an empty list is used, so the adapter shows no rows instead of
        // failing.
        val actions = BundleCompat.getParcelableArrayList(
            requireArguments(),
            ARG_ACTIONS,
            GMoneyAction::class.java
        ) ?: arrayListOf()
        appImageLoader.load(
            binding.ivUserImage,
            account?.icon,
            R.drawable.ic_default_contact,
            CircleCrop()
        )
        binding.tvName.text = account?.customerName
        // With no account number, an empty string goes into the format, so only the template's
        // fixed text appears.
        binding.tvAccountNo.text = getString(com.lorrorel.money.R.string.gmoney_account_n,account?.accountNumber ?: "")
        // The dialog is dismissed before the action is passed on.
        binding.rcvActions.adapter = GmoneyActionAdapter(actions) { dismiss(); onClickAction(it) }
        // The close button only dismisses the dialog and does not call onClickAction.
        binding.ivClose.setOnClickListener { dismiss() }

    }


    /**
     * Binds a fixed list of actions to rows. onclick receives the GMoneyAction of the tapped row.
     */
    class GmoneyActionAdapter(
        val itemList: ArrayList<GMoneyAction>,
        val onclick: (GMoneyAction) -> Unit
    ) : RecyclerView.Adapter<GmoneyActionAdapter.ViewHolder>() {


        override fun getItemCount(): Int {
            return this.itemList.size
        }

        override fun onBindViewHolder(holder: GmoneyActionAdapter.ViewHolder, position: Int) {
            val currentItem: GMoneyAction = itemList[position]
            holder.bind(currentItem)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewHolder {
            val binding = GmoneyItemScanActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewHolder(binding)
        }

        /**
         * Declared inner so each holder can reach the adapter's itemList and onclick.
         */
        inner class ViewHolder(val binding: GmoneyItemScanActionBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // The listener is set once for each holder. It looks up the item by
                // adapterPosition when the tap happens, so a recycled holder reports the row it
                // shows now, not the row it was first created for.
                binding.root.setOnClickListener { onclick.invoke(itemList[adapterPosition]) }
            }

            /**
             * Each of the four listed actions sets its own title string and icon. Any other value
             * leaves the row's views as they were.
             */
            fun bind(item: GMoneyAction) {
                val context = binding.root.context
                when (item) {
                    GMoneyAction.TOPUP -> {
                        binding.tvTitle.text = context.getString(com.lorrorel.money.R.string.gmoney_action_recharge)
                        binding.ivIcon.setImageResource(com.lorrorel.money.R.drawable.gmoney_ic_topup)
                    }

                    GMoneyAction.PAYMENT -> {
                        binding.tvTitle.text = context.getString(com.lorrorel.money.R.string.gmoney_action_pay)
                        binding.ivIcon.setImageResource(com.lorrorel.money.R.drawable.gmoney_ic_pay)
                    }

                    GMoneyAction.TRANSFER -> {
                        binding.tvTitle.text = context.getString(com.lorrorel.money.R.string.gmoney_action_transfer)
                        binding.ivIcon.setImageResource(com.lorrorel.money.R.drawable.gmoney_ic_transfer)
                    }

                    GMoneyAction.WITHDRAW -> {
                        binding.tvTitle.text = context.getString(com.lorrorel.money.R.string.gmoney_action_withdraw)
                        binding.ivIcon.setImageResource(com.lorrorel.money.R.drawable.gmoney_ic_withdrawal)
                    }
                }
            }
        }
    }

}
