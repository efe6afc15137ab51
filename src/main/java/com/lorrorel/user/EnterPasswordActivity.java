/*
 * Runs the password screen for a user passed in the launching intent, using EnterPasswordViewModel
 * for login and forgot-password requests. onCreate binds three required views, registers this
 * activity as click listener and observes three LiveData fields of the view model. onClick
 * validates input and starts the matching request, and the observers react to the results. An
 * accepted login records analytics and requests the first page of popups. The status observer then
 * either shows one popup full screen or moves on to a deep link or the main screen. A successful
 * forgot-password response is decrypted into a verification token and opens
 * ForgotPasswordOtpActivity.
 */
package com.lorrorel.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lorrorel.R;
import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.user.utils.ClickHelper;
import com.lorrorel.user.utils.ErrorMessageHelper;
import com.lorrorel.user.viewmodel.EnterPasswordViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import adapters.FunctionCallback;
import api.ApiService;
import api.ApiServiceHelper;
import base.BaseActivity;
import base.UserIntentExtra;
import compat.IntentHelper;
import databinding.EnterPasswordBinding;
import dialogs.FullScreenPopupDialog;
import extensions.TextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import listeners.TaskSuccessListener;
import popups.Popup;
import popups.PopupListResponse;
import secure.SecureResponse;
import security.SecurityUtils;
import shared.LiveDataObserverWrapper;
import shared.LoginResponse;
import shared.User;
import tracking.TrackingEvent;
import ui.KeyboardHelper;
import verification.VerificationCode;
import viewmodels.BaseViewModel2;
import viewmodels.CallbackConsumer;
import viewmodels.FinallyAction;
import viewmodels.ForgotPasswordErrorHandler;
import viewmodels.ForgotPasswordOnSubscribe;
import viewmodels.ForgotPasswordSuccessHandler;
import viewmodels.FunctionConsumer;
import viewmodels.PopupResponseMapper;
import viewmodels.PopupsErrorHandler;
import viewmodels.PopupsRequestEventHandler;
import viewmodels.PopupsRequestStartHandler;
import viewmodels.PopupsSuccessHandler;
import viewmodels.PushReadErrorHandler;
import viewmodels.PushReadSuccessHandler;
import viewmodels.TerminateAction;

public final class EnterPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "user" intent extra in onCreate; login passes it as is, and the token and
     * forgot-password code check it for null.
     */
    public User user;
    /**
     * Set only once all three required views are found in onCreate; onClick and the token callback
     * read the password field through it.
     */
    public EnterPasswordBinding binding;
    /**
     * Built in the constructor, so the view model itself is created only on the first getViewModel
     * call and then reused.
     */
    public final ViewModelLazy<EnterPasswordViewModel> viewModelLazy;

    /**
     * Inflates the layout and looks up each required child in turn. The first lookup that returns
     * null throws instead of building the binding. After binding, the view model is touched (via
     * KeyboardHelper) before setupViews and the observers, so they all share one instance.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_enter_password, null, false);
        // missingId always names the view being looked up, so a failure reports the right
        // resource; for example, if btnConfirm is found but etPassword is not, missingId is
        // R.id.etPassword when the lookup stops.
        int missingId = R.id.btnConfirm;
        MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnConfirm);
        if (btnConfirm != null) {
            missingId = R.id.etPassword;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(view, R.id.etPassword);
            if (etPassword != null) {
                LinearLayout llMain = (LinearLayout) view;
                missingId = R.id.tvForgetPassword;
                TextView tvForgetPassword = (TextView) ViewBindings.findChildViewById(view, R.id.tvForgetPassword);
                if (tvForgetPassword != null) {
                    binding = new EnterPasswordBinding(llMain, btnConfirm, etPassword, llMain, tvForgetPassword, 4);
                    user = IntentHelper.get(getIntent(), "user", User.class);

                    setContentView(binding.getRoot());
                    KeyboardHelper.hideOnTouch((LinearLayout) binding.llMain, this, getViewModel().error);

                    setupViews();
                    bindViewModel(getViewModel());

                    // Both clickable views route to onClick, which tells them apart by view id.
                    ClickHelper.attach(this, (MaterialButton) binding.btnConfirm);
                    ClickHelper.attach(this, (TextView) binding.tvForgetPassword);

                    LiveData result = getViewModel().result;
                    // Handles each LoginResponse posted to the view model's result LiveData.
                    final class LoginResultObserver extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            LoginResponse response = (LoginResponse) o;
                            EnterPasswordActivity activity = EnterPasswordActivity.this;
                            // A failed response shows its error through the view model; a
                            // successful one still needs handleLoginResponse to return true before
                            // the analytics and the popup request run.
                            if (response.isSuccess()) {
                                // The order matters: the login is handled first, so the session
                                // already returns this user's id and identifier for analytics,
                                // tracking and identify.
                                if (activity.handleLoginResponse(response)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_id", activity.getSession().getUserId());
                                    activity.getAnalytics().logEvent(bundle, "login");
                                    TrackingEvent event = new TrackingEvent("LOGIN");
                                    event.addParam("user_id", activity.getSession().getUserId());
                                    activity.getAnalytics().track(event);
                                    activity.getUserTracker().identify(activity.getSession().getUserIdentifier());

                                    // Loads the first page of popups once the login is stored
                                    EnterPasswordViewModel model = activity.getViewModel();
                                    // Adds a "page" value of 1 to the map from getParams before it
                                    // is turned into the request body for getPopups.
                                    HashMap<String, Object> params = model.getParams();
                                    params.put("page", 1);
                                    ww.b0_2 request = model.getApi()
                                            .getPopups(ApiServiceHelper.createDefaultBody(ApiServiceHelper.INSTANCE, params))
                                            .p(gx.a_2.c)
                                            .n(lw.a_2.a());
                                    // Wraps the request step by step: the response mapper, a start
                                    // handler, a terminate action, an event handler and a finally
                                    // action. Each handler gets this view model.
                                    BaseViewModel2 mapper = new BaseViewModel2(28, PopupResponseMapper.INSTANCE);
                                    ww.j0_2 mapped = new ww.j0_2<>(request, mapper);
                                    PopupsRequestStartHandler startHandler = new PopupsRequestStartHandler(model);
                                    FunctionCallback startCallback = new FunctionCallback(11, startHandler);
                                    ww.l_2 started = new ww.l_2<>(mapped, startCallback);
                                    TerminateAction terminateAction = new TerminateAction(model, 0);
                                    ww.j_2 terminated = new ww.j_2<>(started, terminateAction);
                                    PopupsRequestEventHandler eventHandler = new PopupsRequestEventHandler(model);
                                    FunctionConsumer eventConsumer = new FunctionConsumer(2, eventHandler);
                                    ww.l_2 withEvent = new ww.l_2<>(terminated, eventConsumer);
                                    FinallyAction finallyAction = new FinallyAction(model, 0);
                                    jw.m_2 source = new ww.j_2<>(withEvent, finallyAction);
                                    PopupsSuccessHandler successHandler = new PopupsSuccessHandler(model);
                                    CallbackConsumer successConsumer = new CallbackConsumer(13, successHandler);
                                    PopupsErrorHandler errorHandler = new PopupsErrorHandler(model);
                                    FunctionConsumer errorConsumer = new FunctionConsumer(3, errorHandler);
                                    qw.a_2.d_2 onComplete = qw.a_2.c;
                                    // The observer bundles the popup success and error consumers
                                    // with the shared completion value. It is passed to the
                                    // source, then to the view model's compositeDisposable.
                                    sw.h_2 observer = new sw.h_2<>(successConsumer, errorConsumer, onComplete);
                                    source.d(observer);
                                    model.compositeDisposable.c(observer);
                                } else {
                                    // Reached when the response reports success but
                                    // handleLoginResponse returns false.
                                    activity.onLoginRejected();
                                }
                            } else {
                                BaseViewModel model = activity.getViewModel();
                                model.setErrorMessage(ErrorMessageHelper.getMessage(response.getError()));
                            }
                            return Unit.INSTANCE;
                        }

                        public LoginResultObserver() {
                            super(1);
                        }
                    }
                    result.observe(this, new EnterPasswordActivity$LiveDataObserver(new LoginResultObserver()));

                    LiveData status = getViewModel().status;
                    // Handles each value on the view model's status LiveData, cast to
                    // PopupListResponse.
                    final class PopupsObserver extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            PopupListResponse response = (PopupListResponse) o;
                            EnterPasswordActivity activity = EnterPasswordActivity.this;
                            if (response.isSuccess()) {
                                List<Popup> popups = response.getData();
                                // Only a successful response with a non-empty list can lead to a
                                // popup. A failed response, a null list or an empty list all fall
                                // through to navigation below.
                                if (popups != null && !popups.isEmpty()) {
                                    List<Popup> allPopups = response.getData();
                                    Popup popup;
                                    if (allPopups != null) {
                                        // A single popup is taken from the list; if that gives
                                        // null, the code falls through to navigation as well.
                                        popup = rx.w_2.B0(allPopups);
                                    } else {
                                        popup = null;
                                    }
                                    if (popup != null) {
                                        // Marks the popup as read, then shows it full screen
                                        EnterPasswordViewModel model = activity.getViewModel();
                                        String pushId = popup.getPushId();
                                        HashMap<String, Object> params = model.getParams();
                                        params.put("push_id", pushId);
                                        // The push id goes into the params map and is sent with
                                        // markPushRead. Its observer is handed to
                                        // compositeDisposable like the other requests.
                                        jw.m_2 request = model.pushService.markPushRead(params).p(gx.a_2.c).n(lw.a_2.a());
                                        FunctionCallback successCallback = new FunctionCallback(12, PushReadSuccessHandler.INSTANCE);
                                        PushReadErrorHandler errorHandler = new PushReadErrorHandler(model);
                                        CallbackConsumer errorConsumer = new CallbackConsumer(14, errorHandler);
                                        qw.a_2.d_2 onComplete = qw.a_2.c;
                                        sw.h_2 observer = new sw.h_2<>(successCallback, errorConsumer, onComplete);
                                        request.d(observer);
                                        model.compositeDisposable.c(observer);
                                        // After the dialog is shown the method returns early, so
                                        // neither the deep link nor the main screen opens from
                                        // here.
                                        FullScreenPopupDialog.Factory.newInstance(popup.getContent(), new PopupDismissCallback(activity), new PopupActionCallback(popup, activity))
                                                .show(activity.getSupportFragmentManager(), "pop_up_full_screen");
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                            // The deep link, if one is present, takes precedence over the main
                            // screen.
                            if (activity.hasDeepLink()) {
                                activity.handleDeepLink();
                            } else {
                                activity.openMainScreen();
                            }
                            return Unit.INSTANCE;
                        }

                        public PopupsObserver() {
                            super(1);
                        }
                    }
                    status.observe(this, new EnterPasswordActivity$LiveDataObserver(new PopupsObserver()));

                    // Handles the forgot-password result on otpResult: on success it stores the
                    // token and opens the OTP screen; otherwise it shows the error.
                    final class ForgotPasswordObserver extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            SecureResponse secureResponse = (SecureResponse) o;
                            EnterPasswordActivity activity = EnterPasswordActivity.this;
                            if (secureResponse.isSuccess()) {
                                String encrypted = secureResponse.getData();
                                // A successful response must carry data; a null value throws here
                                // before any decryption.
                                Objects.requireNonNull(encrypted);
                                // The data is decrypted with the secret key found under
                                // "password", then parsed by Gson as VerificationCode JSON.
                                VerificationCode verificationCode = new Gson().fromJson(
                                        SecurityUtils.INSTANCE.decrypt(encrypted, ApiServiceHelper.getSecretKey("password")),
                                        VerificationCode.class);
                                User currentUser = activity.user;
                                // With no user, the token is not stored, but the OTP screen still
                                // opens with the null user extra.
                                if (currentUser != null) {
                                    currentUser.setVerificationToken(verificationCode.getToken());
                                }
                                UserIntentExtra userExtra = new UserIntentExtra(activity.user);
                                Intent intent = new Intent(activity, ForgotPasswordOtpActivity.class);
                                userExtra.invoke(intent);
                                Uri uri;
                                // The incoming data URI is turned into text, percent-decoded (for
                                // example %3D becomes =) and parsed again, then passed on with the
                                // original action.
                                if (activity.getIntent().getData() != null) {
                                    String decoded = Uri.decode(String.valueOf(activity.getIntent().getData()));
                                    uri = Uri.parse(decoded);
                                } else {
                                    uri = null;
                                }
                                intent.setData(uri);
                                intent.setAction(activity.getIntent().getAction());
                                // A negative request code means no result comes back to this
                                // activity.
                                activity.startActivityForResult(intent, -1, null);
                            } else {
                                BaseViewModel model = activity.getViewModel();
                                model.setErrorMessage(ErrorMessageHelper.getMessage(secureResponse.getError()));
                            }
                            return Unit.INSTANCE;
                        }

                        public ForgotPasswordObserver() {
                            super(1);
                        }
                    }
                    // This observer is wrapped with LiveDataObserverWrapper, unlike the two above.
                    getViewModel().otpResult.observe(this, new LiveDataObserverWrapper<>(new ForgotPasswordObserver()));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dispatches on view id: the confirm button starts login, the forgot-password text starts the
     * forgot-password request; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            String password = ((EditText) binding.etPassword).getText().toString();
            String errorMessage = null;

            // Text that is only whitespace counts as empty here. It sets an error and focus, and
            // no login is sent.
            if (TextUtils.isEmpty(password.trim())) {
                errorMessage = getString(R.string.msg_enter_password);
                ((EditText) binding.etPassword).requestFocus();
            }

            if (errorMessage != null) {
                getViewModel().setErrorMessage(errorMessage);
            } else {
                // Without a stored push token, fetch one before logging in
                if (TextUtils.isEmpty(getSession().getFcmToken())) {
                    // Fetches a push token asynchronously; login is sent from a listener, not from
                    // this method.
                    Task<String> task = FirebaseMessaging.getInstance().getToken();
                    final class TokenReceivedCallback extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            String token = (String) o;
                            EnterPasswordActivity activity = EnterPasswordActivity.this;
                            activity.getSession().setFcmToken(token);
                            EnterPasswordViewModel viewModel = activity.getViewModel();
                            viewModel.login(activity.user, TextHelper.text((EditText) activity.binding.etPassword), activity.getCountryCode());
                            return Unit.INSTANCE;
                        }

                        public TokenReceivedCallback() {
                            super(1);
                        }
                    }
                    TokenReceivedCallback handler = new TokenReceivedCallback();
                    // Login runs from the success listener, and without a token when the request fails.
                    task.addOnSuccessListener(new TaskSuccessListener(10, handler))
                            .addOnFailureListener(e -> getViewModel().login(user, TextHelper.text((EditText) binding.etPassword), getCountryCode()));
                } else {
                    // A push token is already stored, so login is sent at once with the user, the
                    // password text and the country code.
                    EnterPasswordViewModel viewModel = getViewModel();
                    User user = this.user;
                    String password3 = TextHelper.text((EditText) binding.etPassword);
                    String countryCode = getCountryCode();

                    viewModel.login(user, password3, countryCode);
                }
            }
        } else if (v.getId() == R.id.tvForgetPassword) {
            // When user is null, phone and country_phone_code are still put into the params, with
            // null values.
            User user = EnterPasswordActivity.this.user;
            HashMap<String, Object> params = getViewModel().getParams();
            params.put("phone", user != null ? user.getPhone() : null);
            params.put("country_phone_code", user != null ? user.getCountryPhoneCode() : null);
            // type is sent as the string "1" with the phone fields; createBody builds the body
            // with "password" and true.
            params.put("type", "1");
            final EnterPasswordViewModel enterPasswordViewModel = getViewModel();
            ApiService api = enterPasswordViewModel.getApi();
            // Built like the popup request, with an on-subscribe handler and a finally action, and
            // no terminate or event steps.
            ww.b0_2 single = api
                    .forgotPassword(ApiServiceHelper.createBody(params, "password", true))
                    .p(gx.a_2.c)
                    .n(lw.a_2.a());
            ForgotPasswordOnSubscribe onSubscribe = new ForgotPasswordOnSubscribe(enterPasswordViewModel);
            FunctionConsumer subscribeConsumer = new FunctionConsumer(4, onSubscribe);
            ww.l_2 started = new ww.l_2<>(single, subscribeConsumer);
            FinallyAction finallyAction = new FinallyAction(enterPasswordViewModel, 1);
            jw.m_2 source = new ww.j_2<>(started, finallyAction);
            ForgotPasswordSuccessHandler successHandler = new ForgotPasswordSuccessHandler(enterPasswordViewModel);
            CallbackConsumer successConsumer = new CallbackConsumer(15, successHandler);
            ForgotPasswordErrorHandler errorHandler = new ForgotPasswordErrorHandler(enterPasswordViewModel);
            FunctionConsumer errorConsumer = new FunctionConsumer(5, errorHandler);
            qw.a_2.d_2 onComplete = qw.a_2.c;
            // Its success and error consumers both take this view model, and the observer is
            // handed to the same compositeDisposable.
            sw.h_2 observer = new sw.h_2<>(successConsumer, errorConsumer, onComplete);
            source.d(observer);
            enterPasswordViewModel.compositeDisposable.c(observer);
        }
    }

    /**
     * Only the providers are stored here: the store, factory and extras are read from the activity
     * when the view model is first requested, not while it is being constructed.
     */
    public EnterPasswordActivity() {
        EnterPasswordActivity$DefaultFactoryProvider factoryProvider = new EnterPasswordActivity$DefaultFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(EnterPasswordViewModel.class),
                new EnterPasswordActivity$ViewModelStoreProvider(this),
                factoryProvider,
                new EnterPasswordActivity$CreationExtrasProvider(this));
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    public final EnterPasswordViewModel getViewModel() {
        return (EnterPasswordViewModel) viewModelLazy.getValue();
    }
}
