/*
 * Shows a shimmer placeholder while the ongoing-trip state loads, and leaves as soon as the shared
 * OnGoingTripViewModel reports a result. It observes screenStatus and, for NO_TRIP, ON_GOING_TRIP
 * or ERROR, replaces itself as root with the transport graph, the trip screen or the trip error
 * screen; other states keep the shimmer running.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.FragmentTripShimmerBinding
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.lorrorel.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class TripShimmerFragment : Hilt_TripShimmerFragment<FragmentTripShimmerBinding>(
    FragmentTripShimmerBinding::inflate,
) {
    private val onGoingTripViewModel: OnGoingTripViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the left and right insets become margins of the root; top and bottom insets are not
        // applied here.
        setUpEdgeToEdge(binding.clRoot) { v, insets ->
            v.setMarginsExt(left = insets.left, right = insets.right)
        }

        binding.shimmerTrip.startShimmer()

        onGoingTripViewModel.screenStatus.distinctUntilChanged().observe(
            viewLifecycleOwner,
        ) { screenState ->
            when (screenState) {
                OnGoingTripViewModel.OnGoingScreenState.NO_TRIP ->
                    navigateTo(R.id.nav_transport_graph, setRootFragment = true)
                OnGoingTripViewModel.OnGoingScreenState.ON_GOING_TRIP ->
                    navigateTo(R.id.navigation_trip, setRootFragment = true)
                OnGoingTripViewModel.OnGoingScreenState.ERROR ->
                    navigateTo(R.id.navigation_trip_error, setRootFragment = true)
                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stopped before calling super, pairing the startShimmer in onViewCreated.
        binding.shimmerTrip.stopShimmer()

        super.onDestroyView()
    }
}
