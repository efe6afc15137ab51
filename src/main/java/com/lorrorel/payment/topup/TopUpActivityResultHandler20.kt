/*
 * Handles activity results for three screens, chosen by classId, with activity cast to the
 * matching type. Branch 0 resyncs top-up tokens from the shared TokenUtils list and then fetches
 * the chosen token or a fallback. Branch 1 in VoiceActivity either asks for microphone permission
 * or answers through the service. The last branch starts location updates only on RESULT_OK.
 */
package com.lorrorel.payment.topup

import android.Manifest
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.isMicrophonePermissionGranted
import com.lorrorel.payment.topup.token.Token
import com.lorrorel.payment.utils.TokenUtils
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity

class TopUpActivityResultHandler20(
    private val activity: BaseActivity,
    private val classId: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (classId) {
            0 -> {
                val result = value as ActivityResult
                val activity = activity as TopUpActivity
                // The list is refreshed from TokenUtils before the result code is read, so both
                // the OK and the cancelled paths see the current shared tokens.
                activity.topUpViewModel.tokenList.clear()
                activity.topUpViewModel.tokenList.addAll(TokenUtils.tokenList)
                if (result.resultCode == RESULT_OK) {
                    // This yields null when the result has no data or no "token" extra, and
                    // fetchToken is then called with a null id.
                    val selectedToken = result.data?.let { IntentCompat.getParcelableExtra(it, "token", Token::class.java) }
                    activity.topUpViewModel.fetchToken(selectedToken?.id, null, activity.isWithdraw)
                } else {
                    if (TokenUtils.tokenList.isEmpty()) {
                        activity.setNoTokenUI()
                    } else {
                        // A match is looked for by id against the token the activity currently
                        // holds, and a null current token matches no entry.
                        val fetchToken = TokenUtils.tokenList.find { it.id == activity.token?.id }
                        if (fetchToken == null && activity.fetchToken) {
                            // This runs only when the held token is gone from the list and the
                            // fetchToken flag is set; firstOrNull is non-null here because the
                            // list was just checked as non-empty.
                            activity.topUpViewModel.fetchToken(TokenUtils.tokenList.firstOrNull()?.id, isWithdraw = activity.isWithdraw)
                        }
                    }
                }
            }
            1 -> {
                val result = value as ActivityResult
                val context = activity as VoiceActivity
                // The result code plays no part here, and the step taken depends only on whether
                // microphone permission is granted.
                if (!context.isMicrophonePermissionGranted()) {
                    context.requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    context.mService?.answer()
                }
            }
            else -> {
                val result = value as ActivityResult
                if (result.resultCode == RESULT_OK) {
                    val activity = activity as TransportAddressSelectionActivity
                    activity.transportAddressSelectionViewModel.startLocationUpdate()
                }
            }
        }
    }
}
