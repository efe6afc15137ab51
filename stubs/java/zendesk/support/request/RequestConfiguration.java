// A stand-in for the Zendesk ticket screen's configuration (a support service), not served here.
package zendesk.support.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

/** Tags and custom fields are taken and dropped: there is no ticket server to send them to. */
public final class RequestConfiguration implements Configuration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        private String subject;
        private String requestId;

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder withTags(String... tags) {
            return this;
        }

        public Builder withTags(List<String> tags) {
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration();
        }

        /** The ticket screen, titled with the subject, else with the ticket's id. */
        Intent intent(Context context) {
            String title = subject != null && !subject.isEmpty() ? subject
                    : requestId != null && !requestId.isEmpty() ? "Request " + requestId : null;
            return new Intent(context, RequestActivity.class).putExtra(Intent.EXTRA_TITLE, title);
        }

        public void show(Context context) {
            context.startActivity(intent(context));
        }

        /** A broadcast that opens this ticket over the given screen (see DeepLinkReceiver). */
        public Intent deepLinkIntent(Context context, Intent backStack) {
            return new Intent(context, DeepLinkReceiver.class)
                    .putExtra(DeepLinkReceiver.EXTRA_BACK, backStack)
                    .putExtra(DeepLinkReceiver.EXTRA_REQUEST, intent(context));
        }
    }

    /** Opens the ticket screen a deepLinkIntent names, over its back-stack screen, in a new task. */
    public static final class DeepLinkReceiver extends BroadcastReceiver {
        static final String EXTRA_BACK = "zendesk.support.request.BACK";
        static final String EXTRA_REQUEST = "zendesk.support.request.REQUEST";

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent back = intent.getParcelableExtra(EXTRA_BACK);
            Intent request = intent.getParcelableExtra(EXTRA_REQUEST);
            back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{back, request});
        }
    }
}
