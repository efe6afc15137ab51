/*
 * Shows the payment processors for a country and lets the user add a top-up or, with the
 * is_withdraw extra, a withdrawal method. onCreate binds the views, reads the intent extras, sets
 * up payment authentication and registers observers on the view model's processors, countries,
 * token and payment-result data before it starts loading processors and countries. A processor
 * picked from the list, or matched from the processor_id extra, goes through selectProcessor,
 * which opens a token dialog or a parameter dialog. A created token is sent back as the activity
 * result or forwarded to TopUpActivity, while card setup results come back through
 * onActivityResult and are turned into submitted details or an error message.
 */
package com.lorrorel.user;

import activities.BaseActivity2;
import activities.DialogDismissListener;
import activities.IntentNavigation;
import activities.ProcessorSelectListener;
import adapters.ProcessorAdapter;
import callbacks.ActivityResultHandler;
import common.AddressUtils;
import common.AppImageLoader;
import countries.Country;
import databinding.ActivityTopUpMethodBinding;
import dialogs.AddPaymentMethodDialog;
import dialogs.CreateTokenDialog;
import extras.IntentExtras;
import functions.IndexedConsumer;
import functions.PageErrorConsumer;
import functions.ViewModelErrorFunction;
import functions.ViewModelLoadFunction;
import imaging.ImageCallback;
import listeners.CountryClickListener;
import navigation.NavigationClickListener;
import processors.Processor;
import processors.ProcessorParam;
import results.PaymentResultState;
import store.DefaultCountries;
import tokens.PaymentToken;
import views.UiUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.utils.ImageUtils;
import com.lorrorel.user.viewmodel.TopupMethodViewModel;
import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class TopUpMethodActivity extends BaseActivity2 {
    /**
     * Read once in onCreate and handed to the processor adapter, so it must be set before onCreate
     * reaches the adapter setup.
     */
    public AppImageLoader appImageLoader;
    /**
     * Assigned in onCreate only after every required child view is found; the methods below that
     * use it assume onCreate finished.
     */
    public ActivityTopUpMethodBinding binding;
    /**
     * Processor to preselect once the list loads; an empty value matches no processor whose id is
     * non-null. It is reset to empty after one match so later list updates do not reopen the
     * dialog.
     */
    public String processorId = "";
    /**
     * Picks the toolbar and heading texts, which processor parameters are shown, the processors
     * that are loaded, and the token_service value sent after card setup (2 for withdrawal, 1 for
     * top-up).
     */
    public boolean isWithdraw;
    /**
     * Built on first getValue from the activity's store, default factory and creation extras, so
     * every getViewModel call returns the same activity-scoped instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TopupMethodViewModel.class), new TopUpMethodActivity$ViewModelStoreProvider(this), new TopUpMethodActivity$DefaultFactoryProvider(this), new TopUpMethodActivity$CreationExtrasProvider(this));
    public jq.k0_2 paymentLauncher;
    public boolean isFromRegisterReferral;
    public boolean isFromHome;
    public Country country;
    /**
     * Last processor the user picked; later supplies the token image, processor_id and token_type.
     */
    public Processor selectedProcessor;
    /**
     * The same list object is handed to ProcessorAdapter, so updates clear and refill it in place
     * and then notify the adapter instead of replacing the reference.
     */
    public final ArrayList<Processor> processors = new ArrayList<>();
    public ws.e0_2.c_2 paymentConfig;
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    public OnBackPressedCallback onBackPressedCallback;

    /**
     * Registers the result launcher in the constructor; AndroidX requires
     * registerForActivityResult to run before the activity is started, and a field initializer or
     * constructor meets that.
     */
    public TopUpMethodActivity() {
        this.activityResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 14)
        );
    }

    /**
     * Records the processor as selected, then branches on its type. Type 1 opens
     * CreateTokenDialog. Any other type opens AddPaymentMethodDialog with the withdrawal or top-up
     * parameters, and nothing opens when that list is null or empty.
     */
    public static final void selectProcessor(TopUpMethodActivity activity, Processor processor) {
        activity.selectedProcessor = processor;
        int type = processor.getType();
        if (type == 1) {
            ProcessorSelectListener listener = new ProcessorSelectListener(activity);
            CreateTokenDialog dialog = new CreateTokenDialog();
            dialog.listener = listener;
            dialog.show(activity.getSupportFragmentManager(), "create_token_dialog");
        } else {
            ArrayList<ProcessorParam> params;
            // The same processor can need different fields for a withdrawal than for a top-up, so
            // the list follows the screen's mode.
            if (activity.isWithdraw) {
                params = processor.getWithdrawParams();
            } else {
                params = processor.getTopupParams();
            }
            if (params != null && !params.isEmpty()) {
                Processor selected = activity.selectedProcessor;
                // The dialog title is the processor's name; selectedProcessor was set at the top
                // of this method, so it is non-null here.
                String title = selected != null ? selected.getName() : null;
                String enableText = activity.getString(com.lorrorel.R.string.text_add);
                Country selectedCountry = activity.country;
                DialogDismissListener listener = new DialogDismissListener(activity);
                AddPaymentMethodDialog dialog = new AddPaymentMethodDialog();
                // Dialog inputs go in an arguments Bundle rather than the constructor, so the
                // fragment still has them when the system recreates it.
                Bundle bundle = new Bundle();
                bundle.putString("argTitle", title);
                bundle.putString("argTextEnable", enableText);
                bundle.putParcelableArrayList("argRequireParam", params);
                bundle.putParcelable("argCountry", selectedCountry);
                dialog.setArguments(bundle);
                dialog.listener = listener;
                dialog.show(activity.getSupportFragmentManager(), "create_token_dialog");
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates without a parent because the root is attached later through setContentView.
        View view = getLayoutInflater().inflate(com.lorrorel.R.layout.activity_topup_method, null, false);
        // id always holds the view being looked up, so a failed lookup that breaks out of the
        // block reports the right name in the exception below.
        int id = com.lorrorel.R.id.clCountry;
        missingId:
        {
            ConstraintLayout clCountry = (ConstraintLayout) ViewBindings.findChildViewById(view, com.lorrorel.R.id.clCountry);
            if (clCountry == null) break missingId;
            id = com.lorrorel.R.id.clCountryView;
            // This view is only checked for presence and is not passed to the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, com.lorrorel.R.id.clCountryView) == null) break missingId;
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = com.lorrorel.R.id.guidelineEnd;
            if ((Guideline) ViewBindings.findChildViewById(view, com.lorrorel.R.id.guidelineEnd) == null) break missingId;
            id = com.lorrorel.R.id.guidelineStart;
            if ((Guideline) ViewBindings.findChildViewById(view, com.lorrorel.R.id.guidelineStart) == null) break missingId;
            id = com.lorrorel.R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, com.lorrorel.R.id.ivArrow);
            if (ivArrow == null) break missingId;
            id = com.lorrorel.R.id.ivCountryFlag;
            ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(view, com.lorrorel.R.id.ivCountryFlag);
            if (ivCountryFlag == null) break missingId;
            id = com.lorrorel.R.id.rcvProcessor;
            RecyclerView rcvProcessor = (RecyclerView) ViewBindings.findChildViewById(view, com.lorrorel.R.id.rcvProcessor);
            if (rcvProcessor == null) break missingId;
            id = com.lorrorel.R.id.shimmerProcessor;
            ShimmerFrameLayout shimmerProcessor = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                    com.lorrorel.R.id.shimmerProcessor);
            if (shimmerProcessor == null) break missingId;
            id = com.lorrorel.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.lorrorel.R.id.toolbar);
            if (toolbar == null) break missingId;
            id = com.lorrorel.R.id.tvCountryName;
            TextView tvCountryName = (TextView) ViewBindings.findChildViewById(view, com.lorrorel.R.id.tvCountryName);
            if (tvCountryName == null) break missingId;
            id = com.lorrorel.R.id.tvMethod;
            TextView tvMethod = (TextView) ViewBindings.findChildViewById(view, com.lorrorel.R.id.tvMethod);
            if (tvMethod == null) break missingId;
            id = com.lorrorel.R.id.tvMethodTitle;
            TextView tvMethodTitle = (TextView) ViewBindings.findChildViewById(view, com.lorrorel.R.id.tvMethodTitle);
            if (tvMethodTitle == null) break missingId;
            id = com.lorrorel.R.id.tvSelectCountry;
            TextView tvSelectCountry = (TextView) ViewBindings.findChildViewById(view, com.lorrorel.R.id.tvSelectCountry);
            if (tvSelectCountry == null) break missingId;

            // The coordinator root fills two slots of the binding, the root and the third
            // argument; binding.clMain, used for the loading overlay, comes from the binding.
            binding = new ActivityTopUpMethodBinding(root, clCountry, root, ivArrow, ivCountryFlag, rcvProcessor,
                    shimmerProcessor, toolbar, tvCountryName, tvMethod, tvMethodTitle, tvSelectCountry);
            setContentView(root);
            // Observers attached by the base class come before the screen-specific ones below.
            observeViewModel(getViewModel());
            UiUtils.bindLoading(binding.clMain, this, getViewModel().loading);
            isWithdraw = getIntent().getBooleanExtra("is_withdraw", false);
            String stringExtra = getIntent().getStringExtra("processor_id");
            String fallbackKey = "";
            // A missing processor_id extra becomes empty, so no processor is preselected.
            processorId = stringExtra == null ? "" : stringExtra;
            Bundle eventBundle = new Bundle();
            eventBundle.putString("user_id", getPreferences().getUserId());
            getAnalytics().logEvent(eventBundle, "visit_top_up_page");
            isFromRegisterReferral = getIntent().getBooleanExtra("is_from_register_referral", false);
            isFromHome = getIntent().getBooleanExtra("is_from_home", false);
            // May be null; getCountryId then falls back to the country stored in preferences.
            country = IntentExtras.getParcelable(getIntent(), "country", Country.class);
            UiUtils.setSafeOnClickListener(new CountryClickListener(this, 12), binding.clCountry);

            // Payment authentication configuration and Stripe initialisation
            ku.i_2 uiCustomization = new ku.i_2();
            // Builds the authentication UI configuration and stores the built result in the static
            // field jq.p_2.b, where other code reads it.
            jq.p_2.c_2 stripeUiCustomization = new jq.p_2.c_2(uiCustomization);
            jq.p_2.a_2 authConfigBuilder = new jq.p_2.a_2();
            jq.p_2.b_2.a_2 ds2ConfigBuilder = new jq.p_2.b_2.a_2();
            ds2ConfigBuilder.a = 5;
            ds2ConfigBuilder.b = stripeUiCustomization;
            authConfigBuilder.a = new jq.p_2.b_2(5, stripeUiCustomization);
            jq.p_2.b = authConfigBuilder.a();
            // getString can return null despite the default, so null falls back to fallbackKey
            // before the key is passed on.
            String publicKey = getPreferences().sharedPreferences.getString("stripe_public_key", "");
            jq.r_2.a_2.b(this, publicKey != null ? publicKey : fallbackKey);
            // The launcher is created only after the key call above; it is also used by the
            // payment-result observer and by onActivityResult.
            paymentLauncher = new jq.k0_2(this, jq.r_2.a_2.a(this).n, null, 28);

            ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigationClickListener(this, 18));
            TextView methodTitle;
            int methodText;
            // Chooses the toolbar title and heading text by mode; both branches set methodTitle,
            // so the shared setText after them always has a target.
            if (isWithdraw) {
                ((Toolbar) binding.toolbar).setTitle(getString(com.lorrorel.R.string.title_add_withdrawal_method));
                methodTitle = (TextView) binding.tvMethodTitle;
                methodText = com.lorrorel.R.string.text_choose_a_withdrawal_method;
            } else {
                ((Toolbar) binding.toolbar).setTitle(getString(com.lorrorel.R.string.title_add_topup_method));
                methodTitle = (TextView) binding.tvMethodTitle;
                methodText = com.lorrorel.R.string.text_choose_a_topup_method;
            }
            methodTitle.setText(getString(methodText));

            // Each processors emission hides the shimmer, shows the list, replaces the adapter's
            // items in place and notifies the adapter.
            LiveData processorsData = getViewModel().processors;
            final class OnProcessorsLoaded extends Lambda implements Function1 {
                OnProcessorsLoaded() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p0) {
                    ArrayList obj = (ArrayList) p0;
                    TopUpMethodActivity that = TopUpMethodActivity.this;
                    ((ShimmerFrameLayout) that.binding.shimmerProcessor).setVisibility(8);
                    ((RecyclerView) that.binding.rcvProcessor).setVisibility(0);
                    that.processors.clear();
                    that.processors.addAll(obj);
                    RecyclerView.Adapter adapter = ((RecyclerView) that.binding.rcvProcessor).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // Match is case-sensitive (ignoreCase false). With processor_id "p1" and a
                    // loaded processor "p1", the dialog opens once and processorId becomes "", so
                    // a later emission of the same list opens nothing.
                    Processor match = null;
                    for (Processor it : that.processors) {
                        if (StringsKt.equals(it.getId(), that.processorId, false)) {
                            match = it;
                            break;
                        }
                    }
                    if (match != null) {
                        // Cleared before selectProcessor runs, so the match fires only once even
                        // if the data is re-emitted.
                        that.processorId = "";
                        selectProcessor(that, match);
                    }

                    return Unit.INSTANCE;
                }
            }
            processorsData.observe(this, new TopUpMethodActivity$ObserverAdapter(new OnProcessorsLoaded()));

            // The adapter gets the shared processors list and a click handler that goes through
            // the same selectProcessor path as the preselection above.
            RecyclerView processorList = (RecyclerView) binding.rcvProcessor;
            AppImageLoader imageLoader = appImageLoader;
            ArrayList<Processor> processorItems = processors;
            final class OnProcessorClicked extends Lambda implements Function1 {
                OnProcessorClicked() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p0) {
                    Processor processor = (Processor) p0;
                    selectProcessor(TopUpMethodActivity.this, processor);
                    return Unit.INSTANCE;
                }
            }
            processorList.setAdapter(new ProcessorAdapter(imageLoader, processorItems, new OnProcessorClicked()));
            // The shimmer stays visible until the first processors emission replaces it with the
            // list.
            showShimmer();
            // getCountryId uses the intent's country if present, otherwise the stored one; the
            // mode decides which processors are requested.
            getViewModel().loadProcessors(getCountryId(), isWithdraw);

            // Use the cached countries when available, otherwise load them
            TopupMethodViewModel model = getViewModel();
            AddressUtils addressUtils = model.addressUtils;
            // With no cached countries, the repository source is subscribed with success, error
            // and completion handlers, and the observer is added to the view model's disposables.
            // Otherwise the cache is posted to countriesData directly.
            if (addressUtils.countries.isEmpty()) {
                jw.m_2 countriesSource = model.getRepository().getCountries().p(gx.a_2.c).n(lw.a_2.a());
                ViewModelLoadFunction onLoaded = new ViewModelLoadFunction(model);
                IndexedConsumer successConsumer = new IndexedConsumer(13, onLoaded);
                ViewModelErrorFunction onError = new ViewModelErrorFunction(model);
                PageErrorConsumer errorConsumer = new PageErrorConsumer(26, onError);
                qw.a_2.d_2 onComplete = qw.a_2.c;
                sw.h_2 observer = new sw.h_2<>(successConsumer, errorConsumer, onComplete);
                countriesSource.d(observer);
                model.disposables.c(observer);
            } else {
                model.countriesData.l(addressUtils.countries);
            }

            // Looks up the current country id in each emitted list and stores the match, or null
            // when none matches, as the selected country before showing it.
            LiveData countriesData = getViewModel().countries;
            final class OnCountriesLoaded extends Lambda implements Function1 {
                OnCountriesLoaded() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p0) {
                    ArrayList countryList = (ArrayList) p0;
                    Iterator iterator = countryList.iterator();
                    TopUpMethodActivity that = TopUpMethodActivity.this;
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String countryId = ((Country) next).getId();
                        // getCountryId reads this.country, which this loop is about to replace. If
                        // the intent country "FR" is not in the list, country becomes null and
                        // later calls fall back to the stored country id.
                        if (StringsKt.equals(countryId, that.getCountryId(), false)) {
                            found = next;
                            break;
                        }
                    }
                    Country selected = (Country) found;
                    that.country = selected;
                    if (selected != null) {
                        // Flags the matched entry as selected in the emitted list itself, so later
                        // readers of that list see the flag.
                        selected.selected = true;
                    }
                    that.bindCountry(selected);
                    return Unit.INSTANCE;
                }
            }
            countriesData.observe(this, new TopUpMethodActivity$ObserverAdapter(new OnCountriesLoaded()));

            // Each created token is marked selected, given the selected processor's image, and
            // appended to DefaultCountries.tokens before navigation.
            LiveData tokenData = getViewModel().token;
            final class OnTokenCreated extends Lambda implements Function1 {
                OnTokenCreated() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p0) {
                    PaymentToken paymentToken = (PaymentToken) p0;
                    TopUpMethodActivity that = TopUpMethodActivity.this;
                    that.hideLoading();
                    if (paymentToken != null) {
                        paymentToken.setSelected(true);
                    }
                    if (paymentToken != null) {
                        Processor processor = that.selectedProcessor;
                        paymentToken.setImage(processor != null ? processor.getImage() : null);
                    }
                    DefaultCountries.tokens.add(paymentToken);
                    // A caller that did not come from home or the referral flow gets the token
                    // back as a RESULT_OK (-1) result and the screen finishes. The home and
                    // referral flows go on to TopUpActivity instead.
                    if (!that.isFromHome && !that.isFromRegisterReferral) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("token", paymentToken);
                        that.setResult(-1, returnIntent);
                        that.finishAfterTransition();
                    } else {
                        Intent intent = new Intent(that, TopUpActivity.class);
                        IntentNavigation.INSTANCE.invoke(intent);
                        Uri uri;
                        // Forwards the incoming deep-link data, URI-decoded and reparsed, together
                        // with the original action, so TopUpActivity gets the same entry data.
                        if (that.getIntent().getData() != null) {
                            String decoded = Uri.decode(String.valueOf(that.getIntent().getData()));
                            uri = Uri.parse(decoded);
                        } else {
                            uri = null;
                        }
                        intent.setData(uri);
                        intent.setAction(that.getIntent().getAction());
                        that.startActivityForResult(intent, -1, (Bundle) null);
                    }
                    return Unit.INSTANCE;
                }
            }
            tokenData.observe(this, new TopUpMethodActivity$ObserverAdapter(new OnTokenCreated()));

            // On success with paymentConfig set, builds confirmation parameters from it and the
            // returned client secret, where null becomes empty, and launches through
            // paymentLauncher. On failure the loading state is cleared.
            LiveData paymentResultData = getViewModel().paymentResult;
            final class OnPaymentResult extends Lambda implements Function1 {
                OnPaymentResult() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p0) {
                    PaymentResultState state = (PaymentResultState) p0;
                    boolean success = state.isSuccess();
                    TopUpMethodActivity that = TopUpMethodActivity.this;
                    if (success) {
                        // If paymentConfig or paymentLauncher is null, nothing launches and the
                        // loading state is left unchanged.
                        ws.e0_2.c_2 config = that.paymentConfig;
                        if (config != null) {
                            String clientSecret = state.getClientSecret();
                            if (clientSecret == null) {
                                clientSecret = "";
                            }
                            ws.e0_2 createParams = ws.e0_2.e_2.a(ws.e0_2.F, config, null, 6);
                            jq.k0_2 stripeLauncher = that.paymentLauncher;
                            if (stripeLauncher != null) {
                                jq.k0_2.a(stripeLauncher, that, ws.j_2.a_2.a(createParams, clientSecret));
                            }
                        }
                    } else {
                        that.hideLoading();
                    }
                    return Unit.INSTANCE;
                }
            }
            paymentResultData.observe(this, new TopUpMethodActivity$ObserverAdapter(new OnPaymentResult()));

            // Enabled from the start. It removes itself before acting, so a second back press, or
            // the re-dispatch in the else branch, goes to the default handling instead of back
            // into this callback.
            this.onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    TopUpMethodActivity that = TopUpMethodActivity.this;
                    that.onBackPressedCallback.remove();
                    // The referral flow goes home instead of to the previous screen.
                    if (that.isFromRegisterReferral) {
                        that.navigateToHome();
                    } else {
                        that.getOnBackPressedDispatcher().onBackPressed();
                    }
                }
            };
            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
            // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
            // activity is destroyed.
            dispatcher.addCallback(this, this.onBackPressedCallback);
            return;
        }
        // Reached only by a break out of the block; getResourceName turns the id of the first
        // missing view into a readable resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * A null country loads the default drawable as the flag and sets the name text to null, which
     * clears it.
     */
    public final void bindCountry(Country country) {
        ImageView flagView = binding.ivCountryFlag;
        String flag = country != null ? country.getFlag() : null;
        ImageUtils.loadImage(
                flagView, androidx.fragment.app.d0_2.c("https://app.example/", flag),
                com.lorrorel.R.drawable.ic_lorrorel_default, new ImageCallback(10)
        );
        String country_name = country != null ? country.getName() : null;
        binding.tvCountryName.setText(country_name);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity clears the loading state first. The request code and data then go
        // to paymentLauncher's handler, which reports an error or a setup result through the
        // callback below.
        hideLoading();
        jq.k0_2 stripeLauncher = paymentLauncher;
        if (stripeLauncher != null) {
            stripeLauncher.b(requestCode, data, new jq.a_2() {
                @Override
                public final void a(pq.g_2 error) {
                    // Errors without a message are dropped and nothing is shown.
                    String message = error.getMessage();
                    if (message != null) {
                        TopUpMethodActivity.this.getViewModel().showError(message);
                    }
                }

                @Override
                public final void b(rq.d_2 result) {
                    jq.z_2 setupResult = (jq.z_2) result;
                    com.stripe.android.model.f_2 setupIntent = setupResult.p;
                    StripeIntent.Status status = setupIntent.x;
                    TopUpMethodActivity that = TopUpMethodActivity.this;
                    // Only Succeeded submits details. Canceled, Processing and
                    // RequiresPaymentMethod each map to their own message, and every other status
                    // to the generic error.
                    if (status == StripeIntent.Status.Succeeded) {
                        // Builds the map sent to submitDetails; each card-derived value is null
                        // when the payment method or one of its nested fields is missing.
                        HashMap<String, Object> details = new HashMap<>();
                        Processor processor = that.selectedProcessor;
                        details.put("processor_id", processor != null ? processor.getId() : null);
                        ws.d0_2 paymentMethod = setupIntent.u;
                        ws.d0_2.e_2 card;
                        String lastFour;
                        if (paymentMethod != null && (card = paymentMethod.u) != null) {
                            lastFour = card.u;
                        } else {
                            lastFour = null;
                        }
                        details.put("last_four", lastFour);
                        ws.d0_2.e_2 cardForBrand;
                        ws.f_2 brand;
                        String cardType;
                        if (paymentMethod != null && (cardForBrand = paymentMethod.u) != null
                                && (brand = cardForBrand.n) != null) {
                            cardType = brand.o;
                        } else {
                            cardType = null;
                        }
                        details.put("card_type", cardType);
                        processor = that.selectedProcessor;
                        // The selected processor's type is sent as token_type, the same value
                        // selectProcessor branches on.
                        details.put("token_type", processor != null ? Integer.valueOf(processor.getType()) : null);
                        // token_service is 2 in withdrawal mode and 1 in top-up mode.
                        details.put("token_service", that.isWithdraw ? 2 : 1);
                        ws.d0_2.e_2 cardForKey;
                        String keyDigits;
                        if (paymentMethod != null && (cardForKey = paymentMethod.u) != null) {
                            keyDigits = cardForKey.u;
                        } else {
                            keyDigits = null;
                        }
                        // Masks all but the card's last four digits; with last four "4242" the
                        // stored key is "**** **** **** 4242".
                        details.put("display_key", "**** **** **** " + keyDigits);
                        details.put("payment_method_id", setupIntent.v);
                        details.put("client_secret", setupIntent.r);
                        details.put("setup_intent_id", setupIntent.n);
                        // Stays null unless the payment method, its card and the card's
                        // three-D-Secure data are all present.
                        Boolean has3dSupport = null;
                        if (paymentMethod != null) {
                            ws.d0_2.e_2 cardFor3ds = paymentMethod.u;
                            if (cardFor3ds != null) {
                                ws.d0_2.e_2.d_2 threeDSecure = cardFor3ds.v;
                                if (threeDSecure != null) {
                                    has3dSupport = threeDSecure.n;
                                }
                            }
                        }
                        details.put("has_3d_support", has3dSupport);
                        that.getViewModel().submitDetails(details);
                    } else {
                        BaseViewModel model;
                        String message;
                        if (status == StripeIntent.Status.Canceled) {
                            model = that.getViewModel();
                            message = that.getString(com.lorrorel.R.string.error_payment_cancel);
                        } else if (status == StripeIntent.Status.Processing) {
                            model = that.getViewModel();
                            message = that.getString(com.lorrorel.R.string.error_payment_processing);
                        } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                            model = that.getViewModel();
                            message = that.getString(com.lorrorel.R.string.error_payment_auth);
                        } else {
                            model = that.getViewModel();
                            message = that.getString(com.lorrorel.R.string.something_went_wrong);
                        }
                        model.showError(message);
                    }
                }
            });
        }
    }

    /**
     * Returns the selected country's id when both the country and its id are non-null; otherwise
     * returns the country id stored in preferences.
     */
    public final String getCountryId() {
        Country selected = country;
        String id;
        if (selected != null) {
            id = selected.getId();
            if (id != null) {
                return id;
            }
        }
        id = getPreferences().getCountryId();
        return id;
    }

    /**
     * Goes through the lazy holder, so the first call creates the view model and later calls
     * return the same instance.
     */
    public final TopupMethodViewModel getViewModel() {
        return (TopupMethodViewModel) this.viewModel.getValue();
    }

    /**
     * Shows the loading placeholder and hides the list (VISIBLE is 0, GONE is 8); the processors
     * observer reverses this.
     */
    public final void showShimmer() {
        ((ShimmerFrameLayout) binding.shimmerProcessor).setVisibility(0);
        ((RecyclerView) binding.rcvProcessor).setVisibility(8);
    }
}
