// A stand-in for the Zendesk help-centre screen (a support service), not served here: a plain screen with its title.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import zendesk.configurations.Configuration;

public class HelpCenterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Help center");
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Ignored here; the Zendesk SDK shows only these categories' articles.
         */
        public Builder withArticlesForCategoryIds(long... categoryIds) {
            return this;
        }

        public Builder withArticlesForSectionIds(long... sectionIds) {
            return this;
        }

        public Configuration config() {
            return new Configuration() {
            };
        }

        /**
         * The configurations are ignored here; the Zendesk SDK hands them to the screen.
         */
        public void show(Context context, List<Configuration> configurations) {
            context.startActivity(new Intent(context, HelpCenterActivity.class));
        }

        public void show(Context context, Configuration... configurations) {
            show(context, java.util.Arrays.asList(configurations));
        }
    }
}
