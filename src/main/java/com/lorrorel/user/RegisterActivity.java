/*
 * Drives the sign-up form: onCreate inflates the layout, checks that every required view exists,
 * wires the register button, terms checkbox, terms link and gender spinner, and observes the view
 * model's emailResult. onCheckedChanged keeps the register button enabled to match the terms box.
 * Tapping the button, when a network is available, trims and checks the first and last names,
 * writes them onto userInfo, logs a sign-up attempt with the phone number, and then calls
 * requestOtp, first fetching a messaging token if none is stored. requestOtp sends the phone
 * details through the view model's API service, and SignUpResultHandler handles each emailResult
 * value.
 */
package com.lorrorel.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorrorel.R;
import com.lorrorel.user.utils.ApiErrorHelper;
import com.lorrorel.user.viewmodel.RegisterViewModel;

import java.util.HashMap;

import callbacks.FunctionConsumer;
import callbacks.PageErrorConsumer;
import callbacks.RegisterErrorCallback;
import callbacks.RegisterSubscribeCallback;
import callbacks.RegisterSuccessCallback;

import screens.GenderAdapter;
import screens.GenderSelectedListener;
import screens.TermsIntentBuilder;

/**
 * Sign-up form screen. It checks the entered names, stores them on userInfo, fetches an FCM
 * token when none is stored, and then requests an OTP. On success it moves on to RegisterOtpActivity.
 */
public final class RegisterActivity extends screens.BaseActivity
        implements TextView.OnEditorActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Resolved on the first getViewModel call; all three providers take this activity, so the view
     * model is scoped to this activity's view model store.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy = new androidx.lifecycle.ViewModelLazy<>(fy.d0_2.a(RegisterViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Null until onCreate assigns it after all required views are found; every access checks for
     * null before use.
     */
    public databinding.ChoosePaymentModeBinding binding;
    /**
     * Read from the launch intent's "user" extra in onCreate; the click handler writes the trimmed
     * names onto it, and requestOtp and SignUpResultHandler both read it.
     */
    public models.User userInfo;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fy.m_2.h(v, "v");
        fy.m_2.h(event, "event");
        if (v.getId() == R.id.etContactNumber && actionId == EditorInfo.IME_ACTION_DONE) {
            a0.g1_2.D(this);
            return true;
        }
        return false;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fy.m_2.h(compoundButton, "compoundButton");
        databinding.ChoosePaymentModeBinding choosePaymentModeBinding = binding;
        if (choosePaymentModeBinding != null) {
            ((MaterialButton) choosePaymentModeBinding.btnRegisterDone).setEnabled(b);
        } else {
            fy.m_2.n("binding");
            throw null;
        }
    }

    @Override
    public void onClick(View view) {
        fy.m_2.h(view, "view");
        int id = view.getId();
        // Holds the first validation error message and stays null when both names pass; after
        // validation it is reused to hold the phone number.
        String str = null;
        if (id != R.id.btnRegisterDone) {
            if (id == R.id.tvTerms) {
                Intent intent = new Intent(this, TermsActivity.class);
                TermsIntentBuilder.INSTANCE.invoke(intent);
                // Forwards the launch intent's data, decoded and parsed again, and its action to
                // the next screen; with no launch data the new intent gets null data.
                intent.setData(getIntent().getData() != null ? Uri.parse(Uri.decode(String.valueOf(getIntent().getData()))) : null);
                intent.setAction(getIntent().getAction());
                // A negative request code means no result comes back to onActivityResult, so this
                // behaves like a plain start.
                startActivityForResult(intent, -1, null);
                return;
            }
            return;
        }
        // Without a network the form is not validated at all; only the no-internet message is
        // shown.
        if (helpers.AppUtils.isNetworkAvailable(this)) {
            databinding.ChoosePaymentModeBinding choosePaymentModeBinding = binding;
            if (choosePaymentModeBinding == null) {
                fy.m_2.n("binding");
                throw null;
            }
            // Trim leading and trailing whitespace (chars <= ' ')
            String obj = ((EditText) choosePaymentModeBinding.etFirstName).getText().toString();
            // Worked example for "  Ann ": length starts at 5, i moves past indexes 0 and 1, the A
            // at 2 sets startFound, the space at 5 drops length to 4, and the n at 4 ends the
            // loop, leaving subSequence(2, 5) = "Ann".
            int length = obj.length() - 1;
            boolean startFound = false;
            int i = 0;
            while (i <= length) {
                boolean isSpace = fy.m_2.j(obj.charAt(!startFound ? i : length), 32) <= 0;
                if (startFound) {
                    if (!isSpace) {
                        break;
                    } else {
                        length--;
                    }
                } else if (isSpace) {
                    i++;
                } else {
                    startFound = true;
                }
            }
            // Empty and all-blank input both fail here: for "" the loop never runs and
            // subSequence(0, 0) is empty; for "   " i ends at 3, past length 2, giving
            // subSequence(3, 3).
            if (TextUtils.isEmpty(obj.subSequence(i, length + 1).toString())) {
                str = getString(R.string.msg_enter_name);
                databinding.ChoosePaymentModeBinding choosePaymentModeBinding2 = binding;
                if (choosePaymentModeBinding2 == null) {
                    fy.m_2.n("binding");
                    throw null;
                }
                ((EditText) choosePaymentModeBinding2.etFirstName).requestFocus();
            } else {
                // The last name is checked only when the first name passed, so each click reports
                // and focuses at most one field.
                databinding.ChoosePaymentModeBinding choosePaymentModeBinding3 = binding;
                if (choosePaymentModeBinding3 == null) {
                    fy.m_2.n("binding");
                    throw null;
                }
                String obj2 = ((EditText) choosePaymentModeBinding3.etLastName).getText().toString();
                int length2 = obj2.length() - 1;
                boolean startFound2 = false;
                int i2 = 0;
                while (i2 <= length2) {
                    boolean isSpace2 = fy.m_2.j(obj2.charAt(!startFound2 ? i2 : length2), 32) <= 0;
                    if (startFound2) {
                        if (!isSpace2) {
                            break;
                        } else {
                            length2--;
                        }
                    } else if (isSpace2) {
                        i2++;
                    } else {
                        startFound2 = true;
                    }
                }
                if (TextUtils.isEmpty(obj2.subSequence(i2, length2 + 1).toString())) {
                    str = getString(R.string.msg_enter_lname);
                    databinding.ChoosePaymentModeBinding choosePaymentModeBinding4 = binding;
                    if (choosePaymentModeBinding4 == null) {
                        fy.m_2.n("binding");
                        throw null;
                    }
                    ((EditText) choosePaymentModeBinding4.etLastName).requestFocus();
                }
            }
            if (str != null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, str, 0).show();
            }
            // Both names passed; they are read from the fields and trimmed again with the same
            // loop rather than reusing the values checked above.
            if (str == null) {
                models.User user = userInfo;
                // With no userInfo the names are not stored, but the attempt is still logged and
                // requestOtp is still called with null.
                if (user != null) {
                    databinding.ChoosePaymentModeBinding choosePaymentModeBinding5 = binding;
                    if (choosePaymentModeBinding5 == null) {
                        fy.m_2.n("binding");
                        throw null;
                    }
                    String obj3 = ((EditText) choosePaymentModeBinding5.etFirstName).getText().toString();
                    int length3 = obj3.length() - 1;
                    boolean startFound3 = false;
                    int i3 = 0;
                    while (i3 <= length3) {
                        boolean isSpace3 = fy.m_2.j(obj3.charAt(!startFound3 ? i3 : length3), 32) <= 0;
                        if (startFound3) {
                            if (!isSpace3) {
                                break;
                            } else {
                                length3--;
                            }
                        } else if (isSpace3) {
                            i3++;
                        } else {
                            startFound3 = true;
                        }
                    }
                    user.setFirstName(obj3.subSequence(i3, length3 + 1).toString());
                }
                models.User user2 = userInfo;
                if (user2 != null) {
                    databinding.ChoosePaymentModeBinding choosePaymentModeBinding6 = binding;
                    if (choosePaymentModeBinding6 == null) {
                        fy.m_2.n("binding");
                        throw null;
                    }
                    String obj4 = ((EditText) choosePaymentModeBinding6.etLastName).getText().toString();
                    int length4 = obj4.length() - 1;
                    boolean startFound4 = false;
                    int i4 = 0;
                    while (i4 <= length4) {
                        boolean isSpace4 = fy.m_2.j(obj4.charAt(!startFound4 ? i4 : length4), 32) <= 0;
                        if (startFound4) {
                            if (!isSpace4) {
                                break;
                            } else {
                                length4--;
                            }
                        } else if (isSpace4) {
                            i4++;
                        } else {
                            startFound4 = true;
                        }
                    }
                    user2.setLastName(obj4.subSequence(i4, length4 + 1).toString());
                }
                Bundle bundle = new Bundle();
                models.User user3 = userInfo;
                String b = user3 != null ? user3.getCountryPhoneCode() : null;
                models.User user4 = userInfo;
                if (user4 != null) {
                    // str is null at this point, so it holds the phone only when userInfo exists;
                    // otherwise the logged value ends in "null".
                    str = user4.getPhone();
                }
                // For country code "+1" and phone "5550100" the logged mobile_no is "+1 5550100".
                bundle.putString("mobile_no", b + " " + str);
                // The attempt is logged before any token fetch or OTP request, so attempts that
                // later fail are counted too.
                getAnalytics().logEvent(bundle, "sign_up_attempts");
                // With no stored token, requestOtp runs once the token request ends: after storing
                // the new token, or without one on failure. Otherwise it runs at once.
                if (TextUtils.isEmpty(getAppPreferences().getFcmToken())) {
                    // Stores the fetched FCM token, then requests the OTP
                    final class TokenSuccessHandler extends fy.n_2 implements ey.l_2 {
                        TokenSuccessHandler() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            String token = (String) o;
                            getAppPreferences().setFcmToken(token);
                            requestOtp(userInfo);
                            return qx.a0_2.a;
                        }
                    }
                    // Both callbacks read the userInfo field when they fire, not when the
                    // listeners are added.
                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new listeners.TaskSuccessListener(17, new TokenSuccessHandler()))
                            .addOnFailureListener(e -> requestOtp(userInfo));
                } else {
                    requestOtp(userInfo);
                }
            }
        } else {
            ApiErrorHelper.showNoInternetMessage(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        int i = R.id.btnRegisterDone;
        MaterialButton materialButton = (MaterialButton) b8.d_2.m(inflate, R.id.btnRegisterDone);
        if (materialButton != null) {
            i = R.id.cbTerms;
            CheckBox checkBox = (CheckBox) b8.d_2.m(inflate, R.id.cbTerms);
            if (checkBox != null) {
                i = R.id.etFirstName;
                EditText editText = (EditText) b8.d_2.m(inflate, R.id.etFirstName);
                if (editText != null) {
                    i = R.id.etLastName;
                    EditText editText2 = (EditText) b8.d_2.m(inflate, R.id.etLastName);
                    if (editText2 != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        Spinner spinner = (Spinner) b8.d_2.m(inflate, R.id.selectGender);
                        if (spinner != null) {
                            TextView textView = (TextView) b8.d_2.m(inflate, R.id.tvTerms);
                            if (textView != null) {
                                binding = new databinding.ChoosePaymentModeBinding(linearLayout, materialButton, checkBox, editText, editText2, linearLayout, spinner, textView);
                                setContentView(linearLayout);
                                databinding.ChoosePaymentModeBinding choosePaymentModeBinding = binding;
                                if (choosePaymentModeBinding == null) {
                                    fy.m_2.n("binding");
                                    throw null;
                                }
                                // Calls getViewModel, which creates the view model on first use;
                                // its loading value is handed to bindLoader together with the main
                                // layout.
                                helpers.AppUtils.bindLoader((LinearLayout) choosePaymentModeBinding.llMain, this, getViewModel().loading);
                                initToolbar();
                                observeViewModel(getViewModel());
                                // requestOtp and the click handler guard every read of userInfo
                                // against null.
                                userInfo = a3.n_2.b(getIntent(), "user", models.User.class);
                                databinding.ChoosePaymentModeBinding choosePaymentModeBinding2 = binding;
                                if (choosePaymentModeBinding2 == null) {
                                    fy.m_2.n("binding");
                                    throw null;
                                }
                                ((MaterialButton) choosePaymentModeBinding2.btnRegisterDone).setOnClickListener(this);
                                databinding.ChoosePaymentModeBinding choosePaymentModeBinding3 = binding;
                                if (choosePaymentModeBinding3 == null) {
                                    fy.m_2.n("binding");
                                    throw null;
                                }
                                ((CheckBox) choosePaymentModeBinding3.cbTerms).setOnCheckedChangeListener(this);
                                databinding.ChoosePaymentModeBinding choosePaymentModeBinding4 = binding;
                                if (choosePaymentModeBinding4 == null) {
                                    fy.m_2.n("binding");
                                    throw null;
                                }
                                ((TextView) choosePaymentModeBinding4.tvTerms).setOnClickListener(this);
                                // The gender spinner is filled from the gender string array, and
                                // GenderSelectedListener receives this activity for selection
                                // changes.
                                String[] stringArray = getResources().getStringArray(R.array.gender);
                                fy.m_2.g(stringArray, "resources.getStringArray(R.array.gender)");
                                GenderAdapter genderAdapter = new GenderAdapter(this, stringArray);
                                databinding.ChoosePaymentModeBinding choosePaymentModeBinding5 = binding;
                                if (choosePaymentModeBinding5 == null) {
                                    fy.m_2.n("binding");
                                    throw null;
                                }
                                ((Spinner) choosePaymentModeBinding5.selectGender).setAdapter(genderAdapter);
                                databinding.ChoosePaymentModeBinding choosePaymentModeBinding6 = binding;
                                if (choosePaymentModeBinding6 == null) {
                                    fy.m_2.n("binding");
                                    throw null;
                                }
                                ((Spinner) choosePaymentModeBinding6.selectGender).setOnItemSelectedListener(new GenderSelectedListener(this));
                                // Each emailResult value goes to SignUpResultHandler, which opens
                                // the OTP screen on success or posts an error otherwise.
                                getViewModel().emailResult.observe(this, new FunctionObserver(new SignUpResultHandler(this)));
                                return;
                            }
                            // Reached only when tvTerms is missing; the else branch covers a
                            // missing spinner, and earlier misses keep the id set just before
                            // their lookup.
                            i = R.id.tvTerms;
                        } else {
                            i = R.id.selectGender;
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Starts from the map returned by getBaseParams and adds the phone, country phone code and
     * type "1" before sending it to sendOtp; a null user sends null for both phone fields.
     */
    public final void requestOtp(models.User user) {
        RegisterViewModel viewModel = getViewModel();
        HashMap<String, Object> l = viewModel.getBaseParams();
        l.put("phone", user != null ? user.getPhone() : null);
        l.put("country_phone_code", user != null ? user.getCountryPhoneCode() : null);
        l.put("type", "1");
        ww.b0_2 request = viewModel.getApiService().sendOtp(requests.RequestBodyFactory.create(requests.RequestBodyFactory.INSTANCE, l)).p(gx.a_2.c).n(lw.a_2.a());
        // The subscribe, success and error callbacks are each built with the view model, so every
        // outcome of the request is reported through it.
        RegisterSubscribeCallback subscribeCallback = new RegisterSubscribeCallback(viewModel);
        FunctionConsumer subscribeConsumer = new FunctionConsumer(26, subscribeCallback);
        ww.l_2 mapped = new ww.l_2<>(request, subscribeConsumer);
        actions.ViewModelAction errorAction = new actions.ViewModelAction(viewModel, 9);
        jw.m_2 registerResponse = new ww.j_2<>(mapped, errorAction);
        RegisterSuccessCallback successCallback = new RegisterSuccessCallback(viewModel);
        PageErrorConsumer pageErrorConsumer = new PageErrorConsumer(13, successCallback);
        RegisterErrorCallback errorCallback = new RegisterErrorCallback(viewModel);
        FunctionConsumer errorConsumer = new FunctionConsumer(27, errorCallback);
        qw.a_2.d_2 completeAction = qw.a_2.c;
        sw.h_2 observer = new sw.h_2<>(pageErrorConsumer, errorConsumer, completeAction);
        registerResponse.d(observer);
        // The observer is also stored in the view model's disposables, so it is held with the view
        // model rather than with this activity.
        viewModel.disposables.c(observer);
    }

    public final RegisterViewModel getViewModel() {
        // ViewModelLazy caches the value, so every call after the first returns the same instance.
        return (RegisterViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onPointerCaptureChanged(boolean z) {
    }
}
