// A stand-in for the TikTok business SDK (an ad/analytics service), not served here: events are accepted and dropped.
package com.tiktok;

import android.content.Context;

import com.tiktok.appevents.base.TTBaseEvent;

public final class TikTokBusinessSdk {
    private TikTokBusinessSdk() {
    }

    public static void initializeSdk(TTConfig config) {
    }

    public static void startTrack() {
    }

    /**
     * Ignores the user details here, whereas the TikTok SDK attaches them to later events.
     */
    public static void trackTTEvent(TTBaseEvent event) {
    }

    public static void identify(String externalId, String externalUserName, String phoneNumber, String email) {
    }

    public static final class TTConfig {
        public TTConfig(Context context, String accessToken) {
        }

        public TTConfig setAppId(String appId) {
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            return this;
        }

        public TTConfig disableAutoEvents() {
            return this;
        }

        public TTConfig disableMonitor() {
            return this;
        }
    }
}
