/*
 * Shows a bottom-sheet dialog that lists accounts with name, formatted balance and icon, and
 * passes the tapped account to a callback from the caller. newInstance puts the title and account
 * list in the fragment arguments and sets the callback straight on the instance. onCreate reads
 * the arguments back into fields, then onViewCreated binds the title, the close button and the
 * adapter. The inner adapter renders those same accounts, gives selected ones a distinct style and
 * forwards taps to the dialog's callback. Choosing an account does not dismiss the dialog; only
 * the close button or a cancel does.
 */
package com.lorrorel.money.presentation.component

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.databinding.DialogChooseAccountBinding
import com.lorrorel.money.databinding.GmoneyItemAccountBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChooseAccountDialog : Hilt_ChooseAccountDialog<DialogChooseAccountBinding>(DialogChooseAccountBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader


    /**
     * Null when no title was passed, which hides the title view.
     */
    private var title: String? = null
    /**
     * Kept only as a field, not in the arguments bundle, and defaults to a no-op.
     */
    private var onClick: (Account) -> Unit = {}
    /**
     * The adapter gets this same list instance, so it shows whatever onCreate loaded into it.
     */
    private val accounts = ArrayList<Account>()

    companion object {
        const val TAG = "ChooseAccountDialog"

        /**
         *
         * @param title the title dialog
         * @param gMoneyAccounts the list of accounts
         * @param onClick callback when click to one account on the list
         *
         */

        @JvmStatic
        fun newInstance(
            title: String? = null,
            gMoneyAccounts: ArrayList<Account>? = null,
            onClick: (Account) -> Unit = {}
        ) = ChooseAccountDialog().apply {
            arguments = Bundle().apply {
                putString(argTitle, title)
                putParcelableArrayList(argAccounts, gMoneyAccounts)
            }
            // Lambdas cannot go into the bundle, so the callback is set after construction.
            this.onClick = onClick
        }


        private const val argTitle = "argTitle"
        private const val argAccounts = "argAccounts"

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            title = getString(argTitle)

            // Clearing first means a repeated onCreate on the same instance does not add the
            // accounts twice.
            accounts.clear()
            // A missing or null list becomes an empty list, so the adapter shows no rows.
            accounts.addAll(BundleCompat.getParcelableArrayList(this, argAccounts,Account::class.java) ?: ArrayList())

        }

        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title goes through toHtml, so markup in it is rendered rather than shown as raw
        // text.
        title?.let {
            binding.tvTitle.text = it.toHtml()
        } ?: apply { binding.tvTitle.visibility = View.GONE }

        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        // Each row tap is forwarded to the dialog's callback; the dialog stays open.
        binding.rcvAccount.adapter = ChooseAccountAdapter(accounts) {
            onClick.invoke(it)
        }

    }


    inner class ChooseAccountAdapter(
        private val itemList: ArrayList<Account>, private val onClick: (Account) -> Unit
    ) : RecyclerView.Adapter<ChooseAccountAdapter.ViewHolder>() {

        private val selectedColor: Int = Color.parseColor("#E8F4EB")
        private val defaultColor: Int = Color.parseColor("#F2F2F2")

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(itemList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                GmoneyItemAccountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }


        /**
         * An inner class, so bind can use the outer dialog's injected appImageLoader.
         */
        inner class ViewHolder(val binding: GmoneyItemAccountBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            init {
                binding.cvAccount.setOnClickListener(this)
            }

            fun bind(item: Account) {

                binding.tvTitle.text = item.name
                // If CurrencyUtils has no instance, the text is set to null and the subtitle shows
                // empty.
                binding.tvSubTitle.text = CurrencyUtils.instance?.getAmount(item.balance)
                appImageLoader.load(
                    binding.ivIcon, item.icon, R.drawable.gmoney_ic_logo_dark_green, CircleCrop()
                )

                // Both branches set the font, stroke, background and check icon. A recycled view
                // keeps the previous row's style otherwise, so a check mark could appear on an
                // unselected row.
                if (item.isSelected) {
                    binding.tvTitle.typeface = FontCache.get(com.lorrorel.core.R.font.bold, binding.root.context)
                    // One dp is converted to pixels, because strokeWidth is in pixels.
                    binding.cvAccount.strokeWidth = getDpToPx(1)
                    binding.cvAccount.setCardBackgroundColor(selectedColor)
                    binding.ivCheck.visibility = View.VISIBLE
                } else {
                    binding.tvTitle.typeface = FontCache.get(com.lorrorel.core.R.font.medium, binding.root.context)
                    binding.cvAccount.setCardBackgroundColor(defaultColor)
                    binding.cvAccount.strokeWidth = 0
                    binding.ivCheck.visibility = View.GONE
                }
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.cvAccount -> {

                        // absoluteAdapterPosition indexes itemList directly. This works because
                        // the adapter's items are exactly that list, in the same order.
                        onClick.invoke(itemList[absoluteAdapterPosition])

                    }
                }
            }
        }
    }

}
