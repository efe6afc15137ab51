/*
 * Shows a vehicle's name, description, icon, surge badge and a list of detail rows in a bottom
 * sheet. Callers build it through newInstance, which packs the vehicle and details into the
 * fragment arguments. onCreate unpacks them into fields, and onViewCreated then binds those fields
 * to the views and sets whether the sheet can be dragged.
 */
package com.lorrorel.invoice.component

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.utils.Utils
import com.lorrorel.invoice.adapter.InvoiceDetailsAdapter
import com.lorrorel.invoice.databinding.DialogVehicleDetailsBinding
import com.lorrorel.invoice.models.Detail
import com.lorrorel.invoice.models.Vehicle
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class VehicleDetailsDialog : Hilt_VehicleDetailsDialog<DialogVehicleDetailsBinding>(
    DialogVehicleDetailsBinding::inflate
) {

    companion object {
        const val TAG = "VehicleDetailsDialog"
        const val ARG_VEHICLE = "argVehicle"
        const val ARG_DETAILS = "argDetails"

        @JvmStatic
        fun newInstance(
            vehicleType: Vehicle? = null,
            detail: ArrayList<Detail>? = null
        ): VehicleDetailsDialog {
            val args = Bundle()
            val dialog = VehicleDetailsDialog()

            args.apply {
                putParcelable(ARG_VEHICLE, vehicleType)
                putParcelableArrayList(ARG_DETAILS, detail)
            }

            dialog.arguments = args
            return dialog
        }
    }

    private var vehicle: Vehicle? = null
    private val details = ArrayList<Detail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vehicle = BundleCompat.getParcelable(it, ARG_VEHICLE, Vehicle::class.java)
            // Falls back to an empty list, so the adapter never receives null.
            details.addAll(
                BundleCompat.getParcelableArrayList(it, ARG_DETAILS, Detail::class.java) ?: arrayListOf()
            )
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvTitle.text = vehicle?.name
            tvText.text = vehicle?.description
            rcvDetails.adapter = InvoiceDetailsAdapter(details)
            // Shown only when the flag is exactly true, so a null vehicle or null flag hides the
            // badge.
            tvSurge.visibility = if (vehicle?.isApplySurgePrice == true) View.VISIBLE else View.GONE
            ivPicture.loadUrl(vehicle?.icon, placeHolder = R.drawable.ic_lorrorel_default)
            ivClose.setOnClickListener { this@VehicleDetailsDialog.dismiss() }
        }

        // Dragging is only enabled when the content is taller than the screen
        postSafe(binding.root) {
            // For example, content 2400 px tall on a 2200 px screen stays draggable, while 1200 px
            // content does not.
            val height = binding.root.height

            // The type check guards the cast; any other dialog type leaves dragging unchanged.
            if (dialog is BottomSheetDialog) {
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog.behavior.isDraggable = height > Utils.screenHeight
            }
        }
    }
}
