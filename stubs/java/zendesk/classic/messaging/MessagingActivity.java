// A stand-in for the Zendesk chat screen (a support service), not served here: a plain screen with its title.
package zendesk.classic.messaging;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

public class MessagingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Messaging");
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }

    /** The content the screen was opened with, if any. */
    public Uri getInputUri() {
        return getIntent().getData();
    }
}
