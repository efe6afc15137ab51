// A stand-in for the Zendesk article screen (a support service), not served here: a plain screen with the article's title.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.Article;

public class ViewArticleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        setTitle(text != null ? text : "Article");
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }

    /**
     * The id is ignored here, so the screen shows a generic title; the Zendesk SDK loads that
     * article.
     */
    public static Builder builder(long articleId) {
        return new Builder(null);
    }

    public static Builder builder(Article article) {
        return new Builder(article.getTitle());
    }

    public static final class Builder {
        private final String title;

        Builder(String title) {
            this.title = title;
        }

        public void show(Context context, List<Configuration> configurations) {
            context.startActivity(new Intent(context, ViewArticleActivity.class).putExtra(Intent.EXTRA_TITLE, title));
        }
    }
}
