// A stand-in for the Zendesk core SDK's user identity (a support service), not served here.
package zendesk.core;

public interface Identity {
}
