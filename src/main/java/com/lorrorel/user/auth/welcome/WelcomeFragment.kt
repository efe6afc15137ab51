/*
 * Shows a welcome slideshow of app visuals, with the title and subtitle following the current
 * slide, plus a phone entry row that opens the login destination with shared-element transitions.
 * LoginViewModel is shared at activity scope: it supplies the visuals through
 * welcomeScreenResponse and holds the selected country code. The country is taken from the view
 * model, else from the SIM country ISO, else from the device location turned into an address.
 * StoriesProgressView drives slide changes through its listener, which calls scrollToPosition, and
 * it is paused, resumed and destroyed with the fragment's lifecycle.
 */
package com.lorrorel.user.auth.welcome

import com.lorrorel.core.base.BaseFragment
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.adapter.AppVisualsAdapter
import com.lorrorel.core.components.storiesprogressview.StoriesProgressView
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.LoginViewModel
import com.lorrorel.user.databinding.FragmentWelcomeBinding
import com.lorrorel.user.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment is its own click listener, so the phone text, country code and flag views all share
 * one onClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class WelcomeFragment(

) : Hilt_WelcomeFragment<FragmentWelcomeBinding>(FragmentWelcomeBinding::inflate), View.OnClickListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Backs the image adapter; the response observer refills it in place with clear and addAll,
     * and its size sets the progress view's story count.
     */
    val welComeImagesList = ArrayList<Uri>()

    @Inject
    lateinit var addressUtils: AddressUtils

    /**
     * Disposes the pending address lookup; set by updateAddress and invoked and cleared in
     * onDestroyView so the subscription ends with the view.
     */
    private var disposeAddressLookup: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested once per fragment instance rather than per view; the result arrives through
        // welcomeScreenResponse, observed in onViewCreated.
        loginViewModel.getAppVisuals()
    }

    override fun onDestroyView() {
        binding.storyProgressView.destroy()
        disposeAddressLookup?.invoke()
        disposeAddressLookup = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.storyProgressView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.storyProgressView.resume()
        // After resuming, realigns the title, subtitle and image list with the slide the progress
        // view reports as current.
        scrollToPosition(binding.storyProgressView.currentPosition)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The top inset becomes the root's top padding, and the phone row's bottom margin is 24dp
        // in pixels plus the bottom inset, so the row stays clear of the navigation bar.
        setUpEdgeToEdge(binding.clMain) { targetView: View, insets: Insets ->
            targetView.setPadding(
                targetView.paddingLeft,
                insets.top,
                targetView.paddingRight,
                targetView.paddingBottom,
            )
            binding.llPhone.updateLayoutParams<ConstraintLayout.LayoutParams> {
                updateMargins(bottom = 24.dpToPx + insets.bottom)
            }
        }
        setUpLoading(loginViewModel)
        val countryCode = loginViewModel.countryCode
        // The country is resolved in order: the stored view model value, then the SIM ISO code,
        // then the geocoded live location.
        if (countryCode == null) {
            val tm = requireContext().getSystemService<TelephonyManager>()
            val countryId = tm?.simCountryIso
            var finalCountryId = countryId
            // A null SIM ISO becomes an empty string so the lookup still gets an argument; if
            // nothing matches, the location fallback is used.
            if (finalCountryId == null) {
                finalCountryId = ""
            }
            val currentCountryCode = loginViewModel.countryUtils.findCountryByISOCode(finalCountryId)
            if (currentCountryCode != null) {
                loginViewModel.setCountryCode(currentCountryCode)
                updatePhoneUi(currentCountryCode)
            } else {
                // Each non-null location starts an address lookup; updateAddress cancels the one
                // before it.
                loginViewModel.liveLocation.observe(viewLifecycleOwner) { location: Location? ->
                    if (location != null) {
                        updateAddress(location)
                    }
                }
            }
        } else {
            updatePhoneUi(countryCode)
        }

        // Only a successful response with at least one visual replaces the list and restarts the
        // progress from slide 0; a failure or an empty list leaves the current slides as they are.
        loginViewModel.welcomeScreenResponse.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                if (response.isSuccess) {
                    val visuals = response.getVisuals()
                    if (visuals.isNotEmpty()) {
                        welComeImagesList.clear()
                        welComeImagesList.addAll(visuals)

                        binding.storyProgressView.setStoriesCount(welComeImagesList.size)
                        binding.storyProgressView.setStoryDuration(AUTO_SLIDER_DELAY)
                        binding.storyProgressView.startStories()
                        scrollToPosition(0)
                    }
                }
            },
        )

        binding.goToNext.setOnSingleClickListener {
            binding.storyProgressView.skip()
        }
        binding.goToPrevious.setOnSingleClickListener {
            binding.storyProgressView.reverse()
        }

        binding.tvPhone.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.countryFlagView.setOnClickListener(this)

        binding.tvTitle.text = Utils.getWelcomeTitle(requireContext(), 1)
        binding.tvSubTitle.text = Utils.getWelcomeSubTitle(requireContext(), 1)

        binding.storyProgressView.setStoriesListener(object : StoriesProgressView.StoriesListener {
            override fun onNext() {
                // Shows the slide after the progress view's current position, so a currentPosition
                // of 2 shows slide 3.
                useSafeBinding { scrollToPosition(binding.storyProgressView.currentPosition + 1) }
            }

            override fun onPrev() {
                useSafeBinding { scrollToPosition(binding.storyProgressView.currentPosition - 1) }
            }

            override fun onComplete() {
                useSafeBinding {
                    // With 4 visuals this is index 3, the last slide; the progress view is then
                    // reversed instead of being left finished.
                    val position = welComeImagesList.size - 1
                    scrollToPosition(position)
                    binding.storyProgressView.reverse()
                }
            }
        })

        binding.welcomeImages.adapter = AppVisualsAdapter(welComeImagesList, AppVisualsType.NEW_WELCOME_SCREEN)
        // When the view is recreated after this fragment instance already holds visuals, the
        // slideshow restarts from them without waiting for a new response.
        if (welComeImagesList.isNotEmpty()) {
            binding.storyProgressView.setStoriesCount(welComeImagesList.size)
            binding.storyProgressView.setStoryDuration(AUTO_SLIDER_DELAY)
            binding.storyProgressView.startStories()
            scrollToPosition(0)
        }
    }

    // Resolves the device location to an address, then derives the country from it
    private fun updateAddress(deviceLocation: Location) {
        val geoCoder = Geocoder(requireContext(), Locale.getDefault())
        // Cancels any earlier lookup first, so only the latest location's address can set the
        // country.
        disposeAddressLookup?.invoke()
        val addressLookup = (requireActivity() as LoginActivity).getAddressFromLocation(deviceLocation)
            .subscribe(
                { address: Address ->
                    addressUtils.updateDeliveryLocation(Mapper.mapToAddressItem(address), true)
                    // The delivery location is updated for every address, but the country changes
                    // only when the address's country name matches a known country.
                    val currentCountryCode = loginViewModel.countryUtils.findCountryByName(address.countryName)
                    if (currentCountryCode != null) {
                        loginViewModel.setCountryCode(currentCountryCode)
                        updatePhoneUi(currentCountryCode)
                    }
                },
                { throwable: Throwable ->
                    AppLog.handleException(TAG, throwable)
                },
            )
        // Keeps a disposer, not the subscription, so onDestroyView and the next lookup can cancel
        // it the same way.
        disposeAddressLookup = { addressLookup.dispose() }
    }

    /**
     * Positions are zero-based while the Utils text lookups take a one-based index: position 0
     * asks for title 1.
     */
    fun scrollToPosition(position: Int) {
        binding.tvTitle.text = Utils.getWelcomeTitle(requireContext(), position + 1)
        binding.tvSubTitle.text = Utils.getWelcomeSubTitle(requireActivity(), position + 1)
        binding.welcomeImages.scrollToPosition(position)
    }

    override fun onClick(v: View) {
        // All three views lead to the same login navigation.
        if (v.id == R.id.tvPhone || v.id == R.id.tvCountryCode || v.id == R.id.countryFlagView) {
            // Pairs each view with a transition name, so the login destination can animate
            // matching views as shared elements.
            val extras = FragmentNavigatorExtras(
                binding.clLogin to "transition_main",
                binding.title to "transition_title",
                binding.subTitle to "transition_sub_title",
                binding.llPhone to "transition_input_phone",
                binding.countryFlagView to "transition_flag",
                binding.tvPhone to "transition_phone",
            )
            findNavController().navigate(R.id.navigation_login, null, null, extras)
        }
    }

    fun updatePhoneUi(countryCode: CountryCode) {
        binding.tvPhone.text = getString(R.string.dvs_hint_add_phone)
        // A country without a phone code shows an empty code rather than null text.
        binding.tvCountryCode.text = if (countryCode.countryPhoneCode == null) "" else countryCode.countryPhoneCode

        // Set the custom font
        val customFont = FontCache.get(com.lorrorel.core.R.font.bold, requireActivity())
        // Styling is reapplied each time the country changes: bold font, 16sp and the racing_green
        // color.
        binding.tvCountryCode.typeface = customFont
        binding.tvCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        binding.tvCountryCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
        binding.countryFlagView.updateCountryFlag(countryCode)
    }

    companion object {
        /**
         * Per-slide duration passed to setStoryDuration, both when the visuals arrive and when the
         * view is recreated.
         */
        const val AUTO_SLIDER_DELAY = 8000L

        @JvmStatic
        fun newInstance(): WelcomeFragment {
            // Takes no arguments, because the fragment reads all its state from the shared view
            // model.
            return WelcomeFragment()
        }
    }
}
