// A stand-in for the Zendesk core SDK's push registration (a support service), not served here.
package zendesk.core;

import com.zendesk.service.ZendeskCallback;

/** Keeps the device's push token; there is no Zendesk server here to send it to. */
public final class PushRegistrationProvider {
    private String identifier;

    public void registerWithDeviceIdentifier(String identifier, ZendeskCallback<String> callback) {
        this.identifier = identifier;
        if (callback != null) callback.onSuccess(identifier);
    }
}
