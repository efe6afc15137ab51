/*
 * Sets StaticLayout.Builder line spacing: each line's height becomes its height times spacingMult
 * plus spacingAdd.
 */
package org.webrtc.audio;

import android.text.StaticLayout;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline3 {
    public static /* synthetic */ void m(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }
}
