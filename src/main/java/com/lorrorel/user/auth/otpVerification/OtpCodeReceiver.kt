/*
 * Receives broadcast intents that may carry a one-time code. Once Hilt has injected its
 * dependencies, it passes each intent and the stored handshake id to the WhatsApp OTP handler. The
 * handler reports a code or an error through two callbacks. A received code is republished to the
 * app as an event.
 */
package com.lorrorel.user.auth.otpVerification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.events.EventManager
import com.lanvedor.otp.android.sdk.WhatsAppOtpIncomingIntentHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class OtpCodeReceiver : Hilt_OtpCodeReceiver() {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var incomingIntentHandler: WhatsAppOtpIncomingIntentHandler

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * The lateinit fields stay uninitialized until super.onReceive runs, so that call must come
     * before any use of them.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent) // Hilt_OtpCodeReceiver injects here (no Hilt Gradle plugin to add the call)
        incomingIntentHandler.processOtpCode(
            intent,
            preferenceHelper.getOtpHandshakeId(),
            { otp ->
                eventManager.apply {
                    // Listeners for this action read the code from the "otp" bundle key.
                    notifyEvent("com.lorrorel.user.ACTION_OTP_CODE_RECEIVER", bundleOf("otp" to otp))
                }
            },
            { errorField, errorDescription ->
            },
        )
    }
}
