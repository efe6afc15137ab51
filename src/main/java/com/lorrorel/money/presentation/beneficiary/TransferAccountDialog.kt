/*
 * Shows a bottom-sheet list of accounts and reports the one the user taps. newInstance puts the
 * accounts into the arguments bundle and keeps the tap callback in a field. onCreate copies the
 * accounts from the bundle into the dialog's list. onViewCreated gives that same list to an inner
 * adapter, whose card clicks go to the callback. Each row shows the account's name, formatted
 * balance and icon, and its style depends on the account's own isSelected flag.
 */
package com.lorrorel.money.presentation.beneficiary

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.databinding.DialogChooseAccountBinding
import com.lorrorel.money.databinding.GmoneyItemTransferAccountBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A dialog that displays a list of transfer accounts and allows the user to choose one of them.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TransferAccountDialog :
    Hilt_TransferAccountDialog<DialogChooseAccountBinding>(DialogChooseAccountBinding::inflate) {

    /**
     * A companion object that provides a factory method for creating new instances of the
     * [TransferAccountDialog] class.
     */
    companion object {

        const val TAG = "TransferAccountDialog"

        /**
         * Bundle keys that newInstance writes; onCreate reads argAccounts back with the same key.
         */
        private const val argTitle = "argTitle"
        private const val argAccounts = "argAccounts"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            gMoneyAccounts: ArrayList<Account>? = null,
            onClick: (Account) -> Unit = {},
        ): TransferAccountDialog {
            val dialog = TransferAccountDialog()
            val bundle = Bundle()
            bundle.putString(argTitle, title)
            bundle.putParcelableArrayList(argAccounts, gMoneyAccounts)
            dialog.arguments = bundle
            // The callback is set as a field, not put into the bundle, so only the bundle's
            // contents are carried in the arguments.
            dialog.onClick = onClick
            return dialog
        }
    }

    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * Starts as a no-op, so taps do nothing on an instance made without newInstance.
     */
    private var onClick: (Account) -> Unit = {}
    /**
     * The adapter gets this same list object, so its contents must be filled in onCreate before
     * onViewCreated builds the adapter.
     */
    private val accounts = arrayListOf<Account>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Clearing first keeps entries from doubling if onCreate runs again; a missing list in
            // the bundle gives an empty list.
            accounts.clear()
            accounts.addAll(
                BundleCompat.getParcelableArrayList(it, argAccounts, Account::class.java) ?: arrayListOf()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        // The lambda reads the dialog's onClick field when a tap happens, not when the adapter is
        // built.
        binding.rcvAccount.adapter = ChooseTransferAccountAdapter(accounts) {
            onClick(it)
        }
    }

    private inner class ChooseTransferAccountAdapter(
        private val itemList: ArrayList<Account>,
        private val onClick: (Account) -> Unit
    ) : RecyclerView.Adapter<ChooseTransferAccountAdapter.ViewHolder>() {

        /**
         * Card backgrounds for selected and unselected rows.
         */
        private val selectedColor: Int = Color.parseColor("#E8F4EB")
        private val defaultColor: Int = Color.parseColor("#F2F2F2")

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = GmoneyItemTransferAccountBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = itemList[position]
            holder.bind(item)
        }

        inner class ViewHolder(val binding: GmoneyItemTransferAccountBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            /**
             * The listener is set once for each holder, not on every bind, and the holder itself
             * handles the click.
             */
            init {
                binding.cvAccount.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                // Only clicks whose view id is cvAccount trigger the callback; any other id is
                // ignored.
                when (v?.id) {
                    R.id.cvAccount -> {
                        // The position is read when the click happens, so the callback gets the
                        // account now bound to this row.
                        onClick.invoke(itemList[this.absoluteAdapterPosition])
                    }
                }
            }

            fun bind(item: Account) {
                binding.apply {
                    tvTitle.text = item.name
                    // The balance is formatted through the shared CurrencyUtils instance.
                    tvSubTitle.text = CurrencyUtils.getInstance().getAmount(item.balance)
                    // The icon is loaded with a circular crop, and the dark green logo drawable is
                    // passed as the default image.
                    appImageLoader.load(ivIcon, item.icon, R.drawable.gmoney_ic_logo_dark_green, CircleCrop())

                    // Both branches set the typeface, stroke and background, so a reused row never
                    // keeps the previous account's selection style.
                    if (item.isSelected){
                        tvTitle.typeface = FontCache.get(com.lorrorel.core.R.font.bold, root.context)
                        cvAccount.strokeWidth = 1.dpToPx
                        cvAccount.setCardBackgroundColor(selectedColor)
                    } else {
                        tvTitle.typeface = FontCache.get(com.lorrorel.core.R.font.medium, root.context)
                        cvAccount.setCardBackgroundColor(defaultColor)
                        cvAccount.strokeWidth = 0
                    }
                }
            }
        }
    }
}
