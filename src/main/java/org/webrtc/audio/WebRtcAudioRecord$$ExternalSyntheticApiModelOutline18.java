/*
 * Sets text alignment on a StaticLayout.Builder, and looks up the CustomAudienceManager system
 * service from a Context.
 */
package org.webrtc.audio;

import android.adservices.customaudience.CustomAudienceManager;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline18 {
    public static /* synthetic */ void m(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    /**
     * Returned as Object, so callers must cast it, and it is null where the service is
     * unavailable.
     */
    public static /* synthetic */ Object m(Context context) {
        return context.getSystemService(CustomAudienceManager.class);
    }
}
