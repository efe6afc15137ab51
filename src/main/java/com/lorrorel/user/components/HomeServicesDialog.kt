/*
 * Bottom sheet that lists the child services of one parent service and hands the tapped child to a
 * callback. newInstance packs the list and parent into the arguments bundle and keeps the callback
 * on the instance. onCreate reads the bundle back into fields, and onViewCreated fills the header,
 * builds the adapter and wires the close button. A scroll listener expands a collapsed sheet while
 * the list still has rows below, and a deferred zero-distance scroll runs that check once after
 * layout.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.View

import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogChildServicesBinding
import com.lorrorel.user.home.HomeSubServicesAdapter
import com.lorrorel.user.models.Service

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class HomeServicesDialog : Hilt_HomeServicesDialog<DialogChildServicesBinding>(
    DialogChildServicesBinding::inflate
) {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var selectedParentService: Service? = null
    /**
     * Filled once in onCreate from the arguments; it stays empty if no arguments were set.
     */
    private val homeServices = arrayListOf<Service>()

    /**
     * Starts as a no-op and is set only in newInstance; unlike the list and parent service, it is
     * held in memory rather than in the arguments bundle.
     */
    private var onClick: (Service) -> Unit = { }

    companion object {
        const val TAG = "HomeServicesDialog"

        @JvmStatic
        fun newInstance(
            services: ArrayList<Service>?,
            selectedParentService: Service?,
            onClick: (Service) -> Unit
        ): HomeServicesDialog {
            return HomeServicesDialog().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreate.
                    putParcelableArrayList("argServices", services)
                    putParcelable("argSelectedParentService", selectedParentService)
                }
                this.onClick = onClick
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val services = BundleCompat.getParcelableArrayList(
                it,
                "argServices",
                Service::class.java
            ) ?: arrayListOf()
            homeServices.addAll(services)
            selectedParentService =
                BundleCompat.getParcelable(it, "argSelectedParentService", Service::class.java)
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvServiceName.text = selectedParentService?.name
        binding.tvServiceCount.text =
            getString(com.lorrorel.core.R.string.home_sub_service_count, "${homeServices.size}")
        appImageLoader.load(
            binding.ivService,
            selectedParentService?.icon,
            R.drawable.ic_lorrorel_default,
            CenterCrop()
        )
        // The sheet is closed before the chosen service is forwarded to the callback.
        binding.rcvHome.adapter = HomeSubServicesAdapter(appImageLoader, homeServices) {
            safeClose()
            onClick.invoke(it)
        }
        binding.ivClose.setOnClickListener { safeClose() }

        binding.rcvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Expand the collapsed sheet while the list can still scroll down
                if (recyclerView.canScrollVertically(1)) {
                    // The type check also covers a null dialog, so the cast below cannot fail.
                    if (dialog is BottomSheetDialog) {
                        with((dialog as BottomSheetDialog).behavior) {
                            if (this.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                this.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                }
            }
        })

        // Deferring through the root view lets the list lay out first, so canScrollVertically
        // reflects its real content.
        binding.root.postSafe {
            // We want to trigger onScroll callback
            binding.rcvHome.scrollBy(0, 0)
        }
    }
}
