/*
 * Runs the phone-number sign-in screen. It binds the layout by hand, starts loading countries and
 * onboarding slides, refreshes local caches, and wires clicks on the sign-in button, country
 * selector, pager arrows and language sheet. A sign-in attempt checks the typed number against
 * limits set by selectCountry, then checkPhoneNumber sends an encoded check request through the
 * view model. Results return through LiveData observers registered in onCreate:
 * CheckUserResponseHandler routes to password entry, email entry or an OTP request, and
 * SecureLoginResponseHandler stores the code and opens OTP entry. signInData is the User that
 * selectCountry, checkPhoneNumber and both handlers fill in and pass on, so onCreate must create
 * it before any of them run.
 */
package com.lorrorel.user;

import actions.LoadingDoneAction;
import adapters.CountryAdapter;
import adapters.OnboardingPagerAdapter;
import addresses.AddressRepository;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bindings.ActivitySignInBinding;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorrorel.R;
import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.user.database.LorrorelDatabase;
import com.lorrorel.user.utils.ApiErrorHelper;
import com.lorrorel.user.utils.LorroRelApplication;
import com.lorrorel.user.viewmodel.SignInViewModel;

import common.AppImageLoader;
import common.LanguageManager;
import consumers.ResultConsumer;
import dao.CacheDao;
import dialogs.AlertDialogFragment;
import dialogs.CountryPickerDialog;
import finalizers.ProgressDoneAction;
import functions.CallbackConsumer;
import functions.CheckUserFailed;
import functions.CheckUserStarted;
import functions.CheckUserSucceeded;
import functions.CountriesLoadFailed;
import functions.CountriesLoaded;
import functions.FunctionConsumer;
import functions.IndexedErrorConsumer;
import functions.OnboardingSlidesLoadFailed;
import functions.OnboardingSlidesLoaded;
import functions.OnboardingSlidesMapper;
import functions.OtpRequestFailed;
import functions.OtpRequestStarted;
import functions.OtpRequestSucceeded;
import functions.PageErrorConsumer;
import helpers.UiUtils;
import launchers.ActivityResultHandler;
import launchers.PermissionResultCallback;
import layouts.SignInContentBinding;
import listeners.LocationSettingsFailureListener;
import mappers.ResponseMapper;
import models.CountriesResponse;
import models.Country;
import models.LiveDataObserverWrapper;
import models.SignInHolder;
import models.User;
import network.ApiService;
import network.RequestEncoder;
import payments.PaymentCardsRepository;
import permissions.PermissionUtils;
import recycler.ClickListener;
import recycler.RecyclerTouchListener;
import responses.CheckUser;
import responses.VerificationCode;
import results.ListResponse;
import security.SecurityUtils;
import sheets.ActivityEnterEmailBinding;
import tasks.LocationCallable;
import wrappers.SecureResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import ui.AddressCacheAction;
import ui.BaseActivity;
import ui.CardCacheAction;
import ui.CountrySelectionCallback;
import ui.EnterEmailIntentExtras;
import ui.EnterPasswordIntentExtras;
import ui.FailureConsumer;
import ui.ForgotPasswordOtpIntentExtras;
import ui.LocationCacheAction;
import ui.OnboardingPageChangeListener;
import ui.PagerItemClickHandler;

/**
 * Implements both listener interfaces itself, so every click and editor action registered in
 * onCreate arrives at onClick or onEditorAction, which then dispatch on the view id.
 */
public final class SignInActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnClickListener {
    public AppImageLoader imageLoader;
    public ActivitySignInBinding binding;
    /**
     * Read only by CountriesResponseHandler. If it is null or empty, no country is auto-selected
     * when the list arrives.
     */
    public String preselectedCountryCode;
    /**
     * Created fresh in onCreate and then filled in step by step: selectCountry sets the country
     * fields, checkPhoneNumber sets the trimmed phone, and SecureLoginResponseHandler adds the
     * verification code. The same object is then handed to the next screen's intent extras.
     */
    public User signInData;
    public PaymentCardsRepository paymentCardsRepository;
    /**
     * Holds the behavior of the layoutChangeLanguage sheet, which onCreate looks up from that
     * sheet's rootLayout. It stays null until onCreate assigns it, which is why every use here
     * checks for null first.
     */
    public BottomSheetBehavior<LinearLayout> countryBottomSheet;
    /**
     * Lower bound used by validatePhoneNumber. Only selectCountry sets it, so it stays 0 until a
     * country has been chosen.
     */
    public int minPhoneLength;
    /**
     * Upper bound used both by validatePhoneNumber and by the LengthFilter that selectCountry
     * installs. It is 0 until a country is chosen, so until then any non-empty number fails
     * validation.
     */
    public int maxPhoneLength;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Every access to the SignInViewModel in this class goes through this delegate's getValue(),
     * reached via getSignInViewModel(). It is built from this activity's store, factory and
     * creation-extras providers.
     */
    public final androidx.lifecycle.b1_2 viewModelDelegate = new androidx.lifecycle.b1_2<>(
            fy.d0_2.a(SignInViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );
    /**
     * Refilled by CountriesResponseHandler on each successful response. The country picker is given
     * whatever this list holds at the moment it opens.
     */
    public final ArrayList<Country> countries = new ArrayList<>();
    /**
     * Holds the dial code of the last selected country, not a name. selectCountry compares it to
     * the new dial code to decide whether to clear the typed number, and stores "" when a country
     * has no dial code.
     */
    public String selectedCountryName = "";
    /**
     * Holds the cache, address and card load observers that onCreate starts. onDestroy disposes
     * them, unlike the request observers, which go to the view model's own compositeDisposable.
     */
    public final mw.b_2 disposables = new mw.b_2();

    /**
     * onCreate reads this through getValue() to check the location settings request. The provider
     * below builds the client from this activity.
     */
    public final qx.o_2 settingsClient = bq.d_2.k(new SettingsClientProvider());

    private final class SettingsClientProvider extends fy.n_2 implements ey.a_2 {
        @Override
        public final Object invoke() {
            // LocationServices.getSettingsClient needs a Context, so the provider is an inner
            // class to reach SignInActivity.this.
            SettingsClient settingsClient = LocationServices.getSettingsClient(SignInActivity.this);
            fy.m_2.g(settingsClient, "getSettingsClient(this@SignInActivity)");
            return settingsClient;
        }

        public SettingsClientProvider() {
            super(0);
        }
    }

    /**
     * Backing list for the onboarding pager. It is final and never replaced, so
     * LanguagesResponseHandler clears and refills this same instance that onCreate passes to
     * OnboardingPagerAdapter.
     */
    public final ArrayList<String> onboardingSlides = new ArrayList<>();
    /**
     * Assigned in the constructor. PermissionRequestAction passes it the two location permission
     * names.
     */
    public final androidx.activity.result.d_2<String[]> permissionLauncher;
    public final androidx.activity.result.d_2<Intent> settingsLauncher;

    public SignInActivity() {
        // Activity result launchers have to be registered before the activity reaches STARTED, and
        // registering them in the constructor meets that rule for both launchers. The callback
        // objects receive this activity so that results can act on it.
        androidx.activity.result.d_2 permissionResultLauncher = registerForActivityResult(new g.c_2(),
                new PermissionResultCallback(this, 13));
        fy.m_2.g(permissionResultLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        permissionLauncher = permissionResultLauncher;
        androidx.activity.result.d_2 settingsResultLauncher = registerForActivityResult(new g.e_2(),
                new ActivityResultHandler(this, 20));
        fy.m_2.g(settingsResultLauncher, "registerForActivityResul\u2026mission()\n        }\n    }");
        settingsLauncher = settingsResultLauncher;
    }

    /**
     * Runs on every onStart, so it must do nothing once permission has been granted; hence the
     * early return. Otherwise it shows a disclosure dialog whose PermissionRequestAction starts
     * the actual system permission request.
     */
    public final void requestLocationPermission() {
        if (PermissionUtils.hasLocationPermission(this)) {
            return;
        }
        // The dialog is built on every call that gets past the permission check. It is shown only
        // if the check below passes, so an unshown instance is simply dropped.
        androidx.fragment.app.n_2 permissionDialog = AlertDialogFragment.Companion.newInstance(0,
                getString(R.string.title_alert_location_disclosure),
                getString(R.string.msg_alert_location_disclosure),
                getString(R.string.btn_allow_location), getString(R.string.btn_deny_location), false, false, false,
                new PermissionRequestAction(), null, 3017);
        // onStart can run again while an earlier dialog is still on screen, for example after
        // returning from another activity. Looking up the "dialog_alert_location_permission" tag
        // first keeps a second copy from being stacked on top.
        if (!(getSupportFragmentManager().F("dialog_alert_location_permission") instanceof AlertDialogFragment)) {
            permissionDialog.show(getSupportFragmentManager(), "dialog_alert_location_permission");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Manual view binding; a missing view fails with its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_signin, null, false);
        CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
        View languageView = b8.d_2.m(rootView, R.id.layoutChangeLanguage);
        if (languageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.layoutChangeLanguage)));
        }
        AppCompatImageView ivClose = (AppCompatImageView) b8.d_2.m(languageView, R.id.ivClose);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(languageView.getResources().getResourceName(R.id.ivClose)));
        }
        LinearLayout languageLayout = (LinearLayout) languageView;
        RecyclerView rcvCountryCode = (RecyclerView) b8.d_2.m(languageView, R.id.rcvCountryCode);
        if (rcvCountryCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(languageView.getResources().getResourceName(R.id.rcvCountryCode)));
        }
        TextView tvCountryDialogTitle = (TextView) b8.d_2.m(languageView, R.id.tvCountryDialogTitle);
        if (tvCountryDialogTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(languageView.getResources().getResourceName(R.id.tvCountryDialogTitle)));
        }
        // The language sheet's views are grouped into ActivityEnterEmailBinding. Later code
        // reaches them through binding.layoutChangeLanguage: ivClose, rootLayout and
        // rcvCountryCode.
        ActivityEnterEmailBinding languageBinding = new ActivityEnterEmailBinding(languageLayout, ivClose,
                languageLayout, rcvCountryCode, tvCountryDialogTitle);
        View mainView = b8.d_2.m(rootView, R.id.mainConstraint);
        if (mainView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.mainConstraint)));
        }
        TextView btnSignIn = (TextView) b8.d_2.m(mainView, R.id.btnSignIn);
        if (btnSignIn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.btnSignIn)));
        }
        EditText etContactNumber = (EditText) b8.d_2.m(mainView, R.id.etContactNumber);
        if (etContactNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.etContactNumber)));
        }
        ImageView ivCountryFlag = (ImageView) b8.d_2.m(mainView, R.id.ivCountryFlag);
        if (ivCountryFlag == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.ivCountryFlag)));
        }
        AppCompatImageView ivDropDown = (AppCompatImageView) b8.d_2.m(mainView, R.id.ivDropDown);
        if (ivDropDown == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.ivDropDown)));
        }
        AppCompatImageView ivGoLeft = (AppCompatImageView) b8.d_2.m(mainView, R.id.ivGoLeft);
        if (ivGoLeft == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.ivGoLeft)));
        }
        AppCompatImageView ivGoRight = (AppCompatImageView) b8.d_2.m(mainView, R.id.ivGoRight);
        if (ivGoRight == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.ivGoRight)));
        }
        LinearLayout llDotMain = (LinearLayout) b8.d_2.m(mainView, R.id.llDotMain);
        if (llDotMain == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.llDotMain)));
        }
        LinearLayout llDots = (LinearLayout) b8.d_2.m(mainView, R.id.llDots);
        if (llDots == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.llDots)));
        }
        LinearLayout llLogin = (LinearLayout) b8.d_2.m(mainView, R.id.llLogin);
        if (llLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.llLogin)));
        }
        ConstraintLayout mainConstraint = (ConstraintLayout) mainView;
        RelativeLayout rlLogin = (RelativeLayout) b8.d_2.m(mainView, R.id.rlLogin);
        if (rlLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.rlLogin)));
        }
        TextView title = (TextView) b8.d_2.m(mainView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.title)));
        }
        AppCompatTextView tvChangeLanguage = (AppCompatTextView) b8.d_2.m(mainView, R.id.tvChangeLanguage);
        if (tvChangeLanguage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.tvChangeLanguage)));
        }
        TextView tvCountryCode = (TextView) b8.d_2.m(mainView, R.id.tvCountryCode);
        if (tvCountryCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.tvCountryCode)));
        }
        TextView tvSubTitle = (TextView) b8.d_2.m(mainView, R.id.tvSubTitle);
        if (tvSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.tvSubTitle)));
        }
        TextView tvTitle = (TextView) b8.d_2.m(mainView, R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.tvTitle)));
        }
        ViewPager viewPager = (ViewPager) b8.d_2.m(mainView, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(mainView.getResources().getResourceName(R.id.view_pager)));
        }
        // Groups every view under mainConstraint. All later binding.mainConstraint lookups read
        // fields of this object, so a view added to the layout but left out here cannot be
        // reached.
        SignInContentBinding contentBinding = new SignInContentBinding(mainConstraint, btnSignIn, etContactNumber,
                ivCountryFlag, ivDropDown, ivGoLeft, ivGoRight, llDotMain, llDots, llLogin, mainConstraint, rlLogin,
                title, tvChangeLanguage, tvCountryCode, tvSubTitle, tvTitle, viewPager);
        // binding is assigned here, before any code below reads it. That is why the null branches
        // that follow are never taken during onCreate.
        setContentView((this.binding = new ActivitySignInBinding(rootLayout, rootLayout, languageBinding,
                contentBinding, 7)).getRoot());

        SignInViewModel signInViewModel = getSignInViewModel();
        // The countries request is started before any observer is registered on countriesLiveData
        // further down. Its outcome goes to CountriesLoaded or CountriesLoadFailed on the view
        // model, and the observer is handed to the view model's compositeDisposable.
        jw.m_2<CountriesResponse> countriesSingle = signInViewModel.getApiService().getCountries();
        jw.r_2 ioScheduler = gx.a_2.c;
        jw.m_2 countriesObservable = countriesSingle.p(ioScheduler).n(lw.a_2.a());
        qw.a_2.d_2 emptyAction = qw.a_2.c;
        sw.h_2 countriesObserver = new sw.h_2<>(new FunctionConsumer(27, new CountriesLoaded(signInViewModel)),
                new PageErrorConsumer(14, new CountriesLoadFailed(signInViewModel)), emptyAction);
        countriesObservable.d(countriesObserver);
        signInViewModel.compositeDisposable.c(countriesObserver);

        SignInViewModel signInViewModel2 = getSignInViewModel();
        // The params map from getParams() is given visual_type and type values for the slides
        // request, then encoded with RequestEncoder.encodeDefault before being sent.
        HashMap<String, Object> slideParams = signInViewModel2.getParams();
        slideParams.put("visual_type", 1);
        slideParams.put("type", 10);
        ww.b0_2 slidesSingle = signInViewModel2.getApiService()
                .getOnboardingSlides(RequestEncoder.encodeDefault(RequestEncoder.INSTANCE, slideParams))
                .p(ioScheduler).n(lw.a_2.a());
        // The slides response passes through OnboardingSlidesMapper before reaching
        // OnboardingSlidesLoaded. Failures go to OnboardingSlidesLoadFailed.
        jw.m_2 mappedSlides = new ww.j0_2<>(slidesSingle, new ResponseMapper(28, OnboardingSlidesMapper.INSTANCE));
        sw.h_2 slidesObserver = new sw.h_2<>(new PageErrorConsumer(16, new OnboardingSlidesLoaded(signInViewModel2)),
                new IndexedErrorConsumer(0, new OnboardingSlidesLoadFailed(signInViewModel2)), emptyAction);
        mappedSlides.d(slidesObserver);
        signInViewModel2.compositeDisposable.c(slidesObserver);

        ActivitySignInBinding rootBinding = this.binding;
        // binding was set above in this same method, so this branch only exists as a guard and
        // does not run here.
        if (rootBinding == null) {
            fy.m_2.n("binding");
            rootBinding = null;
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootBinding.cdMain;
        fy.m_2.g(coordinatorLayout, "binding.cdMain");
        // Ties the view model's messages stream to the coordinator root for this activity's
        // lifetime. showMessage calls made in validatePhoneNumber and in the response handlers go
        // into that same messages source.
        UiUtils.observeMessages(coordinatorLayout, this, getSignInViewModel().messages);
        bindBaseViewModel(getSignInViewModel());
        LorroRelApplication application = getLorroRelApplication();
        // Any pending disposable left on the application object is passed to pw.c_2.c, and the
        // field is then cleared so it is not handled twice. After that resetSession runs, so
        // sign-in starts with a reset session.
        sw.h_2 pendingDisposable = application.pendingDisposable;
        if (pendingDisposable != null) {
            pw.c_2.c(pendingDisposable);
        }
        application.pendingDisposable = null;
        getLorroRelApplication().resetSession();

        LorrorelDatabase.Companion databaseCompanion = LorrorelDatabase.Companion;
        Context applicationContext = getApplicationContext();
        fy.m_2.g(applicationContext, "applicationContext");
        // The cache refresh, address load and card load each follow the same pattern: build the
        // completable, wrap it with the main-thread scheduler, and register its observer in
        // this.disposables so that onDestroy ends it.
        CacheDao cacheDao = databaseCompanion.getInstance(applicationContext).cacheDao();
        mw.b_2 cacheDisposables = this.disposables;
        tw.c_2 cacheCompletable = cacheDao.refresh().c(ioScheduler);
        jw.a_2 observedCache = new tw.b_2(cacheCompletable, lw.a_2.a());
        sw.d_2 cacheObserver = new sw.d_2(new LocationCacheAction(1));
        observedCache.a(cacheObserver);
        cacheDisposables.c(cacheObserver);

        mw.b_2 addressDisposables = this.disposables;
        pv.a_2<AddressRepository> addressRepositoryProvider = this.addressRepository;
        // addressRepository is never assigned in this class, so it must already be non-null when
        // onCreate reaches this point. The same applies to paymentCardsRepository and imageLoader
        // below.
        if (addressRepositoryProvider == null) {
            fy.m_2.n("addressRepository");
            addressRepositoryProvider = null;
        }
        tw.c_2 addressCompletable = addressRepositoryProvider.get().loadAddresses().c(ioScheduler);
        jw.a_2 observedAddresses = new tw.b_2(addressCompletable, lw.a_2.a());
        sw.d_2 addressObserver = new sw.d_2(new AddressCacheAction(1));
        observedAddresses.a(addressObserver);
        addressDisposables.c(addressObserver);

        mw.b_2 cardDisposables = this.disposables;
        PaymentCardsRepository cardsRepository = this.paymentCardsRepository;
        if (cardsRepository == null) {
            fy.m_2.n("paymentCardsRepository");
            cardsRepository = null;
        }
        tw.c_2 cardCompletable = cardsRepository.loadCards().c(ioScheduler);
        jw.a_2 observedCards = new tw.b_2(cardCompletable, lw.a_2.a());
        sw.d_2 cardObserver = new sw.d_2(new CardCacheAction(1));
        observedCards.a(cardObserver);
        cardDisposables.c(cardObserver);

        // Double-checked creation of the shared SignInHolder. The second null check inside the
        // lock stops two threads from each creating an instance.
        if (SignInHolder.instance == null) {
            synchronized (SignInHolder.class) {
                if (SignInHolder.instance == null) {
                    SignInHolder.instance = new SignInHolder();
                }
            }
        }
        SignInHolder signInHolder = SignInHolder.instance;
        fy.m_2.e(signInHolder);
        // Clears whatever an earlier sign-in left in the shared holder, so this screen starts with
        // no cached data and loaded set to false.
        signInHolder.cachedData = null;
        signInHolder.cachedExtra = null;
        signInHolder.loaded = false;
        // Must exist before selectCountry or checkPhoneNumber run. Both only write to it when it
        // is non-null and otherwise silently skip those fields.
        this.signInData = new User(0);

        // The sign-in button, country code, flag, drop-down arrow, language label, sheet close
        // icon and both pager arrows all use this activity as their click listener. onClick then
        // tells them apart by view id.
        ActivitySignInBinding signInButtonBinding = this.binding;
        if (signInButtonBinding == null) {
            fy.m_2.n("binding");
            signInButtonBinding = null;
        }
        ((SignInContentBinding) signInButtonBinding.mainConstraint).btnSignIn.setOnClickListener(this);
        ActivitySignInBinding countryCodeBinding = this.binding;
        if (countryCodeBinding == null) {
            fy.m_2.n("binding");
            countryCodeBinding = null;
        }
        ((SignInContentBinding) countryCodeBinding.mainConstraint).tvCountryCode.setOnClickListener(this);
        ActivitySignInBinding countryFlagBinding = this.binding;
        if (countryFlagBinding == null) {
            fy.m_2.n("binding");
            countryFlagBinding = null;
        }
        ((ImageView) ((SignInContentBinding) countryFlagBinding.mainConstraint).ivCountryFlag).setOnClickListener(this);
        ActivitySignInBinding dropDownBinding = this.binding;
        if (dropDownBinding == null) {
            fy.m_2.n("binding");
            dropDownBinding = null;
        }
        ((SignInContentBinding) dropDownBinding.mainConstraint).ivDropDown.setOnClickListener(this);
        ActivitySignInBinding changeLanguageBinding = this.binding;
        if (changeLanguageBinding == null) {
            fy.m_2.n("binding");
            changeLanguageBinding = null;
        }
        ((AppCompatTextView) ((SignInContentBinding) changeLanguageBinding.mainConstraint).tvChangeLanguage)
                .setOnClickListener(this);
        ActivitySignInBinding languageTextBinding = this.binding;
        if (languageTextBinding == null) {
            fy.m_2.n("binding");
            languageTextBinding = null;
        }
        TextView languageText = (AppCompatTextView) ((SignInContentBinding) languageTextBinding.mainConstraint)
                .tvChangeLanguage;
        // The language label shows the stored language code in upper case, converted using the
        // default locale. For example, a stored "en" is displayed as "EN".
        String languageCode = getLanguageManager().getLanguageCode();
        Locale locale = Locale.getDefault();
        fy.m_2.g(locale, "getDefault()");
        String upperLanguageCode = languageCode.toUpperCase(locale);
        fy.m_2.g(upperLanguageCode, "toUpperCase(...)");
        languageText.setText(upperLanguageCode);
        ActivitySignInBinding closeBinding = this.binding;
        if (closeBinding == null) {
            fy.m_2.n("binding");
            closeBinding = null;
        }
        ((AppCompatImageView) ((ActivityEnterEmailBinding) closeBinding.layoutChangeLanguage).ivClose)
                .setOnClickListener(this);
        ActivitySignInBinding goLeftBinding = this.binding;
        if (goLeftBinding == null) {
            fy.m_2.n("binding");
            goLeftBinding = null;
        }
        ((AppCompatImageView) ((SignInContentBinding) goLeftBinding.mainConstraint).ivGoLeft).setOnClickListener(this);
        ActivitySignInBinding goRightBinding = this.binding;
        if (goRightBinding == null) {
            fy.m_2.n("binding");
            goRightBinding = null;
        }
        ((SignInContentBinding) goRightBinding.mainConstraint).ivGoRight.setOnClickListener(this);

        // Location, countries and slides results are observed through LiveDataObserverAdapter and
        // tied to this activity's lifecycle. Each handler's invoke receives the emitted value.
        LiveData locationData = getSignInViewModel().locationLiveData;
        locationData.e(this, new LiveDataObserverAdapter(new LocationResultHandler()));
        LiveData countriesData = getSignInViewModel().countriesLiveData;
        countriesData.e(this, new LiveDataObserverAdapter(new CountriesResponseHandler()));
        LiveData slidesData = getSignInViewModel().slidesLiveData;
        slidesData.e(this, new LiveDataObserverAdapter(new LanguagesResponseHandler()));
        // Only the failure of the settings check is handled here, by
        // LocationSettingsFailureListener. A successful result needs no action in this class.
        Task<LocationSettingsResponse> task = ((SettingsClient) this.settingsClient.getValue())
                .checkLocationSettings(getSignInViewModel().locationSettingsRequest);
        fy.m_2.g(task, "settingsClient.checkLoca\u2026ocationSettingsRequest())");
        task.addOnFailureListener(new LocationSettingsFailureListener(this, 24));
        // Registering this listener lets the keyboard action on the number field start sign-in,
        // just like the sign-in button does.
        ActivitySignInBinding editorBinding = this.binding;
        if (editorBinding == null) {
            fy.m_2.n("binding");
            editorBinding = null;
        }
        ((EditText) ((SignInContentBinding) editorBinding.mainConstraint).etContactNumber)
                .setOnEditorActionListener(this);
        ActivitySignInBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            fy.m_2.n("binding");
            sheetBinding = null;
        }
        // countryBottomSheet is taken from the language sheet's root layout. From here on,
        // tvChangeLanguage, ivClose and the state callback all act on it.
        this.countryBottomSheet = BottomSheetBehavior.f(
                (LinearLayout) ((ActivityEnterEmailBinding) sheetBinding.layoutChangeLanguage).rootLayout);
        ActivitySignInBinding layoutManagerBinding = this.binding;
        if (layoutManagerBinding == null) {
            fy.m_2.n("binding");
            layoutManagerBinding = null;
        }
        ((RecyclerView) ((ActivityEnterEmailBinding) layoutManagerBinding.layoutChangeLanguage).rcvCountryCode)
                .setLayoutManager(new LinearLayoutManager(this));
        // The list is given a CountryAdapter, but the click listener below reads row positions as
        // indexes into R.array.language_code. The adapter's rows must therefore line up with that
        // array.
        ActivitySignInBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            fy.m_2.n("binding");
            adapterBinding = null;
        }
        ((RecyclerView) ((ActivityEnterEmailBinding) adapterBinding.layoutChangeLanguage).rcvCountryCode)
                .setAdapter(new CountryAdapter(this));
        ActivitySignInBinding touchBinding = this.binding;
        if (touchBinding == null) {
            fy.m_2.n("binding");
            touchBinding = null;
        }
        RecyclerView recyclerView = (RecyclerView) ((ActivityEnterEmailBinding) touchBinding.layoutChangeLanguage)
                .rcvCountryCode;
        ActivitySignInBinding touchTargetBinding = this.binding;
        if (touchTargetBinding == null) {
            fy.m_2.n("binding");
            touchTargetBinding = null;
        }
        RecyclerView recyclerView2 = (RecyclerView) ((ActivityEnterEmailBinding) touchTargetBinding.layoutChangeLanguage)
                .rcvCountryCode;
        fy.m_2.g(recyclerView2, "binding.layoutChangeLanguage.rcvCountryCode");
        // Handles taps on the language list. The tapped position indexes R.array.language_code, so
        // a position beyond that array would throw.
        ClickListener languageClickListener = new ClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                String[] stringArray = SignInActivity.this.getResources().getStringArray(R.array.language_code);
                fy.m_2.g(stringArray, "resources.getStringArray(R.array.language_code)");
                // Tapping the language that is already active does nothing, which avoids an
                // unnecessary recreate.
                if (TextUtils.equals(SignInActivity.this.getLanguageManager().getLanguageCode(),
                        stringArray[position])) {
                    return;
                }
                LanguageManager languageManager = SignInActivity.this.getLanguageManager();
                String selectedLanguage = stringArray[position];
                // commit() writes synchronously, so the new "language" value is stored before
                // recreate() rebuilds this activity and reads the language again.
                SharedPreferences.Editor editor = languageManager.preferences.edit();
                fy.m_2.g(editor, "editor");
                editor.putString("language", selectedLanguage);
                editor.commit();
                // Recreating rebuilds the whole screen, including the upper-case label and the
                // localized welcome texts, under the newly saved language.
                SignInActivity.this.recreate();
            }

            @Override
            public final void onLongClick(View view) {
            }
        };
        // RecyclerTouchListener turns raw touches on rcvCountryCode into the onItemClick calls
        // handled above.
        recyclerView.D.add(new RecyclerTouchListener(this, recyclerView2, languageClickListener));
        // The sheet is only configured if the behavior was found. n(true) and the callback are
        // both skipped when countryBottomSheet is null.
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = this.countryBottomSheet;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.n(true);
        }
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = this.countryBottomSheet;
        if (bottomSheetBehavior2 != null) {
            bottomSheetBehavior2.a(new BottomSheetBehavior.c_2() {
                @Override
                public final void b(View p0, float p1) {
                }

                @Override
                public final void c(View p0, int p1) {
                    View view;
                    // State 3 is the value this callback treats as expanded. Any other state,
                    // including intermediate ones, restores full opacity.
                    if (p1 == 3) {
                        ActivitySignInBinding expandedBinding = SignInActivity.this.binding;
                        if (expandedBinding == null) {
                            fy.m_2.n("binding");
                            expandedBinding = null;
                        }
                        view = ((SignInContentBinding) expandedBinding.mainConstraint).llLogin;
                    } else {
                        ActivitySignInBinding collapsedBinding = SignInActivity.this.binding;
                        if (collapsedBinding == null) {
                            fy.m_2.n("binding");
                            collapsedBinding = null;
                        }
                        view = ((SignInContentBinding) collapsedBinding.mainConstraint).llLogin;
                    }
                    // Dim the content while the language sheet is expanded
                    view.setAlpha(p1 == 3 ? 0.3f : 1.0f);
                }
            });
        }
        ActivitySignInBinding titleBinding = this.binding;
        if (titleBinding == null) {
            fy.m_2.n("binding");
            titleBinding = null;
        }
        // The welcome title and subtitle come from ApiErrorHelper.getLocalizedString by key, not
        // from string resources.
        TextView titleView = (TextView) ((SignInContentBinding) titleBinding.mainConstraint).tvTitle;
        titleView.setText(ApiErrorHelper.getLocalizedString("msg_welcome_title_1"));
        ActivitySignInBinding subTitleBinding = this.binding;
        if (subTitleBinding == null) {
            fy.m_2.n("binding");
            subTitleBinding = null;
        }
        ((SignInContentBinding) subTitleBinding.mainConstraint).tvSubTitle
                .setText(ApiErrorHelper.getLocalizedString("msg_welcome_sub_title_1"));
        // The adapter is built while onboardingSlides may still be empty. Pages appear once
        // LanguagesResponseHandler refills the list and calls g() on this adapter.
        ArrayList<String> slides = this.onboardingSlides;
        ActivitySignInBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            fy.m_2.n("binding");
            pagerBinding = null;
        }
        ViewPager onboardingPager = (ViewPager) ((SignInContentBinding) pagerBinding.mainConstraint).viewPager;
        AppImageLoader appImageLoader = this.imageLoader;
        if (appImageLoader == null) {
            fy.m_2.n("appImageLoader");
            appImageLoader = null;
        }
        onboardingPager.setAdapter(new OnboardingPagerAdapter(appImageLoader, slides, false,
                PagerItemClickHandler.INSTANCE));
        ActivitySignInBinding pageListenerBinding = this.binding;
        if (pageListenerBinding == null) {
            fy.m_2.n("binding");
            pageListenerBinding = null;
        }
        ((ViewPager) ((SignInContentBinding) pageListenerBinding.mainConstraint).viewPager)
                .b(new OnboardingPageChangeListener(this));
        // Check-user and OTP results use LiveDataObserverWrapper rather than
        // LiveDataObserverAdapter. Their handlers receive SecureResponse objects.
        LiveData checkUserData = getSignInViewModel().checkUserLiveData;
        checkUserData.e(this, new LiveDataObserverWrapper<>(new CheckUserResponseHandler()));
        LiveData otpData = getSignInViewModel().otpLiveData;
        otpData.e(this, new LiveDataObserverWrapper<>(new SecureLoginResponseHandler()));
    }

    private final class CheckUserResponseHandler extends fy.n_2 implements ey.l_2 {
        CheckUserResponseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Runs for each value on checkUserLiveData and decides the next screen from the
            // response.
            SecureResponse secureResponse = (SecureResponse) obj;
            fy.m_2.h(secureResponse, "secureResponse");
            boolean forbidden = false;
            // A successful response carries encrypted data. It is decrypted with the key for
            // "check", the same name checkPhoneNumber uses to encode its request, and then read as
            // a CheckUser.
            if (secureResponse.isSuccess()) {
                com.google.gson.i_2 gson = new com.google.gson.i_2();
                String encrypted = secureResponse.getData();
                fy.m_2.e(encrypted);
                Object decoded = gson.c(CheckUser.class,
                        SecurityUtils.INSTANCE.decrypt(encrypted, RequestEncoder.getKey("check")));
                fy.m_2.g(decoded, "Gson().fromJson(Security\u2026), CheckUser::class.java)");
                CheckUser checkUserData = (CheckUser) decoded;
                // An existing user goes on to password entry, carrying signInData. Otherwise a new
                // OTP request is sent from here, and its result arrives later at
                // SecureLoginResponseHandler.
                if (checkUserData.isExistingUser()) {
                    User user = signInData;
                    Intent intent = new Intent(SignInActivity.this, EnterPasswordActivity.class);
                    new EnterPasswordIntentExtras(user).invoke(intent);
                    Uri uri = null;
                    // This activity's own intent data, if any, is URL-decoded and re-parsed before
                    // being forwarded, so for example "a%2Fb" becomes "a/b". Without data, null is
                    // set, and the action is copied either way.
                    if (SignInActivity.this.getIntent().getData() != null) {
                        String decodedUri = Uri.decode(String.valueOf(SignInActivity.this.getIntent().getData()));
                        fy.m_2.g(decodedUri, "decode(this.intent.data.toString())");
                        uri = Uri.parse(decodedUri);
                        fy.m_2.g(uri, "parse(this)");
                    }
                    intent.setData(uri);
                    intent.setAction(SignInActivity.this.getIntent().getAction());
                    // A negative request code means no result is delivered back to this activity.
                    SignInActivity.this.startActivityForResult(intent, -1, null);
                } else {
                    User user2 = signInData;
                    // The OTP request reuses the phone and country_phone_code already stored on
                    // signInData, sets type "1", and encodes with the "password" key.
                    // SecureLoginResponseHandler later decrypts the reply with that same key name.
                    HashMap<String, Object> params = getSignInViewModel().getParams();
                    params.put("phone", user2 != null ? user2.getPhone() : null);
                    params.put("country_phone_code", user2 != null ? user2.getCountryPhoneCode() : null);
                    params.put("type", "1");
                    SignInViewModel signInViewModel = getSignInViewModel();
                    ww.b0_2 otpSingle = signInViewModel.getApiService()
                            .requestOtp(RequestEncoder.encode(params, "password", true))
                            .p(gx.a_2.c).n(lw.a_2.a());
                    ww.l_2 subscribedOtp = new ww.l_2<>(otpSingle,
                            new FunctionConsumer(28, new OtpRequestStarted(signInViewModel)));
                    jw.m_2 finishedOtp = new ww.j_2<>(subscribedOtp, new LoadingDoneAction(signInViewModel, 9));
                    sw.h_2 otpObserver = new sw.h_2<>(
                            new IndexedErrorConsumer(1, new OtpRequestSucceeded(signInViewModel)),
                            new FunctionConsumer(29, new OtpRequestFailed(signInViewModel)), qw.a_2.c);
                    finishedOtp.d(otpObserver);
                    signInViewModel.compositeDisposable.c(otpObserver);
                }
            } else {
                String errorCode = secureResponse.getErrorCode();
                // errorCode is null-checked before the b0 comparison with "403". A null code
                // therefore falls through to the generic error message.
                if (errorCode != null && oy.o_2.b0(errorCode, "403", true)) {
                    forbidden = true;
                }
                // A "403" result sends the user to email entry with signInData, forwarding intent
                // data and action the same way as the password route.
                if (forbidden) {
                    User user3 = signInData;
                    Intent intent2 = new Intent(SignInActivity.this, EnterEmailActivity.class);
                    new EnterEmailIntentExtras(user3).invoke(intent2);
                    Uri uri2 = null;
                    if (SignInActivity.this.getIntent().getData() != null) {
                        String decodedUri2 = Uri.decode(String.valueOf(SignInActivity.this.getIntent().getData()));
                        fy.m_2.g(decodedUri2, "decode(this.intent.data.toString())");
                        uri2 = Uri.parse(decodedUri2);
                        fy.m_2.g(uri2, "parse(this)");
                    }
                    intent2.setData(uri2);
                    intent2.setAction(SignInActivity.this.getIntent().getAction());
                    SignInActivity.this.startActivityForResult(intent2, -1, null);
                } else {
                    // Any other failure, including one with a null error code, is turned into a
                    // message by ApiErrorHelper.getErrorMessage and shown through the view model.
                    BaseViewModel model = getSignInViewModel();
                    model.showMessage(ApiErrorHelper.getErrorMessage(secureResponse.getErrorCode()));
                }
            }
            return qx.a0_2.a;
        }
    }

    @Override
    public final void onDestroy() {
        // The observers held in this.disposables are disposed before super.onDestroy(), so their
        // callbacks cannot reach the activity after it is torn down.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Placed in onStart rather than onCreate, so the permission prompt is offered again each
        // time the screen becomes visible until permission has been granted.
        requestLocationPermission();
    }

    @Override
    public void onClick(View view) {
        fy.m_2.h(view, "v");
        // One handler serves every registered view; the view id selects the branch. Unknown ids
        // fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.btnSignIn:
                if (UiUtils.isNetworkAvailable(this)) {
                    // Validation must pass before the check request is sent. On failure,
                    // validatePhoneNumber has already shown a message and moved focus to the
                    // number field.
                    if (validatePhoneNumber()) {
                        checkPhoneNumber();
                        Bundle bundle = new Bundle();
                        ActivitySignInBinding codeBinding = this.binding;
                        if (codeBinding == null) {
                            fy.m_2.n("binding");
                            codeBinding = null;
                        }
                        CharSequence text = ((SignInContentBinding) codeBinding.mainConstraint).tvCountryCode.getText();
                        ActivitySignInBinding numberBinding = this.binding;
                        if (numberBinding == null) {
                            fy.m_2.n("binding");
                            numberBinding = null;
                        }
                        Editable number = ((EditText) ((SignInContentBinding) numberBinding.mainConstraint)
                                .etContactNumber).getText();
                        // The logged value joins the shown country code and the raw field text
                        // with a space. For example, "+91" and "98765" give "+91 98765", and
                        // surrounding spaces in the field are kept.
                        bundle.putString("mobile_no", text + " " + number);
                        getEventLogger().logEvent(bundle, "login_attempts");
                    }
                } else {
                    ApiErrorHelper.showNoInternetDialog(this);
                }
                break;
            case R.id.ivCountryFlag:
            case R.id.ivDropDown:
            case R.id.tvCountryCode:
                // The picker receives the countries list as it is right now, which is empty if the
                // countries response has not arrived yet. CountrySelectionCallback handles the
                // chosen entry.
                CountryPickerDialog.Companion.newInstance(this.countries, new CountrySelectionCallback(this))
                        .show(getSupportFragmentManager(), "dialog_country");
                break;
            case R.id.ivClose:
                BottomSheetBehavior<LinearLayout> bottomSheetBehavior = this.countryBottomSheet;
                // Acts only when the behavior exists and its L field is 3, the value the state
                // callback treats as expanded. In any other state the close tap is ignored.
                if ((bottomSheetBehavior != null && bottomSheetBehavior.L == 3) && bottomSheetBehavior != null) {
                    bottomSheetBehavior.p(4);
                }
                break;
            case R.id.ivGoLeft: {
                ActivitySignInBinding leftBinding = this.binding;
                if (leftBinding == null) {
                    fy.m_2.n("binding");
                    leftBinding = null;
                }
                ViewPager viewPager = (ViewPager) ((SignInContentBinding) leftBinding.mainConstraint).viewPager;
                // ViewPager clamps the requested index to the page range, so on page 0 this stays
                // on page 0. The right arrow likewise stops at the last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            }
            case R.id.ivGoRight: {
                ActivitySignInBinding rightBinding = this.binding;
                if (rightBinding == null) {
                    fy.m_2.n("binding");
                    rightBinding = null;
                }
                ViewPager viewPager = (ViewPager) ((SignInContentBinding) rightBinding.mainConstraint).viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            }
            case R.id.tvChangeLanguage:
                BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = this.countryBottomSheet;
                if (bottomSheetBehavior2 != null) {
                    // Calls p(3) on the sheet, 3 being the value the state callback treats as
                    // expanded, which also dims llLogin.
                    bottomSheetBehavior2.p(3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // A null view yields a null id and skips the whole block.
        Integer viewId = p0 != null ? Integer.valueOf(p0.getId()) : null;
        // Only action id 6, EditorInfo.IME_ACTION_DONE, on etContactNumber triggers sign-in. It
        // follows the same path as the sign-in button, including the network check and
        // login_attempts logging.
        if (viewId != null && viewId.intValue() == R.id.etContactNumber && p1 == 6) {
            if (UiUtils.isNetworkAvailable(this)) {
                if (validatePhoneNumber()) {
                    checkPhoneNumber();
                    Bundle bundle = new Bundle();
                    ActivitySignInBinding codeBinding = this.binding;
                    if (codeBinding == null) {
                        fy.m_2.n("binding");
                        codeBinding = null;
                    }
                    CharSequence text = ((SignInContentBinding) codeBinding.mainConstraint).tvCountryCode.getText();
                    ActivitySignInBinding numberBinding = this.binding;
                    if (numberBinding == null) {
                        fy.m_2.n("binding");
                        numberBinding = null;
                    }
                    Editable number = ((EditText) ((SignInContentBinding) numberBinding.mainConstraint)
                            .etContactNumber).getText();
                    bundle.putString("mobile_no", text + " " + number);
                    getEventLogger().logEvent(bundle, "login_attempts");
                }
            } else {
                ApiErrorHelper.showNoInternetDialog(this);
            }
        }
        // Always returns false, so the editor action is never reported as consumed and the default
        // handling still runs.
        return false;
    }

    private final class LanguagesResponseHandler extends fy.n_2 implements ey.l_2 {

        LanguagesResponseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Handles slidesLiveData. A failed response or an empty collection leaves the current
            // slides, dots and pages untouched.
            ListResponse response = (ListResponse) obj;
            fy.m_2.g(response, "it");
            if (response.isSuccess()) {
                Collection<String> collection = (Collection) response.getData();
                if (!collection.isEmpty()) {
                    ArrayList<String> slides = onboardingSlides;
                    // Clearing before adding replaces the slides instead of appending to them, so
                    // a repeated response does not duplicate pages.
                    slides.clear();
                    slides.addAll(collection);
                    ActivitySignInBinding dotsBinding = binding;
                    if (dotsBinding == null) {
                        fy.m_2.n("binding");
                        dotsBinding = null;
                    }
                    LinearLayout linearLayout = (LinearLayout) ((SignInContentBinding) dotsBinding.mainConstraint).llDots;
                    fy.m_2.g(linearLayout, "binding.mainConstraint.llDots");
                    // One dot is drawn per slide. With 4 slides, for example, llDots gets 4 dots.
                    UiUtils.addDots(linearLayout, slides.size(), R.color.color_white, 0, 10);
                    ActivitySignInBinding pagerBinding = binding;
                    if (pagerBinding == null) {
                        fy.m_2.n("binding");
                        pagerBinding = null;
                    }
                    n5.a_2 adapter = ((ViewPager) ((SignInContentBinding) pagerBinding.mainConstraint).viewPager)
                            .getAdapter();
                    // g() is called on the pager's current adapter after the list has been
                    // refilled. If no adapter is set, the call is skipped.
                    if (adapter != null) {
                        adapter.g();
                    }
                }
            }
            return qx.a0_2.a;
        }
    }

    private final class LocationResultHandler extends fy.n_2 implements ey.l_2 {

        LocationResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Location location = (Location) obj;
            // A null location emits nothing to handle and is ignored.
            if (location != null) {
                SignInActivity activity = SignInActivity.this;
                BaseViewModel model = activity.getSignInViewModel();
                // LocationCallable runs on the gx.a_2.c scheduler and its result comes back on the
                // main scheduler. A success goes to LocationAddressHandler, an error to
                // LocationErrorHandler, and the observer is kept in the view model's
                // compositeDisposable.
                vw.k_2 locationMaybe = new vw.c_2<>(new LocationCallable(10, location, activity)).c(gx.a_2.c);
                jw.h_2 observedLocation = new vw.i_2<>(locationMaybe, lw.a_2.a());
                vw.b_2 locationObserver = new vw.b_2<>(
                        new ResultConsumer(27, new LocationAddressHandler(activity)),
                        new FailureConsumer(15, new LocationErrorHandler(activity)),
                        qw.a_2.c);
                observedLocation.a(locationObserver);
                model.compositeDisposable.c(locationObserver);
            }
            return qx.a0_2.a;
        }
    }

    /**
     * Replaces the list with the loaded countries, then auto-selects the first one matching
     * preselectedCountryCode. No match leaves the previous selection and phone limits unchanged. A
     * null data list adds nothing.
     */
    private final class CountriesResponseHandler extends fy.n_2 implements ey.l_2 {

        CountriesResponseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            CountriesResponse response = (CountriesResponse) obj;
            fy.m_2.g(response, "it");
            if (response.isSuccess()) {
                ArrayList<Country> loadedCountries = response.getData();
                ArrayList<Country> countryList = countries;
                // A successful response with null data keeps the old list but still runs the
                // preselection against it.
                if (loadedCountries != null) {
                    countryList.clear();
                    countryList.addAll(loadedCountries);
                }
                // TextUtils.isEmpty treats null as empty, so an unset preselectedCountryCode skips
                // the search entirely.
                if (!TextUtils.isEmpty(preselectedCountryCode)) {
                    Iterator<Country> iterator = countryList.iterator();
                    Country match = null;
                    while (iterator.hasNext()) {
                        Country country = iterator.next();
                        if (oy.o_2.b0(country.getCountryCode(), preselectedCountryCode, true)) {
                            match = country;
                            break;
                        }
                    }
                    // The loop stops at the first entry for which b0 reports a match, so any later
                    // duplicates of the same code are ignored.
                    if (match != null) {
                        selectCountry(match);
                    }
                }
            }
            return qx.a0_2.a;
        }
    }

    private final class SecureLoginResponseHandler extends fy.n_2 implements ey.l_2 {
        SecureLoginResponseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Handles otpLiveData. On success it stores the decrypted code on signInData and moves
            // to OTP entry; on failure it shows the mapped error message.
            SecureResponse secureResponse = (SecureResponse) obj;
            fy.m_2.h(secureResponse, "secureResponse");
            if (secureResponse.isSuccess()) {
                com.google.gson.i_2 gson = new com.google.gson.i_2();
                String encrypted = secureResponse.getData();
                fy.m_2.e(encrypted);
                // The reply is decrypted with the "password" key, the same key name used to encode
                // the OTP request, and then read as a VerificationCode.
                Object decoded = gson.c(VerificationCode.class,
                        SecurityUtils.INSTANCE.decrypt(encrypted, RequestEncoder.getKey("password")));
                fy.m_2.g(decoded, "Gson().fromJson(Security\u2026ficationCode::class.java)");
                VerificationCode verificationCode = (VerificationCode) decoded;
                User user = signInData;
                // If signInData is null, the code is not stored, but the next screen is still
                // opened with null extras.
                if (user != null) {
                    user.setVerificationCode(verificationCode.getCode());
                }
                User user2 = signInData;
                // Forwards intent data and action exactly like the routes in
                // CheckUserResponseHandler, again with a negative request code.
                Intent intent = new Intent(SignInActivity.this, ForgotPasswordOtpActivity.class);
                new ForgotPasswordOtpIntentExtras(user2).invoke(intent);
                Uri uri = null;
                if (SignInActivity.this.getIntent().getData() != null) {
                    String decodedUri = Uri.decode(String.valueOf(SignInActivity.this.getIntent().getData()));
                    fy.m_2.g(decodedUri, "decode(this.intent.data.toString())");
                    uri = Uri.parse(decodedUri);
                    fy.m_2.g(uri, "parse(this)");
                }
                intent.setData(uri);
                intent.setAction(SignInActivity.this.getIntent().getAction());
                SignInActivity.this.startActivityForResult(intent, -1, null);
            } else {
                BaseViewModel model = getSignInViewModel();
                model.showMessage(ApiErrorHelper.getErrorMessage(secureResponse.getErrorCode()));
            }
            return qx.a0_2.a;
        }
    }

    public final void checkPhoneNumber() {
        // Expects validatePhoneNumber to have passed first; both callers here check it before
        // calling. It fills the request parameters, stores the trimmed phone on signInData and
        // starts the check-user request.
        HashMap<String, Object> params = getSignInViewModel().getParams();
        ActivitySignInBinding phoneBinding = this.binding;
        if (phoneBinding == null) {
            fy.m_2.n("binding");
            phoneBinding = null;
        }
        String string = ((EditText) ((SignInContentBinding) phoneBinding.mainConstraint).etContactNumber)
                .getText().toString();
        // Trim leading and trailing whitespace
        int end = string.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Worked example: for "  55 " end starts at 4. The two leading spaces push start to 2, the
        // '5' sets startFound, and the trailing space drops end to 3, giving subSequence(2, 4) =
        // "55". An all-blank string ends with start = end + 1 and so yields "".
        while (start <= end) {
            boolean isWhitespace = fy.m_2.j(string.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        // country_phone_code is read from signInData, not from the picker's text. It is null when
        // signInData is null, and selectCountry does not set that field.
        params.put("phone", string.subSequence(start, end + 1).toString());
        User user = this.signInData;
        params.put("country_phone_code", user != null ? user.getCountryPhoneCode() : null);
        params.put("type", "1");
        // The field text is read and trimmed a second time, in the same way, so signInData holds
        // the same trimmed phone that was sent in params.
        User user2 = this.signInData;
        if (user2 != null) {
            ActivitySignInBinding userPhoneBinding = this.binding;
            if (userPhoneBinding == null) {
                fy.m_2.n("binding");
                userPhoneBinding = null;
            }
            String string2 = ((EditText) ((SignInContentBinding) userPhoneBinding.mainConstraint).etContactNumber)
                    .getText().toString();
            int end2 = string2.length() - 1;
            int start2 = 0;
            boolean startFound2 = false;
            while (start2 <= end2) {
                boolean isWhitespace2 = fy.m_2.j(string2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                if (startFound2) {
                    if (!isWhitespace2) {
                        break;
                    } else {
                        end2--;
                    }
                } else if (isWhitespace2) {
                    start2++;
                } else {
                    startFound2 = true;
                }
            }
            user2.setPhone(string2.subSequence(start2, end2 + 1).toString());
        }
        SignInViewModel signInViewModel = getSignInViewModel();
        ApiService apiService = signInViewModel.getApiService();
        // The params are encoded with the "check" key. The request is wrapped with
        // CheckUserStarted and ProgressDoneAction, and its outcome goes to CheckUserSucceeded or
        // CheckUserFailed on the view model.
        ww.b0_2 checkSingle = apiService.checkUser(RequestEncoder.encode(params, "check", true))
                .p(gx.a_2.c).n(lw.a_2.a());
        ww.l_2 subscribedCheck = new ww.l_2<>(checkSingle,
                new CallbackConsumer(28, new CheckUserStarted(signInViewModel)));
        jw.m_2 finishedCheck = new ww.j_2<>(subscribedCheck, new ProgressDoneAction(signInViewModel, 10));
        sw.h_2 checkObserver = new sw.h_2<>(new PageErrorConsumer(15, new CheckUserSucceeded(signInViewModel)),
                new CallbackConsumer(29, new CheckUserFailed(signInViewModel)), qw.a_2.c);
        // The observer is kept by the view model's compositeDisposable rather than
        // this.disposables, so onDestroy here does not end it.
        finishedCheck.d(checkObserver);
        signInViewModel.compositeDisposable.c(checkObserver);
    }

    /**
     * Returns true only when the number is non-blank and within the current length limits.
     * Otherwise it shows exactly one message, focuses the field and returns false.
     */
    public final boolean validatePhoneNumber() {
        String message = null;
        ActivitySignInBinding numberBinding = this.binding;
        if (numberBinding == null) {
            fy.m_2.n("binding");
            numberBinding = null;
        }
        CharSequence phoneText = ((EditText) ((SignInContentBinding) numberBinding.mainConstraint).etContactNumber)
                .getText().toString();
        // Trim leading and trailing whitespace
        int end = phoneText.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isWhitespace = fy.m_2.j(phoneText.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        // The emptiness check uses the trimmed text, so input made only of spaces counts as empty
        // and gets msg_enter_number.
        if (TextUtils.isEmpty(phoneText.subSequence(start, end + 1).toString())) {
            message = getString(R.string.msg_enter_number);
            ActivitySignInBinding focusBinding = this.binding;
            if (focusBinding == null) {
                fy.m_2.n("binding");
                focusBinding = null;
            }
            ((EditText) ((SignInContentBinding) focusBinding.mainConstraint).etContactNumber).requestFocus();
        } else {
            ActivitySignInBinding lengthBinding = this.binding;
            if (lengthBinding == null) {
                fy.m_2.n("binding");
                lengthBinding = null;
            }
            // The length check counts the untrimmed field text, so surrounding spaces count toward
            // the limits.
            int length = ((EditText) ((SignInContentBinding) lengthBinding.mainConstraint).etContactNumber)
                    .getText().toString().length();
            // Both bounds are inclusive. With min 8 and max 10, for example, lengths 8 to 10 pass,
            // while 7 and 11 get msg_enter_valid_number.
            if (length > this.maxPhoneLength || length < this.minPhoneLength) {
                message = getString(R.string.msg_enter_valid_number);
                ActivitySignInBinding focusBinding = this.binding;
                if (focusBinding == null) {
                    fy.m_2.n("binding");
                    focusBinding = null;
                }
                ((EditText) ((SignInContentBinding) focusBinding.mainConstraint).etContactNumber).requestFocus();
            }
        }
        // A non-null message is the single failure signal for either check.
        if (message != null) {
            getSignInViewModel().showMessage(message);
            return false;
        }
        return true;
    }

    /**
     * Applies a chosen country: it sets the length limits, clears the number when the dial code
     * changes, caps input length, copies the country fields onto signInData, loads the flag and
     * shows the dial code. It is called from CountriesResponseHandler.
     */
    public final void selectCountry(Country country) {
        this.maxPhoneLength = country.getMaxLength();
        this.minPhoneLength = country.getMinLength();
        // The typed number is cleared unless b0 matches the stored dial code with the new one.
        // Re-selecting the same country keeps the input, while switching from "+1" to "+44", for
        // example, clears it.
        if (!oy.o_2.b0(this.selectedCountryName, country.getDialCode(), true)) {
            ActivitySignInBinding clearBinding = this.binding;
            if (clearBinding == null) {
                fy.m_2.n("binding");
                clearBinding = null;
            }
            Editable text = ((EditText) ((SignInContentBinding) clearBinding.mainConstraint).etContactNumber).getText();
            if (text != null) {
                text.clear();
            }
        }
        String dialCode = country.getDialCode();
        // A null dial code is stored as "", so later comparisons never receive a null stored
        // value.
        if (dialCode == null) {
            dialCode = "";
        }
        this.selectedCountryName = dialCode;
        // Replaces any earlier filters on the field. With a maximum of 10, for example, an 11th
        // character cannot be typed, and a maximum of 0 blocks all input.
        InputFilter[] filters = {new InputFilter.LengthFilter(this.maxPhoneLength)};
        ActivitySignInBinding filterBinding = this.binding;
        if (filterBinding == null) {
            fy.m_2.n("binding");
            filterBinding = null;
        }
        ((EditText) ((SignInContentBinding) filterBinding.mainConstraint).etContactNumber).setFilters(filters);
        // Each assignment is guarded separately, so a null signInData just skips all three.
        User user = this.signInData;
        if (user != null) {
            user.setCountryCode(country.getCountryCode());
        }
        User user2 = this.signInData;
        if (user2 != null) {
            user2.countryId = country.getId();
        }
        User user3 = this.signInData;
        if (user3 != null) {
            user3.setDialCode(country.getDialCode());
        }
        // No image request is started once the activity is destroyed. Otherwise the flag path is
        // appended to a fixed base address, the ellipse drawable is passed along with it, and the
        // result targets ivCountryFlag.
        if (!isDestroyed()) {
            com.bumptech.glide.j_2<Drawable> requestBuilder = (com.bumptech.glide.j_2) com.bumptech.glide.b_2.b(this)
                    .e(this).n("https://assets.example/" + country.getFlagPath()).g(R.drawable.ellipse);
            ActivitySignInBinding flagBinding = this.binding;
            if (flagBinding == null) {
                fy.m_2.n("binding");
                flagBinding = null;
            }
            requestBuilder.E((ImageView) ((SignInContentBinding) flagBinding.mainConstraint).ivCountryFlag);
        }
        // A null dial code shows as empty text here, even though selectedCountryName stores "" for
        // the same case.
        ActivitySignInBinding codeBinding = this.binding;
        if (codeBinding == null) {
            fy.m_2.n("binding");
            codeBinding = null;
        }
        ((SignInContentBinding) codeBinding.mainConstraint).tvCountryCode.setText(country.getDialCode());
    }

    /**
     * The single way this class reaches the view model. Each call goes through
     * viewModelDelegate.getValue().
     */
    public final SignInViewModel getSignInViewModel() {
        return (SignInViewModel) this.viewModelDelegate.getValue();
    }


    /**
     * Passed into the location disclosure dialog built in requestLocationPermission.
     */
    private final class PermissionRequestAction extends fy.n_2 implements ey.a_2 {
        PermissionRequestAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Requests both fine and coarse location in one launch through permissionLauncher. The
            // outcome goes to the PermissionResultCallback registered in the constructor.
            permissionLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, null);
            return qx.a0_2.a;
        }
    }
}
