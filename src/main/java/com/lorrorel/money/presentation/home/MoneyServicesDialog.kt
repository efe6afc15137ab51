/*
 * Shows a bottom sheet that lists the child services of one parent service and passes the tapped
 * child back to the caller. newInstance stores the services and the parent in the arguments and
 * keeps the click callback in a field. onCreate reads them back, and onViewCreated fills the
 * header, the count, the icon and the list. The sheet opens expanded and expands again while the
 * list still has rows below.
 */
package com.lorrorel.money.presentation.home

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogChildServicesBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class MoneyServicesDialog : Hilt_MoneyServicesDialog<DialogChildServicesBinding>(
    DialogChildServicesBinding::inflate
) {

    private val homeServices = arrayListOf<Service>()
    private var selectedParentService: Service? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var onClick: (Service) -> Unit = {}

    companion object {
        const val TAG = "MoneyServicesDialog"
        private const val argServices = "argServices"
        private const val argSelectedParentService = "argSelectedParentService"

        @JvmStatic
        fun newInstance(
            services: ArrayList<Service>?,
            selectedParentService: Service?,
            onClick: (Service) -> Unit
        ): MoneyServicesDialog {
            val args = Bundle()
            val dialog = MoneyServicesDialog()
            args.putParcelableArrayList(argServices, services)
            args.putParcelable(argSelectedParentService, selectedParentService)
            dialog.arguments = args
            // The callback lives only in this field, not in the arguments, so a dialog recreated
            // by the framework keeps the no-op default and closes (onCreate).
            dialog.onClick = onClick
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is asked to close, but the arguments below are still read, so the
        // view can be built before the dismiss completes.
        if (savedInstanceState != null) dismiss()
        arguments?.let {
            // When the list is missing, orEmpty adds nothing, so the sheet shows an empty list and
            // a count of 0.
            BundleCompat.getParcelableArrayList(it, argServices, Service::class.java).also { list ->
                homeServices.addAll(list.orEmpty())
            }
            // A missing parent leaves the header name null and makes the icon load fall back to
            // the default drawable.
            selectedParentService = BundleCompat.getParcelable(it, argSelectedParentService, Service::class.java)
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvServiceName.text = selectedParentService?.name
        // The size is passed as text, so three services put "3" into the count string.
        binding.tvServiceCount.text = getString(R.string.home_sub_service_count, homeServices.size.toString())
        appImageLoader.load(binding.ivService, selectedParentService?.icon, R.drawable.ic_lorrorel_default, CenterCrop())
        // Each tap runs the callback first and then removes the sheet at once with dismissNow, so
        // a second tap cannot reach the callback again through this sheet.
        binding.rcvHome.adapter = MoneyChildServicesAdapter(appImageLoader, homeServices) { service ->
            onClick(service)
            dismissNow()
        }

        binding.ivClose.setOnClickListener { dismiss() }

        // Expand the collapsed bottom sheet while the list still has content further down
        binding.rcvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A direction of 1 checks for content below, so a sheet already scrolled to the
                // end is left in its current state.
                if (recyclerView.canScrollVertically(1)) {
                    if (dialog is BottomSheetDialog) {
                        val behavior = (dialog as BottomSheetDialog).behavior
                        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }
        })

        // Runs after the root view is posted, once the sheet has been laid out, so the forced
        // expanded state sees its real height.
        postSafe(binding.root) {
            forceExpanded()
        }
    }
}
