// A stand-in for the Zendesk support SDK (a support service), not served here.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.Collections;
import java.util.List;

import zendesk.core.Zendesk;

/** Answers from an empty help centre and an empty ticket list: the Zendesk server can't be had here. */
public final class Support {
    public static final Support INSTANCE = new Support();

    private ProviderStore providers;

    private Support() {
    }

    /** Providers exist once Support is initialised with an initialised Zendesk. */
    public void init(Zendesk zendesk) {
        providers = zendesk.isInitialized() ? new ProviderStore() : null;
    }

    public ProviderStore provider() {
        return providers;
    }

    public static final class ProviderStore {
        private final HelpCenterProvider helpCenter = new HelpCenterProvider();
        private final RequestProvider requests = new RequestProvider();

        public HelpCenterProvider helpCenterProvider() {
            return helpCenter;
        }

        public RequestProvider requestProvider() {
            return requests;
        }
    }

    public static final class HelpCenterProvider {
        public void getHelp(HelpRequest request, ZendeskCallback<List<HelpItem>> callback) {
            callback.onSuccess(Collections.emptyList());
        }

        public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
            callback.onSuccess(Collections.emptyList());
        }
    }

    public static final class RequestProvider {
        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            callback.onSuccess(Collections.emptyList());
        }
    }
}
