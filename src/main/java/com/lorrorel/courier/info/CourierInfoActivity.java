/*
 * Shows a form where the user enters a title and a note for the current race, stores both in
 * getRace() through one observer per field, and saves them through getRaceController() when the
 * confirm button is pressed. onCreate looks up every required view and throws with the missing
 * view's resource name if any is absent; otherwise it builds the binding, sets the toolbar title
 * and wires the two field pipelines. Each field handler writes its text into the race and calls
 * updateConfirmButton, which alone decides whether confirming is allowed. When either field gains
 * focus, the content scrolls to its bottom, and onDestroy disposes the observers collected in
 * compositeDisposable.
 */
package com.lorrorel.courier.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import base.BaseActivity;
import base.NoteChangeMapper;
import base.TitleChangeMapper;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.R;

import databinding.ActivityCourierInfoBinding;

import gz.h_2;

import kz.a0_2;

import p8.ViewBindings;

import s00.Intrinsics;

import toolbar.ToolbarBinding;

import util.FontUtils;

/**
 * Serves as the focus listener of both inputs and the click listener of the confirm button, so
 * onFocusChange and onClick tell views apart by id.
 */
public final class CourierInfoActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {
    public static final int STABILITY = 0;
    /**
     * Collects both field observers created in onCreate; onDestroy calls dispose on it.
     */
    public final bz.b_2 compositeDisposable = new bz.b_2();
    /**
     * Stays null until every required view has been found in onCreate; read it through getBinding,
     * which throws while it is null.
     */
    public ActivityCourierInfoBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_courier_info, null, false);
        // id of the required view that is looked up next, reported if it is missing
        int missingId = R.id.etRaceNote;
        AppCompatEditText noteInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etRaceNote);
        if (noteInput != null) {
            // Each lookup first records its id in missingId, so the first null result skips every
            // inner block and falls through to the throw below naming that view; with etRaceNote
            // present and etRaceTitle absent, the message names etRaceTitle.
            missingId = R.id.etRaceTitle;
            AppCompatEditText titleInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etRaceTitle);
            if (titleInput != null) {
                missingId = R.id.guidelineEnd;
                // The guidelines, image views and two text views are only checked for presence and
                // are not kept in the binding.
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineEnd) != null) {
                    missingId = R.id.guidelineStart;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineStart) != null) {
                        missingId = R.id.ivCourierInfo;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCourierInfo) != null) {
                            missingId = R.id.ivNotepin;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivNotepin) != null) {
                                missingId = R.id.nestedScroll;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScroll);
                                if (scrollView != null) {
                                    missingId = R.id.toolbar;
                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbarView != null) {
                                        ToolbarBinding.bind(toolbarView);
                                        missingId = R.id.tvConfirm;
                                        MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.tvConfirm);
                                        if (confirmButton != null) {
                                            missingId = R.id.tvCourierInfoMsg;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvCourierInfoMsg) != null) {
                                                missingId = R.id.tvRaceTitle;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvRaceTitle) != null) {
                                                    // Only the root, the two inputs, the scroll view and
                                                    // the confirm button are kept.
                                                    binding = new ActivityCourierInfoBinding((RelativeLayout) view, noteInput, titleInput, scrollView, confirmButton);
                                                    super.setContentView(this.getBinding().root);

                                                    setupToolbar();
                                                    final String stitle = getString(R.string.feature_courier_stitle_courier_info);
                                                    TextView title = this.toolbarTitle;
                                                    // When toolbarTitle is null, the title string is not
                                                    // shown anywhere.
                                                    if (title != null) {
                                                        title.setText(stitle);
                                                    }

                                                    // Runs once before any field value arrives, so the
                                                    // button starts disabled and blank unless the race
                                                    // already meets every condition.
                                                    updateConfirmButton();

                                                    hr.a_2 titleTextChanges = b1.d_2.r(getBinding().etRaceTitle);
                                                    gr.a_2.a_3 titleSkipped = new gr.a_2.a_3(titleTextChanges);
                                                    TitleChangeMapper titleMapper = new TitleChangeMapper<>(this);
                                                    // The title chain passes etRaceTitle through
                                                    // gr.a_2.a_3 and TitleChangeMapper, then through o
                                                    // with zy.c_2.a(), o with uz.a_2.c and m with
                                                    // zy.c_2.a(); the note chain below repeats the same
                                                    // steps.
                                                    az.m_2 titleChanges = new a0_2<>(titleSkipped, titleMapper).o(zy.c_2.a());
                                                    nz.f_2 backgroundScheduler = uz.a_2.c;
                                                    az.m_2 titleUpdates = titleChanges.o(backgroundScheduler).m(zy.c_2.a());
                                                    fz.a_2.d_2 onComplete = fz.a_2.c;
                                                    final h_2 titleObserver = new h_2<>(new dz.e_2<String>() {
                                                        @Override
                                                        public void accept(final String s) throws Exception {
                                                            // Each delivered value replaces the race title and
                                                            // re-evaluates the button, so an empty value
                                                            // disables confirming again.
                                                            getRace().title = s;
                                                            updateConfirmButton();
                                                        }
                                                    }, new dz.e_2<Throwable>() {
                                                        @Override
                                                        public void accept(final Throwable throwable) throws Exception {
                                                            final String TAG = CourierInfoActivity.this.tag;
                                                        }
                                                    }, onComplete);
                                                    titleUpdates.d(titleObserver);
                                                    // Added here so that the dispose in onDestroy covers
                                                    // this subscription.
                                                    this.compositeDisposable.b(titleObserver);

                                                    hr.a_2 noteTextChanges = b1.d_2.r(getBinding().etRaceNote);
                                                    gr.a_2.a_3 noteSkipped = new gr.a_2.a_3(noteTextChanges);
                                                    NoteChangeMapper noteMapper = new NoteChangeMapper<>(this);
                                                    // Same chain as the title, reusing
                                                    // backgroundScheduler, with NoteChangeMapper and a
                                                    // handler that writes getRace().note.
                                                    az.m_2 noteUpdates = new a0_2<>(noteSkipped, noteMapper).o(zy.c_2.a()).o(backgroundScheduler).m(zy.c_2.a());
                                                    final h_2 noteObserver = new h_2<>(new dz.e_2<String>() {
                                                        @Override
                                                        public void accept(final String s) throws Exception {
                                                            getRace().note = s;
                                                            updateConfirmButton();
                                                        }
                                                    }, new dz.e_2<Throwable>() {
                                                        @Override
                                                        public void accept(final Throwable throwable) throws Exception {
                                                            final String TAG = CourierInfoActivity.this.tag;
                                                        }
                                                    }, onComplete);
                                                    noteUpdates.d(noteObserver);
                                                    this.compositeDisposable.b(noteObserver);

                                                    getBinding().etRaceTitle.setOnFocusChangeListener(this);
                                                    getBinding().etRaceNote.setOnFocusChangeListener(this);
                                                    // The fields are filled from the race only after
                                                    // both subscriptions and focus listeners are in
                                                    // place.
                                                    getBinding().etRaceNote.setText(getRace().note);
                                                    getBinding().etRaceTitle.setText(getRace().title);
                                                    // A field that starts non-empty gets the semi-bold
                                                    // font and the filled background; this styling is
                                                    // applied only here and is not undone if the field
                                                    // is cleared later.
                                                    if (!TextUtils.isEmpty(getBinding().etRaceTitle.getText())) {
                                                        getBinding().etRaceTitle.setTypeface(FontUtils.getTypeface(R.font.semi_bold, this));
                                                        getBinding().etRaceTitle.setBackgroundResource(R.drawable.bg_courier_filled_info);
                                                    }
                                                    if (!TextUtils.isEmpty(getBinding().etRaceNote.getText())) {
                                                        getBinding().etRaceNote.setTypeface(FontUtils.getTypeface(R.font.semi_bold, this));
                                                        getBinding().etRaceNote.setBackgroundResource(R.drawable.bg_courier_filled_info);
                                                    }
                                                    // Success returns here; reaching the code after the
                                                    // nested blocks means a lookup failed.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Starts from disabled with empty text and enables the button with the confirm label only when
     * pickup and delivery are both non-null and valid and both note and title are non-empty
     * (TextUtils.isEmpty treats null as empty). For example, a race with valid locations, title
     * "A" and a null note stays disabled. The click listener is attached the first time the button
     * is enabled and is never removed, so a later disabled state relies on setEnabled(false)
     * alone.
     */
    public final void updateConfirmButton() {
        getBinding().tvConfirm.setEnabled(false);
        getBinding().tvConfirm.setText("");
        if (getRace().pickup != null && getRace().pickup.isValid() && getRace().delivery != null && getRace().delivery.isValid()) {
            if (!TextUtils.isEmpty(getRace().note) && !TextUtils.isEmpty(getRace().title)) {
                getBinding().tvConfirm.setOnClickListener(this);
                getBinding().tvConfirm.setEnabled(true);
                getBinding().tvConfirm.setText(getString(R.string.feature_courier_text_confirm));
            }
        }
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        // Acts only when b is true, that is, when one of the two inputs gains focus; every such
        // focus gain adds a fresh layout listener.
        if ((view != null && view.getId() == R.id.etRaceNote || view != null && view.getId() == R.id.etRaceTitle) && b) {
            getBinding().nestedScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int h = getBinding().nestedScroll.getHeight();
                    // While the scroll view has zero height, the listener stays registered and
                    // runs again on the next layout; once the view is measured, the listener
                    // removes itself, so each focus gain produces one scroll.
                    if (h > 0) {
                        getBinding().nestedScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        final int itemCount = getBinding().nestedScroll.getChildCount() - 1;
                        View lastChild = getBinding().nestedScroll.getChildAt(itemCount);
                        int bottomOfLastChild = lastChild.getBottom() + getBinding().nestedScroll.getPaddingBottom();
                        // This is the distance from the current position to where the bottom of
                        // the last child, plus the bottom padding, meets the bottom of the
                        // viewport; with a child bottom of 1200, padding 16, height 800 and
                        // scrollY 100 it is 1216 - 800 - 100 = 316. It is negative if the view is
                        // already scrolled past that point.
                        int deltaScrollY = bottomOfLastChild - h - getBinding().nestedScroll.getScrollY();
                        getBinding().nestedScroll.o(0, deltaScrollY, 700, false);
                    }
                }

            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.tvConfirm) {
            // Copies the current field contents into the race, overwriting whatever the observers
            // stored last.
            getRace().note = String.valueOf(getBinding().etRaceNote.getText());
            getRace().title = String.valueOf(getBinding().etRaceTitle.getText());
            // The race is updated before the activity closes, and finishAfterTransition runs any
            // exit transition first.
            getRaceController().update(true, false);
            finishAfterTransition();
        }
    }

    /**
     * Before onCreate has built the binding this never returns, because the null branch ends in
     * throw null.
     */
    public final ActivityCourierInfoBinding getBinding() {
        ActivityCourierInfoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.o("binding");
            throw null;
        }
        return binding;
    }
}
