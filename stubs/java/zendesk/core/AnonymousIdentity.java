// A stand-in for the Zendesk core SDK's anonymous identity (a support service), not served here.
package zendesk.core;

public final class AnonymousIdentity implements Identity {
    private AnonymousIdentity() {
    }

    public static final class Builder {
        public Builder withNameIdentifier(String nameIdentifier) {
            return this;
        }

        public AnonymousIdentity build() {
            return new AnonymousIdentity();
        }
    }
}
