/*
 * Runs the voice-call screen: it starts or binds the calling service, takes its callbacks and
 * turns them into layout changes, tones and audio routing. An outgoing call starts the foreground
 * service from onCreate with the launch extras. An incoming call first asks the view model for the
 * call status, and callStatusChanged starts and binds the service once a call session comes back.
 * A launch from the notification only marks the service as running. onStart binds whenever
 * mRunning is set, and the connection then picks the ringing, answering or accept layout; every
 * hang-up path releases sounds, resets audio, unbinds, stops the service and leaves.
 */
package com.lorrorel.communication.call

import com.lorrorel.core.base.BaseActivity
import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.View.GONE
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import com.lorrorel.communication.R
import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.communication.databinding.ActivityVoiceBinding
import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.isMicrophonePermissionGranted
import com.lorrorel.core.extensions.turnScreenOnAndKeyguardOff
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.Provider
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import com.lorrorel.core.utils.SoundPoolUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class VoiceActivity : Hilt_VoiceActivity(), VoiceCallingService.CallBack, View.OnClickListener {
    /**
     * Set in onServiceConnected and never cleared in this class, so it still points at the service
     * object after unbinding.
     */
    private var mService: VoiceCallingService? = null
    /**
     * True from onServiceConnected until the next unbind; stopCallingService and onStop call
     * unbindService only while it is true.
     */
    private var mBound = false
    /**
     * Set once the service is known to be started: an outgoing start, a notification launch, or a
     * call session from the status response. onStart binds only when it is true, and onNewIntent
     * answers only when it is true.
     */
    var mRunning = false
    private var audioManager: AudioManager? = null
    private lateinit var binding: ActivityVoiceBinding

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var appImageLoader: AppImageLoader
    private val voiceViewModel: VoiceViewModel by viewModels()
    private var soundPoolUtils: SoundPoolUtils? = null

    /**
     * The call is answered only when the permission is granted; a denial leaves the accept layout
     * shown by the caller with no further change here.
     */
    private val requestAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) mService?.answer()
        }

    private val requestSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isMicrophonePermissionGranted()) mService?.answer()
        }
    /**
     * Set when a call ends while the screen is not in the foreground; onResume then leaves the
     * screen, and onStart stops binding.
     */
    var isCallDisconnectedOrEnded: Boolean = false
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(arg0: ComponentName, binder: IBinder) {
            mService = (binder as VoiceCallingService.LocalBinder).service
            // mService is already assigned here; returning early registers no callback, but
            // mBound is set so that stopCallingService or onStop unbinds this connection.
            if (isDestroyed || isFinishing) {
                mBound = true
                return
            }

            mService?.setCallBack(this@VoiceActivity)
            val service = mService
            val binder = mService
            val bindedService = mService
            // mService is read into three locals and all three null checks guard the same value.
            // The outgoing/ongoing branch is taken when there is no service, this side started the
            // call, or the call is already started. It stops the busy tone, plays ringing unless
            // the call is already started, and shows the call screen.
            if (service == null || binder == null || binder.initiator || bindedService == null || bindedService.isStarted) {
                soundPoolUtils?.stopBusy()
                if (bindedService?.isStarted != true) soundPoolUtils?.playRinging()
                setCallUI(mService?.image, mService?.name, mService?.rating)
            } else if (intent.getBooleanExtra("is_accept_call", false) &&
                intent.action == "com.lorrorel.user.CALL"
            ) {
                if (isMicrophonePermissionGranted()) {
                    mService?.answer()
                } else {
                    requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
                }
                soundPoolUtils?.stopIncoming()
                setCallUI(mService?.image, mService?.name, mService?.rating)
            } else {
                // Otherwise this is an unanswered incoming call, so the accept layout and the
                // incoming tone are shown.
                showAcceptCallUI()
            }
            mBound = true
        }

        // Only called when the connection is lost without an unbind; mService keeps its old
        // reference.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
        }
    }

    /**
     * The caller's name and avatar come from the service, with a blank name when it has none. The
     * incoming tone started here is stopped by accept, reject or the message path.
     */
    override fun showAcceptCallUI() {
        binding.clCallOngoing.visibility = GONE
        binding.tvTime.visibility = GONE
        binding.tvCallStatus.text = getString(R.string.communication_incoming_call)
        binding.clCallAccept.visibility = View.VISIBLE
        binding.tvUsername.text = mService?.name ?: ""
        appImageLoader.loadAvatar(
            binding.ivUserImage,
            mService?.image,
            R.drawable.ic_call_person
        )
        soundPoolUtils?.playIncoming()
    }

    override fun onBusy() {
        soundPoolUtils?.stopRinging()
        soundPoolUtils?.playBusy()
    }

    /**
     * Finishes a call that ended while the screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        if (isCallDisconnectedOrEnded) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Leaves at once only when the screen is resumed; otherwise the exit waits for onResume.
     * onCallDisconnected uses the lower STARTED state, so there a visible but paused screen leaves
     * at once.
     */
    override fun onCallEnd() {
        soundPoolUtils?.release()
        resetAudioManager()
        stopCallingService()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            isCallDisconnectedOrEnded = true
        }
    }

    /**
     * Formats the count as minutes and seconds, e.g. 125 gives 2 and 5, shown as "02:05". %02d is
     * only a minimum width, so 6000 shows as "100:00".
     */
    override fun onTick(time: Long) {
        binding.tvTime.visibility = View.VISIBLE
        binding.tvCallStatus.visibility = GONE
        binding.tvTime.text = String.format(Locale.getDefault(), "%02d:%02d", time / 60, time % 60)
    }

    override fun onCallDisconnected() {
        soundPoolUtils?.release()
        resetAudioManager()
        stopCallingService()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            isCallDisconnectedOrEnded = true
        }
    }

    /**
     * Handles an accept from the notification while this screen already exists. setIntent is not
     * called, so getIntent still returns the first intent when the connection later reads it.
     * Before mRunning is set, the accept is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(
                "is_accept_call",
                false
            ) && mRunning && intent.action == "com.lorrorel.user.CALL"
        ) {
            if (isMicrophonePermissionGranted()) {
                mService?.answer()
            } else {
                requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
            }
            soundPoolUtils?.stopIncoming()
            setCallUI(mService?.image, mService?.name, mService?.rating)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCallUI(imageUrl: String? = null, name: String? = null, rating: String? = null) {
        if (isDestroyed) return
        binding.tvUsername.text = name ?: ""
        binding.tvRate.text = rating?.let { Const.RATING_FORMAT.format(it.toDoubleOrNull() ?: 0.0) } ?: "-"
        appImageLoader.loadAvatar(
            binding.ivUserImage,
            imageUrl,
            com.lorrorel.core.R.drawable.ic_default_call_user
        )
        binding.clCallOngoing.visibility = View.VISIBLE
        binding.clCallAccept.visibility = GONE
        if (mService != null && mService!!.isStarted) {
            binding.tvCallStatus.text = getString(R.string.notification_call_is_ongoing)
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvCallStatus.text = getString(R.string.text_calling)
            binding.tvTime.visibility = GONE
        }
    }

    @SuppressLint("UnsafeIntentLaunch", "MissingPermission")
    override fun onAnswer() {
        soundPoolUtils?.stopRinging()
        runOnUiThread {
            binding.tvTime.visibility = View.VISIBLE
            audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
            binding.tvCallStatus.visibility = GONE
        }
    }

    /**
     * Moves the caller from the busy tone back to ringing and redraws the call layout from the
     * service's details.
     */
    override fun onCallInitiatorResponse(callEvent: CallEvent) {
        soundPoolUtils?.stopBusy()
        soundPoolUtils?.playRinging()
        setCallUI(mService?.image, mService?.name, mService?.rating)
    }

    override fun onAudioModeInCommunication() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * Binds only while a call is running and has not ended. onStop unbinds, so every return to the
     * foreground binds again, and the connection redraws the layout.
     */
    override fun onStart() {
        super.onStart()
        if (!isCallDisconnectedOrEnded && mRunning) {
            // Bind to the calling service.
            Intent(this, VoiceCallingService::class.java).also { intent ->
                bindService(intent, connection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onReConnecting() {
        runOnUiThread {
            binding.tvTime.text = getString(R.string.media_reconnecting)
            binding.tvTime.visibility = View.VISIBLE
        }
    }

    /**
     * The back callback calls finish, so every onBackPressedDispatcher.onBackPressed call in this
     * class closes the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceBinding.inflate(layoutInflater)
        turnScreenOnAndKeyguardOff()
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        setUpEdgeToEdge(binding.clRoot) { _, insets ->
            binding.clRoot.updatePadding(top = insets.top, bottom = insets.bottom)
        }
        setUpLoading(voiceViewModel)
        soundPoolUtils = SoundPoolUtils.getInstance(this, true)
        binding.btnEndCall.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.btnReject.setOnClickListener(this)
        binding.btnMic.setOnClickListener(this)
        binding.btnSpeaker.setOnClickListener(this)
        binding.btnMessage.setOnClickListener(this)
        binding.tvMessage.setOnClickListener(this)
        // The earpiece is the default route, and the volume keys control the voice-call stream
        // while this screen is shown.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager?.isSpeakerphoneOn = false
        volumeControlStream = AudioManager.STREAM_VOICE_CALL

        // There are three launch modes. A notification launch assumes the service already runs. A
        // caller starts the service itself. A callee waits for the status response before any
        // service starts.
        val isFromNotification = intent.getBooleanExtra("is_from_notification", false)
        binding.tvCallStatus.text = getString(R.string.text_calling)
        if (!isFromNotification) {
            if (intent.getBooleanExtra("is_initiator", false)) {
                val serviceIntent = Intent(this, VoiceCallingService::class.java)
                serviceIntent.putExtra("from", intent.getStringExtra("from"))
                serviceIntent.putExtra("to", intent.getStringExtra("to"))
                serviceIntent.putExtra("first_name", intent.getStringExtra("first_name"))
                serviceIntent.putExtra("pictureData", intent.getStringExtra("pictureData"))
                serviceIntent.putExtra("call_id", intent.getStringExtra("call_id"))
                serviceIntent.putExtra("trip_id", intent.getStringExtra("trip_id"))
                serviceIntent.putExtra("rating", intent.getStringExtra("rating"))
                serviceIntent.putExtra("is_initiator", true)
                ContextCompat.startForegroundService(this, serviceIntent)
                mRunning = true
            } else {
                // The status request carries the trip, call and recipient ids from the launch
                // intent. Until its result arrives, the accept layout is shown and quick replies
                // are loaded for the message button.
                val params = voiceViewModel.requestParams.apply {
                    set("trip_id", intent.getStringExtra("trip_id"))
                    set("call_id", intent.getStringExtra("call_id"))
                    set("recipient_id", intent.getStringExtra("to"))
                }
                voiceViewModel.getCallStatusResponse(params)

                binding.clCallOngoing.visibility = GONE
                binding.tvTime.visibility = GONE
                binding.clCallAccept.visibility = View.VISIBLE
                voiceViewModel.fetchQuickReplies()
            }
        } else {
            mRunning = true
        }

        // The observer is registered in every launch mode, but only the callee path calls
        // getCallStatusResponse here.
        voiceViewModel.callStatusResponse.observe(this, EventObserver(callStatusChanged()))
    }

    /**
     * The speaker and mic toggles read their current state from the audio manager. After
     * resetAudioManager clears it, both toggles do nothing, although the icons still change.
     */
    override fun onClick(v: View) {
        when (v.id) {
            (R.id.btnSpeaker) -> {
                if (audioManager?.isSpeakerphoneOn == true) {
                    audioManager?.isSpeakerphoneOn = false
                    binding.btnSpeaker.setImageResource(R.drawable.ic_speaker_off)
                } else {
                    audioManager?.isSpeakerphoneOn = true
                    binding.btnSpeaker.setImageResource(R.drawable.ic_speaker_on)
                }
            }

            (R.id.btnMic) -> {
                if (audioManager?.isMicrophoneMute == true) {
                    audioManager?.isMicrophoneMute = false
                    binding.btnMic.setImageResource(R.drawable.ic_microphone_on)
                } else {
                    audioManager?.isMicrophoneMute = true
                    binding.btnMic.setImageResource(R.drawable.ic_microphone_off)
                }
            }

            (R.id.btnAccept) -> {
                // Same answer step as the connection and onNewIntent. The status text is then
                // forced to "ongoing", even when setCallUI just set "calling".
                if (isMicrophonePermissionGranted()) {
                    mService?.answer()
                } else {
                    requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
                }
                soundPoolUtils?.stopIncoming()
                setCallUI(mService?.image, mService?.name, mService?.rating)
                binding.tvCallStatus.text = getString(R.string.notification_call_is_ongoing)
            }

            (R.id.btnReject) -> {
                // Reject also stops the incoming tone, which End call does not do; otherwise both
                // send the disconnect event, tear down and leave.
                mService?.sendDisconnectEvent()
                soundPoolUtils?.stopIncoming()
                soundPoolUtils?.release()
                resetAudioManager()
                stopCallingService()
                onBackPressedDispatcher.onBackPressed()
            }

            (R.id.btnEndCall) -> {
                mService?.sendDisconnectEvent()
                stopCallingService()
                soundPoolUtils?.release()
                resetAudioManager()
                onBackPressedDispatcher.onBackPressed()
            }

            // With no quick replies loaded, the message button rejects the call and opens the chat
            // with no message.
            R.id.btnMessage, R.id.tvMessage -> {
                if (voiceViewModel.getQuickReplies().isNotEmpty()) {
                    QuickCallReplyDialog.newInstance(
                        voiceViewModel.getQuickReplies(),
                        quickReplySelected()
                    ).show(supportFragmentManager, "QuickCallReplyDialog")
                } else {
                    rejectCallAndGoToChat()
                }
            }
        }
    }

    /**
     * Clearing the field makes repeated calls do nothing, e.g. onDestroy after a hang-up has
     * already reset audio.
     */
    private fun resetAudioManager() {
        audioManager?.apply {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
            isMicrophoneMute = false
        }
        audioManager = null
    }

    /**
     * The callback is removed before unbinding so the service stops calling into this activity.
     * stopService is sent even when nothing was bound, e.g. before the connection completes.
     */
    private fun stopCallingService() {
        if (mBound) {
            mService?.removeCallBack()
            unbindService(connection)
            mBound = false
        }

        Intent(this, VoiceCallingService::class.java).also { intent -> stopService(intent) }
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPoolUtils?.release()
        resetAudioManager()
    }

    /**
     * Unbinds without stopping the service, so the call keeps running in the background, and
     * onStart binds again if mRunning is set.
     */
    override fun onStop() {
        super.onStop()
        if (mBound) {
            mService?.removeCallBack()
            unbindService(connection)
            mBound = false
        }
    }

    /**
     * A failed result gives a null response, so the layout is drawn with a blank name, the default
     * avatar and a "-" rating. The service intent copies every launch extra, and the call and trip
     * ids fall back to the session's only when the launch intent lacks them.
     */
    private fun callStatusChanged(): (Result<CallStatusResponse>) -> Unit {
        return { result ->
            val response = result.getOrNull()
            setCallUI(
                imageUrl = response?.getRecipient()?.picture?.toString(),
                name = response?.getRecipient()?.firstName,
                rating = response?.getRecipient()?.rate
            )
            if (response?.status == "BUSY") {
                onBusy()
            }
            // The callee's service starts once the server knows the call; binding it shows the accept screen or,
            // from the notification's accept, answers.
            response?.callSession?.let { session ->
                val serviceIntent = Intent(this, VoiceCallingService::class.java).putExtras(intent)
                    .putExtra("call_id", intent.getStringExtra("call_id") ?: session.id)
                    .putExtra("trip_id", intent.getStringExtra("trip_id") ?: session.tripId)
                ContextCompat.startForegroundService(this, serviceIntent)
                mRunning = true
                bindService(Intent(this, VoiceCallingService::class.java), connection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * A chosen reply rejects the call and sends that text to the chat screen.
     */
    private fun quickReplySelected(): (String) -> Unit {
        return { message ->
            rejectCallAndGoToChat(message)
        }
    }

    /**
     * stopCallingService does not clear mService, so the ids, name and rating below are still read
     * from it after teardown. The trip id falls back from the service to the status response's
     * session, then to the launch extra.
     */
    private fun rejectCallAndGoToChat(message: String? = null) {
        mService?.sendDisconnectEvent()
        soundPoolUtils?.stopIncoming()
        soundPoolUtils?.release()
        resetAudioManager()
        stopCallingService()
        lorrorelNavigation.goToChatActivity(
            mService?.toId,
            mService?.tripId ?: voiceViewModel.callStatusResponse.value?.peekContent()?.getOrNull()?.callSession?.tripId
            ?: intent.getStringExtra("trip_id"),
            null,
            message,
            Provider(
                firstName = mService?.name,
                picture = mService?.image,
                phone = mService?.toId,
                rate = mService?.rating
            )
        )
        // Finishes directly, not through the back dispatcher, so this screen closes after the chat
        // screen is started.
        finish()
    }
}
