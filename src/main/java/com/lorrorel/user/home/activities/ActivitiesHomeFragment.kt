/*
 * Hosts three activity tabs (in progress, cart, history) in a ViewPager2 linked to a TabLayout. It
 * keeps the selected tab in the hosting HomeActivity so the choice survives the view being
 * destroyed and recreated. Tab badges follow two counts observed from the activity's
 * homeViewModel, and selection changes restyle the tab's custom text view. The listener added in
 * onViewCreated is removed again in onDestroyView.
 */
package com.lorrorel.user.home.activities

import com.lorrorel.core.base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentActivitiesHomeBinding
import com.lorrorel.user.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ActivitiesHomeFragment :
    Hilt_ActivitiesHomeFragment<FragmentActivitiesHomeBinding>(FragmentActivitiesHomeBinding::inflate),
    TabLayout.OnTabSelectedListener {
    companion object {
        @JvmStatic
        fun newInstance() = ActivitiesHomeFragment()
    }

    /**
     * Casts on every access, so it throws if the fragment is hosted by any other activity or is
     * not attached.
     */
    private inline val homeActivity get() = requireActivity() as HomeActivity

    override fun onDestroyView() {
        // The pager position is read before super.onDestroyView runs, so the next onViewCreated
        // can reselect the same tab.
        homeActivity.selectedPosition = binding.vpActivities.currentItem
        binding.tabActivities.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabLabels = arrayListOf(
            getString(R.string.activities_tab_in_progress),
            getString(R.string.activities_tab_cart),
            getString(R.string.activities_tab_history)
        )

        // The page count comes from the label list, so every position the mediator asks about has
        // a label.
        binding.vpActivities.adapter = ActivitiesTabsPager(
            tabLabels.size,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )

        TabLayoutMediator(binding.tabActivities, binding.vpActivities) { tab, position ->
            tab.text = tabLabels[position]
        }.attach()

        binding.tabActivities.addOnTabSelectedListener(this)

        // Restore the tab that was selected before the view was destroyed
        if (homeActivity.selectedPosition != 0) {
            // Position 0 is skipped because the first tab is already selected after attach. Other
            // positions are selected through postSafe instead of at once; for example, a saved 1
            // reselects the cart tab.
            postSafe(view) {
                binding.tabActivities.getTabAt(homeActivity.selectedPosition)?.select()
            }
        }

        // A null or non-positive count removes the badge from tab 0, while a count of 4 shows a
        // badge numbered 4. Tab 1 below follows the cart count the same way.
        homeActivity.homeViewModel.liveActivitiesCounts.observe(
            viewLifecycleOwner
        ) { count ->
            binding.tabActivities.getTabAt(0)?.let { tab ->
                if (count != null && count > 0) tab.orCreateBadge.number = count
                else tab.removeBadge()
            }
        }

        homeActivity.homeViewModel.activityCartCounts.observe(
            viewLifecycleOwner
        ) { count ->
            binding.tabActivities.getTabAt(1)?.let { tab ->
                if (count != null && count > 0) tab.orCreateBadge.number = count
                else tab.removeBadge()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Styling applies only when the tab has a custom view holding a text1 TextView; otherwise
        // the tab keeps its default look.
        val tabTextView = tab.customView?.findViewById<TextView>(R.id.text1)
        tabTextView?.apply {
            typeface = FontCache[com.lorrorel.core.R.font.bold, requireContext()]
            setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabTextView = tab.customView?.findViewById<TextView>(R.id.text1)
        tabTextView?.apply {
            typeface = FontCache[com.lorrorel.core.R.font.regular, requireContext()]
            setTextColor(Color.parseColor("#5E665F"))
        }
    }
}
