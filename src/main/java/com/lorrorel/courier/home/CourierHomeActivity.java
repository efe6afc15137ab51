/*
 * Runs the courier home screen: it binds the layout, lists the user's trips from
 * CourierHomeViewModel, and opens a trip when its row is tapped. Trip data flows one way, from
 * fetchTrips on the view model through tripsLiveData into the shared trips list, which the
 * RecyclerView adapter reads after notifyDataSetChanged. fetchTrips is triggered from onResume,
 * after a successful address result, and by the local trip broadcasts that TripUpdateReceiver
 * hears between onStart and onStop. When no trip is in progress, onCreate also requests location
 * permission and checks the device location settings.
 */
package com.lorrorel.courier.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.z_2;
import com.lorrorel.R;
import com.lorrorel.courier.addressSelection.AddressSelectionHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import activityresults.ActivityResultHandler;
import addressbook.CourierAddress;
import addressbook.TripResult;
import addressdialog.AddressChoiceDialog;
import analytics.TripAnalytics;
import clicks.DebouncedClick;
import courierhome.AddressChoiceListener;
import courierhome.BaseCourierActivity;
import courierhome.CourierHomeViewModel;
import courierhome.SettingsFailureListener;
import courierhome.TripsAdapter;
import courierhome.TripsResult;
import courierhome.WelcomeDialogListener;
import databinding.CourierHomeBinding;
import details.DetailItem;
import details.ItemType;
import errors.ErrorUtils;
import intentsender.IntentSenderCallback;
import permissions.PermissionCallback;
import refresh.RefreshListener;
import text.StringUtils;
import toolbar.ToolbarUtils;
import trips.TripItem;
import uiutils.ViewUtils;

/**
 * Toolbar fields, setupToolbar, the trip tracker, the courier controller and user preferences used
 * below are inherited, not declared here.
 */
public final class CourierHomeActivity extends BaseCourierActivity {
    public static final int $stable = 0;
    /**
     * Set once in onCreate; each read goes through the uninitialized-property check, so touching
     * it before onCreate throws instead of returning null.
     */
    public CourierHomeBinding binding;
    /**
     * Created in onCreate; onStart and onStop skip receiver registration while it is still null.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Kept in a field so the callback can remove itself before it re-dispatches the back press.
     */
    public OnBackPressedCallback onBackPressedCallback;

    /**
     * Created on first use rather than in the constructor, where the activity has no context
     * attached yet.
     */
    public final Lazy settingsClient;
    /**
     * Registered in onStart and unregistered in onStop against tripFilter, so broadcasts only
     * reload trips while the activity is started.
     */
    public final TripUpdateReceiver tripReceiver;
    /**
     * The one list instance handed to TripsAdapter; the trips observer clears and refills it in
     * place, then notifies the adapter, instead of building a new list.
     */
    public final ArrayList<TripItem> trips;

    /**
     * Resolved on the first getViewModel call from this activity's ViewModelStore, so the same
     * CourierHomeViewModel is returned across configuration changes.
     */
    public final ViewModelLazy viewModel;
    public final IntentFilter tripFilter = new IntentFilter();
    /**
     * All three launchers are registered in field initializers because registerForActivityResult
     * must run before the activity reaches the started state; registering later throws.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(this, 1));
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
    public final ActivityResultLauncher<IntentSenderRequest> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new IntentSenderCallback(this, 3));

    /**
     * Only wires the lazy view model and settings client and fills the intent filter; nothing here
     * touches views or context-dependent services.
     */
    public CourierHomeActivity() {
        Function0<ViewModelProvider.Factory> function0 = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return CourierHomeActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CourierHomeViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return CourierHomeActivity.this.getViewModelStore();
            }
        }, function0, new Function0<CreationExtras>() {
            @Override
            public CreationExtras invoke() {
                return CourierHomeActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        this.trips = new ArrayList<>();
        this.settingsClient = LazyKt.lazy(new Function0<SettingsClient>() {
            @Override
            public SettingsClient invoke() {
                return LocationServices.getSettingsClient(CourierHomeActivity.this);
            }
        });
        // Seven trip actions in all; any of them makes TripUpdateReceiver reload the trip list
        // unless the activity is finishing.
        this.tripFilter.addAction("com.lorrorel.user.TRIP_START");
        this.tripFilter.addAction("com.lorrorel.user.TRIP_END");
        this.tripFilter.addAction("com.lorrorel.user.ACCEPTED");
        this.tripFilter.addAction("com.lorrorel.user.PROVIDER_STARTED");
        this.tripFilter.addAction("com.lorrorel.user.PROVIDER_ARRIVED");
        this.tripFilter.addAction("com.lorrorel.user.WAITING_FOR_TIP");
        this.tripFilter.addAction("com.lorrorel.user.TRIP_CANCEL_BY_PROVIDER");
        this.tripReceiver = new TripUpdateReceiver();
    }

    /**
     * Asks the Play services SettingsClient whether the view model's locationSettingsRequest is
     * met; only the failure path gets a listener, SettingsFailureListener, and a successful check
     * triggers nothing here. Called from onCreate and through SettingsCheckAction.
     */
    public final void checkLocationSettings2() {
        Task<LocationSettingsResponse> checkLocationSettings = ((SettingsClient) this.settingsClient.getValue()).checkLocationSettings(getViewModel().locationSettingsRequest);
        checkLocationSettings.addOnFailureListener(new SettingsFailureListener(this));
    }

    public final CourierHomeViewModel getViewModel() {
        // The first call creates the view model through the lazy; later calls return that
        // instance.
        return (CourierHomeViewModel) this.viewModel.getValue();
    }

    /**
     * Builds and shows the dialog offering this address for delivery or for pickup; its title
     * depends on the label and on addressType.
     */
    public final void showAddressChoiceDialog(CourierAddress addressItem) {
        Intrinsics.checkNotNullParameter(addressItem, "addressItem");
        // Two detail rows, delivery first and pickup second, each carrying its ItemType.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new DetailItem(Integer.valueOf(R.drawable.ic_address_book_use_pick_up), null, null, getString(R.string.address_book_service_deliver_to_this_address), ItemType.DELIVERY, null, 78));
        arrayList.add(new DetailItem(Integer.valueOf(R.drawable.ic_address_book_use_destination), null, null, getString(R.string.address_book_service_receive_from_this_address), ItemType.PICK_UP, null, 78));
        String str = addressItem.label;
        // Without a label: type 1 uses the home text, type 2 the work text, and any other type
        // falls back to the address line alone.
        if (str == null || str.length() == 0) {
            int i = addressItem.addressType;
            str = i == 1 ? getString(R.string.address_book_text_home) : i == 2 ? getString(R.string.address_book_text_work) : addressItem.getAddressLine();
        } else {
            // With a label: types 1 and 2 still use the home or work text in its place, and the
            // result goes with ", " and the subtitle to StringUtils.concat; for example type 3
            // labelled Gym passes Gym, ", " and the subtitle.
            int i2 = addressItem.addressType;
            String string = i2 == 1 ? getString(R.string.address_book_text_home) : i2 == 2 ? getString(R.string.address_book_text_work) : addressItem.label;
            str = StringUtils.concat(string, ", ", addressItem.getSubtitle());
        }
        String str2 = str;
        String message = addressItem.getMessage();
        // The listener holds both the activity and this address, so the dialog's choice can be
        // applied to this item.
        AddressChoiceListener listener = new AddressChoiceListener(this, addressItem);
        AddressChoiceDialog dialog = new AddressChoiceDialog();
        Bundle bundle = n_2.c("argTitle", str2, "argMessage", message);
        // The detail rows join the same bundle under argDetails as a parcelable list.
        bundle.putParcelableArrayList("argDetails", arrayList);
        // Arguments are set before show so the fragment has them when it is created.
        dialog.setArguments(bundle);
        dialog.listener = listener;
        // The tag dialog_address_choice lets the fragment manager find this dialog again.
        dialog.show(getSupportFragmentManager(), "dialog_address_choice");
    }

    /**
     * Passing true means there are trips: the empty-state group goes to GONE (8) and the trips
     * group to VISIBLE (0); false does the reverse. For example, a successful fetch with 0 items
     * calls this with false and the empty view appears.
     */
    public final void setEmptyState(boolean isVisible) {
        if (isVisible) {
            CourierHomeBinding courierHomeBinding = this.binding;
            if (courierHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            courierHomeBinding.gpEmptyView.setVisibility(8);
            CourierHomeBinding courierHomeBinding2 = this.binding;
            if (courierHomeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            courierHomeBinding2.gpTripsView.setVisibility(0);
            return;
        }
        CourierHomeBinding courierHomeBinding3 = this.binding;
        if (courierHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        courierHomeBinding3.gpEmptyView.setVisibility(0);
        CourierHomeBinding courierHomeBinding4 = this.binding;
        if (courierHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        courierHomeBinding4.gpTripsView.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout below and becomes the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.activity_courier_home, null, false);
        CourierHomeBinding inflated = null;
        // Updated before each lookup, so the exception below names the first view that was not
        // found.
        int missingId = R.id.cardNewRace;
        // Each required view is looked up in turn; the first one missing stops the binding.
        findViews:
        {
            CardView cardNewRace = (CardView) ViewBindings.findChildViewById(view, R.id.cardNewRace);
            if (cardNewRace == null) {
                break findViews;
            }
            // The root is passed to the binding twice, as its root and as clMain.
            ConstraintLayout clMain = (ConstraintLayout) view;
            missingId = R.id.gpEmptyView;
            Group gpEmptyView = (Group) ViewBindings.findChildViewById(view, R.id.gpEmptyView);
            if (gpEmptyView == null) {
                break findViews;
            }
            missingId = R.id.gpTripsView;
            Group gpTripsView = (Group) ViewBindings.findChildViewById(view, R.id.gpTripsView);
            if (gpTripsView == null) {
                break findViews;
            }
            missingId = R.id.guidelineCenter;
            // Guidelines, images and text views are only checked for presence; the binding keeps
            // the root, cardNewRace, both groups, the RecyclerView and the refresh layout.
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineCenter) == null) {
                break findViews;
            }
            missingId = R.id.guidelineEnd;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineEnd) == null) {
                break findViews;
            }
            missingId = R.id.guidelineStart;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineStart) == null) {
                break findViews;
            }
            missingId = R.id.ivAddCourier;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAddCourier) == null) {
                break findViews;
            }
            missingId = R.id.ivCourier;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCourier) == null) {
                break findViews;
            }
            missingId = R.id.ivEmptyCourier;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivEmptyCourier) == null) {
                break findViews;
            }
            missingId = R.id.rcvCourierTrips;
            RecyclerView rcvCourierTrips = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvCourierTrips);
            if (rcvCourierTrips == null) {
                break findViews;
            }
            missingId = R.id.swiprRefresh;
            SwipeRefreshLayout swiprRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swiprRefresh);
            if (swiprRefresh == null) {
                break findViews;
            }
            missingId = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break findViews;
            }
            ToolbarUtils.bind(toolbar);
            missingId = R.id.tvCourierNote;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvCourierNote) == null) {
                break findViews;
            }
            missingId = R.id.tvMsgEmptyCourier;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvMsgEmptyCourier) == null) {
                break findViews;
            }
            missingId = R.id.tvNewRace;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvNewRace) == null) {
                break findViews;
            }
            missingId = R.id.tvTripDisplayHere;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTripDisplayHere) == null) {
                break findViews;
            }
            // Built only after all sixteen lookups succeed.
            inflated = new CourierHomeBinding(clMain, cardNewRace, clMain, gpEmptyView, gpTripsView, rcvCourierTrips, swiprRefresh);
        }
        // Still null only after a break, in which case missingId holds the failing ID and the
        // message carries its full resource name.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflated;
        setContentView(view);
        CourierHomeBinding courierHomeBinding = this.binding;
        if (courierHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ConstraintLayout constraintLayout = courierHomeBinding.clMain;
        ViewUtils.setupLayout(constraintLayout, this, getViewModel().navigator);
        setupToolbar();
        String string = getString(R.string.feature_courier_stitle_courier);
        TextView titleView = this.toolbarTitle;
        // toolbarTitle comes from the base class and is only set when non-null.
        if (titleView != null) {
            titleView.setText(string);
        }
        getTripTracker().start();
        CourierHomeBinding courierHomeBinding2 = this.binding;
        if (courierHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CardView cardView = courierHomeBinding2.cardNewRace;
        ViewUtils.setDebouncedClick(new DebouncedClick(this, 6), cardView);
        CourierHomeBinding courierHomeBinding3 = this.binding;
        if (courierHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager defaults
        // to a vertical list.
        courierHomeBinding3.rcvCourierTrips.setLayoutManager(new LinearLayoutManager(this));
        // Obtained here, before onStart first runs, so the receiver is registered on the very
        // first start.
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        CourierHomeBinding courierHomeBinding4 = this.binding;
        if (courierHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        courierHomeBinding4.swiprRefresh.setOnRefreshListener(new RefreshListener(this, 5));
        CourierHomeBinding courierHomeBinding5 = this.binding;
        if (courierHomeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        SwipeRefreshLayout swipeRefreshLayout = courierHomeBinding5.swiprRefresh;
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green));
        z_2 refreshClickListener = new z_2(this, 4);
        View toolbar = this.toolbarView;
        // The toolbar icon is optional: each step below is skipped when the toolbar or its
        // ivToolbarIcon child is missing.
        final ImageView imageView = toolbar != null ? (ImageView) toolbar.findViewById(R.id.ivToolbarIcon) : null;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        if (imageView != null) {
            imageView.setImageResource(R.drawable.refresh);
        }
        if (imageView != null) {
            imageView.setOnClickListener(refreshClickListener);
        }
        CourierHomeBinding courierHomeBinding6 = this.binding;
        if (courierHomeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CourierHomeBinding courierHomeBinding7 = courierHomeBinding6;
        // The adapter gets the shared trips list; tapping a row opens that trip by its ID through
        // the courier controller.
        final TripsAdapter tripsAdapter = new TripsAdapter(this, this.trips, new Function1<TripItem, Unit>() {
            @Override
            public Unit invoke(TripItem item) {
                getCourierController().openTrip(item.getId());
                return Unit.INSTANCE;
            }
        });
        courierHomeBinding7.rcvCourierTrips.setAdapter(tripsAdapter);
        LiveData<TripResult> liveData = getViewModel().addressResultLiveData;
        final Function1<TripResult, Unit> function1 = new Function1<TripResult, Unit>() {
            @Override
            public Unit invoke(TripResult it) {
                // A successful address result shows a success message and reloads trips; a failure
                // only reports the error and leaves the list as it is.
                if (it.isSuccess()) {
                    getViewModel().setSuccessMessage(ErrorUtils.getSuccessMessage(CourierHomeActivity.this, it.getData()));
                    getViewModel().fetchTrips();
                } else {
                    getViewModel().showError(ErrorUtils.getErrorMessage(CourierHomeActivity.this, it.getError()));
                }
                return Unit.INSTANCE;
            }
        };
        // Observers are tied to this activity's lifecycle, so they get values only while it is at
        // least started and are dropped when it is destroyed.
        liveData.observe(this, new LiveDataObserverAdapter(function1));
        LiveData<TripsResult> liveData2 = getViewModel().tripsLiveData;
        final Function1<TripsResult, Unit> function12 = new Function1<TripsResult, Unit>() {
            @Override
            public Unit invoke(TripsResult it) {
                ArrayList<TripItem> arrayList = trips;
                // Clearing first means that after any result, success or failure, the list holds
                // only the latest fetch.
                arrayList.clear();
                CourierHomeBinding courierHomeBinding8 = binding;
                if (courierHomeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                SwipeRefreshLayout swipeRefreshLayout2 = courierHomeBinding8.swiprRefresh;
                // The refresh spinner stops for every result, whatever started the fetch.
                swipeRefreshLayout2.setRefreshing(false);
                if (it.isSuccess()) {
                    List<TripItem> items = it.getItems();
                    // A successful result with null items leaves the list empty, so the empty view
                    // is shown.
                    if (items != null) {
                        arrayList.addAll(items);
                    }
                    setEmptyState(arrayList.size() > 0);
                    updateTripsUi();
                } else {
                    // On failure the empty view is shown and the error reported; an unauthorized
                    // error also clears the cached trip data and refreshes the courier.
                    setEmptyState(false);
                    getViewModel().showError(ErrorUtils.getErrorMessage(CourierHomeActivity.this, it.getError()));
                    updateTripsUi();
                    if (ErrorUtils.isUnauthorized(it.getError())) {
                        getUserPreferences().clearTripCache();
                        getCourierController().refreshCourier();
                    }
                }
                CourierHomeBinding courierHomeBinding9 = binding;
                if (courierHomeBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // The adapter is notified once the list is final, for both branches.
                RecyclerView.Adapter adapter2 = courierHomeBinding9.rcvCourierTrips.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        };
        liveData2.observe(this, new LiveDataObserverAdapter(function12));
        // Location setup runs only when there is no current trip.
        if (getViewModel().currentTripRef.get().getCurrentTrip() == null) {
            // 0 is PERMISSION_GRANTED, so fine and coarse location are requested whenever fine
            // location is not granted; the answer goes to PermissionCallback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                this.permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, null);
            }
            CourierHomeViewModel viewModel = getViewModel();
            final LiveData<Location> locationLiveData = viewModel.locationLiveData;
            final Function1<Location, Unit> function13 = new Function1<Location, Unit>() {
                @Override
                public Unit invoke(Location location) {
                    // Stop observing once the first location has arrived.
                    if (location != null) {
                        // removeObservers drops every observer this activity holds on
                        // locationLiveData, not just this one; null values keep it observing.
                        locationLiveData.removeObservers(CourierHomeActivity.this);
                    }
                    return Unit.INSTANCE;
                }
            };
            locationLiveData.observe(this, new LiveDataObserverAdapter(function13));
            // Runs right after observation starts, without waiting for the permission answer.
            checkLocationSettings2();
        }
        // An address_id extra skips the welcome dialog; the ID is handed instead to a task posted
        // on the main thread after 700 ms.
        String stringExtra = getIntent().getStringExtra("address_id");
        if (TextUtils.isEmpty(stringExtra)) {
            // The welcome dialog shows only while the stored flag is false; the flag is set right
            // after show, and apply writes it in memory at once and to disk in the background.
            if (!getUserPreferences().sharedPreferences.getBoolean("is_shown_courier_welcome_dialog", false)) {
                String string2 = getString(R.string.feature_courier_text_welcome_courier);
                String string3 = getString(R.string.feature_courier_text_several_pickup_and_delivery);
                String string4 = getString(R.string.feature_courier_text_start_race);
                AddressSelectionHelper.PopUpDialogs.newInstance(R.drawable.ic_dispatcher_transport_welcome, string2, string3, string4, true, new WelcomeDialogListener(this)).show(getSupportFragmentManager(), "pop_up_dialog");
                SharedPreferences.Editor editor = getUserPreferences().sharedPreferences.edit();
                editor.putBoolean("is_shown_courier_welcome_dialog", true);
                editor.apply();
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new d1_2(5, this, stringExtra), 700L);
        }
        // Created enabled; addCallback below ties it to this activity's lifecycle.
        this.onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                OnBackPressedCallback onBackPressedCallback = CourierHomeActivity.this.onBackPressedCallback;
                if (onBackPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                }
                // Removing itself first lets the re-dispatch below reach the next handler instead
                // of looping back here.
                onBackPressedCallback.remove();
                // As task root, TripAnalytics.Helper.exitCourier is called with the courier
                // controller and the activity finishes with its exit transition; otherwise normal
                // back handling continues.
                if (CourierHomeActivity.this.isTaskRoot()) {
                    TripAnalytics.Helper.exitCourier(CourierHomeActivity.this.getCourierController(), false, 3);
                    CourierHomeActivity.this.finishAfterTransition();
                    return;
                }
                CourierHomeActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        };
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
        if (onBackPressedCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
    }

    @Override
    public final void onStart() {
        // Registers the trip receiver on each start; paired with the unregister in onStop so
        // registrations do not pile up across start and stop cycles.
        super.onStart();
        LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
        if (localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(this.tripReceiver, this.tripFilter);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads trips on every resume, but only with a network available; without one the
        // current list stays on screen.
        if (ViewUtils.isNetworkAvailable(this)) {
            getViewModel().fetchTrips();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(this.tripReceiver);
        }
    }

    /**
     * Receives the actions in tripFilter and reloads trips; broadcasts that arrive while the
     * activity is finishing are ignored.
     */
    public final class TripUpdateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (CourierHomeActivity.this.isFinishing()) {
                return;
            }
            CourierHomeActivity.this.getViewModel().fetchTrips();
        }
    }
}
