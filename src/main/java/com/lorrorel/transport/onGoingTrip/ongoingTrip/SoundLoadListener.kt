/*
 * Sets the fragment's loaded flag when SoundPool reports a finished load, without checking the
 * sample id or the status.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.media.SoundPool

class SoundLoadListener(private val fragment: TripFragment) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        fragment.loaded = true
    }
}
