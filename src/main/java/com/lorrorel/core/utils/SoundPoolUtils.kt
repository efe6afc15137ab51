/*
 * Plays call tones or alert tones through one shared SoundPool that allows a single stream,
 * loading one set of three samples or the other depending on isCall. A shared plays flag lets only
 * one sound start at a time: every play call does nothing while it is set, and stop calls clear
 * it. Ringing and incoming requests made before loading completes are remembered, and the
 * load-complete listener starts them later. getInstance hands out one shared object, and release
 * frees the pool and clears that instance so the next getInstance builds a fresh one.
 */
package com.lorrorel.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.lorrorel.core.R

class SoundPoolUtils(context: Context, isCall: Boolean) {

    private var soundPool: SoundPool? = null
    /**
     * Set by the first load-complete callback, which runs once per sample, so it becomes true
     * after one sample finishes, not after all three.
     */
    private var loaded = false
    /**
     * Deferred request flags, set when a play call could not start; the listener checks ringing
     * before incoming and clears the one it runs.
     */
    private var playingIncomingCalled = false
    private var playingRingingCalled = false


    // Sounds
    private var ringing = 0
    /**
     * Sample IDs returned by load; the set not chosen by isCall stays 0.
     */
    private var incoming = 0
    private var busy = 0
    private var notice = 0
    private var beep = 0
    private var alert = 0
    /**
     * True from a play call until a stop call, even after a sound played once has finished.
     */
    private var plays = false

    // Ids
    private var ringingPlayingID = 0
    /**
     * Stream IDs from play, or 0 when the pool is null; stopAllSounds skips zeros.
     */
    private var incomingPlayingID = 0
    private var busyPlayingID = 0
    private var noticePlayingID = 0
    private var beepPlayingID = 0
    private var alertPlayingID = 0

    init {
        val audioAttributes =
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
        // With one stream, a new play would take over the stream of any sound still playing.
        soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build()
        soundPool?.setOnLoadCompleteListener { _, _, _ ->
            loaded = true
            if (playingRingingCalled) {
                playRinging()
                playingRingingCalled = false
            } else if (playingIncomingCalled) {
                playIncoming()
                playingIncomingCalled = false
            }
        }
        if (isCall) {
            ringing = soundPool?.load(context, R.raw.outgoing, 1) ?: 0
            incoming = soundPool?.load(context, R.raw.incoming, 1) ?: 0
            busy = soundPool?.load(context, R.raw.busy, 1) ?: 0
        } else {
            notice = soundPool?.load(context, R.raw.notice, 1) ?: 0
            beep = soundPool?.load(context, R.raw.beep, 1) ?: 0
            alert = soundPool?.load(context, R.raw.alert, 1) ?: 0

        }
    }

    /**
     * Play ringing.
     */
    fun playRinging() {
        if (loaded && !plays) {
            // Loops forever, so ringing lasts until stopRinging or stopAllSounds.
            ringingPlayingID =
                soundPool?.play(ringing, 1f, 1f, 1, -1, 1f) ?: 0  //Loops = -1 = loop forever, play full volume
            plays = true
        } else playingRingingCalled = true
    }

    /**
     * Play incoming.
     */
    fun playIncoming() {
        if (loaded && !plays) {
            incomingPlayingID = soundPool?.play(incoming, 1f, 1f, 1, -1, 1f) ?: 0
            plays = true
        } else playingIncomingCalled = true
    }

    /**
     * Play busy.
     */
    fun playBusy() {
        if (loaded && !plays) {
            // Plays once, but plays stays true until stopBusy, so other sounds stay blocked.
            busyPlayingID = soundPool?.play(busy, 1f, 1f, 1, 0, 1f) ?: 0
            plays = true
        }
    }

    /**
     * Play lorrorel alert.
     */
    fun playLorrorelAlert(name: String, loop: Int) {
        // Names are tested in this order, so a name holding both "alert" and "beep" plays alert.
        // loop goes straight to play: 0 plays once, 2 plays three times, -1 forever.
        if (name.contains("alert")) {
            if (loaded && !plays) { //Number of loops 0 -> no loop with -1 infinite loop
                alertPlayingID = soundPool?.play(alert, 1F, 1F, 1, loop, 1F) ?: 0
                plays = true
            }
        } else if (name.contains("beep")) {
            if (loaded && !plays) {
                beepPlayingID = soundPool?.play(beep, 1F, 1F, 1, loop, 1F) ?: 0
                plays = true
            }
        } else if (name.contains("notice")) {
            if (loaded && !plays) {
                noticePlayingID = soundPool?.play(notice, 1F, 1F, 1, loop, 1F) ?: 0
                plays = true
            }
        }
    }

    /**
     * Stop busy.
     */
    fun stopBusy() {
        // Checks only the shared flag, so it clears plays whatever sound is running.
        if (plays) {
            soundPool?.stop(busyPlayingID)
            plays = false
        }
    }

    /**
     * Stop incoming.
     */
    fun stopIncoming() {
        if (plays) {
            soundPool?.stop(incomingPlayingID)
            plays = false
        }
    }

    /**
     * Stop ringing.
     */
    fun stopRinging() {
        // Clearing the deferred request stops a later load callback from starting ringing after it
        // was stopped.
        playingRingingCalled = false
        if (plays) {
            soundPool?.stop(ringingPlayingID)
            plays = false
        }
    }

    /** Stop all sounds.
     * */
    @Synchronized
    fun stopAllSounds() {
        if (plays) {

            if (noticePlayingID != 0) {
                soundPool?.stop(noticePlayingID)
            }
            if (beepPlayingID != 0) {
                soundPool?.stop(beepPlayingID)
            }
            if (alertPlayingID != 0) {
                soundPool?.stop(alertPlayingID)
            }
            if (ringingPlayingID != 0) {
                soundPool?.stop(ringingPlayingID)
            }
            if (incomingPlayingID != 0) {
                soundPool?.stop(incomingPlayingID)
            }
            if (busyPlayingID != 0) {
                soundPool?.stop(busyPlayingID)
            }
            plays = false

        }
    }

    /**
     * Release.
     */
    @Synchronized
    fun release() {
        if (soundPool != null) {
            soundPool?.unload(ringing)
            soundPool?.unload(incoming)
            soundPool?.unload(busy)
            soundPool?.unload(beep)
            soundPool?.unload(alert)
            soundPool?.unload(notice)
            soundPool?.release()
            soundPool = null
            // Clearing the singleton makes getInstance build a new pool.
            instance = null
        }
    }

    companion object {


        @SuppressLint("StaticFieldLeak")
        private var instance: SoundPoolUtils? = null
        /**
         * context and isCall are used only on first creation; later calls get the existing object
         * even with a different isCall.
         */
        fun getInstance(context: Context, isCall: Boolean): SoundPoolUtils {
            return instance ?: synchronized(this) {
                instance ?: SoundPoolUtils(context, isCall).also {
                    instance = it
                }
            }
        }

    }
}
