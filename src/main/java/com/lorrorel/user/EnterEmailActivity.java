/*
 * Collects an email address for the user passed in through the launching intent, checks it, and
 * asks the server to verify it. onCreate builds the view binding, binds the root layout to the
 * view model's view state, registers the activity as the Next button's click listener, and
 * observes the view model's email result through ResultObserver and ResultHandler. onClick trims
 * and validates the typed text and shows a message on failure. On success it stores the trimmed
 * address on the user and starts the verification request, whose subscription is kept in the view
 * model's disposables. The view model is created by ViewModelLazy from the three provider
 * functions only when getViewModel is first called.
 */
package com.lorrorel.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import actions.ViewModelAction;
import adapters.LambdaConsumer;
import callbacks.EnterEmailErrorCallback;
import callbacks.EnterEmailSubscribeCallback;
import callbacks.EnterEmailSuccessCallback;
import callbacks.FunctionConsumer;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.R;
import com.lorrorel.user.viewmodel.EnterEmailViewModel;
import databinding.ActivityEnterEmailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import model.User;
import network.RequestBodyFactory;
import ui.BaseActivity;
import views.LayoutBinder;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class EnterEmailActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public ActivityEnterEmailBinding binding;
    /**
     * ViewModelLazy calls the store, factory and extras providers only on the first getValue, so
     * building this field before onCreate is fine. The first getViewModel call must still come
     * after the activity can supply its view model store, and every later call returns that same
     * instance.
     */
    public final ViewModelLazy<EnterEmailViewModel> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EnterEmailViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Read from the launching intent in onCreate and may be null, in which case onClick skips
     * storing the email and sends a null email parameter.
     */
    public User user;

    public final EnterEmailViewModel getViewModel() {
        return (EnterEmailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so that the root can be handed to setContentView as it is.
        View inflate = getLayoutInflater().inflate(R.layout.activity_enter_email, null, false);
        // missingId holds the ID of the view being looked up next, so when a lookup returns null
        // the exception at the end names that view; a layout lacking etEmail, for example, reports
        // etEmail.
        int missingId = R.id.btnNext;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnNext);
        if (materialButton != null) {
            missingId = R.id.etEmail;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etEmail);
            if (editText != null) {
                missingId = R.id.llEmail;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llEmail);
                if (linearLayout != null) {
                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                    // The root LinearLayout is passed twice, once as the binding root and once as
                    // llMain, which is later bound to the view state.
                    this.binding = new ActivityEnterEmailBinding(linearLayout2, materialButton, editText, linearLayout, linearLayout2, 7);
                    // Set before any click can arrive, since onClick and ResultHandler both read
                    // this field.
                    this.user = a3.n_2.b(getIntent(), "user", User.class);
                    ActivityEnterEmailBinding activityEnterEmailBinding = this.binding;
                    if (activityEnterEmailBinding != null) {
                        setContentView(activityEnterEmailBinding.getRoot());
                        ActivityEnterEmailBinding activityEnterEmailBinding2 = this.binding;
                        if (activityEnterEmailBinding2 != null) {
                            LinearLayout linearLayout3 = (LinearLayout) activityEnterEmailBinding2.llMain;
                            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.llMain");
                            // This is the first getViewModel call, so the view model is created
                            // here after super.onCreate has run.
                            LayoutBinder.bindRoot(linearLayout3, this, getViewModel().viewState);
                            setupViews();
                            observeViewModel(getViewModel());
                            ActivityEnterEmailBinding activityEnterEmailBinding3 = this.binding;
                            if (activityEnterEmailBinding3 != null) {
                                ((MaterialButton) activityEnterEmailBinding3.btnNext).setOnClickListener(this);
                                // Each value posted to emailResult goes to ResultHandler, which
                                // opens the password screen or shows an error; the observer
                                // follows this activity's lifecycle and stops when the activity is
                                // destroyed.
                                this.viewModelLazy.getValue().emailResult.observe(this, new ResultObserver(new ResultHandler(this)));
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
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the
        // stored ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the Next button is handled, and clicks from any other view are ignored.
        if (view.getId() == R.id.btnNext) {
            ActivityEnterEmailBinding activityEnterEmailBinding = this.binding;
            String email = null;
            if (activityEnterEmailBinding != null) {
                String input = ((EditText) activityEnterEmailBinding.etEmail).getText().toString();
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Trim whitespace from both ends
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // An empty or all-blank field leaves end below start, so the trimmed text is empty
                // and the first message is chosen.
                String string = TextUtils.isEmpty(input.subSequence(start, end + 1).toString()) ? getString(R.string.msg_enter_email) : null;
                if (string == null) {
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    ActivityEnterEmailBinding activityEnterEmailBinding2 = this.binding;
                    if (activityEnterEmailBinding2 != null) {
                        // The text is read again from the field and trimmed again rather than
                        // reusing the value above, so the pattern check runs on a fresh trim of
                        // the same content.
                        String emailInput = ((EditText) activityEnterEmailBinding2.etEmail).getText().toString();
                        int emailEnd = emailInput.length() - 1;
                        int emailStart = 0;
                        boolean emailStartFound = false;
                        // Trim whitespace from both ends
                        while (emailStart <= emailEnd) {
                            boolean emailIsBlank = Intrinsics.compare(emailInput.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
                            if (!emailStartFound) {
                                if (!emailIsBlank) {
                                    emailStartFound = true;
                                } else {
                                    emailStart++;
                                }
                            } else if (!emailIsBlank) {
                                break;
                            } else {
                                emailEnd--;
                            }
                        }
                        // Patterns.EMAIL_ADDRESS must match the whole trimmed text; a failure
                        // selects the second message and puts focus back on the field.
                        if (!pattern.matcher(emailInput.subSequence(emailStart, emailEnd + 1).toString()).matches()) {
                            string = getString(R.string.msg_enter_valid_email);
                            ActivityEnterEmailBinding activityEnterEmailBinding3 = this.binding;
                            if (activityEnterEmailBinding3 != null) {
                                ((EditText) activityEnterEmailBinding3.etEmail).requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // A null message here means the address passed both checks.
                            string = null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The empty-field case also returns focus to the field so the user can type
                    // straight away.
                    ActivityEnterEmailBinding activityEnterEmailBinding5 = this.binding;
                    if (activityEnterEmailBinding5 != null) {
                        ((EditText) activityEnterEmailBinding5.etEmail).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // From here the message is null only when both checks passed; any message is shown
                // through the view model and no request is sent.
                boolean isValid = true;
                if (string != null) {
                    getViewModel().showMessage(string);
                    isValid = false;
                }
                if (isValid) {
                    User user = this.user;
                    // Without a user the trimmed address is never stored, so the email parameter
                    // below stays null.
                    if (user != null) {
                        ActivityEnterEmailBinding activityEnterEmailBinding4 = this.binding;
                        if (activityEnterEmailBinding4 != null) {
                            String newEmail = ((EditText) activityEnterEmailBinding4.etEmail).getText().toString();
                            int newEnd = newEmail.length() - 1;
                            int newStart = 0;
                            boolean newStartFound = false;
                            // Trim whitespace from both ends
                            while (newStart <= newEnd) {
                                boolean newIsBlank = Intrinsics.compare(newEmail.charAt(!newStartFound ? newStart : newEnd), 32) <= 0;
                                if (!newStartFound) {
                                    if (!newIsBlank) {
                                        newStartFound = true;
                                    } else {
                                        newStart++;
                                    }
                                } else if (!newIsBlank) {
                                    break;
                                } else {
                                    newEnd--;
                                }
                            }
                            // The stored address is the trimmed text, so surrounding blanks never
                            // reach the request.
                            user.setEmail(newEmail.subSequence(newStart, newEnd + 1).toString());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    EnterEmailViewModel viewModel = getViewModel();
                    User currentUser = this.user;
                    // The request parameters start from the view model's base parameters and add
                    // the email and a type of "1".
                    HashMap<String, Object> params = viewModel.getBaseParams();
                    if (currentUser != null) {
                        email = currentUser.getEmail();
                    }
                    params.put("email", email);
                    params.put("type", "1");
                    // The repository call receives the parameter map converted into a request body
                    // by RequestBodyFactory.
                    ww.b0_2 request = viewModel.getRepository().verifyEmail(RequestBodyFactory.createBody(RequestBodyFactory.INSTANCE, params)).p(gx.a_2.c).n(lw.a_2.a());
                    // EnterEmailSubscribeCallback and then ViewModelAction are attached around the
                    // request in that order, and the observer is built from the success and error
                    // callbacks.
                    ww.l_2 withSubscribe = new ww.l_2<>(request, new FunctionConsumer(11, new EnterEmailSubscribeCallback(viewModel)));
                    jw.m_2 source = new ww.j_2<>(withSubscribe, new ViewModelAction(viewModel, 3));
                    sw.h_2 observer = new sw.h_2<>(new LambdaConsumer(10, new EnterEmailSuccessCallback(viewModel)), new FunctionConsumer(12, new EnterEmailErrorCallback(viewModel)), qw.a_2.c);
                    // Subscribing starts the request, and the observer is then kept in the view
                    // model's disposables; each valid click starts a new request and adds another
                    // entry.
                    source.d(observer);
                    viewModel.disposables.c(observer);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
