// A stand-in for the Zendesk core SDK's JWT identity (a support service), not served here.
package zendesk.core;

public final class JwtIdentity implements Identity {
    public JwtIdentity(String jwtUserIdentifier) {
    }
}
