package com.lorrorel.money.presentation.transactionDetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.money.data.models.TransactionBody
import com.lorrorel.money.data.models.TransactionBodyType
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.databinding.GmoneyItemTransactionOptionsBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionSimpleBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionSupportBinding

/**
 * Rows of a transaction's details: one row per metadata entry of each body block, in order, then
 * the support row. A VALIDATION entry is the action that opens its pending withdrawal request;
 * every other entry is a label and a value. Rows only report taps to transactionsDetailsActions.
 *
 * isFromHistory hides the wallet-history button (the user came from there); showBalance false
 * masks the values of amount rows (those whose value carries a digit).
 */
@SuppressLint("NotifyDataSetChanged")
class TransactionDetailsAdapter(
    private val dataItems: ArrayList<TransactionBody>,
    val transactionsDetailsActions: TransactionDetailsActions,
    private val appImageLoader: AppImageLoader,
    private val isFromHistory: Boolean,
    private val showBalance: Boolean,
    private val languageCode: String,
    val categories: List<TransactionCategory>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val simpleType = 1
    private val validationType = 2
    private val supportType = 3

    /** The body rows, each holding one metadata entry; adapter positions index this list. */
    fun getCurrentList(): List<TransactionBody> = dataItems

    /**
     * A failed result leaves the rows as they are, since the screen reports the error itself.
     */
    fun setDetails(result: Result<TransactionDetailsResponse>) {
        val details = result.getOrNull()?.transactionDetails ?: return
        dataItems.clear()
        details.transactionBody.forEach { body ->
            body.metadata.orEmpty().forEach { dataItems.add(TransactionBody(body.type, arrayListOf(it))) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataItems.size + 1

    override fun getItemViewType(position: Int): Int = when {
        position == dataItems.size -> supportType
        dataItems[position].type == TransactionBodyType.VALIDATION -> validationType
        else -> simpleType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            validationType -> ValidationTypeHolder(GmoneyItemTransactionOptionsBinding.inflate(inflater, parent, false))
            supportType -> SupportTypeHolder(GmoneyItemTransactionSupportBinding.inflate(inflater, parent, false))
            else -> SimpleTypeHolder(GmoneyItemTransactionSimpleBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleTypeHolder -> holder.bind(dataItems[position])
            is ValidationTypeHolder -> holder.bind(dataItems[position])
            is SupportTypeHolder -> holder.bind()
        }
    }

    inner class SimpleTypeHolder(val binding: GmoneyItemTransactionSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(body: TransactionBody) {
            val metadata = body.metadata?.firstOrNull()
            binding.tvLabel.text = metadata?.label
            val value = metadata?.value
            binding.tvValue.text =
                if (!showBalance && value?.any { it.isDigit() } == true) "*****" else value
            binding.ivLabel.visibility = if (metadata?.labelIcon == null) View.GONE else View.VISIBLE
            binding.ivValue.visibility = if (metadata?.valueIcon == null) View.GONE else View.VISIBLE
            appImageLoader.load(binding.ivLabel, metadata?.labelIcon, 0)
            appImageLoader.load(binding.ivValue, metadata?.valueIcon, 0)
        }
    }

    inner class ValidationTypeHolder(val binding: GmoneyItemTransactionOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ValidationTypeClickListener(this, this@TransactionDetailsAdapter))
        }

        fun bind(body: TransactionBody) {
            val metadata = body.metadata?.firstOrNull()
            binding.tvTransactionOption.text = metadata?.value ?: metadata?.label
            appImageLoader.load(binding.ivTransactionOption, metadata?.valueIcon ?: metadata?.labelIcon, 0)
        }
    }

    inner class SupportTypeHolder(val binding: GmoneyItemTransactionSupportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnContactSupport.setOnClickListener(SupportTypeClickListener(this@TransactionDetailsAdapter))
            binding.btnViewWalletHistory.setOnClickListener { transactionsDetailsActions.onClickWalletHistory() }
        }

        fun bind() {
            binding.btnViewWalletHistory.visibility = if (isFromHistory) View.GONE else View.VISIBLE
        }
    }
}
