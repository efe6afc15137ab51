/*
 * Applies an audio fallback mode to PlaybackParams and returns the params for chaining.
 */
package org.webrtc.audio;

import android.media.PlaybackParams;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline13 {
    public static /* synthetic */ PlaybackParams m(PlaybackParams playbackParams) {
        // Mode 2 is the platform's AUDIO_FALLBACK_MODE_FAIL.
        return playbackParams.setAudioFallbackMode(2);
    }
}
