/*
 * Builds the account screen, which shows the profile header, a menu of settings entries, legal
 * links and a swipeable carousel of alert cards with page dots. onCreate asks the view model for
 * KYC details once per fragment instance. onViewCreated builds the menu and the first alerts from
 * stored preferences, then observes two streams. The Gowin profile from the host activity inserts
 * its menu entry and styles the avatar. The KYC response replaces the KYC alert in the shared
 * alerts list. Each time the alert count changes, updateDotsForKyc redraws the dots and swaps the
 * scroll listener that keeps them in step with the carousel.
 */
package com.lorrorel.user.home.account

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.adapter.AlertMessagesAdapter
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.lastName
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.AccountStatus
import com.lorrorel.core.models.AlertAction
import com.lorrorel.core.models.AlertMessage
import com.lorrorel.core.models.AlertStyle
import com.lorrorel.core.models.AlertType
import com.lorrorel.money.utils.Utils
import com.lorrorel.user.R
import com.lorrorel.user.TermsActivity
import com.lorrorel.user.databinding.FragmentAccountBinding
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.AccountSettingsItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AccountFragment : Hilt_AccountFragment<FragmentAccountBinding>(FragmentAccountBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Holds the listener attached by the last updateDotsForKyc call, so the next call can detach
     * it before adding a new one, leaving only one listener to recolor the dots.
     */
    private var alertsScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Casts the host, so this fragment must be hosted by HomeActivity; any other host throws a
     * ClassCastException.
     */
    private val homeActivity get() = requireActivity() as HomeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch runs only for a stored, non-empty KYC id, and runs here rather than in
        // onViewCreated so it is not repeated on each view rebuild. The result is observed in
        // onViewCreated.
        if (!preferenceHelper.getLorrorelMoneyKycId().isNullOrEmpty()) {
            accountViewModel.getKycDetails(preferenceHelper.getLorrorelMoneyKycId() ?: "")
        }
        setFragmentResultListener("account_update") { _, _ -> }
        setFragmentResultListener("kyc_completed") { _, _ -> }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry's action string is the key the click handler below switches on, so a new
        // entry needs a matching branch there. An entry with no branch does nothing on click.
        val settingList = arrayListOf<AccountSettingsItem>().apply {
            add(
                AccountSettingsItem(
                    getString(R.string.account_menu_history_of_my_activities),
                    "activities",
                    R.drawable.ic_account_activities
                )
            )
            add(
                AccountSettingsItem(
                    getString(R.string.account_menu_promo_discount),
                    "promo_code",
                    R.drawable.ic_account_promo
                )
            )

            add(
                AccountSettingsItem(
                    getString(R.string.title_my_tickets),
                    "digital_tickets",
                    R.drawable.ic_digital_tickets
                )
            )

            // The menu list is built once per view, so the Gowin entry appears here only if the
            // profile is already loaded. A profile arriving later adds the entry in its observer.
            if (homeActivity.homeViewModel.gowinProfile.value != null) {
                add(
                    AccountSettingsItem(
                        getString(com.lorrorel.core.R.string.gowin),
                        "gowin",
                        com.lorrorel.gowin.R.drawable.gowin_ic_crown_gray
                    )
                )
            }
            add(
                AccountSettingsItem(
                    getString(R.string.account_menu_referral),
                    "referral",
                    R.drawable.ic_account_referral
                )
            )
            add(
                AccountSettingsItem(
                    getString(R.string.account_menu_settings),
                    "settings",
                    R.drawable.ic_account_settings
                )
            )
        }
        // Dispatches a menu tap by its action string. Every branch navigates with the shared
        // lorrorelNavOptions.
        binding.rcvMyActivity.adapter = AccountSettingsAdapter(settingList) {
            when (it.action) {
                "activities" -> findNavController().navigate(
                    R.id.activitiesFragment,
                    null,
                    lorrorelNavOptions
                )

                "promo_code" -> findNavController().navigate(
                    R.id.listPromoCodesFragment,
                    null,
                    lorrorelNavOptions
                )

                "referral" -> findNavController().navigate(
                    AccountFragmentDirections.actionToReferral(),
                    lorrorelNavOptions
                )

                "gowin" -> findNavController().navigate(
                    R.id.action_main_to_gowin,
                    null,
                    lorrorelNavOptions
                )

                "settings" -> findNavController().navigate(
                    R.id.navigation_app_settings,
                    null,
                    lorrorelNavOptions
                )

                "digital_tickets" -> findNavController().navigate(
                    R.id.action_main_to_digital_tickets,
                    bundleOf(),
                    lorrorelNavOptions
                )
            }
        }
        binding.ivEdit.setOnSingleClickListener {
            findNavController().navigate(R.id.navigation_app_edit_account, bundleOf(), lorrorelNavOptions)
        }

        binding.tvTerms.setOnSingleClickListener {
            // A terms tap is ignored once the host activity is finishing or destroyed, so nothing
            // is launched from an activity that is going away.
            if (homeActivity.isFinishing || homeActivity.isDestroyed) return@setOnSingleClickListener
            lorrorelNavigation.showTermsAndConditions()
        }

        binding.tvPrivacy.setOnSingleClickListener {
            if (homeActivity.isFinishing || homeActivity.isDestroyed) return@setOnSingleClickListener
            // The privacy policy opens in the same web view as the terms, from the app configs.
            startActivity(Intent(homeActivity, TermsActivity::class.java).putExtra(
                "url", homeActivity.homeViewModel.appConfigs.privacyPolicy?.let(Uri::parse)
            ))
        }

        // --- Email alert ---
        val emailStatusAlert = if (!preferenceHelper.isEmailVerified()) {
            // User hasn't a verified email: prompt add or verify depending on whether an email exists
            val hasEmail = !preferenceHelper.getEmail().isNullOrEmpty()
            // With an email on file, the card offers to verify it; with none, it offers to add
            // one. The same check picks the matching message.
            val buttonLabelRes = if (hasEmail) R.string.auth_btn_email_verify else R.string.auth_btn_add_email
            val messageRes = if (hasEmail) {
                R.string.account_email_linked_with_this_account_not_verified
            } else {
                R.string.account_link_an_email_to_secure_account
            }
            AlertMessage(
                action = AlertAction(
                    title = getString(buttonLabelRes)
                ),
                style = AlertStyle(
                    backgroundColor = "#FBE9C8",
                    actionTitleColor = "#FFFFFF",
                    actionBackgroundColor = "#F88F00"
                ),
                message = getString(messageRes),
                image = com.lorrorel.money.R.drawable.gmoney_ic_pending,
                alertType = AlertType.EMAIL_NOT_VERIFIED
            )
        } else null

        // --- GMoney account suspension alert ---
        val gmoneyAccountStatus = preferenceHelper.getLorrorelMoneyProfile()?.status
        // This alert and the PIN alert below may come back null. Null entries are dropped when the
        // list is filtered.
        val accountSuspendedAlert = Utils.getAccountSuspendedAlert(requireContext(),
            accountStatus = gmoneyAccountStatus)

        // --- PIN recovery alert ---
        val pinAlert = Utils.getRequirePinSetUpAlert(requireContext(),
            hasRequiredPinRecovery = preferenceHelper.getHasRequiredPinRecovery())

        // --- Setup adapter ---
        val alertsList = listOf(
            emailStatusAlert,
            accountSuspendedAlert,
            pinAlert,
        )
        // The order of the cards is email, suspension, then PIN. The KYC alert is appended later
        // by its observer. This mutable list is shared with the adapter, and the KYC observer
        // edits it in place.
        val alerts = alertsList.filterNotNull().toArrayList()
        // Only suspension and email alerts have fixed targets. Every other type, the PIN and KYC
        // alerts among them, goes to the deep link on its action, which may be null.
        val alertsAdapter = AlertMessagesAdapter(appImageLoader, alerts) { item ->
            when (item.alertType) {
                AlertType.ACCOUNT_SUSPENDED -> {
                    lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
                }

                AlertType.EMAIL_NOT_VERIFIED -> {
                    findNavController().navigate(
                        R.id.navigation_update_email, null, lorrorelNavOptions
                    )
                }

                else -> {
                    homeActivity.handleDeepLink(item.action?.deepLink)
                }
            }
        }
        binding.rcvAlerts.apply {
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    requireContext(),
                    com.lorrorel.core.R.dimen.activity_horizontal_margin,
                    com.lorrorel.core.R.dimen.dimen_address_padding,
                    true
                )
            )
        }
        // Makes each swipe settle on exactly one alert card. The dot tracking in updateDotsForKyc
        // relies on one card per page.
        PagerSnapHelper().attachToRecyclerView(binding.rcvAlerts)
        // The carousel is hidden when no alert survived filtering, and is shown again by the KYC
        // observer if a KYC alert arrives.
        binding.rcvAlerts.isVisible = !alerts.isNullOrEmpty()
        binding.rcvAlerts.adapter = alertsAdapter

        binding.tvVersion.text = getString(R.string.app_version, "4.4.2")

        appImageLoader.load(
            binding.ivImage,
            preferenceHelper.getProfilePic(),
            com.lorrorel.core.R.drawable.ic_user_placeholder,
            CircleCrop()
        )

        // Joins the first name (empty if missing), a space and the result of the lastName
        // extension on the stored last name.
        binding.tvName.text =
            StringBuilder(preferenceHelper.getFirstName() ?: "").append(" ")
                .append(preferenceHelper.getLastName().lastName())

        binding.tvRate.text = preferenceHelper.getRating()

        // Any emitted profile reveals the Gowin badge and adds the Gowin menu entry if the list
        // was built before the profile loaded.
        homeActivity.homeViewModel.gowinProfile.observe(viewLifecycleOwner) { profile ->
            binding.gvGowin.isVisible = true
            // The none check stops a second Gowin entry when the profile was already present while
            // the list was built.
            if (settingList.none { it.action == "gowin" }) {
                // Index 3 puts Gowin after activities, promo codes and tickets, which is the same
                // slot it takes when it is added during list building.
                settingList.add(
                    3,
                    AccountSettingsItem(
                        getString(com.lorrorel.core.R.string.gowin),
                        "gowin",
                        com.lorrorel.gowin.R.drawable.gowin_ic_crown_gray
                    )
                )
                binding.rcvMyActivity.adapter?.notifyDataSetChanged()
            }
            // Paints an oval gradient from top right to bottom left behind the avatar, using the
            // colors of the profile's Gowin level.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TR_BL, profile.gowinLevel?.gradientColors
            )
            drawable.shape = GradientDrawable.OVAL
            binding.viewBgProfile.background = drawable

            appImageLoader.load(
                binding.ivProfileGowinLevel,
                profile.gowinLevel?.icon,
                com.lorrorel.core.R.drawable.ic_default_gowin_level
            )
        }

        // Sets up the dots for the alerts known before any KYC response. For example, with a
        // verified email and only the PIN alert present, the size is 1 and the dots stay hidden.
        updateDotsForKyc(alerts.size)

        // Drop any earlier KYC alert first, so repeated emissions never stack duplicates. A null
        // response only removes it; a rejected, expired or pending KYC appends one alert at the
        // end of the carousel.
        accountViewModel.kycDetailsResponse.observe(viewLifecycleOwner) { data ->
            alerts.removeIf { it.alertType == AlertType.KYC }

            // Continuing the example: if a pending KYC yields an alert, the list grows to 2 and
            // the dots appear with the first dot highlighted.
            if (data != null) {
                Utils.getKycAlert(
                    requireContext(),
                    preferenceHelper.getLorrorelMoneyKycId(),
                    data.status,
                    data.rejectionReasons
                )?.let { alerts.add(it) }
            }

            updateDotsForKyc(alerts.size)
            alertsAdapter.notifyDataSetChanged()

            // Hides the carousel when removing the KYC alert leaves the list empty.
            binding.rcvAlerts.isVisible = alerts.isNotEmpty()
        }
    }

    /**
     * Takes the current number of alert cards. Dots are drawn only for two or more cards, because
     * a single card needs no pager indicator.
     */
    fun updateDotsForKyc(size: Int) {
        if (size > 1) {
            binding.llDots.isVisible = true
            // Redraws the dots with the first one highlighted, so every call resets the highlight
            // to page 0.
            binding.llDots.addBottomDots(
                currentPage = 0,
                dotCount = size,
                dotColor = R.color.color_app_green,
                dotSize = resources.getDimension(com.lorrorel.core.R.dimen.font_size_10sp)
            )
        } else {
            binding.llDots.isVisible = false
        }
        // Detaches the previous listener before attaching a new one. Without this, repeated KYC
        // emissions would stack listeners on the carousel.
        alertsScrollListener?.let { binding.rcvAlerts.removeOnScrollListener(it) }
        alertsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Requires the carousel to use a LinearLayoutManager; any other layout manager
                // makes this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Prefers the first fully visible card. During a partial swipe no card may be
                // fully visible, which gives NO_POSITION, so the first partly visible card is used
                // instead. For example, after snapping to the second of three cards the position
                // is 1, and dot 1 is colored.
                val currentViewShown =
                    when (val firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()) {
                        RecyclerView.NO_POSITION -> {
                            layoutManager.findFirstVisibleItemPosition()
                        }

                        else -> firstVisibleItemPosition
                    }
                super.onScrollStateChanged(recyclerView, newState)
                binding.llDots.dotColorChange(
                    currentViewShown, R.color.color_app_green
                )
            }
        }.also { binding.rcvAlerts.addOnScrollListener(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }
}
