// A stand-in for the TikTok business SDK's event (an ad/analytics service), not served here: events are dropped.
package com.tiktok.appevents.base;

public class TTBaseEvent {
    private TTBaseEvent() {
    }

    public static Builder newBuilder(String eventName) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder addProperty(String key, String value) {
            return this;
        }

        public TTBaseEvent build() {
            return new TTBaseEvent();
        }
    }
}
