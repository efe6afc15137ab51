/*
 * Lets the user pick a courier pickup or destination address on a map with a bottom sheet, enter a
 * contact phone number and set an optional code switch, then stores the choice in getOrderData().
 * The is_pick extra chooses the mode; setupForMode restores a saved address and observes that
 * mode's history, while list rows, search results and saved locations lead to onAddressSelected,
 * which merges contact fields, moves the camera and binds the texts. Camera centers are
 * reverse-geocoded in the subscription made in onMapReady unless ignoreNextCameraUpdate was set
 * just before. The sheet switches between a list layout (expandSearch, resetViews) and a confirm
 * layout (showMapConfirmMode, showConfirmDetails), and confirmStep counts confirm bindings to
 * reveal the contact panel and a one-time tooltip. The confirm button checks the phone length,
 * logs an event, writes the address into the order, and then opens this screen for the other end
 * or the info screen.
 */
package com.lorrorel.courier.addressSelection;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Property;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import b10.o_2;

import bl.CountryItem;
import bl.CourierAddress;
import bl.CourierConfig;

import ck.AddAddressSheet;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.R;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.courier.info.CourierInfoActivity;

import dz.Consumer;
import dz.Function;

import com.lorrorel.courier.addressSelection.OnBackPressedCallback;
import e.OnBackPressedDispatcher;

import e00.Lazy;
import e00.LazyKt;
import e00.Pair;
import e00.Unit;

import ek.PromoBaseViewModel;

import fk.CountryPickerDialog;

import gj.CourierAddressViewModel;

import gz.h_2;

import h.ActivityResultLauncher;

import h7.s_2;

import hk.AddressAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jb.n_2;

import kz.a0_2;

import lj.NavigationClickListener;
import lj.SavedLocationAdapter;

import ll.FontUtils;
import ll.GeocodeHelper;
import ll.ScreenUtils;

import n3.ContextCompat;

import nl.BaseActivity;
import nl.i_2;

import p2.k0_2;

import p8.ViewBindings;

import pi.PhoneNumber;
import pi.PhoneNumberUtil;

import pl.ConfirmDetailBinding;
import pl.CourierAddressContentBinding;
import pl.CourierAddressSelectionBinding;

import r00.Function1;

import r5.e0_2;

import s00.Intrinsics;
import s00.Lambda;
import s00.Reflection;

import sk.SpacingItemDecoration;

import ua.c0_2;

import yk.KeyboardUtils;
import yk.ViewUtils;

/**
 * This one instance is the listener for clicks, focus changes and checked changes on many views,
 * so each of those callbacks branches on the view id. It also receives the map through
 * OnMapReadyCallback.
 */
public final class CourierAddressSelectionActivity extends BaseActivity
        implements OnMapReadyCallback, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener,
                   TextView.OnEditorActionListener, View.OnClickListener {
    public static final int $stable = 0;
    /**
     * Set once in onCreate after every required view was found; every other method dereferences it
     * without a check, so none of them may run before onCreate has assigned it.
     */
    public CourierAddressSelectionBinding binding;
    /**
     * True for pickup mode, false for destination mode; read from the is_pick extra in onCreate
     * and onNewIntent, defaulting to false. It selects labels, icons, the history source, the
     * config flag for codes, the analytics event and which order field the confirm button writes.
     */
    public boolean isPick;
    /**
     * Null until onMapReady; moveCameraTo and onDestroy check it, so camera moves requested
     * earlier, such as from restoreSelectedAddress during onCreate, are dropped.
     */
    public GoogleMap googleMap;
    public MapView mapView;
    /**
     * Inclusive length bounds for the contact number, checked by the confirm button; applyCountry
     * sets both, with 10 and 8 as fallbacks. Before the first applyCountry both are 0, and then
     * any non-empty number fails, because a length of 1 already exceeds the maximum of 0.
     */
    public int maxPhoneLength;
    public int minPhoneLength;
    /**
     * Assigned midway through onCreate. resetViews, expandSearch, showMapConfirmMode,
     * animatePeekHeight and the back callback all dereference it, so anything that reaches them,
     * setupForMode with a restored address included, must run after that assignment.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Holds the h_2 object made for the camera-center stream in onMapReady; onDestroy passes it to
     * ez.b_2.h.
     */
    public h_2 locationDisposable;
    /**
     * Address being confirmed; null until restored or chosen. updateSelectedAddress replaces it,
     * carrying the previous contact fields over, and the confirm button puts this object into the
     * order data.
     */
    public CourierAddress selectedAddress;
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * Counts confirm bindings in showConfirmDetails: 0 moves to 1 with nothing else, 1 moves to 2
     * while revealing the contact panel and the tooltip, and 2 stays 2. restoreSelectedAddress and
     * onNewIntent set it to 1 so that the next binding reveals the panel at once.
     */
    public int confirmStep;
    public final ViewModelLazy viewModelLazy;
    /**
     * Final list handed to AddressAdapter in onCreate. The history observers and the search
     * results all clear and refill this same list and then call notifyDataSetChanged, so whichever
     * writer ran last decides what rcvAddress shows.
     */
    public final ArrayList<CourierAddress> addressList;
    /**
     * Receives the phone-field observer and each reverse-geocode observer through b(); onDestroy
     * calls dispose() on it.
     */
    public final bz.b_2 disposables;
    /**
     * One-shot flag. It is set before a camera move made by code (onAddressSelected, or onMapReady
     * with a valid saved address) and consumed with getAndSet(false) in the camera-center
     * consumer, which then skips reverse geocoding for that single event. The same object is also
     * passed to ViewUtils.cameraIdleEvents.
     */
    public final AtomicBoolean ignoreNextCameraUpdate;
    /**
     * Receives the search observer and, through onSearchError, one more observer after every
     * search error; onDestroy calls dispose() on it.
     */
    public final bz.b_2 searchDisposables;
    /**
     * The PhoneNumberUtil is only created when showConfirmDetails first calls getValue() on a
     * non-empty number.
     */
    public final Lazy phoneUtil;
    /**
     * Registered in the constructor, which meets the AndroidX rule that registerForActivityResult
     * runs before the activity reaches STARTED; the row edit handler and the saved-location
     * handler pass it to AddAddressSheet.
     */
    public final ActivityResultLauncher<Intent> pickAddressLauncher;

    /**
     * The view model is not created here: viewModelLazy builds it on the first getViewModel()
     * call, which onCreate makes through initialize().
     */
    public CourierAddressSelectionActivity() {
        CourierAddressSelectionActivity$x factoryProducer = new CourierAddressSelectionActivity$x(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.a(CourierAddressViewModel.class),
                new CourierAddressSelectionActivity$y(this), factoryProducer, new CourierAddressSelectionActivity$z(this));
        addressList = new ArrayList<>();
        disposables = new bz.b_2();
        ignoreNextCameraUpdate = new AtomicBoolean(false);
        searchDisposables = new bz.b_2();
        phoneUtil = LazyKt.lazy(CourierAddressSelectionActivity$t.s);
        pickAddressLauncher = registerForActivityResult(new i.e_2(), new n_2(this, 2));
    }

    /**
     * Returns the sheet to the list layout with empty search and contact fields. Unlike
     * expandSearch it hides the saved-location list, turns the switch off and scrolls back, and
     * calls t() directly instead of running animatePeekHeight. onNewIntent calls it before
     * setupForMode, and onStateChanged calls it when the sheet settles at state value 4 while the
     * empty-search view is showing.
     */
    public final void resetViews() {
        binding.layoutWhereGoing.btnConfirm.setVisibility(View.GONE);
        binding.layoutWhereGoing.btnLoading.setVisibility(View.GONE);
        binding.layoutWhereGoing.fshimmerAddress.setVisibility(View.GONE);
        binding.layoutWhereGoing.fSelectedAddress.setVisibility(View.GONE);
        binding.layoutWhereGoing.rcvAddress.setVisibility(View.VISIBLE);
        binding.layoutWhereGoing.dvi.setVisibility(View.VISIBLE);
        binding.layoutWhereGoing.etSearchLocation.setVisibility(View.VISIBLE);
        // The contact number is cleared as well, so the confirm button reports a missing number
        // until one is typed or filled in again.
        binding.layoutWhereGoing.etSearchLocation.setText("");
        binding.layoutWhereGoing.llConfirmDetail.etContactNumber.setText("");
        binding.layoutWhereGoing.cvSearchLocation.p(0);
        binding.layoutWhereGoing.rcvSavedLocations.setVisibility(View.GONE);
        // The listener is removed around setChecked so this reset cannot reach onCheckedChanged
        // and open the one-time pin info dialog; restoreSelectedAddress does not do this.
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.setOnCheckedChangeListener(null);
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.setChecked(false);
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.setOnCheckedChangeListener(this);
        binding.layoutWhereGoing.cvSearchLocation.setFillViewport(true);
        // The empty-history picture comes back only with no list content and no empty-search view,
        // and at full scale and alpha because onSlide may have shrunk it to zero.
        if (addressList.isEmpty()) {
            if (binding.layoutWhereGoing.llEmptySearch.getVisibility() == View.GONE) {
                binding.layoutWhereGoing.ivEmptyLocation.setVisibility(View.VISIBLE);
                binding.layoutWhereGoing.tvEmptyLocationMsg.setVisibility(View.VISIBLE);
                binding.layoutWhereGoing.ivEmptyLocation.setScaleX(1.0f);
                binding.layoutWhereGoing.ivEmptyLocation.setScaleY(1.0f);
                binding.layoutWhereGoing.ivEmptyLocation.setAlpha(1.0f);
                binding.layoutWhereGoing.cvSearchLocation.setFillViewport(false);
            }
        }
        // The peek value is a third of the screen height, e.g. 800 on a 2400 px screen. The
        // overlay target is n() negated and halved with integer division before the float
        // conversion, so n() of 801 gives -400.
        bottomSheetBehavior.t(ScreenUtils.screenHeight / 3);
        animateMapOverlay(bottomSheetBehavior.n() * -1 / 2);
        bottomSheetBehavior.c0 = true;
        // -1 is LayoutParams.MATCH_PARENT; showMapConfirmMode sets -2, WRAP_CONTENT, for the
        // confirm layout.
        binding.layoutWhereGoing.llWhereGoing.getLayoutParams().height = -1;
        bottomSheetBehavior.u(4);
        // The map controls get full size and opacity back because onSlide scales them by 1 -
        // offset while the list layout is showing.
        binding.ivBack.setAlpha(1.0f);
        View targetLocation = binding.ivTargetLocation;
        targetLocation.setScaleY(1.0f);
        targetLocation.setScaleX(1.0f);
        targetLocation.setAlpha(1.0f);
        View satellite = binding.ivSatellite;
        satellite.setAlpha(1.0f);
        satellite.setScaleX(1.0f);
        satellite.setScaleY(1.0f);
    }

    /**
     * Stores the new address. When both the old and the new one are non-null, the stored value is
     * a copy of the new one built with the old countryCode, phoneNumber and generateCode, so
     * choosing another place keeps the contact data. The generate-code group is then shown with
     * the label for this mode only when the current config enables codes for it; a null config or
     * a disabled flag hides the group.
     */
    public final void updateSelectedAddress(CourierAddress courierAddress) {
        CourierAddress courierAddress2 = this.selectedAddress;
        if (courierAddress2 != null && courierAddress != null) {
            String countryCode = courierAddress2.countryCode;
            Boolean generateCode = courierAddress2.generateCode;
            courierAddress = CourierAddress.copy$default(courierAddress,
                    null, null, null, countryCode,
                    courierAddress2.phoneNumber, null, generateCode, 0, 244223);
        }
        this.selectedAddress = courierAddress;
        // Each return skips the final hide, so only a mode without an enabled code flag reaches
        // the GONE below.
        if (this.isPick) {
            CourierConfig config = getViewModel().getConfigState().current();
            if (config != null && config.isPickupCodeEnabled()) {
                binding.layoutWhereGoing.llConfirmDetail.gpGenerateCode.setVisibility(View.VISIBLE);
                binding.layoutWhereGoing.llConfirmDetail.tvGenerateCode.setText(getString(R.string.feature_courier_generate_pickup_code));
                return;
            }
        } else {
            CourierConfig config = getViewModel().getConfigState().current();
            if (config != null && config.isDestinationCodeEnabled()) {
                binding.layoutWhereGoing.llConfirmDetail.gpGenerateCode.setVisibility(View.VISIBLE);
                binding.layoutWhereGoing.llConfirmDetail.tvGenerateCode.setText(getString(R.string.feature_courier_generate_destination_code));
                return;
            }
        }
        binding.layoutWhereGoing.llConfirmDetail.gpGenerateCode.setVisibility(View.GONE);
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    public final CourierAddressViewModel getViewModel() {
        return (CourierAddressViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Starts this same activity for the other end of the order, with pick handed to the $a
     * builder, and copies the current intent's data and action onto the new intent. The data URI
     * is decoded before it is parsed again, so x%3D1 becomes x=1. A request code of -1 means no
     * result comes back. The confirm button calls this when the other address is still missing and
     * does not finish this screen in that case.
     */
    public final void openAddressSelection(boolean pick) {
        Function1 intentBuilder = new CourierAddressSelectionActivity$a(pick);
        Intent intent = new Intent(this, CourierAddressSelectionActivity.class);
        intentBuilder.invoke(intent);
        Uri uri;
        if (getIntent().getData() != null) {
            String decode = Uri.decode(String.valueOf(getIntent().getData()));
            uri = Uri.parse(decode);
        } else {
            uri = null;
        }
        intent.setData(uri);
        intent.setAction(getIntent().getAction());
        startActivityForResult(intent, -1, null);
    }

    /**
     * Common path for an address chosen from rows, saved locations or a restore. The ignore flag
     * is set first so that the camera move made here does not trigger reverse geocoding. If the
     * merged address is invalid, the camera stays put and a generic error is shown, and the flag
     * stays set, so the next camera-center event is skipped. bindAddress receives the argument as
     * passed, not the merged copy now in selectedAddress.
     */
    public final void onAddressSelected(CourierAddress courierAddress) {
        this.ignoreNextCameraUpdate.set(true);
        updateSelectedAddress(courierAddress);
        CourierAddress selected = this.selectedAddress;
        if (selected != null && selected.isValid()) {
            CourierAddress current = this.selectedAddress;
            if (current != null) {
                moveCameraTo(current.getLatLng());
            }
        } else {
            PromoBaseViewModel x0 = getViewModel();
            String string = getString(R.string.something_went_wrong);
            x0.showError(string);
        }
        showMapConfirmMode();
        bindAddress(courierAddress);
    }

    /**
     * Ends the loading look and fills the confirm layout: the enabled button with the label for
     * this mode, the contact summary, the lock icons and the selected-address card. It then
     * anchors btnConfirm to fSelectedAddress and advances confirmStep.
     */
    public final void showConfirmDetails() {
        Lazy phoneUtilLazy = this.phoneUtil;
        binding.lloading.setVisibility(View.GONE);
        binding.layoutWhereGoing.btnLoading.setVisibility(View.GONE);
        binding.layoutWhereGoing.btnConfirm.setEnabled(true);
        binding.layoutWhereGoing.btnConfirm.setText(getString(this.isPick ? R.string.btn_confirm_pickup
                : R.string.btn_confirm_destination));
        binding.layoutWhereGoing.fshimmerAddress.setVisibility(View.GONE);
        binding.layoutWhereGoing.rcvSavedLocations.setVisibility(View.GONE);
        // An empty number leaves tvContact blank in the regular 12sdp style; otherwise it shows
        // the number in bold 14sdp. Each size is a pixel dimension divided by the density and
        // passed with unit 1, dip, so a _14sdp of 42 px at density 3.0 becomes 14 dp, the same
        // physical size.
        if (TextUtils.isEmpty(binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText().toString())) {
            binding.layoutWhereGoing.tvContact.setTypeface(FontUtils.getFont(R.font.regular, this));
            binding.layoutWhereGoing.tvContact.setText("");
            binding.layoutWhereGoing.tvContact.setTextSize(1,
                    getResources().getDimension(R.dimen._12sdp) / getResources().getDisplayMetrics().density);
        } else {
            String str2;
            try {
                PhoneNumberUtil util = (PhoneNumberUtil) phoneUtilLazy.getValue();
                CharSequence countryCode = binding.layoutWhereGoing.llConfirmDetail.tvCountryCode.getText();
                Editable number = binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText();
                // The dial code and the number are joined before the util calls, so "+44" and
                // "1234" go in as "+441234".
                PhoneNumber phoneNumber = util.s("" + countryCode + number);
                str2 = ((PhoneNumberUtil) phoneUtilLazy.getValue()).d(phoneNumber);
            } catch (Exception unused) {
                // Unparseable numbers are shown as typed
                CharSequence countryCode = binding.layoutWhereGoing.llConfirmDetail.tvCountryCode.getText();
                Editable number = binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText();
                str2 = "" + countryCode + number;
            }
            binding.layoutWhereGoing.tvContact.setText(str2);
            binding.layoutWhereGoing.tvContact.setTypeface(FontUtils.getFont(R.font.bold, this));
            binding.layoutWhereGoing.tvContact.setTextSize(1,
                    getResources().getDimension(R.dimen._14sdp) / getResources().getDisplayMetrics().density);
        }
        CourierAddressContentBinding lockContent = binding.layoutWhereGoing;
        // Both lock icons copy the switch state at binding time; onCheckedChanged does not touch
        // them, so they change only on the next call here.
        lockContent.ivLock.setVisibility(lockContent.llConfirmDetail.swGenerateCode.isChecked() ? View.VISIBLE : View.GONE);
        CourierAddressContentBinding lockCheckContent = binding.layoutWhereGoing;
        lockCheckContent.ivLockCheck.setVisibility(lockCheckContent.llConfirmDetail.swGenerateCode.isChecked() ? View.VISIBLE : View.GONE);
        // While the result list is visible, the selected-address card keeps its current
        // visibility.
        if (binding.layoutWhereGoing.rcvAddress.getVisibility() != View.VISIBLE) {
            binding.layoutWhereGoing.fSelectedAddress.setVisibility(View.VISIBLE);
        }
        binding.tvAddress.setVisibility(View.VISIBLE);
        // The same three ConstraintSet calls appear in showMapConfirmMode and in the camera-center
        // consumer with fshimmerAddress as the anchor; here fSelectedAddress is the anchor. Sides
        // 3 and 4 are ConstraintSet.TOP and BOTTOM. Keep all three places in line when the layout
        // changes.
        ConstraintSet eVar = new ConstraintSet();
        eVar.f(binding.layoutWhereGoing.clSearch);
        int id = binding.layoutWhereGoing.btnConfirm.getId();
        eVar.g(id, 3, binding.layoutWhereGoing.fSelectedAddress.getId(), 4);
        eVar.b(binding.layoutWhereGoing.clSearch);
        // Trace on a fresh screen: the first binding takes step 0 to 1 and nothing more; the
        // second takes 1 to 2, shows the contact panel, hides clAddDetail and shows the tooltip;
        // later bindings stay at 2 and, if the panel is hidden, show gpExtraDetail and post a
        // t7.j_2 runnable on llWhereGoing.
        int i3 = this.confirmStep;
        if (i3 != 0) {
            if (i3 != 1) {
                if (binding.layoutWhereGoing.llConfirmDetail.layoutConfirmDetail.getVisibility() == View.GONE) {
                    binding.layoutWhereGoing.gpExtraDetail.setVisibility(View.VISIBLE);
                    binding.layoutWhereGoing.llWhereGoing.post(new t7.j_2(this, 5));
                }
            } else {
                this.confirmStep = i3 + 1;
                binding.layoutWhereGoing.llConfirmDetail.layoutConfirmDetail.setVisibility(View.VISIBLE);
                binding.layoutWhereGoing.clAddDetail.setVisibility(View.GONE);
                // Tooltip pointing at the "use my number" button
                yr.h_2.a_2 aVar = new yr.h_2.a_2(this);
                aVar.A = R.layout.layout_skip_dest_tooltip;
                aVar.n = yr.a_2.BOTTOM;
                aVar.l = yr.c_2.ALIGN_ANCHOR;
                aVar.f();
                aVar.k = 0.8f;
                aVar.b();
                aVar.e();
                aVar.q = ContextCompat.getColor(this, R.color.white);
                float padding = 8;
                aVar.f = h30.d_2.g(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics()));
                aVar.e = h30.d_2.g(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics()));
                aVar.g = h30.d_2.g(TypedValue.applyDimension(1, 16, Resources.getSystem().getDisplayMetrics()));
                aVar.i = ContextCompat.getColor(this, R.color.white);
                yr.k_2 animation = yr.k_2.FADE;
                aVar.d();
                aVar.J = this;
                aVar.R = "copy_phone";
                aVar.S = 1;
                yr.h_2 tooltip = aVar.a();
                tooltip.g(10000L);
                // tvClose and tvTitle come from the tooltip's own view; the title gets the
                // copy-phone message, and tvClose gets an s_2 listener built with this tooltip.
                // The tooltip is then anchored to ivUseMyNumber.
                View findViewById = tooltip.k().findViewById(R.id.tvClose);
                TextView textView = (TextView) findViewById;
                View findViewById2 = tooltip.k().findViewById(R.id.tvTitle);
                ((TextView) findViewById2).setText(getString(R.string.feature_courier_msg_copy_phone_tooltip));
                textView.setOnClickListener(new s_2(tooltip, 4));
                AppCompatImageView imageView = binding.layoutWhereGoing.llConfirmDetail.ivUseMyNumber;
                yr.h_2.r(tooltip, imageView);
            }
        } else {
            this.confirmStep = i3 + 1;
        }
    }

    /**
     * Jumps to zoom 17 on the point with moveCamera, so there is no animation. A null point or a
     * map that is not ready yet means nothing happens; onMapReady makes its own initial move to
     * the saved address for that reason.
     */
    public final void moveCameraTo(LatLng latLng) {
        if (latLng != null) {
            LatLng latLng2 = new LatLng(latLng.latitude, latLng.longitude);
            GoogleMap map = this.googleMap;
            if (map != null) {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng2)
                        .zoom(17.0f).build()));
            }
        }
    }

    /**
     * Switches the sheet to the list layout with an empty search field and the saved-location list
     * at full size, and makes the back button transparent. Clicks on clAddress and ivClear lead
     * here.
     */
    public final void expandSearch() {
        binding.layoutWhereGoing.btnConfirm.setVisibility(View.GONE);
        binding.layoutWhereGoing.btnLoading.setVisibility(View.GONE);
        binding.layoutWhereGoing.fshimmerAddress.setVisibility(View.GONE);
        binding.layoutWhereGoing.fSelectedAddress.setVisibility(View.GONE);
        binding.layoutWhereGoing.rcvAddress.setVisibility(View.VISIBLE);
        if (this.addressList.isEmpty()) {
            if (binding.layoutWhereGoing.llEmptySearch.getVisibility() == View.GONE) {
                binding.layoutWhereGoing.ivEmptyLocation.setVisibility(View.VISIBLE);
                binding.layoutWhereGoing.tvEmptyLocationMsg.setVisibility(View.VISIBLE);
                binding.layoutWhereGoing.ivEmptyLocation.setScaleX(1.0f);
                binding.layoutWhereGoing.ivEmptyLocation.setScaleY(1.0f);
                binding.layoutWhereGoing.ivEmptyLocation.setAlpha(1.0f);
            }
        }
        binding.layoutWhereGoing.cvSearchLocation.setFillViewport(true);
        binding.layoutWhereGoing.dvi.setVisibility(View.VISIBLE);
        binding.layoutWhereGoing.rcvSavedLocations.setVisibility(View.VISIBLE);
        binding.layoutWhereGoing.rcvSavedLocations.setScaleX(1.0f);
        binding.layoutWhereGoing.rcvSavedLocations.setScaleY(1.0f);
        binding.layoutWhereGoing.rcvSavedLocations.setAlpha(1.0f);
        binding.layoutWhereGoing.etSearchLocation.setVisibility(View.VISIBLE);
        binding.layoutWhereGoing.etSearchLocation.setText("");
        // resetViews and showMapConfirmMode set this back to 1, and in the list layout onSlide
        // sets it to 1 - offset.
        binding.ivBack.setAlpha(0.0f);
        // Unlike resetViews, the peek change here runs through animatePeekHeight.
        animatePeekHeight(ScreenUtils.screenHeight / 3);
        binding.layoutWhereGoing.llWhereGoing.getLayoutParams().height = -1;
        bottomSheetBehavior.u(3);
        bottomSheetBehavior.c0 = true;
    }

    /**
     * Animates clUsePoint's translationY from its current value to the given one over 500 ms; the
     * callers pass negative values, so the overlay moves up.
     */
    public final void animateMapOverlay(float translation) {
        Property property = View.TRANSLATION_Y;
        float[] values = {translation};
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(binding.clUsePoint, property, values);
        ofFloat.setDuration(500L);
        ofFloat.start();
    }

    /**
     * Animates an int from the behavior's n() value to peekHeight over 500 ms, with nl.a_2
     * attached as the update listener, and at the same time moves the overlay to minus half the
     * target. The halving is integer division, so a peek of 801 gives -400.0f.
     */
    public final void animatePeekHeight(int peekHeight) {
        int[] iArr = new int[2];
        iArr[0] = bottomSheetBehavior.n();
        iArr[1] = peekHeight;
        ValueAnimator ofInt = ValueAnimator.ofInt(iArr);
        ofInt.setDuration(500L);
        ofInt.start();
        ofInt.addUpdateListener(new nl.a_2(this));
        animateMapOverlay((float) -1 * (peekHeight / 2));
    }

    /**
     * Reapplies a valid saved address as if it had just been chosen: confirmStep 1, the search
     * text set to its name, the switch set from generateCode with null counting as false, the dial
     * code and number from the first matching country, and then onAddressSelected. A null or
     * invalid selectedAddress leaves everything as it is.
     */
    public final void restoreSelectedAddress() {
        CourierAddress selected = this.selectedAddress;
        if (selected != null && selected.isValid()) {
            confirmStep = 1;
            TextView searchLocation = binding.layoutWhereGoing.etSearchLocation;
            CourierAddress current = this.selectedAddress;
            searchLocation.setText(current != null ? current.getName() : null);
            SwitchCompat switchCompat = binding.layoutWhereGoing.llConfirmDetail.swGenerateCode;
            CourierAddress current2 = this.selectedAddress;
            Boolean generateCode;
            boolean checked;
            if (current2 != null && (generateCode = current2.generateCode) != null) {
                checked = generateCode;
            } else {
                checked = false;
            }
            // When setupForMode runs from onCreate this activity is already the switch's listener,
            // so restoring true can open the one-time pin info dialog through onCheckedChanged.
            switchCompat.setChecked(checked);
            // With no matching country, applyCountry gets null and falls back to lengths 10 and 8
            // and a blank dial code.
            CountryItem countryItem = null;
            for (CountryItem item : getOrderData().countries) {
                CourierAddress current3 = this.selectedAddress;
                if (o_2.N(item.getDialCode(), current3 != null ? current3.countryCode : null, false)) {
                    countryItem = item;
                    break;
                }
            }
            CourierAddress current4 = this.selectedAddress;
            applyCountry(countryItem, current4 != null ? current4.phoneNumber : null);
            CourierAddress current5 = this.selectedAddress;
            // selectedAddress already is this address, so updateSelectedAddress copies its own
            // contact fields onto a copy of itself.
            onAddressSelected(current5);
        }
    }

    /**
     * Applies a country to the contact row: the length bounds, a LengthFilter at the maximum, the
     * flag image, the dial code text and finally the given number. For example, a country with
     * lengths 9 and 7 limits the field to 9 characters, and the confirm button then accepts 7 to
     * 9.
     */
    public final void applyCountry(CountryItem countryItem, String str) {
        Integer maxLength;
        int max;
        if (countryItem != null && (maxLength = countryItem.getMaxLength()) != null) {
            max = maxLength;
        } else {
            max = 10;
        }
        this.maxPhoneLength = max;
        Integer minLength;
        int min;
        if (countryItem != null && (minLength = countryItem.getMinLength()) != null) {
            min = minLength;
        } else {
            min = 8;
        }
        this.minPhoneLength = min;
        // When the dial code on screen differs from the new one, the old number is cleared first.
        if (!o_2.N(binding.layoutWhereGoing.llConfirmDetail.tvCountryCode.getText().toString(),
                countryItem != null ? countryItem.getDialCode() : null, true)) {
            Editable text = binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText();
            if (text != null) {
                text.clear();
            }
        }
        int i = this.maxPhoneLength;
        InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(i)};
        binding.layoutWhereGoing.llConfirmDetail.etContactNumber.setFilters(inputFilterArr);
        // The flag is loaded only while the activity is not finishing; a default drawable is
        // passed for the fallback.
        if (!isFinishing()) {
            ImageView flag = binding.layoutWhereGoing.llConfirmDetail.ivCountryFlag;
            ViewUtils.loadImage(flag, s6.d_2.i("https://cdn.example/", countryItem != null ? countryItem.getFlag() : null),
                    R.drawable.ic_lorrorel_default, new c0_2(10));
        }
        binding.layoutWhereGoing.llConfirmDetail.tvCountryCode.setText(countryItem != null ? countryItem.getDialCode() : null);
        // Set after the filter, so TextView applies it and cuts a longer number at maxPhoneLength;
        // a null str leaves the field empty.
        binding.layoutWhereGoing.llConfirmDetail.etContactNumber.setText(str);
    }

    /**
     * Sets the sheet up for the current isPick: a valid saved pickup or destination is restored as
     * a copy$default of the order-data object, the icons and labels for this mode are set, and
     * that mode's history LiveData is observed into addressList. onCreate calls it after
     * bottomSheetBehavior is assigned, and onNewIntent calls it after resetViews.
     */
    public final void setupForMode() {
        LiveData liveData;
        CourierAddressSelectionActivity$u observer;
        if (this.isPick) {
            CourierAddress pickup = getOrderData().pickup;
            if (pickup != null && pickup.isValid()) {
                CourierAddress pickup2 = getOrderData().pickup;
                selectedAddress = pickup2 != null ? CourierAddress.copy$default(pickup2, null, null, null, null, null, null, null, 0, 262143) : null;
                restoreSelectedAddress();
            }
            binding.layoutWhereGoing.ivDeliveryPin.setImageResource(R.drawable.ic_pick_where_to_go);
            binding.layoutWhereGoing.llConfirmDetail.tvPhoneLabel.setText(getString(R.string.feature_courier_contact_person_at_departure));
            binding.layoutWhereGoing.tvContactPoint.setText(getString(R.string.feature_courier_contact_at_point));
            binding.ivPinMap.setImageResource(R.drawable.ic_pick_point_fetch);
            binding.layoutWhereGoing.tvMapDeliveryAddress.setText(getString(R.string.feature_courier_title_map_pickup));
            liveData = getViewModel().pickupHistory;
            // Replaces addressList with the emitted pickup history and refreshes rcvAddress. When
            // the list is empty and no selected-address card is showing, the empty-history message
            // is shown and an e0_2 runnable is posted on it.
            final class PickupHistoryObserver extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    ArrayList list = (ArrayList) value;
                    CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                    activity.addressList.clear();
                    ArrayList addresses = activity.addressList;
                    addresses.addAll(list);
                    RecyclerView.Adapter adapter = activity.binding.layoutWhereGoing.rcvAddress.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (addresses.isEmpty()) {
                        if (activity.binding.layoutWhereGoing.fSelectedAddress.getVisibility() == View.GONE) {
                            activity.binding.layoutWhereGoing.tvEmptyLocationMsg.setVisibility(View.VISIBLE);
                            activity.binding.layoutWhereGoing.tvEmptyLocationMsg.post(new e0_2(activity, 3));
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PickupHistoryObserver() {
                    super(1);
                }
            }
            PickupHistoryObserver pickupObserver = new PickupHistoryObserver();
            observer = new CourierAddressSelectionActivity$u(pickupObserver);
        } else {
            CourierAddress destination = getOrderData().destination;
            if (destination != null && destination.isValid()) {
                CourierAddress destination2 = getOrderData().destination;
                selectedAddress = destination2 != null ? CourierAddress.copy$default(destination2, null, null, null, null, null, null, null, 0, 262143) : null;
                restoreSelectedAddress();
            }
            binding.layoutWhereGoing.ivDeliveryPin.setImageResource(R.drawable.ic_dest_where_to_go);
            binding.layoutWhereGoing.llConfirmDetail.tvPhoneLabel.setText(getString(R.string.feature_courier_contact_person_at_destination));
            binding.layoutWhereGoing.tvContactPoint.setText(getString(R.string.feature_courier_contact_at_destination));
            binding.ivPinMap.setImageResource(R.drawable.ic_dest_point_fetch);
            binding.layoutWhereGoing.tvMapDeliveryAddress.setText(getString(R.string.feature_courier_title_map_destination));
            liveData = getViewModel().destinationHistory;
            // Same as PickupHistoryObserver except for the posted k0_2 runnable; it writes into
            // the same addressList that search results fill.
            final class DestinationHistoryObserver extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    ArrayList list = (ArrayList) value;
                    CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                    activity.addressList.clear();
                    ArrayList addresses = activity.addressList;
                    addresses.addAll(list);
                    RecyclerView.Adapter adapter = activity.binding.layoutWhereGoing.rcvAddress.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (addresses.isEmpty()) {
                        if (activity.binding.layoutWhereGoing.fSelectedAddress.getVisibility() == View.GONE) {
                            activity.binding.layoutWhereGoing.tvEmptyLocationMsg.setVisibility(View.VISIBLE);
                            activity.binding.layoutWhereGoing.tvEmptyLocationMsg.post(new k0_2(activity, 5));
                        }
                    }
                    return Unit.INSTANCE;
                }

                public DestinationHistoryObserver() {
                    super(1);
                }
            }
            DestinationHistoryObserver destinationObserver = new DestinationHistoryObserver();
            observer = new CourierAddressSelectionActivity$u(destinationObserver);
        }
        // Observing with this activity as lifecycle owner means LiveData delivers only while the
        // activity is started and removes the observer on destroy.
        liveData.observe(this, observer);
    }

    /**
     * Fills the address texts: tvAddress gets the formatted address, and the card's two lines come
     * from getAddressLines and stay unchanged when it returns null. It then runs
     * showConfirmDetails. In pickup mode a nearby address gets the my-location label, and the
     * confirm button later compares tvSelectedAddress with that label to log the current-location
     * source.
     */
    public final void bindAddress(CourierAddress courierAddress) {
        String h = courierAddress.getFormattedAddress(this);
        binding.tvAddress.setText(h);
        binding.layoutWhereGoing.tvSelectedAddress2.setVisibility(View.VISIBLE);
        Pair lines = courierAddress.getAddressLines();
        if (lines != null) {
            binding.layoutWhereGoing.tvSelectedAddress.setText((CharSequence) lines.first);
            binding.layoutWhereGoing.tvSelectedAddress2.setText((CharSequence) lines.second);
        }
        // The check needs both a view-model location and a point on the address; either one
        // missing keeps the normal lines.
        if (this.isPick && getViewModel().getCurrentLocation() != null) {
            LatLng e = courierAddress.getLatLng();
            Location D = getViewModel().getCurrentLocation();
            // Addresses within 28 m of the user are shown as the current location
            if (D != null && e != null && ViewUtils.toLocation(e).distanceTo(D) < 28.0f) {
                binding.layoutWhereGoing.tvSelectedAddress.setText(getString(R.string.text_my_location));
                binding.layoutWhereGoing.tvSelectedAddress2.setVisibility(View.GONE);
            }
        }
        showConfirmDetails();
    }

    /**
     * Switches the sheet from the list layout to the confirm layout: hides the lists and empty
     * views, shows the confirm button and the shimmer, hides the search field, restores the map
     * controls, makes the sheet wrap its content and posts an f4.d_2 runnable. It is guarded by
     * btnConfirm being GONE, so repeated calls while the confirm layout is up change nothing.
     */
    public final void showMapConfirmMode() {
        if (binding.layoutWhereGoing.btnConfirm.getVisibility() == View.GONE) {
            binding.layoutWhereGoing.rcvAddress.setVisibility(View.GONE);
            binding.layoutWhereGoing.ivEmptyLocation.setVisibility(View.GONE);
            binding.layoutWhereGoing.tvEmptyLocationMsg.setVisibility(View.GONE);
            binding.layoutWhereGoing.llEmptySearch.setVisibility(View.GONE);
            binding.layoutWhereGoing.dvi.setVisibility(View.GONE);
            binding.layoutWhereGoing.rcvSavedLocations.setVisibility(View.GONE);
            // expandSearch sets these back to 1, and onSlide drives them from the offset while the
            // search text is empty.
            binding.layoutWhereGoing.rcvSavedLocations.setScaleX(0.0f);
            binding.layoutWhereGoing.rcvSavedLocations.setScaleY(0.0f);
            binding.layoutWhereGoing.rcvSavedLocations.setAlpha(0.0f);
            binding.layoutWhereGoing.btnConfirm.setVisibility(View.VISIBLE);
            binding.layoutWhereGoing.fshimmerAddress.setVisibility(View.VISIBLE);
            binding.layoutWhereGoing.fSelectedAddress.setVisibility(View.GONE);
            ConstraintSet eVar = new ConstraintSet();
            eVar.f(binding.layoutWhereGoing.clSearch);
            int id = binding.layoutWhereGoing.btnConfirm.getId();
            eVar.g(id, 3, binding.layoutWhereGoing.fshimmerAddress.getId(), 4);
            eVar.b(binding.layoutWhereGoing.clSearch);
            binding.layoutWhereGoing.etSearchLocation.setVisibility(View.GONE);
            binding.layoutWhereGoing.ivClear.setVisibility(View.GONE);
            binding.ivBack.setAlpha(1.0f);
            View targetLocation = binding.ivTargetLocation;
            targetLocation.setScaleY(1.0f);
            targetLocation.setScaleX(1.0f);
            targetLocation.setAlpha(1.0f);
            View satellite = binding.ivSatellite;
            satellite.setAlpha(1.0f);
            satellite.setScaleX(1.0f);
            satellite.setScaleY(1.0f);
            // -2 is LayoutParams.WRAP_CONTENT, the counterpart of the -1 set for the list layout.
            binding.layoutWhereGoing.llWhereGoing.getLayoutParams().height = -2;
            bottomSheetBehavior.u(3);
            bottomSheetBehavior.c0 = false;
            binding.layoutWhereGoing.llWhereGoing.post(new f4.d_2(this, 4));
        }
    }

    /**
     * Copies a saved address's dial code and phone into the contact row only when both are
     * non-empty; otherwise the row is left as it is. The confirm button reads the contact from
     * these fields, so the values shown here are the ones saved into the order.
     */
    public final void applyAddressContact(CourierAddress courierAddress) {
        String countryCode = courierAddress.countryCode;
        if (countryCode != null && countryCode.length() != 0) {
            String phone = courierAddress.phoneNumber;
            if (phone != null && phone.length() != 0) {
                CountryItem countryItem = null;
                for (CountryItem item : getOrderData().countries) {
                    if (o_2.N(item.getDialCode(), courierAddress.countryCode, false)) {
                        countryItem = item;
                        break;
                    }
                }
                applyCountry(countryItem, courierAddress.phoneNumber);
            }
        }
    }

    /**
     * Reacts only to swGenerateCode. The first change in either direction in each mode shows that
     * mode's pin info dialog and stores a preference flag, so the dialog does not appear again
     * while the flag is kept; commit() writes the flag synchronously.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        Integer valueOf = compoundButton != null ? Integer.valueOf(compoundButton.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.swGenerateCode) {
            boolean pick = this.isPick;
            Integer icon = R.drawable.ic_genrate_code_info;
            if (pick) {
                if (!getPrefs().preferences.getBoolean("is_shown_start_pin_info_dialog", false)) {
                    int stable = PopUpDialog.$stable;
                    PopUpDialog.Companion.newInstance(icon,
                            getString(R.string.text_pin_info_pickup),
                            getString(R.string.text_code_displayed_after_accept),
                            getString(R.string.text_close), false, nl.h_2.s)
                            .show(getSupportFragmentManager(), "pop_up_dialog");
                    SharedPreferences.Editor edit = getPrefs().preferences.edit();
                    edit.putBoolean("is_shown_start_pin_info_dialog", true);
                    edit.commit();
                }
            } else if (!getPrefs().preferences.getBoolean("is_shown_end_pin_info_dialog", false)) {
                int stable = PopUpDialog.$stable;
                PopUpDialog.Companion.newInstance(icon,
                        getString(R.string.text_pin_info_destination),
                        getString(R.string.text_code_displayed_after_accept),
                        getString(R.string.text_close), false, i_2.s)
                        .show(getSupportFragmentManager(), "pop_up_dialog");
                SharedPreferences.Editor edit2 = getPrefs().preferences.edit();
                edit2.putBoolean("is_shown_end_pin_info_dialog", true);
                edit2.commit();
            }
        }
    }

    /**
     * Routes by view id. The country row parts open the country picker, btnConfirm validates and
     * saves, ivTargetLocation recenters on the current location, and ivUseMyNumber fills in the
     * user's own country and number. etSearchLocation calls u(3), clAddress tags fSelectedAddress
     * with TRUE and expands the search, ivClear only expands it, and clAddDetail reveals the
     * detail panel. Any other id, etContactNumber included, does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if ((id == null || id.intValue() != R.id.ivDropDown)
                && (id == null || id.intValue() != R.id.ivCountryFlag)
                && (id == null || id.intValue() != R.id.tvCountryCode)) {
            if (id == null || id.intValue() != R.id.btnConfirm) {
                if (id == null || id.intValue() != R.id.ivTargetLocation) {
                    // Uses the first country whose dial code matches the country code in prefs,
                    // together with the stored phone number; applyCountry clears the field first
                    // when the dial code changes.
                    if (id != null && id.intValue() == R.id.ivUseMyNumber) {
                        CountryItem countryItem = null;
                        for (CountryItem item : getOrderData().countries) {
                            if (o_2.N(item.getDialCode(), getPrefs().getCountryCode(), false)) {
                                countryItem = item;
                                break;
                            }
                        }
                        applyCountry(countryItem, String.valueOf(getPrefs().getPhoneNumber()));
                        return;
                    }
                    if (id == null || id.intValue() != R.id.etSearchLocation) {
                        if (id == null || id.intValue() != R.id.clAddress) {
                            if (id == null || id.intValue() != R.id.ivClear) {
                                if (id == null || id.intValue() != R.id.clAddDetail) {
                                    return;
                                }
                                // Shows the detail panel once; a click while it is already visible
                                // has no effect.
                                if (binding.layoutWhereGoing.llConfirmDetail.layoutConfirmDetail.getVisibility() == View.GONE) {
                                    binding.layoutWhereGoing.llConfirmDetail.layoutConfirmDetail.setVisibility(View.VISIBLE);
                                    binding.layoutWhereGoing.clAddDetail.setVisibility(View.GONE);
                                    return;
                                }
                                return;
                            }
                        } else {
                            // The TRUE tag lets onStateChanged bring the confirm layout back when
                            // the sheet settles at state value 4 while an address is selected.
                            binding.layoutWhereGoing.fSelectedAddress.setTag(Boolean.TRUE);
                        }
                        expandSearch();
                    } else {
                        bottomSheetBehavior.u(3);
                    }
                } else if (getViewModel().getCurrentLocation() != null) {
                    Location D = getViewModel().getCurrentLocation();
                    moveCameraTo(D != null ? new LatLng(D.getLatitude(), D.getLongitude()) : null);
                    CourierAddress courierAddress5 = this.selectedAddress;
                    if (courierAddress5 != null) {
                        showMapConfirmMode();
                        updateSelectedAddress(courierAddress5);
                        bindAddress(courierAddress5);
                    }
                }
            } else {
                String str;
                // An empty number after b10.s_2.B0 asks for a number; otherwise the raw text
                // length must lie within minPhoneLength..maxPhoneLength. With bounds 8 and 10, 7
                // characters fail and 8 to 10 pass. Either failure focuses the field and shows the
                // message through the view model.
                if (TextUtils.isEmpty(b10.s_2.B0(binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText().toString()).toString())) {
                    str = getString(R.string.msg_enter_number);
                    binding.layoutWhereGoing.llConfirmDetail.etContactNumber.requestFocus();
                } else {
                    int length = binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText().toString().length();
                    if (length <= this.maxPhoneLength && length >= this.minPhoneLength) {
                        str = null;
                    } else {
                        str = getString(R.string.msg_enter_valid_number);
                        binding.layoutWhereGoing.llConfirmDetail.etContactNumber.requestFocus();
                    }
                }
                if (str != null) {
                    getViewModel().showError(str);
                } else {
                    // Logs an analytics event, writes selectedAddress into the order as pickup or
                    // destination with the dial code, number and switch state taken from the
                    // views, and then moves on. A null or invalid selectedAddress breaks out to
                    // the generic error below.
                    Bundle bundle = new Bundle();
                    boolean pick = this.isPick;
                    String off = "off";
                    confirm: {
                        Intent intent;
                        String decode;
                        Uri uri;
                        if (pick) {
                            CourierAddress courierAddress = this.selectedAddress;
                            if (courierAddress == null || !courierAddress.isValid()) {
                                break confirm;
                            }
                            // When bindAddress set the my-location label, the source is
                            // current_location and the origin is the fixed text instead of the
                            // address.
                            if (Intrinsics.areEqual(binding.layoutWhereGoing.tvSelectedAddress.getText().toString(),
                                    getString(R.string.text_my_location))) {
                                bundle.putString("origin", "My current location");
                                bundle.putString("address_source", "current_location");
                            } else {
                                CourierAddress current = this.selectedAddress;
                                int source;
                                if (current != null) {
                                    source = current.sourceType;
                                } else {
                                    source = 5;
                                }
                                // Source mapping: 0 gives recent_address_list, 1 to 3 give
                                // favourite_address_list, 4 gives search_result_list, 6 gives
                                // near_by_list, and anything else, including the fallback 5, gives
                                // map. For example, sourceType 2 logs favourite_address_list.
                                bundle.putString("address_source",
                                        source != 0
                                        ? source != 1 && source != 2 && source != 3
                                        ? source != 4 ? source != 6 ? "map" : "near_by_list" : "search_result_list"
                                        : "favourite_address_list" : "recent_address_list");
                                CourierAddress current2 = this.selectedAddress;
                                bundle.putString("origin", current2 != null ? current2.getFullAddress() : null);
                            }
                            bundle.putString("pin", binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked() ? "on" : off);
                            logEvent(bundle, "add_courier_pickup");
                            // The order now holds the same object as selectedAddress, so the three
                            // writes below change both.
                            getOrderData().pickup = this.selectedAddress;
                            CourierAddress pickup = getOrderData().pickup;
                            if (pickup != null) {
                                pickup.countryCode = binding.layoutWhereGoing.llConfirmDetail.tvCountryCode.getText().toString();
                            }
                            CourierAddress pickup2 = getOrderData().pickup;
                            if (pickup2 != null) {
                                pickup2.phoneNumber = binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText().toString();
                            }
                            CourierAddress pickup3 = getOrderData().pickup;
                            if (pickup3 != null) {
                                pickup3.generateCode = binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked();
                            }
                            // If the other end is still missing or invalid, this screen opens
                            // itself in destination mode and stays open; otherwise the info screen
                            // starts and this screen finishes.
                            CourierAddress destination = getOrderData().destination;
                            if (destination == null || !destination.isValid()) {
                                openAddressSelection(false);
                                return;
                            }
                            intent = new Intent(this, CourierInfoActivity.class);
                            CourierAddressSelectionActivity$b.s.invoke(intent);
                            // Data and action are carried over as in openAddressSelection,
                            // including the decode-then-parse of the URI.
                            if (getIntent().getData() == null) {
                                uri = null;
                            } else {
                                decode = Uri.decode(String.valueOf(getIntent().getData()));
                                uri = Uri.parse(decode);
                            }
                        } else {
                            CourierAddress courierAddress3 = this.selectedAddress;
                            if (courierAddress3 == null || !courierAddress3.isValid()) {
                                break confirm;
                            }
                            CourierAddress current = this.selectedAddress;
                            int source;
                            if (current != null) {
                                source = current.sourceType;
                            } else {
                                source = 5;
                            }
                            // Same mapping as in the pickup branch; change both together.
                            bundle.putString("address_source",
                                    source != 0
                                    ? source != 1 && source != 2 && source != 3
                                    ? source != 4 ? source != 6 ? "map" : "near_by_list" : "search_result_list"
                                    : "favourite_address_list" : "recent_address_list");
                            CourierAddress current2 = this.selectedAddress;
                            bundle.putString("destination", current2 != null ? current2.getFullAddress() : null);
                            bundle.putString("pin", binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked() ? "on" : off);
                            logEvent(bundle, "add_courier_destination");
                            getOrderData().destination = this.selectedAddress;
                            CourierAddress destination = getOrderData().destination;
                            if (destination != null) {
                                destination.countryCode = binding.layoutWhereGoing.llConfirmDetail.tvCountryCode.getText().toString();
                            }
                            CourierAddress destination2 = getOrderData().destination;
                            if (destination2 != null) {
                                destination2.phoneNumber = binding.layoutWhereGoing.llConfirmDetail.etContactNumber.getText().toString();
                            }
                            CourierAddress destination3 = getOrderData().destination;
                            if (destination3 != null) {
                                destination3.generateCode = binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.isChecked();
                            }
                            // Mirror of the pickup branch: a missing or invalid pickup reopens
                            // this screen in pickup mode.
                            CourierAddress pickup = getOrderData().pickup;
                            if (pickup == null || !pickup.isValid()) {
                                openAddressSelection(true);
                                return;
                            }
                            intent = new Intent(this, CourierInfoActivity.class);
                            CourierAddressSelectionActivity$c.s.invoke(intent);
                            if (getIntent().getData() == null) {
                                uri = null;
                            } else {
                                decode = Uri.decode(String.valueOf(getIntent().getData()));
                                uri = Uri.parse(decode);
                            }
                        }
                        // A request code of -1 means no result comes back, and
                        // finishAfterTransition then closes this screen.
                        intent.setData(uri);
                        intent.setAction(getIntent().getAction());
                        startActivityForResult(intent, -1, null);
                        finishAfterTransition();
                        return;
                    }
                    // Reached only through break confirm, when selectedAddress is null or invalid.
                    PromoBaseViewModel x0 = getViewModel();
                    String string = getString(R.string.something_went_wrong);
                    x0.showError(string);
                }
            }
        } else {
            // The picker gets every country in the order data and an nl.f_2 listener built with
            // this activity.
            int stable = CountryPickerDialog.$stable;
            ArrayList<CountryItem> countries = getOrderData().countries;
            nl.f_2 listener = new nl.f_2(this);
            CountryPickerDialog dialog = new CountryPickerDialog();
            dialog.listener = listener;
            dialog.countries.addAll(countries);
            dialog.show(getSupportFragmentManager(), "dialog_country");
        }
    }

    /**
     * Binds the views, wires the listeners and streams, then sets up the sheet and the mode. Order
     * matters: the binding before any view access, bottomSheetBehavior before setupForMode, and
     * setupForMode before the countries observer first runs, so a restored address supplies the
     * dial code and number.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_courier_address_selection, null, false);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
        CourierAddressSelectionBinding inflated = null;
        int missingId;
        // Each required view is looked up in turn and missingId is set before every lookup, so the
        // first absent view breaks out with its id still recorded. Some views are only checked for
        // presence and not kept.
        bindViews: {
            missingId = R.id.clMain;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clMain);
            if (clMain == null) break bindViews;
            missingId = R.id.clUsePoint;
            ConstraintLayout clUsePoint = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clUsePoint);
            if (clUsePoint == null) break bindViews;
            missingId = R.id.ivBack;
            BackButtonView ivBack = (BackButtonView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
            if (ivBack == null) break bindViews;
            missingId = R.id.ivDown;
            AppCompatImageView ivDown = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivDown);
            if (ivDown == null) break bindViews;
            missingId = R.id.ivPinMap;
            AppCompatImageView ivPinMap = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPinMap);
            if (ivPinMap == null) break bindViews;
            missingId = R.id.ivSatellite;
            AppCompatImageView ivSatellite = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivSatellite);
            if (ivSatellite == null) break bindViews;
            missingId = R.id.ivTargetLocation;
            AppCompatImageView ivTargetLocation = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivTargetLocation);
            if (ivTargetLocation == null) break bindViews;
            missingId = R.id.layoutWhereGoing;
            View whereGoing = ViewBindings.findChildViewById(inflate, R.id.layoutWhereGoing);
            if (whereGoing == null) break bindViews;
            missingId = R.id.btnConfirm;
            MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(whereGoing, R.id.btnConfirm);
            if (btnConfirm == null) break bindViews;
            missingId = R.id.btnLoading;
            CircularProgressIndicator btnLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(whereGoing, R.id.btnLoading);
            if (btnLoading == null) break bindViews;
            missingId = R.id.clAddDetail;
            CardView clAddDetail = (CardView) ViewBindings.findChildViewById(whereGoing, R.id.clAddDetail);
            if (clAddDetail == null) break bindViews;
            missingId = R.id.clAddress;
            ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(whereGoing, R.id.clAddress);
            if (clAddress == null) break bindViews;
            missingId = R.id.clSearch;
            ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(whereGoing, R.id.clSearch);
            if (clSearch == null) break bindViews;
            missingId = R.id.clSearchLocation;
            if ((CardView) ViewBindings.findChildViewById(whereGoing, R.id.clSearchLocation) == null) break bindViews;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) whereGoing;
            missingId = R.id.clshimmerAddress;
            if ((ConstraintLayout) ViewBindings.findChildViewById(whereGoing, R.id.clshimmerAddress) == null) break bindViews;
            missingId = R.id.cvSearchLocation;
            NestedScrollView cvSearchLocation = (NestedScrollView) ViewBindings.findChildViewById(whereGoing, R.id.cvSearchLocation);
            if (cvSearchLocation == null) break bindViews;
            missingId = R.id.dvExtraDetail;
            if (ViewBindings.findChildViewById(whereGoing, R.id.dvExtraDetail) == null) break bindViews;
            missingId = R.id.dvi;
            View dvi = ViewBindings.findChildViewById(whereGoing, R.id.dvi);
            if (dvi == null) break bindViews;
            missingId = R.id.etSearchLocation;
            EditText etSearchLocation = (EditText) ViewBindings.findChildViewById(whereGoing, R.id.etSearchLocation);
            if (etSearchLocation == null) break bindViews;
            missingId = R.id.fSelectedAddress;
            ConstraintLayout fSelectedAddress = (ConstraintLayout) ViewBindings.findChildViewById(whereGoing, R.id.fSelectedAddress);
            if (fSelectedAddress == null) break bindViews;
            missingId = R.id.fshimmerAddress;
            ShimmerFrameLayout fshimmerAddress = (ShimmerFrameLayout) ViewBindings.findChildViewById(whereGoing, R.id.fshimmerAddress);
            if (fshimmerAddress == null) break bindViews;
            missingId = R.id.gpExtraDetail;
            Group gpExtraDetail = (Group) ViewBindings.findChildViewById(whereGoing, R.id.gpExtraDetail);
            if (gpExtraDetail == null) break bindViews;
            missingId = R.id.guidelineEnd;
            if ((Guideline) ViewBindings.findChildViewById(whereGoing, R.id.guidelineEnd) == null) break bindViews;
            missingId = R.id.guidelineStart;
            if ((Guideline) ViewBindings.findChildViewById(whereGoing, R.id.guidelineStart) == null) break bindViews;
            missingId = R.id.ivCallDetail;
            if ((AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivCallDetail) == null) break bindViews;
            missingId = R.id.ivClear;
            AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivClear);
            if (ivClear == null) break bindViews;
            missingId = R.id.ivDeliveryPin;
            AppCompatImageView ivDeliveryPin = (AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivDeliveryPin);
            if (ivDeliveryPin == null) break bindViews;
            missingId = R.id.ivEditAddress;
            if ((AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivEditAddress) == null) break bindViews;
            missingId = R.id.ivEmptyLocation;
            AppCompatImageView ivEmptyLocation = (AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivEmptyLocation);
            if (ivEmptyLocation == null) break bindViews;
            missingId = R.id.ivEmptySearch;
            AppCompatImageView ivEmptySearch = (AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivEmptySearch);
            if (ivEmptySearch == null) break bindViews;
            missingId = R.id.ivLock;
            AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivLock);
            if (ivLock == null) break bindViews;
            missingId = R.id.ivLockCheck;
            AppCompatImageView ivLockCheck = (AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.ivLockCheck);
            if (ivLockCheck == null) break bindViews;
            missingId = R.id.llConfirmDetail;
            View confirmDetail = ViewBindings.findChildViewById(whereGoing, R.id.llConfirmDetail);
            if (confirmDetail == null) break bindViews;
            ConstraintLayout confirmDetailLayout = (ConstraintLayout) confirmDetail;
            missingId = R.id.clGenerateCode;
            if ((ConstraintLayout) ViewBindings.findChildViewById(confirmDetail, R.id.clGenerateCode) == null) break bindViews;
            missingId = R.id.clPhone;
            if ((ConstraintLayout) ViewBindings.findChildViewById(confirmDetail, R.id.clPhone) == null) break bindViews;
            missingId = R.id.etContactNumber;
            EditText etContactNumber = (EditText) ViewBindings.findChildViewById(confirmDetail, R.id.etContactNumber);
            if (etContactNumber == null) break bindViews;
            missingId = R.id.gpGenerateCode;
            Group gpGenerateCode = (Group) ViewBindings.findChildViewById(confirmDetail, R.id.gpGenerateCode);
            if (gpGenerateCode == null) break bindViews;
            missingId = R.id.gpSelectDiffLocation;
            if ((Group) ViewBindings.findChildViewById(confirmDetail, R.id.gpSelectDiffLocation) == null) break bindViews;
            missingId = R.id.guidelineEnd;
            if ((Guideline) ViewBindings.findChildViewById(confirmDetail, R.id.guidelineEnd) == null) break bindViews;
            missingId = R.id.guidelineStart;
            if ((Guideline) ViewBindings.findChildViewById(confirmDetail, R.id.guidelineStart) == null) break bindViews;
            missingId = R.id.ivCall;
            if ((AppCompatImageView) ViewBindings.findChildViewById(confirmDetail, R.id.ivCall) == null) break bindViews;
            missingId = R.id.ivCountryFlag;
            ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(confirmDetail, R.id.ivCountryFlag);
            if (ivCountryFlag == null) break bindViews;
            missingId = R.id.ivDropDown;
            AppCompatImageView ivDropDown = (AppCompatImageView) ViewBindings.findChildViewById(confirmDetail, R.id.ivDropDown);
            if (ivDropDown == null) break bindViews;
            missingId = R.id.ivLock;
            if ((AppCompatImageView) ViewBindings.findChildViewById(confirmDetail, R.id.ivLock) == null) break bindViews;
            missingId = R.id.ivUseMyNumber;
            AppCompatImageView ivUseMyNumber = (AppCompatImageView) ViewBindings.findChildViewById(confirmDetail, R.id.ivUseMyNumber);
            if (ivUseMyNumber == null) break bindViews;
            missingId = R.id.llEditPhone;
            LinearLayout llEditPhone = (LinearLayout) ViewBindings.findChildViewById(confirmDetail, R.id.llEditPhone);
            if (llEditPhone == null) break bindViews;
            missingId = R.id.swGenerateCode;
            SwitchCompat swGenerateCode = (SwitchCompat) ViewBindings.findChildViewById(confirmDetail, R.id.swGenerateCode);
            if (swGenerateCode == null) break bindViews;
            missingId = R.id.tvCodeNote;
            TextView tvCodeNote = (TextView) ViewBindings.findChildViewById(confirmDetail, R.id.tvCodeNote);
            if (tvCodeNote == null) break bindViews;
            missingId = R.id.tvCountryCode;
            TextView tvCountryCode = (TextView) ViewBindings.findChildViewById(confirmDetail, R.id.tvCountryCode);
            if (tvCountryCode == null) break bindViews;
            missingId = R.id.tvGenerateCode;
            TextView tvGenerateCode = (TextView) ViewBindings.findChildViewById(confirmDetail, R.id.tvGenerateCode);
            if (tvGenerateCode == null) break bindViews;
            missingId = R.id.tvOptional;
            if ((TextView) ViewBindings.findChildViewById(confirmDetail, R.id.tvOptional) == null) break bindViews;
            missingId = R.id.tvPhoneLabel;
            TextView tvPhoneLabel = (TextView) ViewBindings.findChildViewById(confirmDetail, R.id.tvPhoneLabel);
            if (tvPhoneLabel == null) break bindViews;
            // The nested bindings are built once their views are found: the confirm detail group
            // here, the sheet content after its last view, and the whole screen last.
            ConfirmDetailBinding confirmDetailBinding = new ConfirmDetailBinding(confirmDetailLayout, confirmDetailLayout,
                    etContactNumber, gpGenerateCode, ivCountryFlag, ivDropDown, ivUseMyNumber, llEditPhone,
                    swGenerateCode, tvCodeNote, tvCountryCode, tvGenerateCode, tvPhoneLabel);
            missingId = R.id.llEmptySearch;
            LinearLayoutCompat llEmptySearch = (LinearLayoutCompat) ViewBindings.findChildViewById(whereGoing, R.id.llEmptySearch);
            if (llEmptySearch == null) break bindViews;
            missingId = R.id.llMain;
            LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(whereGoing, R.id.llMain);
            if (llMain == null) break bindViews;
            missingId = R.id.pvAddress;
            ProgressBar pvAddress = (ProgressBar) ViewBindings.findChildViewById(whereGoing, R.id.pvAddress);
            if (pvAddress == null) break bindViews;
            missingId = R.id.rcvAddress;
            RecyclerView rcvAddress = (RecyclerView) ViewBindings.findChildViewById(whereGoing, R.id.rcvAddress);
            if (rcvAddress == null) break bindViews;
            missingId = R.id.rcvSavedLocations;
            RecyclerView rcvSavedLocations = (RecyclerView) ViewBindings.findChildViewById(whereGoing, R.id.rcvSavedLocations);
            if (rcvSavedLocations == null) break bindViews;
            missingId = R.id.shimmelock;
            if ((AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.shimmelock) == null) break bindViews;
            missingId = R.id.shimmerAddress;
            if ((AppCompatImageView) ViewBindings.findChildViewById(whereGoing, R.id.shimmerAddress) == null) break bindViews;
            missingId = R.id.shimmerCode;
            if ((TextView) ViewBindings.findChildViewById(whereGoing, R.id.shimmerCode) == null) break bindViews;
            missingId = R.id.shimmerSelectedAddress;
            if ((TextView) ViewBindings.findChildViewById(whereGoing, R.id.shimmerSelectedAddress) == null) break bindViews;
            missingId = R.id.tvContact;
            TextView tvContact = (TextView) ViewBindings.findChildViewById(whereGoing, R.id.tvContact);
            if (tvContact == null) break bindViews;
            missingId = R.id.tvContactPoint;
            TextView tvContactPoint = (TextView) ViewBindings.findChildViewById(whereGoing, R.id.tvContactPoint);
            if (tvContactPoint == null) break bindViews;
            missingId = R.id.tvEmptyLocationMsg;
            TextView tvEmptyLocationMsg = (TextView) ViewBindings.findChildViewById(whereGoing, R.id.tvEmptyLocationMsg);
            if (tvEmptyLocationMsg == null) break bindViews;
            missingId = R.id.tvEmptySearchMsg;
            TextView tvEmptySearchMsg = (TextView) ViewBindings.findChildViewById(whereGoing, R.id.tvEmptySearchMsg);
            if (tvEmptySearchMsg == null) break bindViews;
            missingId = R.id.tvMapDeliveryAddress;
            TextView tvMapDeliveryAddress = (TextView) ViewBindings.findChildViewById(whereGoing, R.id.tvMapDeliveryAddress);
            if (tvMapDeliveryAddress == null) break bindViews;
            missingId = R.id.tvSelectedAddress;
            AppCompatTextView tvSelectedAddress = (AppCompatTextView) ViewBindings.findChildViewById(whereGoing, R.id.tvSelectedAddress);
            if (tvSelectedAddress == null) break bindViews;
            missingId = R.id.tvSelectedAddress2;
            TextView tvSelectedAddress2 = (TextView) ViewBindings.findChildViewById(whereGoing, R.id.tvSelectedAddress2);
            if (tvSelectedAddress2 == null) break bindViews;
            missingId = R.id.viewSroll;
            View viewSroll = ViewBindings.findChildViewById(whereGoing, R.id.viewSroll);
            if (viewSroll == null) break bindViews;
            CourierAddressContentBinding contentBinding = new CourierAddressContentBinding(linearLayoutCompat, btnConfirm,
                    btnLoading, clAddDetail, clAddress, clSearch, linearLayoutCompat, cvSearchLocation, dvi,
                    etSearchLocation, fSelectedAddress, fshimmerAddress, gpExtraDetail, ivClear, ivDeliveryPin,
                    ivEmptyLocation, ivEmptySearch, ivLock, ivLockCheck, confirmDetailBinding, llEmptySearch, llMain,
                    pvAddress, rcvAddress, rcvSavedLocations, tvContact, tvContactPoint, tvEmptyLocationMsg,
                    tvEmptySearchMsg, tvMapDeliveryAddress, tvSelectedAddress, tvSelectedAddress2, viewSroll);
            missingId = R.id.lloading;
            CircularProgressIndicator lloading = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.lloading);
            if (lloading == null) break bindViews;
            missingId = R.id.mapView;
            MapView mapViewLayout = (MapView) ViewBindings.findChildViewById(inflate, R.id.mapView);
            if (mapViewLayout == null) break bindViews;
            missingId = R.id.tvAddress;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAddress);
            if (tvAddress == null) break bindViews;
            inflated = new CourierAddressSelectionBinding(coordinatorLayout, coordinatorLayout, clMain, clUsePoint,
                    ivBack, ivDown, ivPinMap, ivSatellite, ivTargetLocation, contentBinding,
                    lloading, mapViewLayout, tvAddress);
        }
        // inflated stays null only after a break, so the exception names the resource of the view
        // that was missing.
        if (inflated == null) {
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        setContentView(binding.rootView);
        getViewModel().initialize();
        // A missing extra means destination mode.
        this.isPick = getIntent().getBooleanExtra("is_pick", false);
        MapView mapView2 = binding.mapView;
        this.mapView = mapView2;
        if (mapView2 != null) {
            // MapView needs the activity lifecycle calls forwarded; onCreate passes the saved
            // state bundle here, and the overrides at the end of the class forward the rest.
            mapView2.onCreate(bundle);
        }
        MapView mapView3 = this.mapView;
        if (mapView3 != null) {
            mapView3.getMapAsync(this);
        }
        binding.ivTargetLocation.setOnClickListener(this);
        binding.layoutWhereGoing.clAddress.setOnClickListener(this);
        binding.layoutWhereGoing.llConfirmDetail.tvCodeNote.setText(getString(R.string.feature_courier_general_code_note));
        binding.layoutWhereGoing.tvContact.setHint(getString(R.string.feature_courier_enter_phone));
        binding.layoutWhereGoing.etSearchLocation.setHint(getString(R.string.feature_courier_hint_find_address));
        binding.layoutWhereGoing.tvEmptyLocationMsg.setText(getString(R.string.feature_courier_empty_location_history));
        binding.layoutWhereGoing.tvEmptySearchMsg.setText(getString(R.string.feature_courier_empty_search));
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        // View.setForeground works on every view type only from API 23, so older devices keep
        // clAddress without the selectable background.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.layoutWhereGoing.clAddress.setForeground(ab.a_2.D(this, typedValue.resourceId));
        }
        CoordinatorLayout cdMain = binding.cdMain;
        ViewUtils.observeMessages(cdMain, this, getViewModel().messages);
        binding.ivBack.setOnClickListener(new NavigationClickListener(this, 5));
        // Tapping a result or history row goes through onAddressSelected like any other choice.
        final class AddressClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                CourierAddress courierAddress = (CourierAddress) value;
                int stable = CourierAddressSelectionActivity.$stable;
                CourierAddressSelectionActivity.this.onAddressSelected(courierAddress);
                return Unit.INSTANCE;
            }

            public AddressClickHandler() {
                super(1);
            }
        }
        // Editing a row opens the add-address sheet for it with pickAddressLauncher, the launcher
        // registered in the constructor.
        final class AddressEditHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                CourierAddress courierAddress = (CourierAddress) value;
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                AddAddressSheet.Companion.open(activity.getLaunchContext(), courierAddress, activity.pickAddressLauncher);
                return Unit.INSTANCE;
            }

            public AddressEditHandler() {
                super(1);
            }
        }
        // The adapter receives addressList; every writer refills that same list and calls
        // notifyDataSetChanged.
        binding.layoutWhereGoing.rcvAddress.setAdapter(new AddressAdapter(getViewModel().adapterOptions, addressList, false,
                new AddressClickHandler(), new AddressEditHandler(), 12));
        binding.layoutWhereGoing.rcvSavedLocations.g(new SpacingItemDecoration(getResources()
                .getDimensionPixelOffset(R.dimen.dimen_address_padding)));
        LiveData savedLocations = getViewModel().savedLocations;
        // Only refreshes rcvSavedLocations; the emitted list itself is not used here.
        final class SavedLocationsObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                ArrayList list = (ArrayList) value;
                RecyclerView.Adapter adapter = CourierAddressSelectionActivity.this.binding.layoutWhereGoing.rcvSavedLocations.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }

            public SavedLocationsObserver() {
                super(1);
            }
        }
        SavedLocationsObserver savedLocationsObserver = new SavedLocationsObserver();
        savedLocations.observe(this, new CourierAddressSelectionActivity$u(savedLocationsObserver));
        EditText editText = binding.layoutWhereGoing.llConfirmDetail.etContactNumber;
        hr.a_2 phoneChanges = b1.d_2.r(editText);
        // Styles the contact field depending on whether a number was entered
        Function phoneMapper = new Function() {
            @Override
            public final Object apply(Object value) {
                CharSequence sequence = (CharSequence) value;
                boolean empty = TextUtils.isEmpty(sequence);
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                String result;
                // Text counts as entered only when both the raw text and its b10.s_2.B0 result are
                // non-empty; otherwise the field gets the optional style and the mapper returns an
                // empty string. Sizes use the same pixel-to-dp conversion as tvContact.
                if (!empty && !TextUtils.isEmpty(b10.s_2.B0(sequence))) {
                    activity.binding.layoutWhereGoing.llConfirmDetail.etContactNumber
                            .setTypeface(FontUtils.getFont(R.font.bold, activity));
                    activity.binding.layoutWhereGoing.llConfirmDetail.etContactNumber
                            .setTextSize(1, activity.getResources().getDimension(R.dimen._14sdp)
                                    / activity.getResources().getDisplayMetrics().density);
                    activity.binding.layoutWhereGoing.llConfirmDetail.llEditPhone
                            .setBackgroundResource(R.drawable.bg_courier_filled_info);
                    result = sequence.toString();
                } else {
                    activity.binding.layoutWhereGoing.llConfirmDetail.etContactNumber
                            .setTypeface(FontUtils.getFont(R.font.regular, activity));
                    activity.binding.layoutWhereGoing.llConfirmDetail.etContactNumber
                            .setTextSize(1, activity.getResources().getDimension(R.dimen._12sdp)
                                    / activity.getResources().getDisplayMetrics().density);
                    activity.binding.layoutWhereGoing.llConfirmDetail.llEditPhone
                            .setBackgroundResource(R.drawable.bg_courier_optional_info);
                    result = "";
                }
                return result;
            }
        };
        // The styling happens inside the mapper, so it runs on every text change while this h_2
        // object stays subscribed.
        az.m_2 phoneStream = new a0_2<>(phoneChanges, phoneMapper).o(zy.c_2.a());
        CourierAddressSelectionActivity$m onPhone = CourierAddressSelectionActivity$m.s;
        CourierAddressSelectionActivity$n onPhoneError = CourierAddressSelectionActivity$n.s;
        fz.a_2.d_2 onComplete = fz.a_2.c;
        h_2 phoneObserver = new h_2<>(onPhone, onPhoneError, onComplete);
        phoneStream.d(phoneObserver);
        // Registered in this activity's disposables, which onDestroy disposes: the subscription holds
        // this activity's views, and the view model outlives a rotation.
        this.disposables.b(phoneObserver);
        // sourceType -1 opens an empty add-address sheet. Types 1 and 2 select a valid address and
        // open the sheet for an invalid one. Type 3 is selected without a validity check, so
        // onAddressSelected shows the error when it is invalid. Other types do nothing. Before it
        // is selected, an address copies its contact into the row through applyAddressContact.
        final class SavedLocationClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                CourierAddress courierAddress = (CourierAddress) value;
                int source = courierAddress.sourceType;
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                if (source != -1) {
                    if (source != 1) {
                        if (source != 2) {
                            if (source == 3) {
                                int stable = CourierAddressSelectionActivity.$stable;
                                activity.applyAddressContact(courierAddress);
                                activity.onAddressSelected(courierAddress);
                            }
                        } else if (courierAddress.isValid()) {
                            int stable = CourierAddressSelectionActivity.$stable;
                            activity.applyAddressContact(courierAddress);
                            activity.onAddressSelected(courierAddress);
                        } else {
                            AddAddressSheet.Companion.open(activity.getLaunchContext(), courierAddress, activity.pickAddressLauncher);
                        }
                    } else if (courierAddress.isValid()) {
                        int stable = CourierAddressSelectionActivity.$stable;
                        activity.applyAddressContact(courierAddress);
                        activity.onAddressSelected(courierAddress);
                    } else {
                        AddAddressSheet.Companion.open(activity.getLaunchContext(), courierAddress, activity.pickAddressLauncher);
                    }
                } else {
                    AddAddressSheet.Companion.open(activity.getLaunchContext(), null, activity.pickAddressLauncher);
                }
                return Unit.INSTANCE;
            }

            public SavedLocationClickHandler() {
                super(1);
            }
        }
        binding.layoutWhereGoing.rcvSavedLocations.setAdapter(new SavedLocationAdapter(getViewModel().adapterOptions,
                new SavedLocationClickHandler()));
        // Saved locations are requested for the mode just read from the intent.
        getViewModel().loadSavedLocations(this.isPick);
        EditText editText2 = binding.layoutWhereGoing.etSearchLocation;
        hr.a_2 searchChanges = b1.d_2.r(editText2);
        gr.a_2.a_3 searchInput = new gr.a_2.a_3(searchChanges);
        nl.b_2 searchMapper = new nl.b_2<>(this);
        // The search text passes through the nl.b_2 mapper, is chained with the
        // getSearchDebounce() value from prefs in milliseconds, and then goes through the nl.c_2
        // filter. Each query calls searchAddress with isPick read at that moment, so after
        // onNewIntent switches the mode, later searches use the new one.
        kz.e_2 debouncedSearch = new a0_2<>(searchInput, searchMapper).o(zy.c_2.a())
                .e(getPrefs().getSearchDebounce(), TimeUnit.MILLISECONDS);
        nl.c_2 searchFilter = nl.c_2.s;
        az.m_2 searchResults = new kz.o_2<>(debouncedSearch, searchFilter).o(zy.c_2.a())
                .i(new Function() {
                    @Override
                    public final Object apply(Object value) {
                        String query = (String) value;
                        int stable = CourierAddressSelectionActivity.$stable;
                        CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                        return activity.getViewModel().searchAddress(query, activity.isPick);
                    }
                }).o(uz.a_2.c).m(zy.c_2.a());
        // Replaces the list with the results, hides the progress bar and shows the clear button.
        // An empty result shows the empty-search view only while no selected-address card is
        // showing.
        Consumer onResults = new Consumer() {
            @Override
            public final void accept(Object value) {
                ArrayList list = (ArrayList) value;
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                activity.addressList.clear();
                ArrayList addresses = activity.addressList;
                addresses.addAll(list);
                activity.binding.layoutWhereGoing.pvAddress.setVisibility(View.GONE);
                activity.binding.layoutWhereGoing.ivClear.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = activity.binding.layoutWhereGoing.rcvAddress.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (addresses.isEmpty()) {
                    if (activity.binding.layoutWhereGoing.fSelectedAddress.getVisibility() == View.GONE) {
                        activity.binding.layoutWhereGoing.llEmptySearch.setVisibility(View.VISIBLE);
                        activity.binding.layoutWhereGoing.ivEmptySearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        Consumer onSearchError = new Consumer() {
            @Override
            public final void accept(Object value) {
                // Search errors show no message to the user. The progress indicator is hidden and
                // the search stream is subscribed again so later typing still searches.
                int stable = CourierAddressSelectionActivity.$stable;
                String tag = CourierAddressSelectionActivity.this.tag;
                CourierAddressSelectionActivity.this.binding.layoutWhereGoing.pvAddress.setVisibility(View.GONE);
                // Passing this consumer again means every later error resubscribes too, and each
                // new h_2 object goes into searchDisposables, so that container gains one entry
                // per error until onDestroy.
                h_2 retryObserver = new h_2<>(onResults, this, onComplete);
                searchResults.d(retryObserver);
                CourierAddressSelectionActivity.this.searchDisposables.b(retryObserver);
            }
        };
        h_2 searchObserver = new h_2<>(onResults, onSearchError, onComplete);
        searchResults.d(searchObserver);
        this.searchDisposables.b(searchObserver);
        binding.layoutWhereGoing.ivClear.setOnClickListener(this);
        binding.layoutWhereGoing.etSearchLocation.setOnClickListener(this);
        binding.layoutWhereGoing.llConfirmDetail.etContactNumber.setOnClickListener(this);
        binding.layoutWhereGoing.llConfirmDetail.ivUseMyNumber.setOnClickListener(this);
        binding.layoutWhereGoing.llConfirmDetail.ivDropDown.setOnClickListener(this);
        binding.layoutWhereGoing.llConfirmDetail.ivCountryFlag.setOnClickListener(this);
        binding.layoutWhereGoing.llConfirmDetail.tvCountryCode.setOnClickListener(this);
        binding.layoutWhereGoing.llConfirmDetail.swGenerateCode.setOnCheckedChangeListener(this);
        binding.layoutWhereGoing.etSearchLocation.setOnFocusChangeListener(this);
        binding.layoutWhereGoing.btnConfirm.setOnClickListener(this);
        binding.layoutWhereGoing.clAddDetail.setOnClickListener(this);
        // The sheet is the layoutWhereGoing root; animatePeekHeight and setupForMode below depend
        // on this assignment.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.layoutWhereGoing.rootView);
        this.bottomSheetBehavior = behavior;
        bottomSheetBehavior.e(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onSlide(View bottomSheet, float slideOffset) {
                // Works only in the list layout, while btnConfirm is GONE. Map controls and the
                // back button shrink and fade as 1 - offset, so at offset 0.25 they sit at 0.75.
                // With an empty search the saved-location list grows with the offset, and so does
                // the empty-history picture when there is no list content and no empty-search
                // view. Visibility changes only at exactly 1.0 and 0.0.
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                if (activity.binding.layoutWhereGoing.btnConfirm.getVisibility() == View.GONE) {
                    float remaining = 1 - slideOffset;
                    activity.binding.ivTargetLocation.setAlpha(remaining);
                    activity.binding.ivTargetLocation.setScaleX(remaining);
                    activity.binding.ivTargetLocation.setScaleY(remaining);
                    View satellite = activity.binding.ivSatellite;
                    satellite.setAlpha(remaining);
                    satellite.setScaleX(remaining);
                    satellite.setScaleY(remaining);
                    activity.binding.ivBack.setAlpha(remaining);
                    if (TextUtils.isEmpty(activity.binding.layoutWhereGoing.etSearchLocation.getText())) {
                        activity.binding.layoutWhereGoing.rcvSavedLocations.setScaleX(slideOffset);
                        activity.binding.layoutWhereGoing.rcvSavedLocations.setScaleY(slideOffset);
                        activity.binding.layoutWhereGoing.rcvSavedLocations.setAlpha(slideOffset);
                        if (slideOffset == 1.0f) {
                            activity.binding.layoutWhereGoing.rcvSavedLocations.setVisibility(View.VISIBLE);
                        } else if (slideOffset == 0.0f) {
                            activity.binding.layoutWhereGoing.rcvSavedLocations.setVisibility(View.GONE);
                        }
                    }
                    if (activity.addressList.isEmpty()) {
                        if (activity.binding.layoutWhereGoing.llEmptySearch.getVisibility() == View.GONE) {
                            activity.binding.layoutWhereGoing.ivEmptyLocation.setScaleX(slideOffset);
                            activity.binding.layoutWhereGoing.ivEmptyLocation.setScaleY(slideOffset);
                            activity.binding.layoutWhereGoing.ivEmptyLocation.setAlpha(slideOffset);
                            if (slideOffset == 1.0f) {
                                // At 1.0 the picture appears only if no address card is showing,
                                // and the return skips the 0.0 check.
                                if (activity.binding.layoutWhereGoing.fSelectedAddress.getVisibility() == View.GONE) {
                                    activity.binding.layoutWhereGoing.ivEmptyLocation.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }
                            if (slideOffset == 0.0f) {
                                activity.binding.layoutWhereGoing.ivEmptyLocation.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public final void onStateChanged(View bottomSheet, int newState) {
                // Reads d0 from the behavior rather than newState. At value 4 the scroll view
                // stops filling the viewport, a selected address reached through clAddress (tag
                // TRUE) gets the confirm layout back, and a visible empty-search view resets the
                // sheet. At other values fillViewport is turned back on, and the empty-search
                // picture shows if its container is visible.
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                if (activity.bottomSheetBehavior.d0 == 4) {
                    activity.binding.layoutWhereGoing.cvSearchLocation.setFillViewport(false);
                    if (activity.selectedAddress != null) {
                        if (activity.binding.layoutWhereGoing.fSelectedAddress.getTag() instanceof Boolean) {
                            if (Intrinsics.areEqual(activity.binding.layoutWhereGoing.fSelectedAddress.getTag(), Boolean.TRUE)) {
                                activity.showMapConfirmMode();
                                activity.showConfirmDetails();
                            }
                        }
                    }
                    if (activity.binding.layoutWhereGoing.llEmptySearch.getVisibility() == View.VISIBLE) {
                        activity.binding.layoutWhereGoing.ivEmptySearch.setVisibility(View.GONE);
                        activity.resetViews();
                    }
                } else {
                    if (activity.binding.layoutWhereGoing.llEmptySearch.getVisibility() == View.VISIBLE) {
                        activity.binding.layoutWhereGoing.ivEmptySearch.setVisibility(View.VISIBLE);
                    }
                    activity.binding.layoutWhereGoing.cvSearchLocation.setFillViewport(true);
                }
            }
        });
        // Starting sheet: the int animates from n() to a third of the screen with the overlay
        // moved up by half of that, then u(4) and c0 true, as in resetViews.
        animatePeekHeight(ScreenUtils.screenHeight / 3);
        bottomSheetBehavior.u(4);
        bottomSheetBehavior.c0 = true;
        // Must follow the bottom-sheet setup, because a restored address reaches
        // showMapConfirmMode and its bottomSheetBehavior calls.
        setupForMode();
        getViewModel().loadCountries();
        LiveData countriesData = getViewModel().countries;
        // For each country list, picks the dial code and number to show: those of a valid
        // selectedAddress, using the prefs country code when the address has none, or otherwise
        // the prefs country code with an empty number. Nothing is applied when no country matches.
        // For example, with no saved address and a prefs code that matches the third item, that
        // item is applied with an empty number.
        final class CountriesObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Iterable countries = (ArrayList) value;
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                String countryCode = activity.getPrefs().getCountryCode();
                CourierAddress selected = activity.selectedAddress;
                String phone = "";
                if (selected != null && selected.isValid()) {
                    CourierAddress current = activity.selectedAddress;
                    if (current == null || (countryCode = current.countryCode) == null) {
                        countryCode = activity.getPrefs().getCountryCode();
                    }
                    CourierAddress current2 = activity.selectedAddress;
                    if (current2 != null) {
                        String phoneNumber = current2.phoneNumber;
                        if (phoneNumber != null) {
                            phone = phoneNumber;
                        }
                    }
                }
                CountryItem countryItem = null;
                for (Object item : countries) {
                    if (o_2.N(((CountryItem) item).getDialCode(), countryCode, false)) {
                        countryItem = (CountryItem) item;
                        break;
                    }
                }
                if (countryItem != null) {
                    activity.applyCountry(countryItem, phone);
                }
                return Unit.INSTANCE;
            }

            public CountriesObserver() {
                super(1);
            }
        }
        CountriesObserver countriesObserver = new CountriesObserver();
        countriesData.observe(this, new CourierAddressSelectionActivity$u(countriesObserver));
        binding.ivSatellite.setOnClickListener(new jj.c_2(this, 5));
        // Registered below with this activity as lifecycle owner. When d0 is not 3 or the confirm
        // layout is showing, the press falls through to the callback's b() and the dispatcher's
        // d().
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                // An expanded search sheet is collapsed before leaving the screen
                if (activity.bottomSheetBehavior.d0 == 3) {
                    if (activity.binding.layoutWhereGoing.btnConfirm.getVisibility() == View.GONE) {
                        activity.bottomSheetBehavior.u(4);
                        activity.binding.layoutWhereGoing.cvSearchLocation.p(0);
                        return;
                    }
                }
                activity.onBackPressedCallback.b();
                activity.getOnBackPressedDispatcher().d();
            }
        };
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
    }

    /**
     * Clears the map and forwards onDestroy to MapView, then hands the camera subscription to
     * ez.b_2.h and calls dispose() on both containers.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.clear();
        }
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onDestroy();
        }
        h_2 disposable = this.locationDisposable;
        if (disposable != null) {
            ez.b_2.h(disposable);
        }
        this.disposables.dispose();
        this.searchDisposables.dispose();
    }

    /**
     * Stores the map, applies the style and equal top and bottom padding, subscribes to camera
     * centers, and moves the camera to the saved pickup or destination when it has a point.
     * Otherwise it uses the current location, and with neither it does not move. A valid saved
     * address sets the ignore flag first, so the first camera event does not replace it with a
     * reverse-geocoded address.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        ViewUtils.applyMapStyle(googleMap, this);
        GoogleMap map = this.googleMap;
        if (map != null) {
            map.setPadding(0, (int) getResources().getDimension(R.dimen.map_padding_top), 0,
                    (int) getResources().getDimension(R.dimen.map_padding_top));
        }
        Location D = getViewModel().getCurrentLocation();
        LatLng latLng2 = D != null ? new LatLng(D.getLatitude(), D.getLongitude()) : null;
        AtomicBoolean ignoreUpdate = this.ignoreNextCameraUpdate;
        // Camera events come from ViewUtils.cameraIdleEvents with the ignore flag, chained with
        // g() and a 100 ms argument, then mapped by the $q object into the points that onCenter
        // receives.
        kz.e_2 cameraEvents = ViewUtils.cameraIdleEvents(googleMap, ignoreUpdate).g().e(100L, TimeUnit.MILLISECONDS);
        CourierAddressSelectionActivity$q centerMapper = CourierAddressSelectionActivity$q.s;
        az.m_2 cameraCenters = new a0_2<>(cameraEvents, centerMapper).o(zy.c_2.a()).m(zy.c_2.a());
        // Reverse-geocodes the map center after the camera stops moving
        Consumer onCenter = new Consumer() {
            @Override
            public final void accept(Object value) {
                LatLng latLng = (LatLng) value;
                CourierAddressSelectionActivity activity = CourierAddressSelectionActivity.this;
                // getAndSet consumes the one-shot flag: a center caused by a code-driven move
                // resets it and is skipped, and the next one is geocoded. Otherwise d() is called
                // on disposables, and with an address selected the sheet takes its loading look:
                // spinner, a disabled blank button, the shimmer, and hidden texts and panels.
                if (!activity.ignoreNextCameraUpdate.getAndSet(false)) {
                    bz.b_2 geocodeDisposables = activity.disposables;
                    geocodeDisposables.d();
                    if (activity.selectedAddress != null) {
                        activity.showMapConfirmMode();
                        activity.binding.lloading.setVisibility(View.VISIBLE);
                        activity.binding.layoutWhereGoing.btnLoading.setVisibility(View.VISIBLE);
                        activity.binding.layoutWhereGoing.btnConfirm.setEnabled(false);
                        activity.binding.layoutWhereGoing.btnConfirm.setText("");
                        activity.binding.layoutWhereGoing.fshimmerAddress.setVisibility(View.VISIBLE);
                        activity.binding.layoutWhereGoing.gpExtraDetail.setVisibility(View.GONE);
                        activity.binding.layoutWhereGoing.fSelectedAddress.setVisibility(View.GONE);
                        activity.binding.layoutWhereGoing.clAddDetail.setVisibility(View.GONE);
                        activity.binding.layoutWhereGoing.llConfirmDetail.layoutConfirmDetail.setVisibility(View.GONE);
                        activity.binding.layoutWhereGoing.fshimmerAddress.startShimmer();
                        activity.binding.tvAddress.setVisibility(View.GONE);
                        activity.binding.layoutWhereGoing.tvSelectedAddress.setText("");
                        activity.binding.layoutWhereGoing.tvSelectedAddress2.setText("");
                        ConstraintSet eVar = new ConstraintSet();
                        eVar.f(activity.binding.layoutWhereGoing.clSearch);
                        int id = activity.binding.layoutWhereGoing.btnConfirm.getId();
                        eVar.g(id, 3, activity.binding.layoutWhereGoing.fshimmerAddress.getId(), 4);
                        eVar.b(activity.binding.layoutWhereGoing.clSearch);
                    }
                    GeocodeHelper geocodeHelper = activity.geocodeHelper;
                    // The request is chained with a 1-second argument, uz.a_2.c and zy.c_2.a();
                    // its h_2 object is built from nl.d_2 and nl.e_2, both given this activity,
                    // and is added to disposables.
                    az.m_2 request = geocodeHelper.reverseGeocode(latLng).f(1L, TimeUnit.SECONDS).o(uz.a_2.c).m(zy.c_2.a());
                    nl.d_2 onAddress = new nl.d_2<>(activity);
                    nl.e_2 onAddressError = new nl.e_2<>(activity);
                    fz.a_2.d_2 onComplete = fz.a_2.c;
                    h_2 geocodeObserver = new h_2<>(onAddress, onAddressError, onComplete);
                    request.d(geocodeObserver);
                    geocodeDisposables.b(geocodeObserver);
                }
            }
        };
        // Errors from the camera stream show nothing to the user; this consumer only reads tag.
        Consumer onCenterError = new Consumer() {
            @Override
            public final void accept(Object value) {
                int stable = CourierAddressSelectionActivity.$stable;
                String tag = CourierAddressSelectionActivity.this.tag;
            }
        };
        fz.a_2.d_2 onComplete = fz.a_2.c;
        h_2 q = new h_2<>(onCenter, onCenterError, onComplete);
        cameraCenters.d(q);
        this.locationDisposable = q;
        LatLng addressLatLng;
        // A saved point wins over the current location: with both known, the camera opens on the
        // saved pickup or destination.
        if (this.isPick) {
            CourierAddress courierAddress = getOrderData().pickup;
            if (courierAddress != null && courierAddress.isValid()) {
                ignoreUpdate.set(true);
            }
            CourierAddress courierAddress2 = getOrderData().pickup;
            if (courierAddress2 != null) {
                addressLatLng = courierAddress2.getLatLng();
                if (addressLatLng != null) {
                    latLng2 = addressLatLng;
                }
            }
        } else {
            CourierAddress courierAddress3 = getOrderData().destination;
            if (courierAddress3 != null && courierAddress3.isValid()) {
                ignoreUpdate.set(true);
            }
            CourierAddress courierAddress4 = getOrderData().destination;
            if (courierAddress4 != null) {
                addressLatLng = courierAddress4.getLatLng();
                if (addressLatLng != null) {
                    latLng2 = addressLatLng;
                }
            }
        }
        moveCameraTo(latLng2);
    }

    /**
     * Action id 6 is EditorInfo.IME_ACTION_DONE, which hides the keyboard and clears focus from
     * the search field. It returns false in every case, so the default editor handling still runs.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 6) {
            return false;
        }
        KeyboardUtils.hideKeyboard(this);
        binding.layoutWhereGoing.etSearchLocation.clearFocus();
        return false;
    }

    /**
     * The focus flag is not checked, so etSearchLocation both gaining and losing focus calls u(3).
     */
    @Override
    public final void onFocusChange(View view, boolean z2) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.etSearchLocation) {
            bottomSheetBehavior.u(3);
        }
    }

    /**
     * MapView gets the low-memory signal, as it does the other lifecycle calls.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onLowMemory();
        }
    }

    /**
     * Reuses this instance for a new mode: reads is_pick, sets step 1, resets the views and
     * applies the mode again. Step 1 means the next confirm binding reveals the contact panel
     * straight away.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.isPick = intent.getBooleanExtra("is_pick", false);
        this.confirmStep = 1;
        resetViews();
        setupForMode();
    }

    /**
     * Pause and resume, and start and stop, are forwarded in pairs so MapView follows the
     * activity's foreground and visible state.
     */
    @Override
    public final void onPause() {
        super.onPause();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onResume();
        }
    }

    /**
     * MapView writes its state into the same bundle that onCreate later hands back to it.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onSaveInstanceState(bundle);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            mapView2.onStop();
        }
    }
}
