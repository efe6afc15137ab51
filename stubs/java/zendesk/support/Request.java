// A stand-in for the Zendesk support SDK's ticket (a support service), not served here.
package zendesk.support;

import java.util.List;

public interface Request {
    String getId();

    List<CustomField> getCustomFields();
}
