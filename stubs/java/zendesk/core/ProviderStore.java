// A stand-in for the Zendesk core SDK's provider store (a support service), not served here.
package zendesk.core;

public final class ProviderStore {
    private final PushRegistrationProvider push = new PushRegistrationProvider();

    public PushRegistrationProvider pushRegistrationProvider() {
        return push;
    }
}
