/*
 * Shows a list of payment references as a horizontal list, or an add prompt when the list is
 * empty. updatePaymentReferences switches between the prompt (clReference) and the RecyclerView,
 * then hands the list to PaymentReferenceAdapter, which diffs it with DiffUtil and always adds an
 * add tile after the last item. Clicks from the prompt, the item tiles and the add tile all go
 * through referenceClickListener, which is read at click time, so a listener set after
 * construction still receives them. The adapter and item decoration are only installed outside
 * edit mode.
 */
package com.lorrorel.money.presentation.paymentReference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.money.R
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.databinding.GmoneyItemPaymentReferenceBinding
import com.lorrorel.money.databinding.GmoneyPaymentReferenceBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class PaymentReferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PaymentReferenceView(context, attrs, defStyleAttr) {

    val binding: GmoneyPaymentReferenceBinding
    /**
     * Clicks that happen before setOnPaymentReferenceClickListener is called are dropped, because
     * every forwarding call here uses ?.
     */
    private var referenceClickListener: OnPaymentReferenceClickListener? = null

    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * Injection must happen before the adapter below is built, since the adapter is given
     * appImageLoader at construction. The layout editor's edit mode skips both injection and the
     * adapter setup.
     */
    init {
        if (!isInEditMode) {
            inject()
        }

        // Passing this as the parent attaches the inflated layout directly inside this view.
        binding = GmoneyPaymentReferenceBinding.inflate(LayoutInflater.from(context), this)

        context.theme
            .obtainStyledAttributes(attrs, R.styleable.PaymentReferenceView, 0, 0)
            .recycle()

        // The empty-state prompt reports the same add action as the add tile in the list.
        binding.clReference.setOnSingleClickListener { referenceClickListener?.onClickAdd() }
        if (!isInEditMode) {
            binding.rcvPaymentReference.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    context,
                    com.lorrorel.core.R.dimen.activity_horizontal_margin,
                    com.lorrorel.core.R.dimen.dimen_address_padding,
                    true
                )
            )
            // The adapter gets a forwarding object rather than the field's value, because the
            // field is still null at this point. Each forwarding call reads the current
            // referenceClickListener, so a later setter call takes effect.
            binding.rcvPaymentReference.adapter =
                PaymentReferenceAdapter(
                    appImageLoader,
                    object : OnPaymentReferenceClickListener {
                        override fun onClickAdd() {
                            referenceClickListener?.onClickAdd()
                        }

                        override fun onClickDelete(paymentReference: PaymentReference) {
                            referenceClickListener?.onClickDelete(paymentReference)
                        }

                        override fun onClickView(paymentReference: PaymentReference) {
                            referenceClickListener?.onClickView(paymentReference)
                        }
                    }
                )
        }
    }

    class PaymentReferenceAdapter(
        val appImageLoader: AppImageLoader,
        val referenceClickListener: OnPaymentReferenceClickListener? = null,
    ) : RecyclerView.Adapter<ViewHolder>() {

        /**
         * View type of the trailing add tile. Real references use view type 0.
         */
        private val addMore = 1
        private val paymentReferences = ArrayList<PaymentReference>()

        override fun getItemViewType(position: Int): Int {
            // With 2 references, lastIndex is 1, so positions 0 and 1 give 0 and position 2 gives
            // addMore. With an empty list, lastIndex is -1, so position 0 is the add tile.
            return if (position > paymentReferences.lastIndex) addMore else 0
        }

        /**
         * One extra slot for the add tile, so the count is at least 1 even for an empty list.
         */
        override fun getItemCount() = paymentReferences.size + 1

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The add tile has no data to bind; its setup happens once, in its init.
            if (holder is PaymentReferenceViewHolder) {
                holder.bind(paymentReferences[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Both view types inflate the same item layout; they differ only in how each holder
            // sets up its views.
            if (viewType == addMore) {
                val view =
                    GmoneyItemPaymentReferenceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return AddMorePaymentReferenceViewHolder(view)
            }
            val view =
                GmoneyItemPaymentReferenceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PaymentReferenceViewHolder(view)
        }

        /**
         * Listeners are attached once per holder. The position is read at click time, so a
         * recycled holder reports the item it currently shows.
         */
        inner class PaymentReferenceViewHolder(val binding: GmoneyItemPaymentReferenceBinding) :
            ViewHolder(binding.root) {

            init {
                binding.ivDelete.setOnSingleClickListener {
                    // NO_POSITION means the holder has no position, for example while its removal is
                    // animating. Indexing with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // Item holders only exist at positions below paymentReferences.size,
                        // because the add tile is always last, so a valid position indexes the
                        // list directly.
                        val ref = paymentReferences[absoluteAdapterPosition]
                        referenceClickListener?.onClickDelete(ref)
                    }
                }
                binding.root.setOnClickListener {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        val ref = paymentReferences[absoluteAdapterPosition]
                        referenceClickListener?.onClickView(ref)
                    }
                }

                // Item tiles hide the add label and show gvReference, while the add tile hides
                // gvReference.
                binding.tvAddReference.isVisible = false
                binding.gvReference.isVisible = true
            }

            fun bind(reference: PaymentReference) {
                // A null or empty refNumber shows as "--".
                binding.tvReferenceNo.text = reference.refNumber.orEmpty().ifEmpty { "--" }
                // The delete icon appears only for entries without a downloadUrl.
                if (reference.downloadUrl != null) {
                    binding.ivDelete.isVisible = false
                } else {
                    binding.ivDelete.isVisible = true
                }
                // If there is neither a downloadUrl nor a local filePath, the tile shows the
                // generic reference icon. Otherwise a mimetype containing "pdf" shows the PDF
                // icon, and any other type loads an image preview, taken from the URL when one is
                // present.
                if (reference.downloadUrl == null && reference.filePath.isNullOrEmpty()) {
                    binding.ivReference.isVisible = false
                    binding.ivAddReference.isVisible = true
                    binding.ivAddReference.setImageResource(R.drawable.gmoney_ic_reference)
                } else {
                    if (reference.mimetype?.contains("pdf") == true) {
                        binding.ivAddReference.isVisible = true
                        binding.ivAddReference.setImageResource(R.drawable.gmoney_ic_pdf)
                        binding.ivReference.isVisible = false
                    } else {
                        binding.ivReference.isVisible = true
                        binding.ivAddReference.isVisible = false
                        if (reference.downloadUrl != null) {
                            appImageLoader.load(
                                binding.ivReference,
                                reference.downloadUrl,
                                com.lorrorel.core.R.drawable.ic_lorrorel_default,
                                CenterCrop()
                            )
                        } else {
                            // filePath is non-null here: downloadUrl is null, and the first branch
                            // would have caught a null or empty filePath.
                            appImageLoader.load(
                                binding.ivReference,
                                File(reference.filePath!!),
                                com.lorrorel.core.R.drawable.ic_lorrorel_default,
                                CenterCrop()
                            )
                        }
                    }
                }
            }
        }

        /**
         * The add tile reuses the item layout, hiding gvReference and showing the reference icon.
         */
        inner class AddMorePaymentReferenceViewHolder(
            val binding: GmoneyItemPaymentReferenceBinding
        ) : ViewHolder(binding.root) {

            init {
                binding.gvReference.isVisible = false
                binding.ivAddReference.setImageResource(R.drawable.gmoney_ic_reference)
                binding.root.setOnSingleClickListener {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        referenceClickListener?.onClickAdd()
                    }
                }
            }
        }

        fun updateList(newItems: List<PaymentReference>) {
            // The callback holds the live paymentReferences list rather than a copy. calculateDiff
            // must therefore run before clear and addAll, or the old and new lists would be
            // compared as identical.
            val diffCallback = PaymentReferenceDiffCallback(paymentReferences, newItems)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            paymentReferences.clear()
            paymentReferences.addAll(newItems)
            // Dispatch updates to the adapter
            diffResult.dispatchUpdatesTo(this)
        }

        // DiffUtil.Callback implementation
        class PaymentReferenceDiffCallback(
            private val oldList: List<PaymentReference>,
            private val newList: List<PaymentReference>
        ) : DiffUtil.Callback() {

            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            /**
             * Items are matched by PaymentReference equality. areContentsTheSame is only asked
             * about pairs that pass this test.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Compare items by equality
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Compare the contents of the two items
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Only these four fields decide whether a matched item is rebound; downloadUrl is
                // not among them.
                return oldItem.refNumber == newItem.refNumber &&
                    oldItem.mimetype == newItem.mimetype &&
                    oldItem.filename == newItem.filename &&
                    oldItem.filePath == newItem.filePath
            }
        }
    }

    /**
     * Replaces any earlier listener. The forwarding object in the adapter picks up the new one on
     * the next click.
     */
    fun setOnPaymentReferenceClickListener(referenceClickListener: OnPaymentReferenceClickListener) {
        this.referenceClickListener = referenceClickListener
    }

    /** Update label text */
    fun updateHint(hint: String?) {
        // A null or empty hint leaves the current label text unchanged.
        if (!hint.isNullOrEmpty()) binding.clReference.text = hint
    }

    /** Updates referenceNumber list */
    fun updatePaymentReferences(paymentReferences: List<PaymentReference>) {
        // Exactly one of the empty-state prompt and the list is visible at a time.
        binding.clReference.isVisible = paymentReferences.isEmpty()
        binding.rcvPaymentReference.isVisible = paymentReferences.isNotEmpty()
        // The cast depends on the adapter installed in init, which only happens outside edit mode.
        val adapter = binding.rcvPaymentReference.adapter as PaymentReferenceAdapter
        adapter.updateList(paymentReferences)
    }
}
