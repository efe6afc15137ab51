/*
 * Shows the trip error screen: the error layout over a map centred on the current location, with a
 * back button that closes the activity and a retry that asks for the trip status again. The retry
 * sets the shared screenStatus to LOADING and calls getStatus. The observer then replaces this
 * fragment, as root, with the loading, transport or trip destination as the state changes. The
 * MapView is created in onViewCreated, and each lifecycle callback below forwards to it.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.FragmentTripErrorBinding
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.lorrorel.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class TripErrorFragment :
    Hilt_TripErrorFragment<FragmentTripErrorBinding>(FragmentTripErrorBinding::inflate),
    OnMapReadyCallback {

    /**
     * Scoped to the activity, so screenStatus is shared with the other fragments of that activity.
     */
    private val onGoingTripViewModel: OnGoingTripViewModel by activityViewModels()
    /**
     * Null until onViewCreated, so the lifecycle forwards below use safe calls and do nothing
     * before then.
     */
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        mapView = binding.mapView
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        binding.cvBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.layoutError.onClickRetryButton {
            // Setting LOADING first makes the observer below move to the initial loading screen
            // while getStatus runs.
            onGoingTripViewModel.screenStatus.value = OnGoingTripViewModel.OnGoingScreenState.LOADING
            onGoingTripViewModel.getStatus()
        }

        binding.layoutError.show()

        // distinctUntilChanged drops repeated equal values, so a re-emitted state does not
        // navigate twice; ERROR and any other state fall to else and keep this screen.
        onGoingTripViewModel.screenStatus.distinctUntilChanged().observe(viewLifecycleOwner) { screenStatus ->
            when (screenStatus) {
                OnGoingTripViewModel.OnGoingScreenState.LOADING -> navigateTo(R.id.navigation_initial_loading, setRootFragment = true)
                OnGoingTripViewModel.OnGoingScreenState.NO_TRIP -> navigateTo(R.id.nav_transport_graph, setRootFragment = true)
                OnGoingTripViewModel.OnGoingScreenState.ON_GOING_TRIP -> navigateTo(R.id.navigation_trip, setRootFragment = true)
                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.disableUiSettings(requireActivity())

        // With no location from the view model, the camera stays at the map's default position;
        // otherwise it centres there at zoom 17.
        onGoingTripViewModel.getCurrentLocation()?.let {
            val cameraPosition =
                CameraPosition.Builder()
                    .target(LatLng(it.latitude, it.longitude)).zoom(17f)
                    .build()
            this.googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onPause() {
        super.onPause()

        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }
}
