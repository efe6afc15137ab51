// A stand-in for the Zendesk SDK's screen configuration (a support service), not served here.
package zendesk.configurations;

import java.util.Collections;
import java.util.List;

public interface Configuration {
    /** The configurations to hand to a screen: this one alone. */
    default List<Configuration> getConfigurations() {
        return Collections.singletonList(this);
    }
}
