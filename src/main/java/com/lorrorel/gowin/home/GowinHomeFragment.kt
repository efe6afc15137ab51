/*
 * Shows the Gowin home screen. It asks an activity-scoped view model for the home page and hands
 * each non-null response to the list adapter. It then paints the level's gradient on the balance
 * card, and on the toolbar once the card scrolls under it. Clicks from the adapter, the card and
 * the benefits button lead to benefits, transactions, trip details or deep links. A questions
 * dialog built from app visuals is requested only while a stored preference says it has not been
 * shown yet.
 */
package com.lorrorel.gowin.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.FragmentGowinHomeBinding
import com.lorrorel.gowin.models.GowinTransactionItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GowinHomeFragment : Hilt_GowinHomeFragment<FragmentGowinHomeBinding>(FragmentGowinHomeBinding::inflate), GowinHomeClickListener {

    /**
     * Scoped to the activity, so its state is shared with other screens of that activity and
     * outlives this fragment's view.
     */
    private val gowinHomeViewModel: GowinHomeViewModel by activityViewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, not onViewCreated, so recreating the view from the back stack
        // does not fetch again; the observer below gets the last value once it attaches.
        gowinHomeViewModel.getGowinHomePage()
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the current level's gradient on each resume; if no level is known yet, the
        // background is left as it is.
        gowinHomeViewModel.currentGowinLevel?.run {
            binding.bgTop.background =
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    gradientColors
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar takes the top inset, the list takes the bottom one
        setUpEdgeToEdge(binding.toolbar) { toolbarView: View, insets ->
            toolbarView.updatePadding(top = insets.top)
            binding.rcvGowinHome.updatePadding(bottom = insets.bottom)
        }

        setUpLoading(gowinHomeViewModel)
        // This fragment is passed as the click listener, so item clicks come back into the
        // overrides below.
        binding.rcvGowinHome.adapter = GowinHomeAdapter(appImageLoader, this)

        postSafe(binding.toolbar) {
            // The toolbar title copies the activity's title, set in a callback posted through
            // postSafe on the toolbar.
            binding.toolbar.title = requireActivity().title
        }

        gowinHomeViewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver { resId -> binding.root.showSnackBar(resId) }
        )

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Null responses are ignored, so the loading state stays until a non-null page arrives.
        gowinHomeViewModel.gowinHomePageResponse.observe(viewLifecycleOwner) { gowinHomePageResponse ->
            gowinHomePageResponse?.let {
                (binding.rcvGowinHome.adapter as GowinHomeAdapter).submitData(lifecycle, gowinHomePageResponse)

                val level = gowinHomePageResponse.header?.gowinProfile?.gowinLevel
                binding.tvLevel.text = level?.name

                // The card and the toolbar each get their own drawable of the same gradient, as one
                // drawable holds one size. If the level or its colors are null, the drawable is
                // built without colors.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    level?.gradientColors
                )
                val toolbarGradient = GradientDrawable(GradientDrawable.Orientation.TL_BR, level?.gradientColors)
                binding.clGowinBalance.background = gradientDrawable
                // Once the balance card scrolls under the toolbar, the toolbar shows the level gradient and name
                binding.nsView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                        val toolbar = binding.toolbar
                        // The threshold is read on every scroll from the card's current top. For
                        // example, with the top at 240 px, a scrollY of 240 switches to the
                        // gradient and 239 switches back to transparent.
                        val thresholdY = binding.clGowinBalance.top

                        if (scrollY >= thresholdY) {
                            toolbar.background = toolbarGradient
                            toolbar.title = level?.name
                            // The overlay is hidden while the toolbar is opaque and half visible
                            // otherwise.
                            binding.ivOverlay.alpha = 0F
                        } else {
                            toolbar.setBackgroundColor(Color.TRANSPARENT)
                            binding.ivOverlay.alpha = 0.5F
                            toolbar.title = null
                        }
                    }
                )
                // Content becomes visible only after the data is bound, undoing what showLoading
                // hid.
                binding.nsView.isVisible = true
                hideLoading()
            }
        }

        binding.btnSeeBenefits.setOnClickListener { showAdvantages() }

        binding.clGowinBalance.setOnClickListener { showTransactions() }

        if (!preferenceHelper.getHasShownGowinWelcome()) {
            // The flag is stored before the request is made, so a failed request is not retried on
            // later visits.
            preferenceHelper.setHasShownGowinWelcome(true)
            gowinHomeViewModel.getAppVisuals()
        }

        gowinHomeViewModel.appVisualsResponse.observe(viewLifecycleOwner, EventObserver { appVisuals ->
            val gowinQuestionsDialog = GowinQuestionsDialog(appVisuals) {
                // Closing the dialog through its callback opens the benefits screen.
                showAdvantages()
            }
            gowinQuestionsDialog.show(childFragmentManager, GowinQuestionsDialog::class.java.simpleName)
        })
    }

    override fun showAdvantages() {
        findNavController().navigate(R.id.navigation_gowin_benefits, null, lorrorelNavOptions)
    }

    override fun showTransactions() {
        findNavController().navigate(
            R.id.navigation_gowin_transaction,
            bundleOf("gowin_profile" to gowinHomeViewModel.gowinProfile),
            lorrorelNavOptions
        )
    }

    override fun onClickTransaction(gowinTransactionItem: GowinTransactionItem) {
        val tripInfo = gowinTransactionItem.metadata
        // Navigation happens only when the metadata exists and hasValidActivityIds passes;
        // otherwise the click does nothing.
        if (tripInfo != null && tripInfo.hasValidActivityIds()) {
            lorrorelNavigation.navigateToUserActivitiesDetails(
                tripInfo.tripId,
                tripInfo.orderId,
                gowinTransactionItem.isDvs(),
                tripInfo.isDigital(),
                tripInfo.soldProductsUniqueIds
            )
        }
    }

    override fun onHandleDeepLink(link: String?) {
        lorrorelNavigation.handleDeepLink(link)
    }

    override fun hideLoading() {
        binding.shimmerLoading.isVisible = false
    }

    override fun showLoading() {
        binding.shimmerLoading.isVisible = true
        // Unlike hideLoading, this also hides the content and clears the toolbar background.
        binding.nsView.isVisible = false
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {

        @JvmStatic
        fun newInstance() = GowinHomeFragment()
    }
}
