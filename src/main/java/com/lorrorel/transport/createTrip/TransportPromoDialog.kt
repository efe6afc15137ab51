/*
 * Builds a one-button alert dialog that describes a vehicle type's promotion. newInstance stores
 * the promotion, vehicle name and code in the arguments bundle, and onCreateDialog reads them
 * back.
 */
package com.lorrorel.transport.createTrip

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment

/** Tells what the promotion on a vehicle type is: its title, its text and the code it uses. */
class TransportPromoDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Each argument may be absent or null, so every value read here is nullable.
        val tripPromo = BundleCompat.getParcelable(args, ARG_TRIP_PROMO, TripPromo::class.java)
        val vehicleName = args.getString(ARG_VEHICLE_NAME)
        val promoCode = args.getString(ARG_PROMO_CODE)
        // The message is the description, then the code on its own line; a blank code is dropped,
        // so description Save with a code of spaces gives just Save.
        val message = listOfNotNull(
            tripPromo?.description,
            promoCode?.takeIf { it.isNotBlank() }
        ).joinToString("\n")
        // The title joins the promo title and the vehicle name with a spaced dash and skips nulls,
        // so Discounted ride and Car give Discounted ride - Car.
        return MaterialAlertDialogBuilder(requireContext(), R.style.BaseMaterialAlertDialog)
            .setTitle(listOfNotNull(tripPromo?.title, vehicleName).joinToString(" - "))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        const val TAG = "TransportPromoDialog"
        private const val ARG_TRIP_PROMO = "trip_promo"
        private const val ARG_VEHICLE_NAME = "vehicle_name"
        private const val ARG_PROMO_CODE = "promo_code"

        @JvmStatic
        fun newInstance(tripPromo: TripPromo?, vehicleName: String?, promoCode: String?) =
            TransportPromoDialog().apply {
                arguments = bundleOf(
                    ARG_TRIP_PROMO to tripPromo,
                    ARG_VEHICLE_NAME to vehicleName,
                    ARG_PROMO_CODE to promoCode
                )
            }
    }
}
