package com.lorrorel.user.home.activities

import com.lorrorel.core.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.user.R
import com.lorrorel.user.adapter.ActivitiesGroupAdapter
import com.lorrorel.user.databinding.FragmentCurrentActivitiesBinding
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.CurrentActivitiesResponse
import com.lorrorel.user.viewmodel.ActivitiesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CurrentActivitiesFragment :
    Hilt_CurrentActivitiesFragment<FragmentCurrentActivitiesBinding>(FragmentCurrentActivitiesBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() =
            CurrentActivitiesFragment()
    }

    private val activitiesViewModel by viewModels<ActivitiesViewModel>()
    private val currentActivities: ArrayList<CurrentActivitiesResponse.ActivitiesGroup> =
        arrayListOf()

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so the list is current when the user returns to this screen.
        activitiesViewModel.getCurrentActivities()
    }

    private fun getHomeActivity(): HomeActivity {
        // Throws if the host activity is not a HomeActivity.
        return (requireActivity() as HomeActivity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clMain.setUpSnackBar(viewLifecycleOwner, activitiesViewModel.snackbarMessage)
        binding.rcvDeliveryServices.adapter = ActivitiesGroupAdapter(
            getHomeActivity().appImageLoader, currentActivities
        ) {
            goToDetailsActivity(it)
        }
        binding.layoutError.onClickRetryButton {
            activitiesViewModel.getCurrentActivities()
        }
        activitiesViewModel.currentActivitiesResponse.observe(viewLifecycleOwner) { uiResource ->
            uiResource.showData?.let { response ->
                binding.promotionTxt.text = response.messare
                // Cleared first so each response replaces the previous groups instead of appending
                // duplicates to the list the adapter was given.
                currentActivities.clear()
                // One group per status: key, number of distinct business types, number of
                // activities, and the activities. For example, three activities with status A, two
                // of type X and one of type Y, give a group of (A, 2, 3, list).
                response.activities.groupBy { it.state.status }.forEach {
                    currentActivities.add(
                        CurrentActivitiesResponse.ActivitiesGroup(
                            it.key, it.value.groupBy { it.businessType }.size, it.value.size, it.value
                        )
                    )
                }
                // The whole list was rebuilt, so a full refresh is used instead of item-level
                // notifications.
                binding.rcvDeliveryServices.adapter?.notifyDataSetChanged()
            }
            if (uiResource.state == UIResource.State.LOADING) {
                binding.layoutError.setLoadingMode()
            } else if (uiResource.state == UIResource.State.ERROR) {
                binding.layoutError.setErrorMode(uiResource.error?.message)
            } else if (uiResource.state == UIResource.State.SUCCESS) {
                binding.layoutError.setContentMode()
            }
            binding.shrForYou.isVisible = currentActivities.isNotEmpty()
            // The spinner shows while loading and also in the DATA state.
            binding.swpRefresh.isRefreshing =
                (uiResource.state == UIResource.State.LOADING || uiResource.state == UIResource.State.DATA)
            if (binding.swpRefresh.isRefreshing && !currentActivities.isNullOrEmpty()) binding.swpRefresh.setViewVisible()
            binding.rcvDeliveryServices.isVisible = !currentActivities.isEmpty()
            // Hidden while loading, so the empty view does not appear before the first result.
            binding.layoutEmptyActivity.isVisible = currentActivities.isEmpty()
                    && uiResource.state != UIResource.State.LOADING
        }
        // Add Handler:
        binding.swpRefresh.apply {
            setOnRefreshListener { activitiesViewModel.getCurrentActivities() }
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

    private fun goToDetailsActivity(activitiesGroup: CurrentActivitiesResponse.ActivitiesGroup) {
        getHomeActivity().getNavController()
            .navigateSafely(
                R.id.action_currentActivitiesFragment_to_currentOrDetailsFragment,
                Bundle().apply {
                    putParcelable(KEY_CURRENT_OR, activitiesGroup)
                    putString(KEY_ACTIVITIES_TYPE, ActivitiesType.CURRENT)
                })
    }

}
