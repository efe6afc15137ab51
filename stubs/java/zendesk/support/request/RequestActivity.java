// A stand-in for the Zendesk ticket screen (a support service), not served here: a plain screen with the ticket's subject.
package zendesk.support.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class RequestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        setTitle(text != null ? text : "Contact us");
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }

    public static RequestConfiguration.Builder builder() {
        return new RequestConfiguration.Builder();
    }
}
