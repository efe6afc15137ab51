// A stand-in for the Zendesk support SDK's help-centre query (a support service), not served here.
package zendesk.support;

import java.util.List;

public final class HelpRequest {
    private HelpRequest() {
    }

    public static final class Builder {
        public Builder includeCategories() {
            return this;
        }

        public Builder includeSections() {
            return this;
        }

        public Builder withCategoryIds(List<Long> categoryIds) {
            return this;
        }

        public Builder withArticlesPerSectionLimit(int limit) {
            return this;
        }

        public HelpRequest build() {
            return new HelpRequest();
        }
    }
}
