/*
 * Sets the width in pixels that a StaticLayout.Builder uses when ellipsizing text.
 */
package org.webrtc.audio;

import android.text.StaticLayout;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline2 {
    public static /* synthetic */ void m(StaticLayout.Builder builder, int width) {
        builder.setEllipsizedWidth(width);
    }
}
