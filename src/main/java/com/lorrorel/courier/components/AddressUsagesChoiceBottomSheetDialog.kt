/*
 * Bottom sheet that lists AddressServiceChoice rows and hands the tapped one to a callback.
 * newInstance puts the title, message and choice list into the arguments and keeps the callback in
 * a field. onCreate reads the arguments back into fields. onViewCreated builds the list and text
 * views from those fields. Tapping a row calls the callback and then dismisses the sheet. The
 * close icon and tvButton1 only dismiss it.
 */
package com.lorrorel.courier.components

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.address.models.AddressServiceChoice
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.courier.databinding.DialogAddressUsageChoiceBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddressUsagesChoiceBottomSheetDialog:
    Hilt_AddressUsagesChoiceBottomSheetDialog<DialogAddressUsageChoiceBinding>(DialogAddressUsageChoiceBinding::inflate) {

    @Inject
    lateinit var imageLoader: AppImageLoader
    var message: String? = null
    var title: String? = null
    /**
     * Filled only from the arguments in onCreate. The adapter gets this same list, so it must be
     * filled before onViewCreated runs.
     */
    val details = arrayListOf<AddressServiceChoice>()
    /**
     * Not stored in the arguments. After the system recreates the dialog, this is the empty
     * default, so the restored sheet closes (onCreate).
     */
    private var onClickSubmit: (AddressServiceChoice) -> Unit = {}

    companion object {
        const val TAG = "AddressUsagesChoiceBottomSheetDialog"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null,
            detail: ArrayList<AddressServiceChoice>? = null,
            onClickSubmit: (choice: AddressServiceChoice) -> Unit,
        ): AddressUsagesChoiceBottomSheetDialog {
            return AddressUsagesChoiceBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString("argTitle", title)
                    putString("argMessage", message)
                    putParcelableArrayList("argDetails", detail)
                }
                // The callback is set on the instance rather than written into the Bundle, unlike
                // the other three values.
                this.onClickSubmit = onClickSubmit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are still read below even when dismiss has been requested here.
        if (savedInstanceState != null) dismiss()
        arguments?.let {
            title = it.getString("argTitle")
            message = it.getString("argMessage")
            // If the list key is missing, an empty list is added instead, so the adapter shows no
            // rows.
            details.addAll(
                BundleCompat.getParcelableArrayList(
                    it,
                    "argDetails",
                    AddressServiceChoice::class.java
                ) ?: arrayListOf()
            )
        }

        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss, so it receives the choice while the sheet is still
        // showing.
        binding.rcvDetails.adapter = AddressUsagesChoiceAdapter(details) {
            onClickSubmit.invoke(it)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // A null title hides its view rather than leaving an empty gap. The message below is
        // handled the same way.
        title?.let {
            binding.tvTitle.text = it.toHtml()
        } ?: kotlin.run {
            binding.tvTitle.visibility = View.GONE
        }

        message?.let {
            binding.tvMessage.text = it.toHtml()
        } ?: kotlin.run {
            binding.tvMessage.visibility = View.GONE
        }

        // This button only closes the sheet and never calls onClickSubmit.
        binding.tvButton1.setOnClickListener {
            dismiss()
        }
    }
}
