/*
 * Requests the map asynchronously once the view exists and draws the trip in onMapReady. Each
 * lifecycle call of the sheet is forwarded to the hosted MapView through the nullable binding, so
 * a call after the view is gone is skipped. Every drawn point is also collected, so the camera can
 * frame all of them.
 */
package com.lorrorel.user.components

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.Mapper
import com.lorrorel.transport.models.TripHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.user.databinding.DialogMapExpandBinding

/**
 * The map of a past trip in a full-height sheet: its route, pickup, stops and destination, framed
 * together. The response is kept in a field, not in the arguments, so a recreated sheet (no
 * response) closes itself.
 */
class DialogExpandMap : BaseBottomSheetDialogFragment<DialogMapExpandBinding>(DialogMapExpandBinding::inflate),
    OnMapReadyCallback {

    /**
     * Set only through newInstance.
     */
    private var response: TripHistoryDetailResponse? = null

    companion object {
        @JvmStatic
        fun newInstance(response: TripHistoryDetailResponse) = DialogExpandMap().apply { this.response = response }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (response == null) {
            dismiss()
            return
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // The MapView must get onCreate before the map is requested.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Also returns when the response has no trip, which leaves an empty map.
        val trip = response?.trip ?: return
        val points = arrayListOf<LatLng>()
        trip.sourceLocation?.let {
            googleMap.addMarker(MarkerOptions().position(it).title(getString(com.lorrorel.core.R.string.text_from)))
            points.add(it)
        }
        // Stops replace the single destination, as on the detail screen.
        if (!trip.destinations.isNullOrEmpty()) {
            trip.destinations.forEach { destination ->
                val latLng = Mapper.mapToLatLng(destination.requestedDestinationLocation)
                // A destination is drawn only when it maps to a LatLng and is flagged neither as a
                // pickup nor as a round trip.
                if (latLng != null && !destination.isPickup && !destination.isRoundTrip) {
                    googleMap.addMarker(MarkerOptions().position(latLng).title(destination.requestedDestinationLocation?.addressName))
                    points.add(latLng)
                }
            }
        } else {
            trip.destinationLocation?.let {
                googleMap.addMarker(MarkerOptions().position(it).title(getString(com.lorrorel.core.R.string.text_to)))
                points.add(it)
            }
        }
        val path = response?.tripPath.orEmpty()
        // One point cannot form a line, so the path is drawn only when it has at least two points;
        // its points also widen the bounds.
        if (path.size > 1) {
            googleMap.addPolyline(PolylineOptions().addAll(path).width(15f).color(Color.parseColor("#179138")))
            points.addAll(path)
        }
        if (points.isNotEmpty()) {
            // The bounds cover the markers and the path together; 180 is the padding in pixels
            // around them.
            val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
            // Throws while the map has no size yet; the markers stay shown either way.
            runCatching { googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180)) }
        }
    }

    override fun onStart() {
        super.onStart()
        _binding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        _binding?.mapView?.onResume()
    }

    override fun onPause() {
        // Pause, stop and destroy reach the MapView before the sheet's own teardown, in the
        // reverse order of start and resume.
        _binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        _binding?.mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The MapView is destroyed here with the view, because its binding goes away at this
        // point.
        _binding?.mapView?.onDestroy()
        super.onDestroyView()
    }
}
