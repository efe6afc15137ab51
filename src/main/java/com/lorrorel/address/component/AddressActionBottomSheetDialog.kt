/*
 * A bottom sheet that shows one address's title and text, an optional list of service choices and
 * edit, share and delete actions. newInstance puts the address and the choice list into the
 * arguments bundle but sets the two callbacks directly on the instance. onCreate reads the bundle
 * back into addressItem and details, and onViewCreated builds every view from those fields. A tap
 * on a service row goes to onClickService, while each action first dismisses the sheet and then
 * calls the matching OnAddressBookAction method.
 */
package com.lorrorel.address.component

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.lorrorel.address.R
import com.lorrorel.address.databinding.DialogAddressActionBinding
import com.lorrorel.address.models.AddressServiceChoice
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.OnAddressBookAction
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.AddressItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddressActionBottomSheetDialog :
  Hilt_AddressActionBottomSheetDialog<DialogAddressActionBinding>(DialogAddressActionBinding::inflate),
  View.OnClickListener {

    /**
     * Filled from the arguments in onCreate; every use in onViewCreated reads it null-safely, so a
     * missing address leaves the title and message text built from nulls.
     */
    var addressItem: AddressItem? = null
    /**
     * Added to, never replaced, in onCreate; it is the same list the service adapter reads.
     */
    val details: ArrayList<AddressServiceChoice> = ArrayList()
    /**
     * Set only by newInstance and kept out of the arguments bundle; until then it is a no-op.
     */
    var onClickService: (AddressServiceChoice) -> Unit = { _ -> }
    var onAddressBookAction: OnAddressBookAction? = null

    @Inject lateinit var imageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // requireArguments() returns the same bundle as it here, since this block runs only
            // when arguments is non-null.
            addressItem = BundleCompat.getParcelable(requireArguments(), "argAddressItem", AddressItem::class.java)
            // A missing or null list adds nothing, leaving details empty so the services group is
            // hidden.
            details.addAll(BundleCompat.getParcelableArrayList(it, "argDetails", AddressServiceChoice::class.java) ?: ArrayList())
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whether the service group is shown depends only on the list read in onCreate; the
        // adapter is attached only when there is something to show.
        if (details.isEmpty()) {
            binding.gvServices.isVisible = false
        } else {
            binding.gvServices.isVisible = true
            binding.rcvDetails.adapter = AddressServiceChoiceAdapter(details) { onClickService(it) }
        }
        binding.ivClose.setOnClickListener { this.dismiss() }
        binding.ivEdit.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        // locationType 1 maps to the home label and 2 to the work label; any other value, or no
        // address, gives no label.
        val title =
          if (addressItem?.locationType == 1) {
                getString(R.string.address_book_text_home)
            } else if (addressItem?.locationType == 2) {
                getString(R.string.address_book_text_work)
            } else {
                null
            }
        // For example, label "Home" and item title "Main St" give "Home Main St"; with no label
        // the item title is used as is and may be null.
        val addressTitle = if (title.isNullOrEmpty()) addressItem?.title else "$title ${addressItem?.title.orEmpty()}"
        // The contact line is added only when contactName is non-empty, but the text shows
        // contactNumber, e.g. "12 Oak Rd, Tel. 0123".
        val addressText =
          if (addressItem?.contactName?.isNotEmpty() == true) {
                "${addressItem?.address}, Tel. ${addressItem?.contactNumber}"
            } else {
                addressItem?.address
            }
        // Only home and work addresses change share and delete visibility: both show only when
        // hasValidLocation() is true. Other types keep the layout's own visibility.
        if (addressItem?.locationType == 1 || addressItem?.locationType == 2) {
            binding.gvDelete.isVisible = addressItem?.hasValidLocation() == true
            binding.gvShare.isVisible = addressItem?.hasValidLocation() == true
        }
        binding.tvTitle.text = addressTitle.toHtml()
        binding.tvMessage.text = addressText.toHtml()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivEdit, R.id.tvEdit -> {
                // The sheet is dismissed before the callback runs, so whatever the callback opens
                // is not shown under this sheet.
                dismiss()
                onAddressBookAction?.onClickEdit()
            }
            R.id.ivShare, R.id.tvShare -> {
                dismiss()
                onAddressBookAction?.onClickShare()
            }
            R.id.ivDelete, R.id.tvDelete -> {
                dismiss()
                onAddressBookAction?.onClickDelete()
            }
            else -> {}
        }
    }

    companion object {
        const val TAG = "AddressActionBottomSheetDialog"

        @JvmStatic
        fun newInstance(
          addressItem: AddressItem,
          detail: ArrayList<AddressServiceChoice>? = null,
          onClickService: (AddressServiceChoice) -> Unit,
          onAddressBookAction: OnAddressBookAction? = null,
        ): AddressActionBottomSheetDialog {
            val dialog = AddressActionBottomSheetDialog()
            val args = Bundle()
            args.putParcelable("argAddressItem", addressItem)
            // A null detail list is stored as null, and onCreate turns it into an empty list.
            args.putParcelableArrayList("argDetails", detail)
            dialog.arguments = args
            dialog.onClickService = onClickService
            dialog.onAddressBookAction = onAddressBookAction
            return dialog
        }
    }
}
