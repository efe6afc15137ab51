/*
 * A bottom sheet that shows a title, a message and a list of invoice Detail items. newInstance
 * packs all three into the fragment arguments. onViewCreated reads them back and hands the list to
 * a CourierConfirmInvoiceAdapter, which receives the Hilt-injected image loader. The close icon
 * dismisses the sheet.
 */
package com.lorrorel.courier.components

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lorrorel.core.AppImageLoader
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmInvoiceAdapter
import com.lorrorel.courier.courierConfirmTrip.Detail
import com.lorrorel.courier.databinding.DialogCourierInvoiceBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.view.View

/**
 * Hilt generates Hilt_CourierInvoiceDialog on top of BaseBottomSheetDialogFragment, and the
 * inflate reference lets the base create the binding used below.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CourierInvoiceDialog : Hilt_CourierInvoiceDialog<DialogCourierInvoiceBinding>(DialogCourierInvoiceBinding::inflate) {

    /**
     * Injected before onViewCreated runs, so it is ready when the adapter is built.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvTitle.text = arguments?.getString(ARG_TITLE)
        binding.tvMessage.text = arguments?.getString(ARG_SUBTITLE)

        // requireArguments throws if the dialog was created without arguments. If the invoice list
        // is missing, an empty list is shown instead.
        val list = BundleCompat.getParcelableArrayList(requireArguments(), ARG_INVOICE, Detail::class.java) ?: arrayListOf()
        val adapter = CourierConfirmInvoiceAdapter(appImageLoader)
        binding.rcvInvoice.adapter = adapter
        adapter.updateList(list)
    }

    companion object {

        const val TAG = "CashCollectionInvoiceDialog"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_SUBTITLE = "argSubTitle"
        private const val ARG_INVOICE = "argInvoice"

        /**
         * Title and subtitle default to null, which leaves those text views empty, while the
         * invoice list is required.
         */
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            invoices: ArrayList<Detail>,
        ) = CourierInvoiceDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_SUBTITLE to subTitle, ARG_INVOICE to invoices)
        }
    }
}
