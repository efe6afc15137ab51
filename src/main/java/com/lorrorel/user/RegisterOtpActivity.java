/*
 * Runs the code-entry step of sign-up for a user handed over in the launching intent. A
 * 4-character code, or a Next press, sends that code with the user's profile and device details to
 * the register API. A resend link requests a new code and is locked while a ResendPinTimer runs. A
 * complaint button opens a Zendesk request form whose identity is built from the user's phone.
 * Register and email results arrive as otpResult and emailResult emissions observed in onCreate; a
 * successful, accepted registration moves the user to TutorialActivity in a fresh task.
 */
package com.lorrorel.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.R;
import com.lorrorel.user.components.PinView;
import com.lorrorel.user.utils.ApiErrorHelper;
import com.lorrorel.user.viewmodel.RegisterOtpViewModel;

import java.util.HashMap;

import actions.TerminateAction;
import analytics.AnalyticsEvent;
import bindings.ActivityRegisterOtpBinding;
import callbacks.FunctionConsumer;
import callbacks.IndexedConsumer;
import callbacks.PageErrorConsumer;
import callbacks.RegisterFailureCallback;
import callbacks.RegisterResultCallback;
import callbacks.RegisterStartCallback;
import callbacks.ResendOtpFailureCallback;
import callbacks.ResendOtpResultCallback;
import callbacks.ResendOtpStartCallback;
import helpers.UiExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import models.RegisterResponse;
import models.User;
import requests.RequestBodyBuilder;
import screens.BaseActivity;
import screens.ResendPinTimer;
import screens.TutorialIntentConfig;
import states.ResultState;
import tasks.TerminateTask;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestConfiguration;

/**
 * The lint suppression covers onClick, which switches on R.id values that lint does not treat as
 * constants.
 */
@SuppressLint("NonConstantResourceId")
public final class RegisterOtpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any listener is attached, so the click handlers and submitOtp
     * can read views through it.
     */
    public ActivityRegisterOtpBinding binding;
    /**
     * May be null when the intent carries no user; every read below is null-guarded, so requests
     * then carry null fields instead of failing.
     */
    public User user;
    /**
     * ViewModelLazy builds the model from this activity's store, factory and creation extras on
     * the first getValue and returns that same instance afterwards, so every getViewModel call
     * shares one model and its state.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegisterOtpViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    public final RegisterOtpViewModel getViewModel() {

        return (RegisterOtpViewModel) viewModelLazy.getValue();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the returned root is the LinearLayout later set as the
        // content view.
        View view = layoutInflater.inflate(R.layout.activity_register_otp, null, false);

        // Each required child is looked up by id; a missing one throws with its resource name, so
        // dropping any of these ids from the layout crashes the screen on launch.
        MaterialButton btnComplaint = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnComplaint);
        if (btnComplaint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnComplaint)));
        }
        MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnNext)));
        }
        // The layout root is itself the main LinearLayout, so it is passed to the binding both as
        // root and as llMain.
        LinearLayout llMain = (LinearLayout) view;
        PinView pvOtpView = (PinView) ViewBindings.findChildViewById(view, R.id.pvOtpView);
        if (pvOtpView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pvOtpView)));
        }
        TextView tvHavingTrouble = (TextView) ViewBindings.findChildViewById(view, R.id.tvHavingTrouble);
        if (tvHavingTrouble == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvHavingTrouble)));
        }
        TextView tvResendPin = (TextView) ViewBindings.findChildViewById(view, R.id.tvResendPin);
        if (tvResendPin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvResendPin)));
        }

        binding = new ActivityRegisterOtpBinding(llMain, btnComplaint, btnNext, llMain, pvOtpView, tvHavingTrouble, tvResendPin, 1);
        setContentView(llMain);
        // This first getViewModel call creates the view model; its viewState is then attached to
        // the root layout.
        UiExtensions.attachViewState(binding.llMain, this, getViewModel().viewState);

        // The result may be null; see the user field.
        user = a3.n_2.b(getIntent(), "user", User.class);

        prepareScreen();
        observeViewModel(getViewModel());

        binding.btnNext.setOnClickListener(this);

        binding.tvResendPin.setOnClickListener(this);
        binding.btnComplaint.setOnClickListener(this);
        binding.pvOtpView.setEnabled(true);
        ActivityRegisterOtpBinding viewBinding = binding;

        TextWatcher otpWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                //nothing to do here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //nothing to do here
            }

            // Fires after every edit, including setText; submission happens only when the trimmed
            // text is exactly 4 characters, so typing the fourth digit of 1234 submits, while
            // clearing the field on resend leaves length 0 and does not.
            @Override
            public void afterTextChanged(Editable s) {

                // The OTP is submitted as soon as all 4 digits are entered
                if (StringsKt.trim(s.toString()).toString().length() == 4) {
                    submitOtp();
                }

            }

        };

        viewBinding.pvOtpView.addTextChangedListener(otpWatcher);

        viewBinding.tvHavingTrouble.setText(getText(R.string.text_login_trouble));
        viewBinding.tvHavingTrouble.setLinksClickable(true);
        viewBinding.tvHavingTrouble.setMovementMethod(LinkMovementMethod.getInstance());
        // Mask 1 is Linkify.WEB_URLS; links are found in the text set just above, and setText
        // replaces spans, so the text must be set first.
        LinkifyCompat.addLinks(viewBinding.tvHavingTrouble, 1);
        // Resend is made unclickable while a fresh ResendPinTimer counts down; onClick repeats
        // this pair after each resend request.
        binding.tvResendPin.setClickable(false);
        new ResendPinTimer(this).start();

        // Zendesk
        Zendesk zendesk = Zendesk.INSTANCE;
        // Missing keys fall back to empty strings, and any null is still replaced with an empty
        // string before init.
        String zendeskUrl = getPrefs().sharedPreferences.getString("zendesk_url", "");
        String zendeskAppId = getPrefs().sharedPreferences.getString("zendesk_app_id", "");
        String zendeskClientId = getPrefs().sharedPreferences.getString("zendesk_client_id", "");
        zendesk.init(this.getApplicationContext(),
                zendeskUrl == null ? "" : zendeskUrl,
                zendeskAppId == null ? "" : zendeskAppId,
                zendeskClientId == null ? "" : zendeskClientId);

        // The identifier joins country code and phone with no separator, for example 44 and 123456
        // give 44123456; the identity is set before Support.init receives this Zendesk instance.
        AnonymousIdentity identity = new AnonymousIdentity.Builder()
                .withNameIdentifier((user != null ? user.getCountryPhoneCode() : null) + (user != null ? user.getPhone() : null))
                .build();

        zendesk.setIdentity(identity);

        Support support = Support.INSTANCE;
        support.init(zendesk);

        // Both observers are bound to this activity's lifecycle, so handlers run only while it is
        // at least started and are removed when it is destroyed; each handler is wrapped in a
        // CallbackObserver.
        getViewModel().otpResult.observe(this, new CallbackObserver(new OtpResultHandler()));
        getViewModel().emailResult.observe(this, new CallbackObserver(new EmailResultHandler()));
    }

    /**
     * Handles a RegisterResponse from otpResult: on failure its error code is mapped to a message
     * shown through the view model; on success nothing happens unless handleAuthResponse returns
     * true, and then sign_up and COMPLETE_REGISTRATION are logged before the tutorial opens.
     */
    private class OtpResultHandler extends Lambda implements Function1 {
        OtpResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            RegisterResponse response = (RegisterResponse) obj;
            boolean success = response.isSuccess();
            RegisterOtpActivity registerOtpActivity = RegisterOtpActivity.this;
            if (success) {
                if (registerOtpActivity.handleAuthResponse(response)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", registerOtpActivity.getPrefs().getUserId());
                    registerOtpActivity.getAnalytics().logEvent(bundle, "sign_up");
                    AnalyticsEvent event = new AnalyticsEvent("COMPLETE_REGISTRATION");
                    event.addParameter("user_id", registerOtpActivity.getPrefs().getUserId());
                    registerOtpActivity.getAnalytics().trackEvent(event);

                    Intent intent = new Intent(registerOtpActivity, TutorialActivity.class);
                    TutorialIntentConfig.INSTANCE.invoke(intent);
                    Uri uri = null;
                    // Incoming data is decoded and reparsed before being forwarded; with no data
                    // the tutorial gets null data, and it always gets this intent's action.
                    if (registerOtpActivity.getIntent().getData() != null) {
                        String decode = Uri.decode(String.valueOf(registerOtpActivity.getIntent().getData()));
                        Uri uriParse = Uri.parse(decode);
                        uri = uriParse;
                    }
                    intent.setData(uri);
                    intent.setAction(registerOtpActivity.getIntent().getAction());
                    // These are FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_NEW_TASK and
                    // FLAG_ACTIVITY_CLEAR_TASK; together they clear the current task so the
                    // tutorial becomes its new root and Back cannot return here.
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    intent.addFlags(32768);
                    // A negative request code means no result is delivered, so this acts like
                    // startActivity.
                    registerOtpActivity.startActivityForResult(intent, -1, null);
                }
            } else {
                registerOtpActivity.getViewModel().showError(ApiErrorHelper.getErrorMessage(response.getErrorCode()));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a ResultState from emailResult: success shows the message for its code, failure
     * shows the error for its error code, both through the view model.
     */
    private class EmailResultHandler extends Lambda implements Function1 {
        EmailResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ResultState state = (ResultState) obj;
            boolean success = state.isSuccess();
            RegisterOtpActivity registerOtpActivity = RegisterOtpActivity.this;
            if (success) {
                registerOtpActivity.getViewModel().showMessage(ApiErrorHelper.getErrorMessageWithCode(state.getCode()));
            } else {
                registerOtpActivity.getViewModel().showError(ApiErrorHelper.getErrorMessage(state.getErrorCode()));
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnNext:
                submitOtp();
                return;
            case R.id.btnComplaint:
                // The subject is the OTP subject text, a space, then country code and phone
                // joined; the request is tagged with User and the user's country.
                RequestConfiguration.Builder builder = RequestActivity.builder()
                        .withRequestSubject(getString(R.string.zendesk_subject_otp) + " " + (user != null ? user.getCountryPhoneCode() : null) + (user != null ? user.getPhone() : null))
                        .withTags("User", user != null ? user.getCountry() : null);
                builder.show(this);
                return;
            case R.id.tvResendPin:
                // Without a network only the no-internet notice appears; the pin, the trouble text
                // and the countdown are left unchanged.
                if (!UiExtensions.isNetworkAvailable(this)) {
                    ApiErrorHelper.showNoInternet(this);
                    return;
                }
                binding.tvHavingTrouble.setVisibility(View.VISIBLE);
                // Clearing the pin runs the OTP watcher with empty text, which does not submit.
                binding.pvOtpView.setText("");
                User user_ = user;
                // The resend body is the view model's default params plus phone, country code and
                // type.
                HashMap<String, Object> map = getViewModel().getDefaultParams();
                map.put("phone", user_ != null ? user_.getPhone() : null);
                map.put("country_phone_code", user_ != null ? user_.getCountryPhoneCode() : null);
                map.put("type", "1");

                RegisterOtpViewModel model = getViewModel();

                // Request a new OTP for the user's phone
                ww.b0_2 request = model.getApi().resendOtp(RequestBodyBuilder.create(RequestBodyBuilder.INSTANCE, map))
                        .p(gx.a_2.c)
                        .n(lw.a_2.a());
                // Every callback in this chain is constructed with the view model rather than with
                // the activity.
                ww.l_2 started = new ww.l_2<>(request, new PageErrorConsumer(11, new ResendOtpStartCallback(model)));
                jw.m_2 finished = new ww.j_2<>(started, new TerminateAction(model, 7));
                sw.h_2 observer = new sw.h_2<>(new FunctionConsumer(26, new ResendOtpResultCallback(model)), new PageErrorConsumer(12, new ResendOtpFailureCallback(model)), qw.a_2.c);
                finished.d(observer);
                model.disposables.c(observer);
                // Resend is locked and the countdown restarted only after the request has been set
                // up; the no-network path never reaches here.
                binding.tvResendPin.setClickable(false);
                new ResendPinTimer(this).start();
        }
    }

    /**
     * Called from the Next button and from the watcher on the fourth character. Only an empty
     * trimmed code is rejected, so Next also sends partial codes: typing 12 and pressing Next
     * posts otp 12.
     */
    public final void submitOtp() {
        if (!UiExtensions.isNetworkAvailable(this)) {
            ApiErrorHelper.showNoInternet(this);
            return;
        }

        ActivityRegisterOtpBinding viewBinding = binding;

        String code = StringsKt.trim(String.valueOf(viewBinding.pvOtpView.getText())).toString();
        if (TextUtils.isEmpty(code)) {
            getViewModel().showError(getString(R.string.hint_valid_otp));
        } else {

            User user_ = user;
            // The registration body is the default params, the user's profile fields, device data,
            // app version, campaign id and the trimmed code.
            HashMap<String, Object> map = getViewModel().getDefaultParams();
            map.put("first_name", user_ != null ? user_.getFirstName() : null);
            map.put("last_name", user_ != null ? user_.getLastName() : null);
            map.put("email", user_ != null ? user_.getEmail() : null);
            map.put("device_type", "android");
            map.put("device_token", getPrefs().getDeviceToken());
            map.put("phone", user_ != null ? user_.getPhone() : null);
            map.put("password", user_ != null ? user_.getPassword() : null);
            map.put("country_phone_code", user_ != null ? user_.getCountryPhoneCode() : null);
            map.put("country", user_ != null ? user_.getCountry() : null);
            map.put("country_id", user_ != null ? user_.countryId : null);
            map.put("device_timezone", ApiErrorHelper.deviceTimezone);
            map.put("login_by", "manual");
            map.put("type", 1);
            map.put("app_version", appVersion);
            map.put("gender", user_ != null ? user_.getGender() : null);
            map.put("campaign_id", getCampaignId());
            map.put("otp", code);

            RegisterOtpViewModel model = getViewModel();

            // Register the user with the entered OTP
            ww.b0_2 request = model.getApi().registerUser(RequestBodyBuilder.create(RequestBodyBuilder.INSTANCE, map))
                    .p(gx.a_2.c)
                    .n(lw.a_2.a());
            ww.l_2 started = new ww.l_2<>(request, new FunctionConsumer(24, new RegisterStartCallback(model)));
            jw.m_2 finished = new ww.j_2<>(started, new TerminateTask(model, 8));
            sw.h_2 observer = new sw.h_2<>(new IndexedConsumer(25, new RegisterResultCallback(model)), new FunctionConsumer(25, new RegisterFailureCallback(model)), qw.a_2.c);
            finished.d(observer);
            model.disposables.c(observer);
        }

    }

}
