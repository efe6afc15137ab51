/*
 * Shows a bottom sheet listing AllowedDocument entries and reports the tapped one through a
 * callback. newInstance puts the list in the arguments and stores the callback in a field.
 * onCreate copies the list into documents, and onViewCreated gives that same list to
 * DocumentTypeAdapter. A tap on a row's card looks up the item by adapter position and passes it
 * to the callback.
 */
package com.lorrorel.money.presentation.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.money.R
import com.lorrorel.money.data.models.AllowedDocument
import com.lorrorel.money.databinding.DialogDocumentTypeBinding
import com.lorrorel.money.databinding.GmoneyItemDocumentTypeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * This is a Hilt entry point. Its Hilt_DocumentTypeDialog base takes
 * BaseBottomSheetDialogFragment, named in the annotation, as its superclass.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DocumentTypeDialog :
    Hilt_DocumentTypeDialog<DialogDocumentTypeBinding>(DialogDocumentTypeBinding::inflate) {

    /**
     * Defaults to a no-op, so taps do nothing unless newInstance received a callback. Only the
     * document list goes into the arguments; this field is set directly.
     */
    private var onClick: (AllowedDocument) -> Unit = {}
    private val documents: ArrayList<AllowedDocument> = ArrayList()

    companion object {
        const val TAG = "DocumentTypeDialog"

        @JvmStatic
        fun newInstance(
            documents: ArrayList<AllowedDocument>? = null,
            onClick: (AllowedDocument) -> Unit = {}
        ): DocumentTypeDialog {
            return DocumentTypeDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("argDocuments", documents)
                }

                this.onClick = onClick
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Clearing first stops the list from gaining duplicates if onCreate runs again on the
            // same instance. A missing or null argument list becomes an empty list.
            documents.clear()

            documents.addAll(
                BundleCompat.getParcelableArrayList(it, "argDocuments", AllowedDocument::class.java) ?: ArrayList()
            )
        }

        // Lets a back press or a tap outside the sheet dismiss it.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            ivClose.setOnSingleClickListener(::closeListener)
            // The adapter holds the documents list itself, not a copy, so it shows whatever
            // onCreate loaded.
            rcvDocument.adapter = DocumentTypeAdapter(documents) {
                onClick(it)
            }
        }
    }

    private inner class DocumentTypeAdapter(
        private val itemList: ArrayList<AllowedDocument>,
        private val onClick: (AllowedDocument) -> Unit
    ) : RecyclerView.Adapter<DocumentTypeAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: GmoneyItemDocumentTypeBinding) :
            RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {
            init {
                // Only the card view gets this listener, and the when in onClick matches that
                // card's id.
                binding.cvDocument.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                v?:return

                when(v.id) {
                    // absoluteAdapterPosition is the holder's current position in the adapter. For
                    // example, tapping the third row passes itemList[2].
                    R.id.cvDocument -> onClick(itemList[absoluteAdapterPosition])
                }
            }

            fun bind(item: AllowedDocument) {
                binding.run {
                    tvTitle.text = item.getName()
                    tvSubTitle.text = item.getDescription()
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = itemList[position]

            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = GmoneyItemDocumentTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return ViewHolder(binding)
        }

        override fun getItemCount() = itemList.size
    }
}
