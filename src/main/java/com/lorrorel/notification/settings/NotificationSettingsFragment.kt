/*
 * Runs a notification settings screen. It asks the view model to load preferences, rebuilds the
 * channel list each time that LiveData emits, and enables Confirm only while the view model
 * reports a change from the loaded state. A master switch writes its state into every loaded
 * channel and setting in place. Push settings stay off while the system blocks notifications. A
 * warning banner follows the system notification permission. Its button either launches the
 * runtime permission request or opens the app's system settings page, and a grant or a return from
 * settings refreshes the banner.
 */
package com.lorrorel.notification.settings

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.notification.R
import com.lorrorel.notification.databinding.FragmentNotificationSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NotificationSettingsFragment :
    Hilt_NotificationSettingsFragment<FragmentNotificationSettingsBinding>(FragmentNotificationSettingsBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() = NotificationSettingsFragment()
    }

    val notificationSettingsViewModel: NotificationSettingsViewModel by viewModels()

    /**
     * Shared by the click handler and the banner refresh so that the first tap on API 33+ uses the
     * system dialog. It is a plain field, so a new fragment instance starts with false again.
     */
    private var notificationPermissionRequested = false

    /**
     * A grant hides the banner and redraws the list. A denial relabels the button with the
     * settings text.
     */
    val requestNotificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            binding.clWarningNotification.visibility = View.GONE
            binding.rcvSettings.adapter?.notifyDataSetChanged()
        } else {
            binding.btnAllowNotification.text = getString(com.lorrorel.core.R.string.text_settings)
        }
    }

    /**
     * The result code is ignored. On return the banner is read again from the system, since the
     * user may have changed the permission there.
     */
    val activityResultForSettings: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        updateNotificationWarningUi()
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the load runs once per fragment
        // instance and not on each view recreation.
        notificationSettingsViewModel.getNotificationPreferences()
        // Registered disabled with an empty body, so back presses pass through unless something
        // enables this callback.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.clMain) { v, insets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
        }
        binding.clMain.setUpSnackBar(viewLifecycleOwner, notificationSettingsViewModel.snackbarMessage)
        setUpLoading(notificationSettingsViewModel)

        updateNotificationWarningUi()

        binding.btnAllowNotification.setOnSingleClickListener {
            // The first tap on API 33+ asks through the system dialog, since the rationale check
            // is also false before the permission has ever been requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionRequested) {
                notificationPermissionRequested = true
                requestNotificationPermission.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                // Reached when no rationale is due. Below API 33 the first branch never runs, so
                // on those versions this branch runs whenever the rationale check is false.
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                activityResultForSettings.launch(intent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Rationale is due on API 33+, meaning the user denied once, so the system dialog
                // can still be shown again.
                requestNotificationPermission.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        binding.btnConfirm.setOnSingleClickListener {
            notificationSettingsViewModel.updateNotificationPreferences(binding.swSound.isChecked)
        }

        // The isPressed check limits this to user touches. Setting isChecked from the observer
        // therefore does not rewrite every setting.
        binding.swSound.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                updateUiState(isChecked)
                notificationSettingsViewModel.notificationsPreferences.value?.forEach { item ->
                    item.enableAll = isChecked
                    item.settings?.forEach { setting ->
                        val enabled = if (setting.type == Type.PUSH) {
                            isChecked && NotificationManagerCompat.from(requireActivity())
                                .areNotificationsEnabled()
                        } else {
                            isChecked
                        }
                        setting.enable = enabled
                    }
                }
                // The settings were changed in place above, so Confirm is recomputed against the
                // loaded state.
                binding.btnConfirm.isEnabled = notificationSettingsViewModel.hasSettingsUpdated(binding.swSound.isChecked)
                binding.rcvSettings.adapter?.notifyDataSetChanged()
                postSafe(binding.rcvSettings) {
                    binding.rcvSettings.smoothScrollToPosition(0)
                }
            }
        }

        notificationSettingsViewModel.notificationsPreferences.observe(viewLifecycleOwner, Observer { notifications ->
            // A channel's toggles change its objects in place; Confirm follows whether they differ from the loaded state.
            binding.rcvSettings.adapter = NotificationChannelsAdaptor(notifications.orEmpty()) {
                binding.btnConfirm.isEnabled = notificationSettingsViewModel.hasSettingsUpdated(binding.swSound.isChecked)
            }
            // The switch is on if at least one channel has enableAll. An empty or null list leaves
            // none enabled, so the switch is off and the list is hidden.
            val areAllNotificationsDisabled = notifications.orEmpty().none { it.enableAll }
            binding.swSound.isChecked = !areAllNotificationsDisabled
            updateUiState(binding.swSound.isChecked)
            binding.btnConfirm.isEnabled = notificationSettingsViewModel.hasSettingsUpdated(binding.swSound.isChecked)
        })
    }

    /**
     * Hides the banner when notifications are allowed. Otherwise it shows the banner and labels
     * its button to match the path the click handler will take.
     */
    fun updateNotificationWarningUi() {
        val isNotifEnabled = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()

        binding.clWarningNotification.visibility = if (isNotifEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (!isNotifEnabled) {
            // Shows Allow while the system dialog can still appear: a first attempt on API 33+, or
            // a due rationale. Otherwise it shows the settings text.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionRequested) ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), android.Manifest.permission.POST_NOTIFICATIONS
                )) {
                binding.btnAllowNotification.text = getString(com.lorrorel.core.R.string.btn_allow)
            } else {
                binding.btnAllowNotification.text = getString(com.lorrorel.core.R.string.text_settings)
            }
        }
    }

    /**
     * Switches the master card between two looks. When off, the channel list is hidden and the
     * disabled view is shown. The title and description name the opposite action, for example
     * disable all while everything is enabled.
     */
    fun updateUiState(areAllNotificationsEnabled: Boolean) {
        val colorTo = if (areAllNotificationsEnabled) {
            Color.parseColor("#E8F4EB")
        } else {
            Color.parseColor("#ECECEC")
        }
        binding.rcvSettings.visibility = if (areAllNotificationsEnabled) View.VISIBLE else View.GONE
        binding.cvEnableAll.setCardBackgroundColor(colorTo)
        binding.ivIcon.setImageResource(
            if (areAllNotificationsEnabled) R.drawable.ic_notification_settings_all_enable
            else R.drawable.ic_notification_settings_all
        )
        binding.tvTitle.text = getString(
            if (areAllNotificationsEnabled) R.string.notification_title_disable_all
            else R.string.notification_title_enable_all
        )
        binding.tvDesc.text = getString(
            if (areAllNotificationsEnabled) R.string.notification_desc_disable_all
            else R.string.notification_desc_enable_all
        )
        binding.evDisabledAllNotifications.visibility = if (!areAllNotificationsEnabled) View.VISIBLE else View.GONE
    }
}
