/*
 * Shows a merchant's promotions, lets the user select one or open its details, and reacts to a
 * promo code field. onCreate builds the view binding by hand, reads the merchant id and digital
 * flag from the launching intent, asks the view model to load promotions and wires the listeners.
 * Results arrive through the view model's promoResults LiveData, which refills the promotions list
 * and switches between shimmer, list, empty and error views, while resetEvent restores the promo
 * input row. Selection state lives in a static PromoSelectionHolder, and promotions is the list
 * object handed to the adapter, so both are changed in place rather than replaced.
 */
package com.lorrorel.promotion.list;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import callbacks.NavigationClickListener;
import callbacks.ResultHandler;

import clickactions.ClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrorel.R;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.promotion.details.PromoCodeDetailsActivity;

import databinding.ActivityPromoListBinding;

import decorations.SpacingItemDecoration;

import imageloading.ImageLoader;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import postactions.ViewRunnable;

import promodata.PromoSelectionHolder;
import promodata.Promotion;

import promodialogs.PromoCodeAppliedDialog;

import promolist.BaseActivity;
import promolist.PromoApplyMapper;
import promolist.PromoCodeDialogListener;
import promolist.PromoListAdapter;
import promolist.PromoViewModel;

import promoresults.PromoListResult;

import refreshactions.RefreshListener;

import retryactions.RetryClickListener;

import uiutils.KeyboardUtils;
import uiutils.ViewUtils;

import viewmodels.PromoBaseViewModel;

public final class PromoListActivity extends BaseActivity {

    /**
     * Resolved on first use through SelectedPromoHolderProvider, which returns one static
     * PromoSelectionHolder, so every instance of this activity reads and writes the same
     * selection.
     */
    public final Lazy selectedPromoHolder = LazyKt.lazy(SelectedPromoHolderProvider.INSTANCE);


    public static final int DEFAULT_POSITION = 0;

    /**
     * Creates PromoViewModel on the first getValue call and keeps it in this activity's
     * ViewModelStore, so the same instance comes back after a configuration change; the three
     * providers are invoked only at that first call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PromoViewModel.class),
            new ViewModelStoreProvider(this),

            new DefaultViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    public final PromoViewModel getPromoViewModel() {
        return (PromoViewModel) viewModel.getValue();
    }

    public ActivityPromoListBinding binding;
    public ImageLoader appImageLoader;
    /** Subscription to this activity's promo field, disposed when the activity is destroyed. */
    public gz.h_2 promoInputObserver;
    /**
     * The same object is passed to the adapter in onCreate; result handling clears and refills it
     * instead of assigning a new list, and the select lambda flips its items' selected flags.
     */
    public final ArrayList<Promotion> promotions = new ArrayList<>();
    /**
     * Both are read from the launching intent in onCreate: merchantId is null when the extra is
     * absent, and isDigital defaults to false.
     */
    public String merchantId;
    public boolean isDigital;
    public final int inactiveColor = Color.parseColor("#9EA39F");
    public final int noSelection = -1;
    public final Lazy enabledBackground = LazyKt.lazy(() -> ContextCompat.getDrawable(this, R.drawable.button_bg));
    public final Lazy disabledBackground =
            LazyKt.lazy(() -> ContextCompat.getDrawable(this, R.drawable.button_bg_disable));

    /**
     * Registered as a field initializer because AndroidX requires result callers to be registered
     * before the activity reaches STARTED; results from the details screen go to ResultHandler.
     */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the binding below must be complete before setContentView uses
        // its root.
        View view = getLayoutInflater().inflate(R.layout.activity_promo_list, null, false);
        bound:
        {
            // Id of the first view the layout lacks
            int missingId;
            // Each lookup first stores its id in missingId, so breaking out of this block leaves
            // the id of the first absent view for the exception below, while reaching the end
            // builds the binding and jumps past the throw.
            missing:
            {
                missingId = R.id.appBar;
                AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.appBar);
                if (appBar == null) break missing;
                // The layout root must be a CoordinatorLayout or this cast throws; it is passed to
                // the binding constructor twice.
                CoordinatorLayout root = (CoordinatorLayout) view;
                missingId = R.id.clPromo;
                ConstraintLayout clPromo = ViewBindings.findChildViewById(view, R.id.clPromo);
                if (clPromo == null) break missing;
                missingId = R.id.dvPromo;
                // dvPromo only has to exist; it is not passed to the binding.
                if (ViewBindings.findChildViewById(view, R.id.dvPromo) == null) break missing;
                missingId = R.id.emptyLayout;
                EmptyLayout emptyLayout = ViewBindings.findChildViewById(view, R.id.emptyLayout);
                if (emptyLayout == null) break missing;
                missingId = R.id.etPromo;
                EditText etPromo = ViewBindings.findChildViewById(view, R.id.etPromo);
                if (etPromo == null) break missing;
                missingId = R.id.guidelineEnd;
                Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                if (guidelineEnd == null) break missing;
                missingId = R.id.guidelineStart;
                Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                if (guidelineStart == null) break missing;
                missingId = R.id.ivClear;
                AppCompatImageView ivClear = ViewBindings.findChildViewById(view, R.id.ivClear);
                if (ivClear == null) break missing;
                missingId = R.id.layoutError;
                RetryErrorLayout layoutError = ViewBindings.findChildViewById(view, R.id.layoutError);
                if (layoutError == null) break missing;
                missingId = R.id.llShimmer;
                LinearLayout llShimmer = ViewBindings.findChildViewById(view, R.id.llShimmer);
                if (llShimmer == null) break missing;
                missingId = R.id.pvPromo;
                ProgressBar pvPromo = ViewBindings.findChildViewById(view, R.id.pvPromo);
                if (pvPromo == null) break missing;
                missingId = R.id.rcvPromoCodes;
                RecyclerView rcvPromoCodes = ViewBindings.findChildViewById(view, R.id.rcvPromoCodes);
                if (rcvPromoCodes == null) break missing;
                missingId = R.id.slPromo;
                ShimmerFrameLayout slPromo = ViewBindings.findChildViewById(view, R.id.slPromo);
                if (slPromo == null) break missing;
                missingId = R.id.swpRefresh;
                SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(view, R.id.swpRefresh);
                if (swpRefresh == null) break missing;
                missingId = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar == null) break missing;
                missingId = R.id.tvApply;
                TextView tvApply = ViewBindings.findChildViewById(view, R.id.tvApply);
                if (tvApply == null) break missing;
                binding = new ActivityPromoListBinding(root, appBar, root, clPromo, emptyLayout, etPromo, ivClear,
                        layoutError, llShimmer, pvPromo, rcvPromoCodes, slPromo, swpRefresh, toolbar, tvApply);
                break bound;
            }
            // Reached only through break missing: if etPromo were absent, the message would end
            // with etPromo's full resource name, and onCreate would stop here with
            // promoInputObserver still null.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        merchantId = getIntent().getStringExtra("merchant_id");
        isDigital = getIntent().getBooleanExtra("is_digital", false);
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 10));

        binding.emptyLayout.setBackgroundResource(R.drawable.bg_bottomsheet);
        binding.layoutError.setBackgroundResource(R.drawable.bg_bottomsheet);

        // View.post defers the runnable to the main thread's queue instead of running it now, and
        // holds it until the view is attached if it is not yet.
        binding.appBar.post(new ViewRunnable(this, 7));
        ViewUtils.setupHideKeyboard(binding.clMain, this, getPromoViewModel().hideKeyboardEvent);

        bindViewModel(getPromoViewModel());

        // The shimmer stays visible until the first promoResults value hides it; the error layout
        // starts hidden.
        binding.llShimmer.setVisibility(View.VISIBLE);
        binding.layoutError.hide();

        binding.layoutError.setOnRetryClickListener(new RetryClickListener(this, 7));

        binding.swpRefresh.setOnRefreshListener(new RefreshListener(this, 4));

        binding.tvApply.setOnClickListener(new ClickListener(this, 11));
        // Starts the first load; the refresh spinner turned on next stays on until the
        // promoResults observer turns it off.
        getPromoViewModel().loadPromotions(null, merchantId, isDigital);

        binding.swpRefresh.setRefreshing(true);
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green));

        // appImageLoader has to be assigned before onCreate reaches this point, otherwise Kotlin's
        // uninitialized-property exception is thrown; throw null is never reached because that
        // call always throws.
        final ImageLoader imageLoader = appImageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appImageLoader");
            throw null;
        }
        final ArrayList<Promotion> promoListLocal = promotions;
        // Row tap handler: tapping a different promo moves the selection to it, logs
        // select_promotion and shows the applied dialog, while tapping the selected one clears the
        // selection. Ids are compared case-sensitively, and two null ids count as equal.
        Function1<Promotion, Unit> onSelect = promo -> {
            Intrinsics.checkNotNullParameter(promo, "promo");

            Promotion currentPromotion = ((PromoSelectionHolder) selectedPromoHolder.getValue()).selectedPromotion;
            boolean isSameAsCurrent = StringsKt.equals(promo.getId(), currentPromotion != null ? currentPromotion.getId() : null, false);

            if (!isSameAsCurrent) {

                // Deselect old
                Promotion previouslySelectedPromotion = null;
                // Stops at the first selected item, so only one flag is cleared; this relies on at
                // most one promotion being selected, which this lambda keeps by clearing before it
                // sets.
                for (Promotion promotion : promotions) {
                    if (promotion.isSelected()) {
                        previouslySelectedPromotion = promotion;
                        break;
                    }
                }
                if (previouslySelectedPromotion != null) {
                    previouslySelectedPromotion.setSelected(false);
                }

                // Select new
                PromoSelectionHolder selectionHolder = (PromoSelectionHolder) selectedPromoHolder.getValue();
                promo.setSelected(true);
                selectionHolder.selectedPromotion = promo;

                // The event carries the promo's id and name and goes through BaseActivity's
                // logEvent.
                Bundle bundle = new Bundle();
                bundle.putString("promotion_id", promo.getId());
                bundle.putString("promotion_name", promo.getName());
                logEvent(bundle, "select_promotion");

                // 6: the second and third arguments take their defaults
                PromoCodeAppliedDialog dialog = PromoCodeAppliedDialog.Companion.newInstance(
                    promo, false, null, new PromoCodeDialogListener(this, promo), 6
                );
                dialog.show(getSupportFragmentManager(), "dialog_promo_code_applied");

            } else {

                // Tapped the selected promo: deselect it
                promo.setSelected(false);
                ((PromoSelectionHolder) selectedPromoHolder.getValue()).selectedPromotion = null;
            }

            // Update UI
            RecyclerView.Adapter<?> adapter = binding.rcvPromoCodes.getAdapter();
            // Both the old and new selection rows changed, so every row is redrawn; getAdapter
            // returns null when no adapter is set.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        };


        // Opens the details screen for the tapped promo by id; its result comes back through
        // resultLauncher to ResultHandler.
        Function1<Promotion, Unit> onDetails = it -> {
            Intrinsics.checkNotNullParameter(it, "it");

            Intent intent = new Intent(this, PromoCodeDetailsActivity.class);
            intent.putExtra("promo_id", it.getId());
            resultLauncher.launch(intent, null);

            return Unit.INSTANCE;
        };

        // promoListLocal is the same object as promotions, so later clear and addAll calls on the
        // field act on the list the adapter was given.
        final PromoListAdapter promoListAdapter = new PromoListAdapter(
                imageLoader, promoListLocal,
                onSelect,
                onDetails
        );

        binding.rcvPromoCodes.setAdapter(promoListAdapter);

        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(this,
                R.dimen.activity_horizontal_margin,
                R.dimen.dimen_address_padding,
                true);

        binding.rcvPromoCodes.addItemDecoration(spacingItemDecoration);

        // Runs on the main thread for each result while this activity is at least STARTED; every
        // result hides the shimmer, stops the refresh spinner, empties the promo field and clears
        // promotions before deciding what to show.
        getPromoViewModel().promoResults.observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                PromoListResult result = (PromoListResult) o;

                binding.llShimmer.setVisibility(View.GONE);
                binding.swpRefresh.setRefreshing(false);
                binding.etPromo.setText("");
                promotions.clear();
                if (result.isSuccess()) {
                    binding.layoutError.hide();
                    ArrayList<Promotion> resultPromotions = result.getPromotions();
                    if (resultPromotions != null) promotions.addAll(resultPromotions);
                    RecyclerView.Adapter<?> adapter = binding.rcvPromoCodes.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // A successful result with zero promotions, or with a null list, shows the
                    // empty layout instead of the list.
                    if (promotions.size() > 0) {
                        binding.emptyLayout.hide();
                        binding.rcvPromoCodes.setVisibility(View.VISIBLE);

                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.rcvPromoCodes.setVisibility(View.GONE);
                    }

                } else {
                    // On failure the list stays cleared, so the adapter is told to drop its rows.
                    RecyclerView.Adapter<?> adapter = binding.rcvPromoCodes.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // TextUtils.isEmpty is true for null or an empty string, so a failure without
                    // a message shows the retry layout, and one with a message keeps it hidden.
                    if (TextUtils.isEmpty(result.getErrorMessage())) {
                        binding.layoutError.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutError.hide();
                    }
                }
                return Unit.INSTANCE;
            }
        }));

        // Feeds edits of the promo field through the mapper on the main thread; the subscription
        // holds this activity's views, so onDestroy disposes it (the view model outlives a rotation)
        PromoBaseViewModel baseViewModel = getPromoViewModel();
        EditText etPromo = binding.etPromo;
        hr.a_2 textChanges = b1.d_2.r(etPromo);
        // PromoApplyMapper is given this activity as its constructor argument.
        az.m_2 promoInput = new kz.a0_2<>(textChanges, new PromoApplyMapper<>(this)).o(zy.c_2.a()).m(zy.c_2.a());
        // Kept in a field so onDestroy can reach it; SearchTextConsumer and ErrorLogger only
        // null-check the values they receive.
        promoInputObserver = new gz.h_2<>(SearchTextConsumer.INSTANCE, ErrorLogger.INSTANCE, fz.a_2.c);
        promoInput.d(promoInputObserver);
        baseViewModel.disposables.b(promoInputObserver);

        // Acts only on a value equal to true, so false or null leave the views untouched. A reset
        // hides the keyboard, shimmer and progress bar, resets the box background, shows the field
        // and apply button again with empty text, and hides the clear icon.
        getPromoViewModel().resetEvent.observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                Boolean reset = (Boolean) o;
                if (Intrinsics.areEqual((Object) reset, (Object) true)) {
                    KeyboardUtils.hideKeyboard(PromoListActivity.this);
                    binding.clPromo.setBackgroundResource(R.drawable.bg_courier_filled_info);
                    binding.slPromo.setVisibility(View.GONE);
                    binding.pvPromo.setVisibility(View.GONE);
                    binding.tvApply.setVisibility(View.VISIBLE);
                    binding.etPromo.setVisibility(View.VISIBLE);
                    binding.etPromo.setText("");
                    binding.ivClear.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void onDestroy() {
        gz.h_2 observer = promoInputObserver;
        // Null when onCreate threw before reaching the subscription, for example on a missing
        // view, so the check avoids passing null.
        if (observer != null) {
            ez.b_2.h(observer);
        }
        super.onDestroy();
    }
}
