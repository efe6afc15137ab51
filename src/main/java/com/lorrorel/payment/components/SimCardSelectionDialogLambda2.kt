/*
 * Handles a view click in one of two ways, chosen by classId. With 0, it treats the fragment as a
 * SimCardSelectionDialog, runs that dialog's first SIM callback and closes it. With any other
 * value, it treats the fragment as a DestinationSelectionFragment and switches its map between
 * satellite and normal, keeping the satellite icon in step.
 */
package com.lorrorel.payment.components

import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.lorrorel.core.R
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment

// Click handler shared by several fragments; classId selects which fragment it acts on.
class SimCardSelectionDialogLambda2(private val fragment: Fragment, private val classId: Int) :
    View.OnClickListener {
  override fun onClick(view: View) {
    when (classId) {
      0 -> {
        val dialog = fragment as SimCardSelectionDialog
        dialog.onClickSim1.invoke()
        dialog.dismiss()
      }
      else -> {
        // A fragment of any other type makes this cast throw. If googleMap is null, the comparison
        // is false, so the else branch only swaps the icon.
        val destinationFragment = fragment as DestinationSelectionFragment
        // Toggle between satellite and normal map types.
        if (
            destinationFragment.googleMap?.getMapType() ==
                GoogleMap.MAP_TYPE_SATELLITE
        ) {
          destinationFragment.googleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
          destinationFragment.binding
              .ivSatellite
              .setImageResource(R.drawable.ic_default_satellite_view)
        } else {
          destinationFragment.binding
              .ivSatellite
              .setImageResource(R.drawable.ic_satellite_view)
          destinationFragment.googleMap?.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
        }
      }
    }
  }
}
