/*
 * Runs the welcome screen for a money-account migration: a snapping, horizontally scrolled list of
 * onboarding images is paced by a timed story progress bar, with a title and subtitle per page
 * taken from the view model. onCreate requests the visuals and the OTP channel options, and the
 * observers set up in onViewCreated apply the results. The progress bar's next and previous
 * callbacks drive scrollToPosition, which keeps the list and the texts in step. Confirm opens a
 * channel dialog whose choice returns to the view model through GMoneyWelcomeOtpClickListener. A
 * successful getOtpResponse then either opens OTP verification or pops this screen after its back
 * interceptor is disabled.
 */
package com.lorrorel.money.presentation.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.components.LogoutDialog
import com.lorrorel.core.components.adapter.AppVisualsAdapter
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.components.storiesprogressview.StoriesProgressView
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.AppConstants
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.R
import com.lorrorel.money.databinding.FragmentGmoneyWelcomeBinding
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class GMoneyWelcomeFragment : Hilt_GMoneyWelcomeFragment<FragmentGmoneyWelcomeBinding>(FragmentGmoneyWelcomeBinding::inflate) {

    /**
     * Not private, because GMoneyWelcomeOtpClickListener calls the view model through this
     * property.
     */
    val gmoneyWelcomeViewModel: GMoneyWelcomeViewModel by viewModels()
    /**
     * This same instance is handed to AppVisualsAdapter, and it is only ever cleared and refilled
     * in place, never reassigned.
     */
    private val welComeImagesList = ArrayList<Uri>()
    /**
     * Kept so it can be disabled before the back press issued from the getOtpResponse observer.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var addressUtils: AddressUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so these requests are not repeated when only
        // the view is recreated; the results arrive through the observers registered in
        // onViewCreated.
        gmoneyWelcomeViewModel.getAppVisuals()
        gmoneyWelcomeViewModel.getGMoneyMigrationOtpOptions()

        // Intercepts back presses while this screen is shown
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
    }

    override fun onDestroyView() {
        binding.storyProgressView.destroy();
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume();
        binding.storyProgressView.resume();
        // After a pause, this re-aligns the list and the texts with the story the bar resumes on.
        scrollToPosition(binding.storyProgressView.currentPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.clMain) { v, insets ->
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom)
        }
        setUpLoading(gmoneyWelcomeViewModel)
        binding.clMain.setUpSnackBar(viewLifecycleOwner, gmoneyWelcomeViewModel.snackbarMessage)

        gmoneyWelcomeViewModel.appVisualsResponse.observe(viewLifecycleOwner, EventObserver { event ->
            if (gmoneyWelcomeViewModel.visuals.isNotEmpty()) {
                welComeImagesList.clear()
                welComeImagesList.addAll(gmoneyWelcomeViewModel.visuals)
                binding.welcomeImages.adapter?.notifyDataSetChanged()
                binding.storyProgressView.setStoriesCount(welComeImagesList.size);
                // Each image is shown for 8 * 1000 = 8000 ms before the bar advances.
                binding.storyProgressView.setStoryDuration(8 * 1000L);
                binding.storyProgressView.startStories();
                // Stories restart from the first one, so the list and the texts are reset to page
                // 0 to match.
                scrollToPosition(0)
            }
        })

        binding.goToNext.setOnSingleClickListener {
            // With no images the bar has no stories, so it is not stepped.
            if (welComeImagesList.isNotEmpty()) {
                binding.storyProgressView.skip();
            }
        }

        binding.goToPrevious.setOnSingleClickListener {
            if (welComeImagesList.isNotEmpty()) {
                binding.storyProgressView.reverse();
            }
        }
        // A gradient from transparent at the top to white at the bottom, laid over the lower part
        // of the images.
        binding.viewOverlay.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.TRANSPARENT, Color.WHITE
            )
        ).also { t -> t.shape = GradientDrawable.RECTANGLE }

        // The height is the screen width minus 56dp on each side, scaled by 1.58. For example, if
        // the width is 1080 px and 56.dpToPx is 168: (1080 - 336) * 1.58 = 1175.52, which rounds
        // up to 1176.
        binding.welcomeImages.layoutParams.height =
            ceil((Utils.screenWidth - 56.dpToPx * 2) * 1.58).toInt()
        // This uses the same inner width scaled by 0.56, so with the example above 744 * 0.56 =
        // 416.64 and the height is 417.
        binding.viewOverlay.layoutParams.height =
            ceil((Utils.screenWidth - 56.dpToPx * 2) * 0.56).toInt()
        // The bar is the source of truth for the page: both timed advances and the skip and
        // reverse buttons report here, and the list follows.
        binding.storyProgressView.setStoriesListener(object : StoriesProgressView.StoriesListener {
            override fun onNext() {
                useSafeBinding {
                    scrollToPosition(binding.storyProgressView.currentPosition)
                }
            }

            override fun onPrev() {
                useSafeBinding {
                    scrollToPosition(binding.storyProgressView.currentPosition)
                }
            }

            override fun onComplete() {
                useSafeBinding {
                }

            }
        })
        // Snaps each swipe to a single image.
        PagerSnapHelper().attachToRecyclerView(binding.welcomeImages)
        binding.welcomeImages.adapter = AppVisualsAdapter(welComeImagesList, AppVisualsType.LORROREL_MONEY_ONBOARDING_IMAGES)


        // The image list lives in the fragment and outlives the view. When the view is recreated
        // with images already loaded, the stories are restarted here instead of waiting for a new
        // event.
        if (welComeImagesList.isNotEmpty()) {
            binding.storyProgressView.setStoriesCount(welComeImagesList.size);
            binding.storyProgressView.setStoryDuration(8 * 1000L);
            binding.storyProgressView.startStories();
            scrollToPosition(0)
        }
        // The dialog's choice goes to the view model through GMoneyWelcomeOtpClickListener, and
        // the outcome arrives in getOtpResponse.
        binding.btnConfirm.setOnSingleClickListener {
            // The options are the last ones fetched; the list is empty if none have arrived yet.
            val otpVerificationMethodDialog = ChooseOtpOptionDialog
                .newInstance(
                    onOtpClickListener = GMoneyWelcomeOtpClickListener(this@GMoneyWelcomeFragment),
                    otpOptions = gmoneyWelcomeViewModel.availableOtpOptions
                )
            otpVerificationMethodDialog.show(childFragmentManager, ChooseOtpOptionDialog.TAG)
        }
        binding.btnLogout.setOnSingleClickListener {
            val logoutDialog = LogoutDialog(getString(R.string.contact_us_gmoney))
            logoutDialog.setOnClickYes {
                lorrorelNavigation.goToLogout()
                // Once logout navigation has started, every activity in the task is finished.
                requireActivity().finishAffinity();
            }
            logoutDialog.show(childFragmentManager, LogoutDialog.FRAGMENT_TAG)
        }

        gmoneyWelcomeViewModel.gMoneyOtpOptionsResponse.observe(viewLifecycleOwner, EventObserver {

            // A failed response leaves the button label as it was.
            if (it.isSuccess){
                // Button names the first (default) channel; with no channel, an empty string is
                // inserted.
                binding.btnConfirm.text = getString(R.string.gmoney_continue_with, it.getOtpOptions()?.firstOrNull()?.name ?: "")

            }

        })

        gmoneyWelcomeViewModel.otpError.observe(viewLifecycleOwner, EventObserver {
        })

        gmoneyWelcomeViewModel.getOtpResponse.observe(viewLifecycleOwner, EventObserver {
            if (it.isSuccess){
                // A channel means the code was sent: it is entered on the OTP step, which then
                // opens the PIN set-up of the migration.
                if (it.otpOption != null){

                    findNavController().navigate(
                        R.id.navigation_account_otp_verification,
                        bundleOf(
                            "otp_option" to it.otpOption,
                            "otp_expiry_time" to (it.otpExpiryDelay ?: "10 Minutes"),
                            "is_set_up_pin" to true
                        )
                    )

                }else{
                    // This must be disabled first: otherwise the empty callback registered in
                    // onCreate catches the press and the screen stays put.
                    backPressedCallback.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        // Both observers watch the same saved-state key with a default of true, so the ads frame
        // is shown unless false is stored. Neither observer ever hides the frame again.
        postSafe(binding.nsView) {
            if (isAdded){
                findNavController().currentBackStackEntry?.savedStateHandle?.getStateFlow(AppConstants.KEY_CAN_SHOW_ADS, true)
                    ?.flowWithLifecycle(viewLifecycleOwner.lifecycle)?.onEach { showAds ->
                        if (showAds){
                            binding.flAds.visibility = View.VISIBLE

                        }
                    }?.launchIn(viewLifecycleOwner.lifecycleScope)
            }

            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(AppConstants.KEY_CAN_SHOW_ADS, true)
                ?.observe(viewLifecycleOwner){
                    if (it){
                        binding.flAds.visibility = View.VISIBLE
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause();
        binding.storyProgressView.pause();
    }

    /**
     * When no display setting exists for the position, both texts are set to null and show empty.
     */
    private fun scrollToPosition(position: Int) {
        binding.welcomeImages.scrollToPosition(position)
        val displaySetting = gmoneyWelcomeViewModel.getDisplaySettings(position)

        binding.tvTitle.text = displaySetting?.title
        binding.tvSubTitle.text = displaySetting?.description

    }
    companion object {
        @JvmStatic
        fun newInstance() = GMoneyWelcomeFragment()
    }
}
