/*
 * Drives the forgot-password PIN screen. It binds the layout and reads the user from the launching
 * intent. It then sends that user's phone and country code to the API, either to verify the
 * entered PIN or to ask for a new one. Verification runs from the Next button, or by itself once
 * the processed PIN text has length 4. Resending runs from the resend link and starts a new
 * ResendTimer. Both requests are built as chains whose subscribe, success, error and final
 * callbacks are bound to the one shared view model. Results are observed through its LiveData:
 * otpResult goes to ResendResultCallback and emailResult goes to VerifyResultHandler.
 */
package com.lorrorel.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.lorrorel.R;
import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.user.components.PinView;
import com.lorrorel.user.utils.ApiErrorHelper;
import com.lorrorel.user.viewmodel.ForgetPasswordOtpViewModel;

import java.util.HashMap;
import java.util.Objects;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestConfiguration;

import actions.IndexedModelAction;
import adapters.IndexedConsumerAdapter;
import base.BaseActivity;
import base.ResendTimer;
import callbacks.IndexedConsumer;
import callbacks.IndexedFunctionConsumer;
import callbacks.ResendOtpError;
import callbacks.ResendOtpSubscribe;
import callbacks.ResendOtpSuccess;
import callbacks.VerifyOtpError;
import callbacks.VerifyOtpSubscribe;
import callbacks.VerifyOtpSuccess;
import common.LiveDataObserverWrapper;
import common.User;
import databinding.ActivityForgotPasswordOtpBinding;
import models.VerificationCode;
import network.ApiService;
import network.SecureBodyBuilder;
import responses.WalletState;
import security.CryptoHelper;
import tasks.IndexedModelCallback;
import utils.UiUtils;

/**
 * The activity is its own click listener, so one onClick serves the Next button, the complaint
 * button and the resend link, choosing by view id.
 */
public final class ForgotPasswordOtpActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * getViewModel reads this lazy value, so the view model is created or fetched on first access
     * in onCreate and then reused.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;

    public ForgotPasswordOtpActivity() {
        final DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(fy.d0_2.a(ForgetPasswordOtpViewModel.class), new ViewModelStoreProvider(this), defaultFactoryProvider, new CreationExtrasProvider(this));
    }

    /**
     * Set from the launching intent's "user" extra and may be null, so every read below checks it
     * and falls back to null values.
     */
    public User user;
    /**
     * Assigned only after every required view is found, so nothing may touch it before that point
     * in onCreate.
     */
    public ActivityForgotPasswordOtpBinding binding;

    public final ForgetPasswordOtpViewModel getViewModel() {
        return (ForgetPasswordOtpViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent. The root itself is the LinearLayout used as llMain, which is
        // why it is passed twice to the binding.
        View view = layoutInflater.inflate(R.layout.activity_forgot_password_otp, null, false);
        // Bind the layout's views, remembering the id of the first one that is missing
        int missingId = R.id.btnComplaint;
        MaterialButton btnComplaint = (MaterialButton) b8.d_2.m(view, R.id.btnComplaint);
        if (btnComplaint != null) {
            missingId = R.id.btnNext;
            MaterialButton btnNext = (MaterialButton) b8.d_2.m(view, R.id.btnNext);
            if (btnNext != null) {
                LinearLayout llMain = (LinearLayout) view;
                missingId = R.id.pvOtpView;
                PinView pvOtpView = (PinView) b8.d_2.m(view, R.id.pvOtpView);
                if (pvOtpView != null) {
                    missingId = R.id.tvHavingTrouble;
                    TextView tvHavingTrouble = (TextView) b8.d_2.m(view, R.id.tvHavingTrouble);
                    if (tvHavingTrouble != null) {
                        missingId = R.id.tvResendPin;
                        TextView tvResendPin = (TextView) b8.d_2.m(view, R.id.tvResendPin);
                        if (tvResendPin != null) {
                            binding = new ActivityForgotPasswordOtpBinding(llMain, btnComplaint, btnNext, llMain, pvOtpView, tvHavingTrouble, tvResendPin, 0);
                            setContentView(llMain);

                            UiUtils.setupRootLayout(binding.llMain, this, getViewModel().loadingState);
                            // Must run before the click handlers and the Zendesk setup below,
                            // because they all read this.user.
                            this.user = (User) a3.n_2.b(this.getIntent(), "user", User.class);
                            this.initToolbar();
                            this.observeViewModel(getViewModel());

                            binding.btnNext.setOnClickListener(this);
                            binding.btnComplaint.setOnClickListener(this);
                            binding.pvOtpView.setEnabled(true);
                            binding.tvResendPin.setOnClickListener(this);

                            TextWatcher otpWatcher = new TextWatcher() {
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                public void afterTextChanged(Editable s) {
                                    // Submit automatically once all four digits are entered
                                    if (oy.s_2.O0(s.toString()).toString().length() == 4) {
                                        ForgotPasswordOtpActivity.this.submitOtp();
                                    }

                                }
                            };
                            binding.pvOtpView.addTextChangedListener(otpWatcher);

                            binding.tvHavingTrouble.setText(this.getText(R.string.text_login_trouble));
                            binding.tvHavingTrouble.setLinksClickable(true);
                            binding.tvHavingTrouble.setMovementMethod(LinkMovementMethod.getInstance());
                            k3.c_2.a(binding.tvHavingTrouble, 1);

                            // Called after setOnClickListener, which would otherwise leave the
                            // link clickable.
                            binding.tvResendPin.setClickable(false);
                            (new ResendTimer(this)).start();

                            Zendesk zendesk = Zendesk.INSTANCE;
                            Context applicationContext = this.getApplicationContext();
                            // Each of the three settings falls back to an empty string when the
                            // preference is missing or null, so init always receives non-null
                            // arguments.
                            String storedUrl = getAppPreferences().sharedPreferences.getString("zendesk_url", "");
                            String zendeskUrl = storedUrl == null ? "" : storedUrl;
                            String storedAppId = getAppPreferences().sharedPreferences.getString("zendesk_app_id", "");
                            String zendeskAppId = storedAppId == null ? "" : storedAppId;
                            String storedClientId = getAppPreferences().sharedPreferences.getString("zendesk_client_id", "");
                            zendesk.init(applicationContext, zendeskUrl, zendeskAppId, storedClientId != null ? storedClientId : "");
                            AnonymousIdentity.Builder identityBuilder = new AnonymousIdentity.Builder();
                            String countryPhoneCode = this.user != null ? this.user.getCountryPhoneCode() : null;
                            // The name identifier is the country code followed by the phone, e.g.
                            // "44" and "7000" give "447000". With no user, each part becomes the
                            // text null.
                            zendesk.setIdentity(identityBuilder.withNameIdentifier(countryPhoneCode + (this.user != null ? this.user.getPhone() : null)).build());
                            // Support is initialised with the same Zendesk instance, and the
                            // complaint request in onClick depends on this setup having run.
                            Support.INSTANCE.init(zendesk);

                            // Handles WalletState values from otpResult. On success it shows the
                            // parsed message and stores the decrypted verification code on the
                            // user. Otherwise it shows the parsed error.
                            final class ResendResultCallback extends fy.n_2 implements ey.l_2 {
                                public ResendResultCallback() {
                                    super(1);
                                }

                                @Override
                                public final Object invoke(Object p1) {
                                    WalletState secureResponse = (WalletState)p1;
                                    ForgotPasswordOtpActivity activity = ForgotPasswordOtpActivity.this;
                                    if (secureResponse.isSuccess()) {
                                        BaseViewModel model = activity.getViewModel();
                                        model.showMessage(ApiErrorHelper.parseMessage(secureResponse.getMessage()));
                                        Gson gson = new Gson();
                                        String data = secureResponse.getData();
                                        // A success response that carries no data throws here and
                                        // never reaches decryption.
                                        Objects.requireNonNull(data);
                                        // The payload is decrypted with the key SecureBodyBuilder
                                        // returns for "password", the same label used when
                                        // building the resend body.
                                        Object decoded = gson.c(VerificationCode.class, CryptoHelper.INSTANCE.decrypt(data, SecureBodyBuilder.getKey("password")));
                                        VerificationCode verificationCode = (VerificationCode) decoded;
                                        User currentUser = activity.user;
                                        if (currentUser != null) {
                                            // The code is kept only when a user is present;
                                            // without one the decoded value is dropped.
                                            currentUser.setVerificationCode(verificationCode.getCode());
                                        }
                                    } else {
                                        BaseViewModel model = activity.getViewModel();
                                        model.showError(ApiErrorHelper.parseError(secureResponse.getError()));
                                    }

                                    return qx.a0_2.a;
                                }
                            }
                            // Both observers are bound to this activity's lifecycle, so LiveData
                            // stops calling them once the activity is destroyed.
                            this.getViewModel().otpResult.observe(this, new LiveDataObserverWrapper<>(new ResendResultCallback()));
                            LiveData data = this.getViewModel().emailResult;
                            VerifyResultHandler verifyResultHandler = new VerifyResultHandler(this);
                            data.observe(this, new FunctionObserver(verifyResultHandler));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then holds that view's id; for
        // example, a missing pvOtpView puts its resource name in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Chooses the action by view id; clicks from any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            this.submitOtp();
        } else if (v.getId() == R.id.btnComplaint) {
            RequestConfiguration.Builder requestBuilder = RequestActivity.builder();
            String subject = this.getString(R.string.zendesk_subject_otp);
            String countryPhoneCode = this.user != null ? this.user.getCountryPhoneCode() : null;
            // The subject is the resource string, a space, then the country code and phone joined
            // with no separator.
            RequestConfiguration.Builder subjectBuilder = requestBuilder.withRequestSubject(subject + " " + countryPhoneCode
                    + (this.user != null ? this.user.getPhone() : null));
            // The tags are "User" and the user's id, which is null when no user was passed in.
            String[] tags = new String[2];
            tags[0] = "User";
            tags[1] = this.user != null ? this.user.getId() : null;
            subjectBuilder.withTags(tags).show(this);
        } else if (v.getId() == R.id.tvResendPin) {
            // With no network, only the no-internet dialog is shown: the PIN is not cleared and
            // the timer is not restarted.
            if (UiUtils.isNetworkAvailable(this)) {
                binding.tvHavingTrouble.setVisibility(View.VISIBLE);
                // The field is emptied before the new code arrives. The watcher sees length 0, so
                // nothing is submitted.
                binding.pvOtpView.setText("");
                User currentUser = this.user;
                HashMap<String, Object> params = this.getViewModel().getDefaultParams();
                params.put("phone", currentUser != null ? currentUser.getPhone() : null);
                params.put("country_phone_code", currentUser != null ? currentUser.getCountryPhoneCode() : null);
                // Sent here as the integer 1, whereas submitOtp sends the string "1".
                params.put("type", 1);

                // Request a new OTP off the main thread and keep the subscription in the view model
                ForgetPasswordOtpViewModel model = this.getViewModel();
                ApiService api = model.getApi();
                // The params map is wrapped by SecureBodyBuilder.build under the "password" label
                // before resendOtp sends it.
                ww.b0_2 request = api.resendOtp(SecureBodyBuilder.build(params, "password", true)).p(gx.a_2.c).n(lw.a_2.a());
                ResendOtpSubscribe subscribeCallback = new ResendOtpSubscribe(model);
                // Each callback wrapper holds the same view model. The observer that combines
                // success, error and completion is handed to the chain and then to
                // model.disposables.
                IndexedConsumer onSubscribe = new IndexedConsumer(7, subscribeCallback);
                ww.l_2 withSubscribe = new ww.l_2<>(request, onSubscribe);
                IndexedModelAction finallyAction = new IndexedModelAction(model, 4);
                jw.m_2 withFinally = new ww.j_2<>(withSubscribe, finallyAction);
                ResendOtpSuccess successCallback = new ResendOtpSuccess(model);
                IndexedFunctionConsumer onSuccess = new IndexedFunctionConsumer(18, successCallback);
                ResendOtpError errorCallback = new ResendOtpError(model);
                IndexedConsumer onError = new IndexedConsumer(8, errorCallback);
                qw.a_2.d_2 onComplete = qw.a_2.c;
                sw.h_2 observer = new sw.h_2<>(onSuccess, onError, onComplete);
                withFinally.d(observer);
                model.disposables.c(observer);

                // Each resend that gets past the network check disables the link again and starts
                // a fresh ResendTimer.
                binding.tvResendPin.setClickable(false);
                (new ResendTimer(this)).start();
            } else {
                ApiErrorHelper.showNoInternetDialog(this);
            }
        }

    }

    /**
     * Shared by the Next button and the four-character auto-submit. Any non-empty PIN text is
     * sent, so pressing Next can send a shorter PIN to the API.
     */
    public final void submitOtp() {
        if (UiUtils.isNetworkAvailable(this)) {
            String otp = oy.s_2.O0(String.valueOf(binding.pvOtpView.getText())).toString();
            // An empty PIN shows the hint_valid_otp error and sends no request.
            if (TextUtils.isEmpty(otp)) {
                BaseViewModel model = this.getViewModel();
                String message = this.getString(R.string.hint_valid_otp);
                model.showError(message);
            } else {
                User currentUser = this.user;
                HashMap<String, Object> params = this.getViewModel().getDefaultParams();
                params.put("phone", currentUser != null ? currentUser.getPhone() : null);
                params.put("country_phone_code", currentUser != null ? currentUser.getCountryPhoneCode() : null);
                params.put("type", "1");
                params.put("otp", otp);

                // Verify the OTP off the main thread and keep the subscription in the view model
                ForgetPasswordOtpViewModel model = this.getViewModel();
                // Unlike the resend, this body is built with buildWithDefaults on the shared
                // SecureBodyBuilder instance.
                ww.b0_2 request = model.getApi().verifyOtp(SecureBodyBuilder.buildWithDefaults(SecureBodyBuilder.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
                VerifyOtpSubscribe subscribeCallback = new VerifyOtpSubscribe(model);
                IndexedFunctionConsumer onSubscribe = new IndexedFunctionConsumer(16, subscribeCallback);
                ww.l_2 withSubscribe = new ww.l_2<>(request, onSubscribe);
                // These callbacks mirror the resend ones, each bound to the same view model. The
                // combined observer is passed to the chain and then to model.disposables.
                IndexedModelCallback finallyAction = new IndexedModelCallback(model, 4);
                jw.m_2 withFinally = new ww.j_2<>(withSubscribe, finallyAction);
                VerifyOtpSuccess successCallback = new VerifyOtpSuccess(model);
                IndexedConsumerAdapter onSuccess = new IndexedConsumerAdapter(15, successCallback);
                VerifyOtpError errorCallback = new VerifyOtpError(model);
                IndexedFunctionConsumer onError = new IndexedFunctionConsumer(17, errorCallback);
                qw.a_2.d_2 onComplete = qw.a_2.c;
                sw.h_2 observer = new sw.h_2<>(onSuccess, onError, onComplete);
                withFinally.d(observer);
                model.disposables.c(observer);
            }
        } else {
            ApiErrorHelper.showNoInternetDialog(this);
        }

    }
}
