/*
 * Two helpers check whether a Context holds a specific permission, and a third sets per-line
 * indents on a StaticLayout.Builder.
 */
package org.webrtc.audio;

import android.Manifest;
import android.content.Context;
import android.text.StaticLayout;

public final class /* synthetic */ WebRtcAudioRecord$$ExternalSyntheticApiModelOutline16 {
    /**
     * Result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static /* synthetic */ int m(Context context) {
        return context.checkSelfPermission(Manifest.permission.USE_FULL_SCREEN_INTENT);
    }

    public static /* synthetic */ int m$1(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    /**
     * Entry i applies to line i, and the last entry is reused for later lines.
     */
    public static /* synthetic */ void m(StaticLayout.Builder builder, int[] leftIndents, int[] rightIndents) {
        builder.setIndents(leftIndents, rightIndents);
    }
}
