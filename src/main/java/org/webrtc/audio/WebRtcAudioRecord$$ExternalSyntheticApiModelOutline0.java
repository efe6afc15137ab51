/*
 * Writes audio bytes with a presentation timestamp to an AudioTrack in non-blocking mode (flag 1),
 * returning bytes written or an error code.
 */
package org.webrtc.audio;

import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ int m(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes, long timestamp) {
        return audioTrack.write(audioData, sizeInBytes, 1, timestamp);
    }
}
