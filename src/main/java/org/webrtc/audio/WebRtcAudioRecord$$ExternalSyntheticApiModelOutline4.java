/*
 * Forwards two StaticLayout.Builder settings: whether extra top and bottom padding is kept for
 * accents and descenders, and which heuristic decides text direction.
 */
package org.webrtc.audio;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline4 {
    public static /* synthetic */ void m(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static /* synthetic */ void m(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
