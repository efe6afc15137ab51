/*
 * Shows a seven-page image tutorial and then leaves it. One drawable array feeds both the pager
 * adapter and the page listener. The next arrow and label act on the label's visible text: the
 * next text moves one page on, and the close text, like the skip button, calls navigateNext.
 * navigateNext either goes back or opens TopUpMethodActivity in a new, cleared task, forwarding
 * the incoming data and action.
 */
package com.lorrorel.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrorel.R;

import adapters.TutorialPagerAdapter;
import layouts.ToolbarBinding;
import screens.BaseActivity;
import screens.TopUpIntentConfig;
import screens.TutorialPageListener;

@SuppressLint("NonConstantResourceId")
public final class TutorialActivity extends BaseActivity implements View.OnClickListener {

    public ToolbarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflated without a parent; the FrameLayout root becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_turorial, null, false);

        // Each required view is checked by id; a missing one throws with its resource name, so the
        // screen crashes on launch.
        TextView btnSkip = (TextView) ViewBindings.findChildViewById(view, R.id.btnSkip);
        if (btnSkip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnSkip)));
        }
        ImageView ivNext = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNext);
        if (ivNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivNext)));
        }
        TextView tvNext = (TextView) ViewBindings.findChildViewById(view, R.id.tvNext);
        if (tvNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvNext)));
        }
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_pager)));
        }
        FrameLayout root = (FrameLayout) view;

        binding = new ToolbarBinding(root, btnSkip, ivNext, tvNext, viewPager);
        setContentView(root);

        ((TextView) binding.btnSkip).setOnClickListener(this);

        ((ImageView) binding.ivNext).setOnClickListener(this);

        ((TextView) binding.tvNext).setOnClickListener(this);


        // The same array sizes the adapter and the listener, so adding or removing an image here
        // changes the page count for both.
        final int[] drawables = new int[]{
                R.drawable.tutorial_1,
                R.drawable.tutorial_2,
                R.drawable.tutorial_3,
                R.drawable.tutorial_4,
                R.drawable.tutorial_5,
                R.drawable.tutorial_6,
                R.drawable.tutorial_7
        };
        ((ViewPager) binding.viewPager).setAdapter(new TutorialPagerAdapter(drawables));
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TutorialPageListener(drawables, this));
    }

    /**
     * When shouldReturnBack is true the screen goes back instead of opening the top-up screen.
     */
    public final void navigateNext() {
        if (shouldReturnBack()) {
            goBack();
        } else {
            Intent intent = new Intent(this, TopUpMethodActivity.class);
            TopUpIntentConfig.INSTANCE.invoke(intent);
            Uri uri = null;
            if (getIntent().getData() != null) {
                String decode = Uri.decode(String.valueOf(getIntent().getData()));
                Uri uriParse = Uri.parse(decode);
                uri = uriParse;
            }
            intent.setData(uri);
            intent.setAction(getIntent().getAction());
            // Clear-top, new-task and clear-task flags make the top-up screen the root of a fresh
            // task, so Back does not return to the tutorial.
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            intent.addFlags(32768);
            // Request code -1 means no result is delivered.
            startActivityForResult(intent, -1, null);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnSkip:
                navigateNext();
                return;
            case R.id.ivNext:
            // The arrow and the label fall through to the same label-based branch.
            case R.id.tvNext:

                // The label is compared with the localized next and close strings; any other text
                // makes the click do nothing.
                if (TextUtils.equals(((TextView) binding.tvNext).getText().toString(), getString(R.string.text_next))) {
                    ((ViewPager) binding.viewPager).setCurrentItem(((ViewPager) binding.viewPager).getCurrentItem() + 1);
                    return;
                } else if (TextUtils.equals(((TextView) binding.tvNext).getText().toString(), getString(R.string.text_close))) {
                    navigateNext();
                    return;
                }
        }

    }

}
