/*
 * Lets a user set and confirm a password, sends both to the server, and on success logs the user
 * in and shows any pending push popup before moving on. onCreate builds the view binding, reads
 * the User passed in the intent under "user", and observes two LiveData values of the view model:
 * result, handled as a LoginResponse, and status, handled as a PushListResponse. onClick validates
 * both fields and starts the create password request only when they pass. A successful
 * LoginResponse on result starts the push request, and a PushListResponse on status chooses
 * between a popup, a pending redirect and the home screen. The observer of each of the three
 * requests is added to the view model's disposables.
 */
package com.lorrorel.user;

import actions.ViewModelAction;

import adapters.CallbackAdapter;

import analytics.AnalyticsEvent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import background.BackgroundSchedulers;

import baseactivity.BaseActivity;

import collections.ListExtensions;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.R;
import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.user.utils.ApiErrorHelper;
import com.lorrorel.user.viewmodel.CreatePasswordViewModel;

import consumers.CallbackConsumer;
import consumers.ResultConsumer;

import edittexts.EditTextUtils;

import finalizers.ViewModelFinalizer;

import intents.IntentExtras;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mainthread.MainThreadSchedulers;

import mappers.IndexedMapper;

import notifications.PushListResponse;
import notifications.PushNotification;

import observers.CallbackObserver;

import operators.DoFinallySource;
import operators.DoOnSubscribeSource;
import operators.MapSource;
import operators.ObserveOnSource;

import passwordbinding.CreatePasswordBinding;

import passwordflow.CreatePasswordErrorHandler;
import passwordflow.CreatePasswordSubscribeHandler;
import passwordflow.CreatePasswordSuccessHandler;
import passwordflow.IndexedConsumer;
import passwordflow.PushReadErrorHandler;
import passwordflow.PushReadMapper;
import passwordflow.PushReadSuccessHandler;
import passwordflow.PushRequestErrorHandler;
import passwordflow.PushRequestSubscribeHandler;
import passwordflow.PushRequestSuccessHandler;
import passwordflow.PushResponseMapper;

import popups.FullScreenPopupDialog;

import reactive.ReactiveSource;

import requestbody.RequestBodyBuilder;

import rxcallbacks.RxCallbacks;

import usermodel.LoginResponse;
import usermodel.User;

import viewutils.ViewUtils;

public final class CreatePasswordActivity extends BaseActivity implements View.OnClickListener {
   public static final int DEFAULT_CODE = 0;
   /**
    * Set in onCreate once all required views are found; each access re-checks it and throws
    * Kotlin's uninitialized-property exception while it is still null.
    */
   public CreatePasswordBinding binding;
   /**
    * Creates CreatePasswordViewModel on its first getValue from this activity's ViewModelStore,
    * default factory and creation extras, then returns that same instance on every later call.
    */
   public final ViewModelLazy viewModelLazy;
   /**
    * Read from the intent in onCreate; onClick allows it to be null, in which case phone, country
    * code and verification code are sent as null values.
    */
   public User user;

   public CreatePasswordActivity() {
      super();
      // Only the providers are built here; the activity's store and factory are not read until the
      // view model is first requested, which onCreate does after super.onCreate.
      CreatePasswordActivity$DefaultFactoryProvider factoryProvider = new CreatePasswordActivity$DefaultFactoryProvider(this);
      this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CreatePasswordViewModel.class), new CreatePasswordActivity$ViewModelStoreProvider(this),
              factoryProvider, new CreatePasswordActivity$CreationExtrasProvider(this));
   }

   public final CreatePasswordViewModel getViewModel() {
      return (CreatePasswordViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "v");
      // Only btnNext is handled; a click on any other view id does nothing.
      if (view.getId() == R.id.btnNext) {
         CreatePasswordBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Each loop trims characters up to and including the space from both ends of the text.
         String password = ((EditText) currentBinding.etPassword).getText().toString();
         // Example: "  ab " gives passwordStart 2 and passwordEnd 3, so the trimmed text is "ab";
         // an empty or all-blank field leaves start past end and yields an empty string.
         int passwordEnd = password.length() - 1;
         int passwordStart = 0;
         boolean passwordStartFound = false;
         // Until the first non-blank character is found only the front index moves; after that the
         // back index moves down until a non-blank character ends the loop. Characters compare by
         // code, so tabs and newlines count as blank too.
         while (passwordStart <= passwordEnd) {
            boolean isBlank = Intrinsics.compare(password.charAt(!passwordStartFound ? passwordStart : passwordEnd), 32) <= 0;
            if (!passwordStartFound) {
               if (!isBlank) {
                  passwordStartFound = true;
               } else {
                  ++passwordStart;
               }
            } else {
               if (!isBlank) {
                  break;
               }
               --passwordEnd;
            }
         }

         String errorMessage;
         // A blank password sets the enter-password message and focuses that field, but the
         // confirm checks below may replace errorMessage.
         if (TextUtils.isEmpty(password.subSequence(passwordStart, passwordEnd + 1).toString())) {
            errorMessage = this.getString(R.string.msg_enter_password);
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((EditText) currentBinding.etPassword).requestFocus();
         } else {
            errorMessage = null;
         }

         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The confirm field is trimmed the same way before its blank check.
         String confirmPassword = ((EditText) currentBinding.etConfirmPassword).getText().toString();
         int confirmEnd = confirmPassword.length() - 1;
         int confirmStart = 0;
         boolean confirmStartFound = false;
         while (confirmStart <= confirmEnd) {
            boolean isBlank = Intrinsics.compare(confirmPassword.charAt(!confirmStartFound ? confirmStart : confirmEnd), 32) <= 0;
            if (!confirmStartFound) {
               if (!isBlank) {
                  confirmStartFound = true;
               } else {
                  ++confirmStart;
               }
            } else {
               if (!isBlank) {
                  break;
               }
               --confirmEnd;
            }
         }

         // When confirm has text, both fields are trimmed again and compared; when it is blank,
         // the confirm message is set whatever the password holds.
         if (!TextUtils.isEmpty(confirmPassword.subSequence(confirmStart, confirmEnd + 1).toString())) {
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            String passwordAgain = ((EditText) currentBinding.etPassword).getText().toString();
            int passwordAgainEnd = passwordAgain.length() - 1;
            int passwordAgainStart = 0;
            boolean passwordAgainStartFound = false;
            while (passwordAgainStart <= passwordAgainEnd) {
               boolean isBlank = Intrinsics.compare(passwordAgain.charAt(!passwordAgainStartFound ? passwordAgainStart : passwordAgainEnd), 32) <= 0;
               if (!passwordAgainStartFound) {
                  if (!isBlank) {
                     passwordAgainStartFound = true;
                  } else {
                     ++passwordAgainStart;
                  }
               } else {
                  if (!isBlank) {
                     break;
                  }
                  --passwordAgainEnd;
               }
            }

            String trimmedPassword = passwordAgain.subSequence(passwordAgainStart, passwordAgainEnd + 1).toString();
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            String confirmAgain = ((EditText) currentBinding.etConfirmPassword).getText().toString();
            int confirmAgainEnd = confirmAgain.length() - 1;
            int confirmAgainStart = 0;
            boolean confirmAgainStartFound = false;
            while (confirmAgainStart <= confirmAgainEnd) {
               boolean isBlank = Intrinsics.compare(confirmAgain.charAt(!confirmAgainStartFound ? confirmAgainStart : confirmAgainEnd), 32) <= 0;
               if (!confirmAgainStartFound) {
                  if (!isBlank) {
                     confirmAgainStartFound = true;
                  } else {
                     ++confirmAgainStart;
                  }
               } else {
                  if (!isBlank) {
                     break;
                  }
                  --confirmAgainEnd;
               }
            }

            // The comparison is exact after trimming, e.g. " Abc" and "Abc " both become "Abc" and
            // match, while "abc" and "Abc" do not.
            if (!TextUtils.equals(trimmedPassword, confirmAgain.subSequence(confirmAgainStart, confirmAgainEnd + 1).toString())) {
               errorMessage = this.getString(R.string.msg_incorrect_confirm_password);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((EditText) currentBinding.etConfirmPassword).requestFocus();
            }
         } else {
            // Also reached when both fields are blank, so the confirm message replaces the
            // enter-password one and focus ends on etConfirmPassword.
            errorMessage = this.getString(R.string.msg_incorrect_confirm_password);
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((EditText) currentBinding.etConfirmPassword).requestFocus();
         }

         boolean isValid;
         // Only the last message set is shown through the view model, and no request is sent.
         if (errorMessage != null) {
            this.getViewModel().showMessage(errorMessage);
            isValid = false;
         } else {
            isValid = true;
         }

         if (isValid) {
            CreatePasswordViewModel viewModel = this.getViewModel();
            User currentUser = this.user;
            CreatePasswordBinding passwordBinding = this.binding;
            if (passwordBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The submitted values come from EditTextUtils.getTextValue rather than from the
            // trimmed strings checked above.
            String passwordText = EditTextUtils.getTextValue((EditText) passwordBinding.etPassword);
            passwordBinding = this.binding;
            if (passwordBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            String confirmText = EditTextUtils.getTextValue((EditText) passwordBinding.etConfirmPassword);
            // Starts from the view model's base params and adds the user's phone details, both
            // passwords, the device token and type, the manual login mode and the verification
            // code.
            HashMap<String, Object> params = viewModel.getBaseParams();
            params.put("phone", currentUser != null ? currentUser.getPhone() : null);
            params.put("country_phone_code", currentUser != null ? currentUser.getCountryPhoneCode() : null);
            params.put("password", passwordText);
            params.put("confirm_password", confirmText);
            params.put("device_type", "android");
            params.put("device_token", viewModel.getPreferences().getDeviceToken());
            params.put("login_by", "manual");
            params.put("app_version", "3.12.12");
            params.put("type", 1);
            params.put("verification_code", currentUser != null ? currentUser.getVerificationCode() : null);
            // The request body is built from the map by RequestBodyBuilder; the call runs on the
            // IO scheduler and its callbacks are delivered on the main thread.
            ObserveOnSource request = viewModel.getApiService().createPassword(RequestBodyBuilder.create(RequestBodyBuilder.INSTANCE, params))
                    .subscribeOn(BackgroundSchedulers.IO).observeOn(MainThreadSchedulers.mainThread());
            // The subscribe handler runs when the request starts and the view model action runs
            // when it ends by success or error, while success and error each go to their own
            // handler.
            CreatePasswordSubscribeHandler subscribeHandler = new CreatePasswordSubscribeHandler(viewModel);
            CallbackConsumer subscribeConsumer = new CallbackConsumer(19, subscribeHandler);
            DoOnSubscribeSource withSubscribe = new DoOnSubscribeSource<>(request, subscribeConsumer);
            ViewModelAction finallyAction = new ViewModelAction(viewModel, 3);
            ReactiveSource source = new DoFinallySource<>(withSubscribe, finallyAction);
            CreatePasswordSuccessHandler successHandler = new CreatePasswordSuccessHandler(viewModel);
            CallbackAdapter successAdapter = new CallbackAdapter(29, successHandler);
            CreatePasswordErrorHandler errorHandler = new CreatePasswordErrorHandler(viewModel);
            CallbackConsumer errorConsumer = new CallbackConsumer(20, errorHandler);
            RxCallbacks.NoOpAction noOp = RxCallbacks.NO_OP;
            CallbackObserver observer = new CallbackObserver<>(successAdapter, errorConsumer, noOp);
            source.subscribe(observer);
            // Keeps the running request in the view model's disposables together with its other
            // subscriptions.
            viewModel.disposables.add(observer);
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(R.layout.activity_create_password, null, false);
      // missingId is set before each lookup, so the exception at the end names the first view not
      // found; etPassword is the last one checked.
      int missingId = R.id.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnNext);
      if (btnNext != null) {
         missingId = R.id.etConfirmPassword;
         EditText etConfirmPassword = (EditText) ViewBindings.findChildViewById(root, R.id.etConfirmPassword);
         if (etConfirmPassword != null) {
            missingId = R.id.etPassword;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(root, R.id.etPassword);
            if (etPassword != null) {
               // The root itself is cast to LinearLayout and passed twice, as the binding's root
               // and as llMain.
               LinearLayout rootLayout = (LinearLayout) root;
               this.binding = new CreatePasswordBinding(rootLayout, btnNext, etConfirmPassword, etPassword, rootLayout, 2);
               this.setContentView(this.binding.getRoot());
               CreatePasswordBinding currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               LinearLayout mainLayout = (LinearLayout) currentBinding.llMain;
               Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.llMain");
               // llMain is tied to the view model's loadingState, so this must come after the
               // binding is set as content.
               ViewUtils.bindLoading(mainLayout, this, this.getViewModel().loadingState);
               // The user comes from the intent extra "user"; onClick copes with it being null.
               this.user = IntentExtras.getSerializable(this.getIntent(), "user", User.class);
               this.setUpViews();
               this.observeViewModel(this.getViewModel());
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((MaterialButton) currentBinding.btnNext).setOnClickListener(this);
               LiveData resultData = this.getViewModel().result;

               // Handles the create password response; on success the user is logged in and pending pushes are loaded.
               final class LoginResultHandler extends Lambda implements Function1 {
                  @Override
                  public final Object invoke(Object value) {
                     // Each value posted to result is cast to LoginResponse, so result must only
                     // carry that type.
                     LoginResponse response = (LoginResponse) value;
                     boolean success = response.isSuccess();
                     CreatePasswordActivity activity = CreatePasswordActivity.this;
                     if (success) {
                        // handleLoginResponse must return true for anything else to happen; when
                        // it returns false the handler ends with no message and no navigation.
                        if (activity.handleLoginResponse(response)) {
                           // The same user id is sent twice, as a login event with a Bundle and as
                           // a LOGIN AnalyticsEvent, before the user tracker is given the session
                           // identity.
                           Bundle eventParams = new Bundle();
                           eventParams.putString("user_id", activity.getSessionManager().getUserId());
                           activity.getAnalytics().logEvent(eventParams, "login");
                           AnalyticsEvent loginEvent = new AnalyticsEvent("LOGIN");
                           loginEvent.putProperty("user_id", activity.getSessionManager().getUserId());
                           activity.getAnalytics().trackEvent(loginEvent);
                           activity.getUserTracker().identify(activity.getSessionManager().getIdentity());
                           CreatePasswordViewModel viewModel = activity.getViewModel();
                           HashMap<String, Object> params = viewModel.getBaseParams();
                           // Only page 1 of push popups is requested here.
                           params.put("page", 1);
                           ObserveOnSource request = viewModel.getApiService().getPushPopups(RequestBodyBuilder.create(RequestBodyBuilder.INSTANCE, params))
                                   .subscribeOn(BackgroundSchedulers.IO).observeOn(MainThreadSchedulers.mainThread());
                           // PushResponseMapper transforms the response before the subscribe,
                           // finally and success handlers built below see it.
                           IndexedMapper mapper = new IndexedMapper(23, PushResponseMapper.INSTANCE);
                           MapSource mapped = new MapSource<>(request, mapper);
                           PushRequestSubscribeHandler subscribeHandler = new PushRequestSubscribeHandler(viewModel);
                           CallbackAdapter subscribeAdapter = new CallbackAdapter(27, subscribeHandler);
                           DoOnSubscribeSource withSubscribe = new DoOnSubscribeSource<>(mapped, subscribeAdapter);
                           ViewModelFinalizer finalizer = new ViewModelFinalizer(viewModel, 2);
                           ReactiveSource source = new DoFinallySource<>(withSubscribe, finalizer);
                           PushRequestSuccessHandler successHandler = new PushRequestSuccessHandler(viewModel);
                           ResultConsumer successConsumer = new ResultConsumer(26, successHandler);
                           PushRequestErrorHandler errorHandler = new PushRequestErrorHandler(viewModel);
                           CallbackAdapter errorAdapter = new CallbackAdapter(28, errorHandler);
                           RxCallbacks.NoOpAction noOp = RxCallbacks.NO_OP;
                           CallbackObserver observer = new CallbackObserver<>(successConsumer, errorAdapter, noOp);
                           source.subscribe(observer);
                           viewModel.disposables.add(observer);
                        }
                     } else {
                        // A failed response shows the API error text through the view model, and
                        // the user stays on this screen.
                        BaseViewModel viewModel = activity.getViewModel();
                        viewModel.showMessage(ApiErrorHelper.getErrorMessage(response.getError()));
                     }
                     return Unit.INSTANCE;
                  }

                  public LoginResultHandler() {
                     super(1);
                  }
               }

               // With this activity as lifecycle owner, values arrive only while it is at least
               // started, and the observer is removed when it is destroyed.
               resultData.observe(this, new CreatePasswordActivity$LiveDataObserver(new LoginResultHandler()));
               LiveData statusData = this.getViewModel().status;

               // Shows the first pending push as a full screen popup, otherwise continues to the next screen.
               final class PushResultHandler extends Lambda implements Function1 {
                  @Override
                  public final Object invoke(Object value) {
                     // Each value posted to status is cast to PushListResponse.
                     PushListResponse response = (PushListResponse) value;
                     boolean success = response.isSuccess();
                     CreatePasswordActivity activity = CreatePasswordActivity.this;
                     if (success) {
                        List<PushNotification> pushes = response.getPushes();
                        boolean hasPushes;
                        // getPushes may return null, so a null list and an empty list both count
                        // as no pushes.
                        if (pushes != null) {
                           hasPushes = !pushes.isEmpty();
                        } else {
                           hasPushes = false;
                        }

                        if (hasPushes) {
                           List<PushNotification> pushList = response.getPushes();
                           PushNotification push;
                           if (pushList != null) {
                              // Only the first push is handled; the rest of the list is ignored
                              // here.
                              push = ListExtensions.firstOrNull(pushList);
                           } else {
                              push = null;
                           }

                           if (push != null) {
                              CreatePasswordViewModel viewModel = activity.getViewModel();
                              String pushId = push.getId();
                              HashMap<String, Object> params = viewModel.getBaseParams();
                              // The push is marked read in the background, apart from showing it;
                              // the popup appears whether or not that call succeeds.
                              params.put("push_id", pushId);
                              ObserveOnSource request = viewModel.pushRepository.markPushRead(params)
                                      .subscribeOn(BackgroundSchedulers.IO).observeOn(MainThreadSchedulers.mainThread());
                              IndexedMapper mapper = new IndexedMapper(24, PushReadMapper.INSTANCE);
                              ReactiveSource source = new MapSource<>(request, mapper);
                              IndexedConsumer successConsumer = new IndexedConsumer(0, PushReadSuccessHandler.INSTANCE);
                              PushReadErrorHandler errorHandler = new PushReadErrorHandler(viewModel);
                              CallbackConsumer errorConsumer = new CallbackConsumer(21, errorHandler);
                              RxCallbacks.NoOpAction noOp = RxCallbacks.NO_OP;
                              CallbackObserver observer = new CallbackObserver<>(successConsumer, errorConsumer, noOp);
                              source.subscribe(observer);
                              viewModel.disposables.add(observer);
                              // The dialog gets the push content plus close and action listeners
                              // that hold the activity, and is added under the tag
                              // pop_up_full_screen.
                              FullScreenPopupDialog.Factory.create(push.getContent(), new PopupCloseListener(activity), new PopupActionListener(push, activity))
                                      .show(activity.getSupportFragmentManager(), "pop_up_full_screen");
                              // Returning here skips the navigation below, so this handler does
                              // not leave the screen while the popup is shown.
                              return Unit.INSTANCE;
                           }
                        }
                     }

                     // Reached for a failed response, an empty list or a null first push; a
                     // pending redirect takes priority over the home screen.
                     if (activity.hasPendingRedirect()) {
                        activity.openPendingRedirect();
                     } else {
                        activity.openHome();
                     }
                     return Unit.INSTANCE;
                  }

                  public PushResultHandler() {
                     super(1);
                  }
               }

               statusData.observe(this, new CreatePasswordActivity$LiveDataObserver(new PushResultHandler()));
               return;
            }
         }
      }

      // Reached only when one of the three required views is missing.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
