// A stand-in for the Zendesk support SDK's article search (a support service), not served here.
package zendesk.support;

import java.util.List;

public final class HelpCenterSearch {
    private HelpCenterSearch() {
    }

    public static final class Builder {
        public Builder withCategoryIds(List<Long> categoryIds) {
            return this;
        }

        public Builder withQuery(String query) {
            return this;
        }

        public HelpCenterSearch build() {
            return new HelpCenterSearch();
        }
    }
}
