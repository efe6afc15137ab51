// A stand-in for the Zendesk core SDK (a support service), not served here.
package zendesk.core;

import android.content.Context;

/** Knows whether the app named an account; there is no Zendesk server here to sign the user in to. */
public final class Zendesk {
    public static final Zendesk INSTANCE = new Zendesk();

    private boolean initialized;
    private final ProviderStore providers = new ProviderStore();

    private Zendesk() {
    }

    /** An empty account URL leaves the SDK uninitialised. */
    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        initialized = zendeskUrl != null && !zendeskUrl.isEmpty();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setIdentity(Identity identity) {
    }

    /** Null until the SDK is initialised, as in the SDK. */
    public ProviderStore provider() {
        return initialized ? providers : null;
    }
}
