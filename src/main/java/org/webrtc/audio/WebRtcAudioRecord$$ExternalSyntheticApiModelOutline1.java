/*
 * Passes two unrelated calls straight through: setting how a StaticLayout.Builder truncates
 * overflowing text, and routing an AudioTrack to a preferred output device.
 */
package org.webrtc.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.text.StaticLayout;
import android.text.TextUtils;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ void m(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    /**
     * Passing a null device clears the preference and restores default routing.
     */
    public static /* synthetic */ void m(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }
}
