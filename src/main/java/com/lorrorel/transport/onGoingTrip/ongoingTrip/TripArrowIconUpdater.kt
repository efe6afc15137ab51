/*
 * Updates the trip detail sheet arrow from a mode code and the fragment's trip status. Mode 3
 * shows the drop-down drawable and mode 4 shows the drop-up one. The arrow is then tinted for the
 * trip status.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.lorrorel.core.models.TripStatus
import com.lorrorel.transport.databinding.FragmentTripBinding

/**
 * Swaps the trip detail sheet arrow for the given sheet state and tints it by trip status.
 */
class TripArrowIconUpdater(private val mode: Int, private val fragment: TripFragment) :
    Function1<FragmentTripBinding, Unit> {

    override fun invoke(binding: FragmentTripBinding) {
        // Any mode other than 3 or 4 keeps the current drawable, and the tint below is still
        // applied to it.
        when (mode) {
            3 -> {
                binding.llTripDetail.ivSheetArrow.setImageDrawable(
                    ContextCompat.getDrawable(fragment.onGoingTripActivity, com.lorrorel.core.R.drawable.ic_drop_down_bottomsheet)
                )
            }

            4 -> {
                binding.llTripDetail.ivSheetArrow.setImageDrawable(
                    ContextCompat.getDrawable(fragment.onGoingTripActivity, com.lorrorel.core.R.drawable.ic_drop_up_bottomsheet)
                )
            }
        }

        // Accepted trips get a light grey arrow, and every other status gets white.
        if (fragment.getTripStatus() == TripStatus.ACCEPTED) {
            binding.llTripDetail.ivSheetArrow.drawable
                .setTint(Color.parseColor("#D8D8D8"))
        } else {
            binding.llTripDetail.ivSheetArrow.drawable
                .setTint(Color.parseColor("#FFFFFF"))
        }
    }
}
