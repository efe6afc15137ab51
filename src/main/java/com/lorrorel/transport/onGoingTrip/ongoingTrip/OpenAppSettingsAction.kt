/*
 * Opens the app's system settings page through one of the fragment's two launchers, chosen by
 * forCall. The result then returns to the launcher for calls when forCall is true, or to the
 * launcher for audio when it is false.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import com.lorrorel.core.extensions.getAppSettingsIntent

class OpenAppSettingsAction(private val forCall: Boolean, private val fragment: TripFragment) : () -> Unit {
    override fun invoke() {
        if (forCall) {
            fragment.requestSettingsForCall.launch(fragment.requireActivity().getAppSettingsIntent())
        } else {
            fragment.requestSettingsForAudio.launch(fragment.requireActivity().getAppSettingsIntent())
        }

    }
}
