/*
 * Shows a bottom sheet whose whole content is one padded TextView built in code rather than from a
 * layout. newInstance stores the return sale date in the fragment's arguments, and onCreateView
 * reads it back to choose between two messages.
 */
package com.lorrorel.intercity.presentation.tripbooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.intercity.R
import java.text.DateFormat
import java.util.Date

/** Tells what a round trip is on this route and until when its return can be booked. */
class RoundTripBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments, as happens when it is created
        // without newInstance. A missing key reads as 0.
        val returnSaleDate = requireArguments().getLong(ARG_RETURN_SALE_DATE)
        // Only a positive date is shown, formatted as a long date in the default locale and time
        // zone. A value of 0 or below falls back to the general text.
        val message = if (returnSaleDate > 0L) {
            getString(
                R.string.intercity_txt_round_trip_sale_until,
                DateFormat.getDateInstance(DateFormat.LONG).format(Date(returnSaleDate))
            )
        } else {
            getString(R.string.intercity_txt_round_trip)
        }
        return TextView(requireContext()).apply {
            text = message
            setPadding(24.dpToPx, 24.dpToPx, 24.dpToPx, 32.dpToPx)
        }
    }

    companion object {
        private const val ARG_RETURN_SALE_DATE = "return_sale_date"

        /** [returnSaleDate] in milliseconds; 0 when the route gives no date. */
        @JvmStatic
        fun newInstance(returnSaleDate: Long) = RoundTripBottomSheetFragment().apply {
            arguments = bundleOf(ARG_RETURN_SALE_DATE to returnSaleDate)
        }
    }
}
