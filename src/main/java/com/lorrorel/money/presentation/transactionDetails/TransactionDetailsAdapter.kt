/*
 * Flattens a transaction details response into RecyclerView rows and binds each row to a holder
 * that shows it and forwards taps to TransactionDetailsActions. setDetails rebuilds the backing
 * list dataItems: it splits most blocks into one-entry bodies, keeps note, tags and category
 * blocks whole, and appends a type-only body after payment references. getItemViewType maps each
 * body's type to a view type, and one extra position past the list is the support row.
 * onCreateViewHolder and onBindViewHolder dispatch on those view types, so the type constants, the
 * when in getItemViewType and the holder classes must stay in step.
 */
package com.lorrorel.money.presentation.transactionDetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.lorrorel.core.AppImageLoader
import com.lorrorel.money.R
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.TransactionBody
import com.lorrorel.money.data.models.TransactionBodyType
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.databinding.GmoneyItemPaymentReferenceBinding
import com.lorrorel.money.databinding.GmoneyItemPaymentTagsBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionCategoryBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionLocationBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionNoteBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionOptionsBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionSimpleBinding
import com.lorrorel.money.databinding.GmoneyItemTransactionSupportBinding
import com.lorrorel.money.databinding.LayoutChipAddTagBinding

/**
 * Rows of a transaction's details, in the body's order: one row per metadata entry of each block, a label and a
 * value (a VALIDATION entry is the action that opens its pending withdrawal request; a LOCATION entry its place
 * on a map); the user's own blocks as the rows that change them: the personal note, the tags (the add chip, then
 * a chip per tag that removes it), the category, a row per payment reference then the row that adds one; last,
 * the support row. Rows only report taps to transactionsDetailsActions.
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

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. Their values
     * only need to be distinct, and simpleType is the fallback for any body type not listed there.
     */
    private val simpleType = 1
    private val validationType = 2
    private val supportType = 3
    private val noteType = 4
    private val tagsType = 5
    private val categoryType = 6
    private val referenceType = 7
    private val locationType = 8

    /** The body rows, each holding one metadata entry (the note, tags and category rows their whole block); adapter positions index this list. */
    fun getCurrentList(): List<TransactionBody> = dataItems

    /**
     * A failed result leaves the rows as they are, since the screen reports the error itself.
     */
    fun setDetails(result: Result<TransactionDetailsResponse>) {
        // A success whose value or transactionDetails is null also returns here and leaves the
        // current rows in place.
        val details = result.getOrNull()?.transactionDetails ?: return
        // The ArrayList passed to the constructor is cleared and refilled in place, so any other
        // holder of that same list sees the rebuilt rows.
        dataItems.clear()
        details.transactionBody.forEach { body ->
            when (body.type) {
                TransactionBodyType.NOTE, TransactionBodyType.TAGS, TransactionBodyType.CATEGORY -> dataItems.add(body)
                else -> {
                    // Example: a block with three metadata entries becomes three bodies of the
                    // same type, each holding one entry, so each gets its own row. A block with
                    // null metadata adds no rows.
                    body.metadata.orEmpty().forEach { dataItems.add(TransactionBody(body.type, arrayListOf(it))) }
                    // This body is built from the type alone and comes after the block's entries,
                    // even when there are none. PaymentReferenceHolder binds a body without a
                    // first entry as the add-reference row.
                    if (body.type == TransactionBodyType.PAYMENT_REFERENCES) dataItems.add(TransactionBody(body.type))
                }
            }
        }
        // A full refresh is used because both the row count and the row types can change. The
        // class-level lint suppression covers this call.
        notifyDataSetChanged()
    }

    /**
     * There is one row more than the list, and the support row sits at position dataItems.size.
     * For example, 4 bodies give 5 rows, with support at index 4.
     */
    override fun getItemCount(): Int = dataItems.size + 1

    /**
     * The support check must come first, because dataItems[dataItems.size] would be out of range.
     */
    override fun getItemViewType(position: Int): Int = if (position == dataItems.size) supportType else when (dataItems[position].type) {
        TransactionBodyType.VALIDATION -> validationType
        TransactionBodyType.NOTE -> noteType
        TransactionBodyType.TAGS -> tagsType
        TransactionBodyType.CATEGORY -> categoryType
        TransactionBodyType.PAYMENT_REFERENCES -> referenceType
        TransactionBodyType.LOCATION -> locationType
        else -> simpleType
    }

    /**
     * Each view type inflates its own binding without attaching it to parent, since RecyclerView
     * adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            validationType -> ValidationTypeHolder(GmoneyItemTransactionOptionsBinding.inflate(inflater, parent, false))
            supportType -> SupportTypeHolder(GmoneyItemTransactionSupportBinding.inflate(inflater, parent, false))
            noteType -> NoteHolder(GmoneyItemTransactionNoteBinding.inflate(inflater, parent, false))
            tagsType -> PaymentTagsHolder(GmoneyItemPaymentTagsBinding.inflate(inflater, parent, false))
            categoryType -> CategoryHolder(GmoneyItemTransactionCategoryBinding.inflate(inflater, parent, false))
            referenceType -> PaymentReferenceHolder(GmoneyItemPaymentReferenceBinding.inflate(inflater, parent, false))
            locationType -> LocationHolder(GmoneyItemTransactionLocationBinding.inflate(inflater, parent, false))
            else -> SimpleTypeHolder(GmoneyItemTransactionSimpleBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type. Only the support holder is bound
     * at position dataItems.size, so it alone takes no body.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleTypeHolder -> holder.bind(dataItems[position])
            is ValidationTypeHolder -> holder.bind(dataItems[position])
            is NoteHolder -> holder.bind(dataItems[position])
            is PaymentTagsHolder -> holder.bind(dataItems[position])
            is CategoryHolder -> holder.bind(dataItems[position])
            is PaymentReferenceHolder -> holder.bind(dataItems[position])
            is LocationHolder -> holder.bind(dataItems[position])
            is SupportTypeHolder -> holder.bind()
        }
    }

    inner class SimpleTypeHolder(val binding: GmoneyItemTransactionSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(body: TransactionBody) {
            val metadata = body.metadata?.firstOrNull()
            binding.tvLabel.text = metadata?.label
            val value = metadata?.value
            // Values are masked only when showBalance is false and the value contains a digit. So
            // "1,200.00" becomes "*****", while a text value with no digit stays readable.
            binding.tvValue.text =
                if (!showBalance && value?.any { it.isDigit() } == true) "*****" else value
            // Each icon view is hidden when its url is null, but load is still called with that
            // possibly null url.
            binding.ivLabel.visibility = if (metadata?.labelIcon == null) View.GONE else View.VISIBLE
            binding.ivValue.visibility = if (metadata?.valueIcon == null) View.GONE else View.VISIBLE
            appImageLoader.load(binding.ivLabel, metadata?.labelIcon, 0)
            appImageLoader.load(binding.ivValue, metadata?.valueIcon, 0)
        }
    }

    inner class ValidationTypeHolder(val binding: GmoneyItemTransactionOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once, when the holder is created rather than in bind. It is
            // given this holder and the adapter, not a body.
            binding.root.setOnClickListener(ValidationTypeClickListener(this, this@TransactionDetailsAdapter))
        }

        fun bind(body: TransactionBody) {
            val metadata = body.metadata?.firstOrNull()
            // Shows the value, or the label when the value is null. Likewise it uses the value
            // icon, or the label icon when the value icon is null.
            binding.tvTransactionOption.text = metadata?.value ?: metadata?.label
            appImageLoader.load(binding.ivTransactionOption, metadata?.valueIcon ?: metadata?.labelIcon, 0)
        }
    }

    /** The personal note; a tap edits it. */
    inner class NoteHolder(val binding: GmoneyItemTransactionNoteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Refreshed on every bind, so the listener set once in init passes the note of whichever
         * transaction the recycled holder now shows.
         */
        private var note = ""

        init {
            binding.clNoteEdit.setOnClickListener { transactionsDetailsActions.onClickNote(note) }
        }

        fun bind(body: TransactionBody) {
            note = body.metadata?.firstOrNull()?.value.orEmpty()
            // An empty note shows the add-notes hint instead, but onClickNote still receives the
            // empty string.
            binding.tvNoteValue.text = note.ifEmpty { binding.root.context.getString(R.string.gmoney_hint_add_notes) }
        }
    }

    /** The add chip opens the choice of tags (those held checked); a tag's chip removes it. */
    inner class PaymentTagsHolder(val binding: GmoneyItemPaymentTagsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(body: TransactionBody) {
            // Entries with a null value are dropped. The set removes duplicate names for the
            // selection, while the chips follow the list, so a repeated name gets two chips.
            val names = body.metadata.orEmpty().mapNotNull { it.value }
            val tags = names.toHashSet()
            // The chips are rebuilt from scratch on each bind, because the holder may be recycled
            // with another body. The add chip always goes first.
            binding.cgTags.removeAllViews()
            LayoutChipAddTagBinding.inflate(LayoutInflater.from(binding.root.context), binding.cgTags, false).root.let {
                // absoluteAdapterPosition is read when the tap happens, not at bind time, so it
                // reflects any moves since binding.
                it.setOnClickListener { transactionsDetailsActions.onClickSelectPaymentTags(tags, absoluteAdapterPosition) }
                binding.cgTags.addView(it)
            }
            names.forEach { tag ->
                val chip = Chip(binding.root.context).apply { text = tag }
                chip.setOnClickListener(PaymentTagChipClickListener(tags, tag, this@TransactionDetailsAdapter, this, chip))
                binding.cgTags.addView(chip)
            }
        }
    }

    /** The category (its name in the app's language); a tap offers the categories. */
    inner class CategoryHolder(val binding: GmoneyItemTransactionCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clCategory.setOnClickListener { transactionsDetailsActions.onClickCategory(categories) }
        }

        fun bind(body: TransactionBody) {
            val metadata = body.metadata?.firstOrNull()
            // The category is looked up by the entry's dataValue. With no match, the entry's own
            // value is shown, and with neither, the choose-category prompt. Example: a dataValue
            // matching no id but a value of "Food" shows "Food", and load gets a null icon url.
            val category = categories.firstOrNull { it.id == metadata?.dataValue }
            binding.tvLabelValue.text = category?.getName(languageCode) ?: metadata?.value
                ?: binding.root.context.getString(R.string.gmoney_title_choose_category)
            appImageLoader.load(binding.ivCategory, category?.icon?.iconUrl, R.drawable.gmoney_ic_general_category)
        }
    }

    /** A payment reference, which a tap shows, or (no entry) the row that adds one. */
    inner class PaymentReferenceHolder(val binding: GmoneyItemPaymentReferenceBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null for the add row. It is set on each bind, so the listener set once in init acts on
         * the row currently shown.
         */
        private var reference: PaymentReference? = null

        init {
            // The delete icon is hidden once, at creation, and nothing in this adapter shows it
            // again.
            binding.ivDelete.isVisible = false
            binding.root.setOnClickListener {
                reference?.let { transactionsDetailsActions.onClickViewPaymentReference(it) }
                    ?: transactionsDetailsActions.onClickAddPaymentReference(null)
            }
        }

        fun bind(body: TransactionBody) {
            // The entry's dataValue, value and valueIcon become the reference, its number and its
            // download url.
            reference = body.metadata?.firstOrNull()?.let { PaymentReference(it.dataValue, refNumber = it.value, downloadUrl = it.valueIcon) }
            binding.gvReference.isVisible = reference != null
            binding.tvAddReference.isVisible = reference == null
            // A null or empty number shows "--".
            binding.tvReferenceNo.text = reference?.refNumber.orEmpty().ifEmpty { "--" }
            binding.ivReference.isVisible = reference?.downloadUrl != null
            appImageLoader.load(binding.ivReference, reference?.downloadUrl, R.drawable.gmoney_ic_reference)
        }
    }

    /** The payment's place: its address, and a marker on the map. */
    inner class LocationHolder(val binding: GmoneyItemTransactionLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // MapView needs onCreate before getMapAsync can deliver a map. Here it is given no
            // saved state.
            binding.mapView.onCreate(null)
        }

        fun bind(body: TransactionBody) {
            val metadata = body.metadata?.firstOrNull()
            binding.tvLocation.text = metadata?.label
            binding.tvAddress.text = metadata?.value
            // The map is cleared on each bind, so a recycled holder drops the previous
            // transaction's marker. With no coordinates, the map stays empty and the camera is not
            // moved.
            binding.mapView.getMapAsync { map ->
                map.clear()
                metadata?.coordinates?.let {
                    map.addMarker(MarkerOptions().position(it))
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
                }
            }
        }
    }

    inner class SupportTypeHolder(val binding: GmoneyItemTransactionSupportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnContactSupport.setOnClickListener(SupportTypeClickListener(this@TransactionDetailsAdapter))
            binding.btnViewWalletHistory.setOnClickListener { transactionsDetailsActions.onClickWalletHistory() }
        }

        fun bind() {
            // The wallet-history button is shown only when the user did not come from the wallet
            // history.
            binding.btnViewWalletHistory.visibility = if (isFromHistory) View.GONE else View.VISIBLE
        }
    }
}
