/*
 * Shows the wallet home screen used while offline, built from values cached in preferences: the
 * last sync time, the balance, the profile status and the limits on offline services.
 * onViewCreated fills the wallet card and the service list, and it wires the click handlers.
 * updateForAppBlockTime runs there and again on every onResume. It hides the service list once the
 * PIN retry limit or the key validity time has run out. Service taps go through openService, which
 * acts on only one link path and opens a PIN dialog for it.
 */
package com.lorrorel.money.presentation.offline.home

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.money.R
import com.lorrorel.money.databinding.FragmentMoneyHomeOfflineBinding
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.money.presentation.component.DialogAccountInfo
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.presentation.component.OnWalletViewClickListener
import com.lorrorel.money.presentation.home.GMoneyServicesAdapter
import com.lorrorel.money.presentation.home.Service
import com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialog
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class MoneyHomeOfflineFragment :
    Hilt_MoneyHomeOfflineFragment<FragmentMoneyHomeOfflineBinding>(FragmentMoneyHomeOfflineBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Supplies the offline service list and the sessionManager that holds the retry limit from the
     * app configs.
     */
    private val offlineViewModel: MoneyHomeOfflineViewModel by viewModels()


    /**
     * Rechecks the block state each time the screen returns, so an expiry or a new failed attempt
     * since the last visit takes effect.
     */
    override fun onResume() {
        super.onResume()

        updateForAppBlockTime()

        lorrorelNavigation.setStatusBarColor(android.R.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setUpEdgeToEdge(toolbarView) { argsSelf, argsParent ->

            }

            // The stored sync time is read as epoch milliseconds.
            val lastBalanceUpdate = Date(preferenceHelper.getLastSyncTime())

            // The date and the time use the default locale's formats and fill the two slots of the
            // string resource.
            tvLastUpdated.text = getString(
                R.string.text_last_balance_updated_at,
                DateFormat.getDateInstance().format(lastBalanceUpdate),
                DateFormat.getTimeInstance().format(lastBalanceUpdate)
            )

            // The balance and status come from preferences, not from a network call.
            clWallet.updateWalletBalance(
                balance = preferenceHelper.getBalance(),
                isGMoney = true,
                showBalance = true,
                status = preferenceHelper.getLorrorelMoneyProfile()?.status,
                lorrorelMoneyEnabled = false,
            )

            // Each tapped service is passed to openService, which ignores every link except the
            // validation path.
            val item = GMoneyServicesAdapter(appImageLoader) { service ->
                 openService(service)
            }
            rcvHome.adapter = item
            item.updateList(offlineViewModel.getOfflineServices())

            // The rounded, tinted background is built in code, with an 8dp radius converted to
            // pixels.
            clOffline.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                color = ColorStateList.valueOf(Color.parseColor("#33FFA500"))
                cornerRadius = 8.dpToPx.toFloat()
            }

            clOffline.setOnClickListener {
                lorrorelNavigation.openWithdrawalHistory(requireContext())
            }

            clWallet.onWalletViewClickListener = object : OnWalletViewClickListener {
                override fun toggleBalanceInfo() {
                    // Hiding the balance needs no check. Showing it needs a verified security PIN,
                    // so closing the dialog leaves the balance hidden and the flag false.
                    if (preferenceHelper.getShowWalletBalance()) {
                        preferenceHelper.setShowWalletBalance(false)
                        binding.clWallet.hideWalletBalance()
                    } else {
                        val successCallback = {
                            preferenceHelper.setShowWalletBalance(true)
                            binding.clWallet.showWalletBalance()
                        }

                        VerifySecurityPinDialog.newInstance(
                            onVerifyPin = { successCallback() },
                            onClickClose = { }
                        ).show(childFragmentManager, "VerifySecurityPinDialog")
                    }
                }

                override fun onClickQrCodeAction() {
                    DialogAccountInfo.newInstance(true).show(childFragmentManager, "DialogAccountInfo")
                }

                override fun onClickBalance() {
                }

                override fun onClickFirstAction() {
                }

                override fun onClickSecondAction() {
                }

                override fun onClickOverdraftInfo() {
                    // The dialog gets the current show flag, so it can keep the amount hidden to
                    // match the card.
                    DialogWalletOverdraftInfo.newInstance(preferenceHelper.getBalance(), preferenceHelper.getShowWalletBalance())
                        .show(childFragmentManager, "DialogWalletOverdraftInfo")
                }

            }

            // Sets the warning and list visibility when the view is first built, before onResume
            // repeats the check.
            updateForAppBlockTime()

            btnRefresh.setOnClickListener {
                lorrorelNavigation.openWithdrawalHistory(requireContext())
            }


            // onResume runs after this point and sets the status bar to white.
            lorrorelNavigation.setStatusBarColor(android.R.color.transparent)
        }
    }

    /**
     * Compares only the path of the service link. A link with any other path, or no link at all,
     * does nothing. The PIN typed in the dialog goes to navigation unchanged.
     */
    fun openService(service: Service) {
        val identifier = service.getLink()?.toUri()?.path

        if (identifier == "/user/money/qr_code_validation") {
            OfflinePinValidationDialog.newInstance(
                onVerifyPin = {pin ->
                    lorrorelNavigation.pinVerified(requireContext(), pin)
                },
                onClickClose = { }
            ).show(childFragmentManager, "OfflinePinValidationDialog")
        }
    }

    /**
     * A validity time of 0 is treated as unset. With time 0 and attempts under the limit, no
     * branch runs and the warning and list keep their current state.
     */
    fun updateForAppBlockTime() {
        val time = preferenceHelper.getPrivateKeyValidityTime()

        val maxAttempts = offlineViewModel.sessionManager.getAppConfigs().offlinePinRetryLimit

        val attempts = preferenceHelper.getAuthenticationDataRetriesCounts()

        // With a limit of 3 and 3 recorded retries, 3 - 3 = 0, so the services are hidden whatever
        // the validity time is.
        if (maxAttempts - attempts <= 0) {
            binding.tvWarningOfflineServices.text =
                getString(R.string.gmoney_text_you_are_no_longer_eligible_to_use_offline_services)
            binding.tvWarningOfflineServices.setTextColor(Color.parseColor( "#A82938"))
            binding.rcvHome.isVisible = false
        } else if (time != 0L && time <= Date().time) {
            binding.tvWarningOfflineServices.text =
                getString(R.string.gmoney_text_you_are_no_longer_eligible_to_use_offline_services)
            binding.tvWarningOfflineServices.setTextColor(Color.parseColor("#A82938"))
            binding.rcvHome.isVisible = false
        } else if (time != 0L) {
            // Formats the expiry relative to now, such as a span in hours, with a preposition
            // included.
            val timeInDate = DateUtils.getRelativeTimeSpanString(
                requireContext(),
                preferenceHelper.getPrivateKeyValidityTime(),
                true
            )
            binding.tvWarningOfflineServices.text =
                getString(R.string.gmoney_warning_offline_services_can_t_be_used_after_time, timeInDate).toHtml()
        }
    }
}
