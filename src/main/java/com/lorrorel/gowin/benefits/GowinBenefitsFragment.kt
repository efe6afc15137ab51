/*
 * Shows a benefits screen built from whatever level, profile and benefits data the activity-scoped
 * view model currently holds, skipping any section whose value is null. Layout is fixed in two
 * passes: window insets pad the toolbar top and the content bottoms, then, once the toolbar is
 * measured, the content and error views are pushed below it. The benefits become a row of tabs
 * matched index for index with a snapping list. The shared isUserScrolling flag decides which way
 * the two stay in sync, so the tab and scroll listeners do not trigger each other. Tapping the
 * balance opens the transactions screen with the profile attached.
 */
package com.lorrorel.gowin.benefits

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.FragmentGowinBenefitsBinding
import com.lorrorel.gowin.home.GowinHomeClickListener
import com.lorrorel.gowin.home.GowinHomeViewModel
import com.lorrorel.gowin.home.GowinSectionBenefitsAdapter
import com.lorrorel.gowin.models.GowinTransactionItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GowinBenefitsFragment :
    Hilt_GowinBenefitsFragment<FragmentGowinBenefitsBinding>(FragmentGowinBenefitsBinding::inflate), GowinHomeClickListener {
    /**
     * Shared with the host activity, so this screen reads state loaded elsewhere; nothing in this
     * class starts a load.
     */
    val gowinHomeViewModel: GowinHomeViewModel by activityViewModels()

    /**
     * Set when a drag starts and cleared only at idle, so it stays true through the settle after a
     * fling; while true, scrolling picks the tab and tab selection does not scroll the list.
     */
    var isUserScrolling = false

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle Edge to Edge
        binding.toolbar.setUpEdgeToEdge { paddingView, insets ->
            paddingView.setPadding(
                paddingView.paddingLeft,
                insets.top,
                paddingView.paddingRight,
                paddingView.paddingBottom
            )
            // Both the content and the error view get the bottom inset, so whichever one is
            // visible clears the system bar.
            binding.nsView.setPadding(
                binding.nsView.paddingLeft,
                binding.nsView.paddingTop,
                binding.nsView.paddingRight,
                insets.bottom
            )
            binding.layoutError.setPadding(
                binding.layoutError.paddingLeft,
                binding.layoutError.paddingTop,
                binding.layoutError.paddingRight,
                insets.bottom
            )
        }

        // Place the content below the toolbar once it has been measured
        postSafe(binding.toolbar) {
            // The cast requires the parent to be a CoordinatorLayout; the params are assigned back
            // afterwards so the new top margin triggers a relayout.
            val nsViewParams = binding.nsView.layoutParams as CoordinatorLayout.LayoutParams
            nsViewParams.setMargins(
                nsViewParams.leftMargin,
                binding.toolbar.height,
                nsViewParams.rightMargin,
                nsViewParams.bottomMargin
            )
            binding.nsView.layoutParams = nsViewParams

            val layoutErrorParams = binding.layoutError.layoutParams as CoordinatorLayout.LayoutParams
            layoutErrorParams.setMargins(
                layoutErrorParams.leftMargin,
                binding.toolbar.height,
                layoutErrorParams.rightMargin,
                layoutErrorParams.bottomMargin
            )
            binding.layoutError.layoutParams = layoutErrorParams
        }

        // Setup Snack bar to display messages
        binding.clMain.setUpSnackBar(viewLifecycleOwner, gowinHomeViewModel.snackbarMessage)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Get level from viewModel and follow gradient
        gowinHomeViewModel.currentGowinLevel?.let { level ->
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                level.gradientColors
            )
            // Each view gets its own drawable instance.
            binding.toolbar.background = gradientDrawable
            binding.bgTop.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, level.gradientColors)
        }

        // Status and points are filled only when a profile exists; otherwise those views keep
        // their layout defaults.
        gowinHomeViewModel.gowinProfile?.let { profile ->
            binding.cvGowinStatus.setGowinStatus(gowinHomeViewModel.gowinLevels, profile)
            binding.clGowinBalance.setPoints(profile.getPoints())
        }

        binding.clGowinBalance.setOnClickListener {
            showTransactions()
        }

        gowinHomeViewModel.gowinBenefits?.let { benefits ->
            binding.layoutError.hide()
            // Tabs are rebuilt from the same list given to the adapter, so tab index N and adapter
            // position N refer to the same benefit; both listeners below depend on this.
            binding.tabAdvantages.removeAllTabs()
            for (benefit in benefits) {
                binding.tabAdvantages.addTab(binding.tabAdvantages.newTab().setText(benefit.title))
            }

            val sectionBenefitsAdapter = GowinSectionBenefitsAdapter(
                appImageLoader,
                benefits,
                isTab = true,
                gowinHomeClickListener = this
            )
            binding.rcvAdvantages.adapter = sectionBenefitsAdapter
        }

        // Add scroll listener to update selected tab
        binding.rcvAdvantages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isUserScrolling = false

                        // Refresh the last visible item
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // At rest the last visible item is rebound. When the list is empty this
                        // returns NO_POSITION and nothing is notified.
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()
                        if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                            recyclerView.adapter?.notifyItemChanged(lastVisibleItemPosition)
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserScrolling = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isUserScrolling) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Mid-swipe no item may be fully visible, so this falls back to the first
                    // partly visible one. For example, halfway between items 2 and 3 no item is
                    // complete, the first visible is 2, and tab 2 stays selected. For an empty
                    // list the position is -1, getTabAt returns null and nothing is selected.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION }
                        ?: layoutManager.findFirstVisibleItemPosition()
                    // Selecting here fires onTabSelected, but the flag is true at this point, so
                    // the list is not scrolled back and no loop forms.
                    binding.tabAdvantages.getTabAt(position)?.select()
                }
            }
        })

        binding.tabAdvantages.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only update position if it wasn't triggered by scrolling
                if (!isUserScrolling) {
                    // Only a tap, or any selection made while the list is at rest, scrolls the
                    // list; the snap helper then aligns the target item.
                    binding.rcvAdvantages.smoothScrollToPosition(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Snap items one page at a time
        val snapHelper = PagerSnapHelper()
        // Attached last, after the listeners, so each fling settles on exactly one item and the
        // idle callback sees a snapped position.
        snapHelper.attachToRecyclerView(binding.rcvAdvantages)
    }

    /**
     * Required by the click listener interface; this screen is already the benefits view, so it
     * does nothing.
     */
    override fun showAdvantages() {
        // No op
    }

    /**
     * The profile may be null, and it is then bundled as null; the transactions screen reads it
     * under this key.
     */
    override fun showTransactions() {
        val bundle = bundleOf("gowin_profile" to gowinHomeViewModel.gowinProfile)
        findNavController().navigate(
            R.id.navigation_gowin_transaction, bundle, lorrorelNavOptions
        )
    }

    /**
     * Transactions are not listed on this screen, so the callback is ignored.
     */
    override fun onClickTransaction(gowinTransactionItem: GowinTransactionItem) {
        //No op
    }

    override fun onHandleDeepLink(link: String?) {
        // No op
    }

    /**
     * The fragment takes no arguments; all of its data comes from the shared view model.
     */
    companion object {
        @JvmStatic
        fun newInstance(): GowinBenefitsFragment {
            return GowinBenefitsFragment()
        }
    }
}
