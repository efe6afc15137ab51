/*
 * Caps the line count on a StaticLayout.Builder and creates an AudioRecord.Builder for setting up
 * audio capture.
 */
package org.webrtc.audio;

import android.media.AudioRecord;
import android.text.StaticLayout;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline19 {
    public static /* synthetic */ void m(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    /**
     * Each call returns a new, unconfigured builder.
     */
    public static /* synthetic */ AudioRecord.Builder m() {
        return new AudioRecord.Builder();
    }
}
