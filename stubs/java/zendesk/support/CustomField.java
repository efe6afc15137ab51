// A stand-in for the Zendesk support SDK's ticket field (a support service), not served here.
package zendesk.support;

public final class CustomField {
    private final Long id;
    private final String valueString;

    public CustomField(Long id, String valueString) {
        this.id = id;
        this.valueString = valueString;
    }

    public Long getId() {
        return id;
    }

    public String getValueString() {
        return valueString;
    }
}
