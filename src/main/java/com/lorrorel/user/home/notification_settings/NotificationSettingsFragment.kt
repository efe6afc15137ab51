/*
 * A screen with three notification-sound switches, each mirroring a PreferenceHelper flag. On view
 * creation, each switch first receives its stored value, and only then are listeners attached to
 * write changes back. Each listener saves only when the switch is pressed, so changes made in code
 * are not written to preferences.
 */
package com.lorrorel.user.home.notification_settings

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.user.databinding.FragmentNotificationSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Injection comes through the BaseFragment named in the annotation, and the binding is inflated by
 * the inflate function passed to it.
 */
@AndroidEntryPoint(BaseFragment::class)
class NotificationSettingsFragment: Hilt_NotificationSettingsFragment<FragmentNotificationSettingsBinding>(
    FragmentNotificationSettingsBinding::inflate
) {
    companion object {

        @JvmStatic
        fun newInstance() = NotificationSettingsFragment()
    }

    /**
     * Hilt fills this field before onViewCreated runs, so it is safe to read there.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The states are set before any listener exists, so this initial restore writes nothing
        // back.
        binding.notificationTripStart.setChecked(preferenceHelper.isTripStatusSoundOn())
        binding.notificationChampionArrived.setChecked(preferenceHelper.isDriverArrivedSoundOn())
        binding.notificationPushAlert.setChecked(preferenceHelper.isPushNotificationSoundOn())

        // The isPressed check ignores checked changes that come from code, such as setChecked,
        // rather than from a touch.
        binding.notificationTripStart.setOnCheckedChangeListener { compoundButton, isOn ->
            if (compoundButton.isPressed) {
                preferenceHelper.putIsTripStatusSoundOn(isOn)
            }
        }

        binding.notificationChampionArrived.setOnCheckedChangeListener { compoundButton, isOn ->
            if (compoundButton.isPressed) {
                preferenceHelper.putIsDriverArrivedSoundOn(isOn)
            }
        }

        binding.notificationPushAlert.setOnCheckedChangeListener { compoundButton, isOn ->
            if (compoundButton.isPressed) {
                preferenceHelper.putIsPushNotificationSoundOn(isOn)
            }
        }
    }
}
