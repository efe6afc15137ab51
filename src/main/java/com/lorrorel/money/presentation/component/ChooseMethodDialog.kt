/*
 * Shows a cancelable bottom sheet that lists payment processors and lets the user pick one.
 * newInstance packs the title, message, amounts, action and processor list into the arguments
 * Bundle and keeps the selection callback in a field. onCreate reads the title, message and
 * processors back, and onViewCreated fills the views and attaches the adapter. When a row is
 * tapped, the adapter re-reads the amount, balance and action from the arguments and checks that a
 * withdrawal plus its fee fits the balance. If it fits, the dialog dismisses and then calls the
 * callback.
 */
package com.lorrorel.money.presentation.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.changeStatusBarColor
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.databinding.DialogChooseMethodBinding
import com.lorrorel.money.databinding.GmoneyItemMethodBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChooseMethodDialog :
    Hilt_ChooseMethodDialog<DialogChooseMethodBinding>(DialogChooseMethodBinding::inflate) {


    companion object {
        const val TAG = "ChooseMethodDialog"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null,
            availableBalance: Double = 0.0,
            amount: Double = 0.0,
            action: GMoneyAction? = null,
            processors: ArrayList<Processor>? = null,
            onClick: (Processor) -> Unit = {}
        ): ChooseMethodDialog {
            // The keys written here must match the ones read back later: title, message and
            // processors in onCreate, and amount, balance and action in ViewHolder.onClick through
            // requireArguments.
            return ChooseMethodDialog().apply {
                arguments = Bundle().apply {
                    putString("argTitle", title)
                    putString("argMsg", message)
                    putDouble("argAvailableBalance", availableBalance)
                    putDouble("argAmount", amount)
                    putSerializable("argAction", action)
                    putParcelableArrayList("argProcessors", processors)
                }
                this@apply.onClick = onClick
            }
        }
    }

    private var title: String? = null
    private var message: String? = null
    /**
     * This one list instance is refilled in onCreate and then handed to the adapter, so the
     * adapter shows exactly what was restored from the arguments.
     */
    private val processors = arrayListOf<Processor>()
    private var onClick: (Processor) -> Unit = {}

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            title = getString("argTitle")
            message = getString("argMsg")
            // The list is cleared before refilling so that it holds only the current arguments,
            // and a missing processors key yields an empty list, which shows no rows.
            processors.clear()
            processors.addAll(
                BundleCompat.getParcelableArrayList(
                    this,
                    "argProcessors",
                    Processor::class.java
                ) ?: arrayListOf()
            )
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateData()
    }

    private fun populateData() = binding.run {
        // The bottom padding keeps the last row clear of the navigation bar: with a bottom inset
        // it is the inset plus 24dp, and with no inset it is a flat 48dp.
        setUpEdgeToEdge(rcvMethods) { v, systemBars, _ ->
            val bottomPadding = if (systemBars.bottom > 0)
                (systemBars.bottom + 24.getDpToPx())
            else
                48.getDpToPx()
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
        }

        // Only null hides the title; an empty string keeps the view visible with empty text.
        if (title == null) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title?.toHtml()
        }

        if (message == null) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.text = message?.toHtml()
        }

        ivClose.setOnSingleClickListener { dismiss() }

        // The adapter's lambda forwards the chosen processor to the dialog's onClick field, which
        // holds the callback given to newInstance or the no-op default.
        rcvMethods.adapter = ChooseMethodAdapter(processors) {
            onClick(it)
        }
        postSafe(root) {
            dialog?.window?.changeStatusBarColor(com.lorrorel.core.R.color.dim_white_15)
        }
    }

    inner class ChooseMethodAdapter(
        val itemList: ArrayList<Processor>,
        val onClick: (Processor) -> Unit
    ) : RecyclerView.Adapter<ChooseMethodAdapter.ViewHolder>() {

        override fun getItemCount(): Int = itemList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(GmoneyItemMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(itemList[position])

        inner class ViewHolder(val binding: GmoneyItemMethodBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            init {
                binding.cvMethod.setOnClickListener(this)
            }

            fun bind(item: Processor) = binding.run {
                tvTitle.text = item.processorDisplayName
                // Only a fee of exactly 0.0 shows the no-fees text; any other value is formatted
                // through CurrencyUtils into the fees string.
                tvSubTitle.text = if (item.fee != 0.0) {
                    getString(
                        R.string.gmoney_fees_amount,
                        CurrencyUtils.getInstance().getAmount(item.fee)
                    )
                } else {
                    getString(R.string.gmoney_txt_no_fees)
                }
                appImageLoader.load(ivIcon, item.logoUrl, com.lorrorel.core.R.drawable.ic_lorrorel_default)
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.cvMethod -> {
                        // The NO_POSITION check skips clicks on a holder that has no adapter
                        // position.
                        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            val item = itemList[absoluteAdapterPosition]
                            // The fee is added to the requested amount before the check, so with
                            // amount 100, fee 2.5 and balance 101, a WITHDRAW gives 102.5 > 101,
                            // shows the error snackbar and keeps the dialog open. Any other action
                            // skips this check.
                            val amount = requireArguments().getDouble("argAmount") + (item.fee ?: 0.0)
                            val availableBalance = requireArguments().getDouble("argAvailableBalance")
                            val action = BundleCompat.getSerializable(
                                requireArguments(),
                                "argAction",
                                GMoneyAction::class.java
                            )
                            // A withdrawal including fees must not exceed the available balance
                            if (amount > availableBalance && action == GMoneyAction.WITHDRAW) {
                                val message = getString(R.string.gmoney_error_insufficient_balance)
                                showSnackBar(SnackMsg(message, "ERROR"))
                                return
                            }
                            // The dialog is dismissed before the callback runs, so the callback
                            // fires only after a choice passes the balance check.
                            dismiss()
                            onClick(item)
                        }
                    }
                }
            }
        }
    }
}
