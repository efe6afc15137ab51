/*
 * Shows the user's current activities in a list and reloads them on every resume, pull-to-refresh,
 * retry tap, and ORDER or TRIP event from the home activity's event manager. Each load goes
 * through the view model, and the fragment observes its response to refill one shared list, redraw
 * the adapter and choose which of the list, empty, error and shimmer layouts is visible. Tapping
 * an item opens the trip, order-details or order-tracking screen according to its service type.
 * The host must be HomeActivity, because the fragment casts its activity to reach the image
 * loader, event manager and navigation.
 */
package com.lorrorel.user.home.activities

import com.lorrorel.core.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorrorel.core.extensions.launchActivity
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.ActivitiesAdapter
import com.lorrorel.user.databinding.FragmentCurrentActivitiesBinding
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.CurrentActivitiesResponse.Activities
import com.lorrorel.user.models.CurrentActivitiesResponse.ActivityType
import com.lorrorel.user.viewmodel.ActivitiesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ base class from BaseFragment, and the binding's inflate function is
 * passed up to it.
 */
@AndroidEntryPoint(BaseFragment::class)
class CurrentActivitiesFragment :
    Hilt_CurrentActivitiesFragment<FragmentCurrentActivitiesBinding>(FragmentCurrentActivitiesBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() =
            CurrentActivitiesFragment()
    }

    private val activitiesViewModel by viewModels<ActivitiesViewModel>()
    /**
     * The observer fills this list in place, and it is handed to the adapter when the view is
     * created; changes reach the adapter through notifyDataSetChanged.
     */
    private val currentActivities: ArrayList<Activities> =
        arrayListOf()

    override fun onResume() {
        super.onResume()
        // Runs on the first display and again each time the fragment returns to the foreground.
        activitiesViewModel.getCurrentActivities()
    }

    private fun getHomeActivity(): HomeActivity {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return (requireActivity() as HomeActivity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Snackbars appear in clMain for messages from the view model while the view lifecycle is
        // alive.
        binding.clMain.setUpSnackBar(viewLifecycleOwner, activitiesViewModel.snackbarMessage)
        binding.rcvDeliveryServices.adapter = ActivitiesAdapter(
            getHomeActivity().appImageLoader, currentActivities
        ) {
            goToDetailsActivity(it)
        }
        binding.layoutError.onClickRetryButton {
            activitiesViewModel.getCurrentActivities()
        }
        activitiesViewModel.currentActivitiesResponse.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let { response ->
                // Cleared first so each response replaces the previous activities instead of
                // appending duplicates to the list the adapter was given.
                currentActivities.clear()
                // The server groups activities by date; the list shows them one after another.
                response.activities?.forEach {
                    // A date group whose groupActivities is null adds nothing.
                    currentActivities.addAll(it.groupActivities ?: emptyList())
                }
                binding.rcvDeliveryServices.adapter?.notifyDataSetChanged()
            }
            // A failure shows only the error layout, whose retry reloads the activities.
            result.onSuccess { binding.layoutError.hide() }.onFailure {
                handleOnFailure(it) {
                    binding.rcvDeliveryServices.isVisible = false
                    binding.emptyLayout.isVisible = false
                    binding.layoutError.isVisible = true
                }
            }
            // The shimmer placeholder is hidden after any result, whether it succeeded or failed.
            binding.llShimmer.isVisible = false
            // A result ends the pull-to-refresh spinner.
            binding.swpRefresh.isRefreshing = false
            // The list shows only when it has items and no error is visible. A failure does not
            // clear currentActivities, because getOrNull is null, so earlier items stay hidden
            // behind the error layout.
            binding.rcvDeliveryServices.isVisible = !currentActivities.isEmpty() && !binding.layoutError.isVisible
            // The empty layout needs a successful result, so an empty list after a failure leaves
            // only the error visible.
            binding.emptyLayout.isVisible = currentActivities.isEmpty() && result.isSuccess
        }
        // Add Handler:
        binding.swpRefresh.apply {
            setOnRefreshListener { activitiesViewModel.getCurrentActivities() }
            // The refresh spinner is tinted with the app's green color.
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_app_green))
        }
        // Init Events Handler:
        getHomeActivity().eventManager.addEventListener(
            this,
            hashSetOf("com.lorrorel.user.ORDER", "com.lorrorel.user.TRIP"),
            { event, _ ->
                if (event == "com.lorrorel.user.ORDER"
                    || event == "com.lorrorel.user.TRIP"
                ) activitiesViewModel.getCurrentActivities()
            })
    }

    /**
     * Opens the activity by its service type: deliveries and freight open the ongoing trip, orders
     * open their details once delivered (status 4) and their tracking otherwise. Other service
     * types are ignored.
     */
    private fun goToDetailsActivity(activity: Activities) {
        when (activity.serviceType) {
            ActivityType.LOCATION_DELIVERY, ActivityType.SERVICE_DELIVERY, ActivityType.FREIGHT ->
                getHomeActivity().lorrorelNavigation.goToOngoingTripDetails(activity.id)
            // Both order screens receive the activity id as the order_id extra.
            ActivityType.E_COMMERCE, ActivityType.PACKAGE_DELIVERY ->
                if (activity.orderStatus == 4) {
                    requireActivity().launchActivity<OrderDetailsActivity> { putExtra("order_id", activity.id) }
                } else {
                    requireActivity().launchActivity<OrderTrackingActivity> { putExtra("order_id", activity.id) }
                }
            else -> {}
        }
    }

}
