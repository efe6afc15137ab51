/*
 * Runs a referral-code entry screen. onCreate inflates the layout, looks up each required view by
 * hand and stops with a NullPointerException naming the first one it can't find, then wires the
 * toolbar, the loader, both buttons, the referralResult observer and a back-press callback. A
 * button click checks the network and calls submitReferral with 1 for the skip button (stored
 * code) or 0 for submit (typed code). submitReferral sends the params through the view model's api
 * as a reactive chain, and ReferralResultHandler, observing referralResult, reacts to each result.
 */
package com.lorrorel.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.R;
import com.lorrorel.user.utils.ApiErrorHelper;
import com.lorrorel.user.viewmodel.ReferralViewModel;

import java.util.HashMap;

import actions.ViewModelAction;
import base.BaseActivity;
import callbacks.IndexedConsumer;
import callbacks.IndexedFunction;
import callbacks.PageErrorConsumer;
import callbacks.ReferralErrorHandler;
import callbacks.ReferralResponseMapper;
import callbacks.ReferralSubscribeHandler;
import callbacks.ReferralSuccessHandler;
import databinding.ReferralEnterBinding;
import extensions.EditTextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import util.CommonUtils;
import widgetbinding.ToolbarBinding;

public final class ReferralEnterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ViewModelLazy creates the view model on the first getValue and returns that same instance
     * after; the three providers give it this activity's store, factory and creation extras.
     */
    public final ViewModelLazy viewModelDelegate;

    public final ReferralViewModel getViewModel() {
        return (ReferralViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Assigned once in onCreate; later reads check it for null and throw an uninitialized-property
     * exception if it is still unset.
     */
    public ReferralEnterBinding binding;

    /**
     * Registered with the back-press dispatcher in onCreate, with this activity as lifecycle
     * owner.
     */
    public OnBackPressedCallback onBackPressedCallBack;

    /**
     * Runs before onCreate, so it only stores the lazy delegate and its providers; nothing is
     * resolved until getViewModel is first called.
     */
    public ReferralEnterActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        viewModelDelegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ReferralViewModel.class),
                new ViewModelStoreProvider(this),
                viewModelFactoryProvider,
                new CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and not attached; it becomes the content view only after
        // every required child is found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_referral_enter, null, false);
        // missingId is set just before each lookup, so when a lookup returns null and control
        // falls to the throw below, it holds that view's ID; for example, if etReferralCode is
        // absent the message names etReferralCode.
        int missingId = R.id.btnReferralSkip;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnReferralSkip);
        if (materialButton != null) {
            missingId = R.id.btnReferralSubmit;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnReferralSubmit);
            if (textView != null) {
                missingId = R.id.clTopMessage;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTopMessage);
                if (constraintLayout != null) {
                    missingId = R.id.etReferralCode;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etReferralCode);
                    if (editText != null) {
                        missingId = R.id.ivIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon);
                        if (imageView != null) {
                            // The layout root must itself be a ConstraintLayout; it is passed to
                            // the binding twice, as the root and as linearLayout.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            missingId = R.id.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                            if (toolbarView != null) {
                                // The toolbar view is bound through its own ToolbarBinding rather
                                // than held as a plain view.
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                missingId = R.id.tvEnterCode;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvEnterCode);
                                if (textView2 != null) {
                                    missingId = R.id.tvMessage;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
                                    if (textView3 != null) {
                                        missingId = R.id.tvSubMessage;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubMessage);
                                        if (textView4 != null) {
                                            // Reached only when all nine child lookups returned a
                                            // view.
                                            this.binding = new ReferralEnterBinding(constraintLayout2, materialButton, textView, constraintLayout, editText, imageView, constraintLayout2, toolbarBinding, textView2, textView3, textView4);
                                            setContentView(constraintLayout2);
                                            // The toolbar is set up and titled only after
                                            // setContentView, once the inflated layout is the
                                            // screen.
                                            setupToolbar();
                                            String string = getResources().getString(R.string.text_referral);
                                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.text_referral)");
                                            setToolbarTitle(string);
                                            ReferralEnterBinding referralEnterBinding = this.binding;
                                            if (referralEnterBinding != null) {
                                                ConstraintLayout linearLayout = (ConstraintLayout) referralEnterBinding.linearLayout;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearLayout");
                                                // Shows or hides the loader over the root as the
                                                // view model's loaderState changes, scoped to this
                                                // activity's lifecycle.
                                                CommonUtils.observeLoader(linearLayout, this, getViewModel().loaderState);
                                                Toolbar toolbar = this.toolbar;
                                                if (toolbar != null) {
                                                    // Clearing the navigation icon leaves the toolbar
                                                    // without an up button, so leaving the screen goes
                                                    // through the back-press callback below.
                                                    toolbar.setNavigationIcon(null);
                                                }
                                                ReferralEnterBinding referralEnterBinding2 = this.binding;
                                                if (referralEnterBinding2 != null) {
                                                    ((MaterialButton) referralEnterBinding2.btnReferralSkip).setOnClickListener(this);
                                                    ReferralEnterBinding referralEnterBinding3 = this.binding;
                                                    if (referralEnterBinding3 != null) {
                                                        referralEnterBinding3.btnReferralSubmit.setOnClickListener(this);
                                                        // Each value posted to referralResult is passed to
                                                        // ReferralResultHandler while this activity is
                                                        // active.
                                                        getViewModel().referralResult.observe(this, new FunctionObserver(new ReferralResultHandler(this)));
                                                        // Created enabled, so every back press calls
                                                        // handleBackPress instead of the dispatcher's
                                                        // default of finishing the activity.
                                                        this.onBackPressedCallBack = new OnBackPressedCallback(true) {
                                                            @Override
                                                            public void handleOnBackPressed() {
                                                                ReferralEnterActivity.this.handleBackPress();
                                                            }
                                                        };
                                                        // Tied to this activity as lifecycle owner, so the
                                                        // dispatcher removes the callback when the activity
                                                        // is destroyed.
                                                        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallBack);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        missingId = R.id.tvMessage;
                                    }
                                }
                            } else {
                                missingId = R.id.toolbar;
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here; the message carries the resource name of missingId.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        // Skip needs only a network connection and sends with flag 1; submit also needs the
        // trimmed code to be non-empty, so input of only spaces such as "  " sends nothing and
        // shows no message.
        if (id != R.id.btnReferralSkip) {
            if (id == R.id.btnReferralSubmit) {
                if (CommonUtils.isNetworkAvailable(this)) {
                    ReferralEnterBinding referralEnterBinding = this.binding;
                    if (referralEnterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (!TextUtils.isEmpty(StringsKt.trim(((EditText) referralEnterBinding.etReferralCode).getText().toString()).toString())) {
                        submitReferral(0);
                    }
                } else {
                    // Without a network neither button sends a request; the user sees the
                    // no-internet message instead.
                    ApiErrorHelper apiErrorHelper = ApiErrorHelper.INSTANCE;
                    ApiErrorHelper.showNoInternetMessage(this);
                }
            }
        } else if (CommonUtils.isNetworkAvailable(this)) {
            submitReferral(1);
        } else {
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.INSTANCE;
            ApiErrorHelper.showNoInternetMessage(this);
        }
    }

    // isSkip == 1 sends the stored referral code, otherwise the code typed by the user
    public final void submitReferral(int isSkip) {
        // Starts from the view model's base params, then adds exactly two keys: referral_code and
        // is_skip.
        HashMap<String, Object> params = getViewModel().getBaseParams();
        String str;
        if (isSkip == 1) {
            // Skip sends the code held in preferences, not whatever is in the text field.
            str = getPreferenceHelper().getReferralCode();
        } else {
            ReferralEnterBinding referralEnterBinding = this.binding;
            if (referralEnterBinding != null) {
                // Submit reads the field through EditTextUtils; onClick has already rejected a
                // blank trimmed value before calling here.
                str = EditTextUtils.getTextValue((EditText) referralEnterBinding.etReferralCode);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        params.put("referral_code", str);
        // is_skip goes into the map as a boxed Integer, 0 for submit or 1 for skip.
        params.put("is_skip", Integer.valueOf(isSkip));
        ReferralViewModel viewModel = getViewModel();
        // The api request is built from the params map; the lines below wrap it, in order, with a
        // response mapper, a subscribe handler for the view model, and a final ViewModelAction.
        ww.b0_2 request = viewModel.getApi().applyReferral(params).p(gx.a_2.c).n(lw.a_2.a());
        IndexedFunction mapper = new IndexedFunction(8, ReferralResponseMapper.INSTANCE);
        ww.j0_2 mapped = new ww.j0_2<>(request, mapper);
        IndexedConsumer subscribeConsumer = new IndexedConsumer(23, new ReferralSubscribeHandler(viewModel));
        ww.l_2 subscribed = new ww.l_2<>(mapped, subscribeConsumer);
        jw.m_2 single = new ww.j_2<>(subscribed, new ViewModelAction(viewModel, 8));
        ReferralSuccessHandler successHandler = new ReferralSuccessHandler(viewModel);
        PageErrorConsumer pageErrorConsumer = new PageErrorConsumer(10, successHandler);
        ReferralErrorHandler errorHandler = new ReferralErrorHandler(viewModel);
        IndexedConsumer errorConsumer = new IndexedConsumer(24, errorHandler);
        qw.a_2.d_2 emptyAction = qw.a_2.c;
        // Combines the success consumer, the error consumer and an empty completion action into
        // the observer that receives the request's outcome.
        sw.h_2 observer = new sw.h_2<>(pageErrorConsumer, errorConsumer, emptyAction);
        // Subscribing here sends the request; the observer then goes into the view model's
        // compositeDisposable so the view model can dispose it.
        single.d(observer);
        viewModel.compositeDisposable.c(observer);
    }
}
