/*
 * Defines one Function0 type that runs one of six bodies, chosen by an integer id, on one captured
 * object. invoke casts that object per branch, so each id must be paired with the matching type at
 * construction. Results are a cache directory, a status bar color, an unsigned-byte iterator, or
 * Unit after showing a view or launching the form screen.
 */
package coil.decode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import coil.util._Utils;

import com.lorrorel.address.addressHome.AddressesHomeFragment;
import com.lorrorel.address.databinding.FragmentAddressesHomeBinding;
import com.lorrorel.dispatcher.form.DispatcherTransportFormActivity;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity$openWelComeDialog$lambda$20$$inlined$launchActivity$default$1;
import com.lorrorel.transport.databinding.FragmentWaitingChampionTripBinding;
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment;

import kotlin.UByteArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared lambda class; $r8$classId selects which body runs on f$0.
public final class ImageSources$$ExternalSyntheticLambda2 implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public ImageSources$$ExternalSyntheticLambda2(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return _Utils.getSafeCacheDir((Context) this.f$0);
            case 1:
                // Sets the floating button to visibility 0 (View.VISIBLE) without navigating
                // anywhere, unlike the matching branch in the other lambda class.
                AddressesHomeFragment.Companion companion = AddressesHomeFragment.Companion_2;
                ((FragmentAddressesHomeBinding) ((AddressesHomeFragment) this.f$0).getBinding()).fabOpen.setVisibility(0);
                return Unit.INSTANCE;
            case 2:
                // Reading $r8$clinit forces class initialization.
                int homeInit = DispatcherTransportHomeActivity.$r8$clinit;
                // A shared intent configurator, applied to the new intent before its data and
                // action are set.
                Function1 configureIntent = DispatcherTransportHomeActivity$openWelComeDialog$lambda$20$$inlined$launchActivity$default$1.INSTANCE;
                DispatcherTransportHomeActivity dispatcherTransportHomeActivity = (DispatcherTransportHomeActivity) this.f$0;
                Intent intent = new Intent(dispatcherTransportHomeActivity, DispatcherTransportFormActivity.class);
                configureIntent.invoke(intent);
                Uri uri = null;
                // The incoming data URI is decoded and parsed again, so an encoded %20 becomes a
                // space; with no data the new intent gets a null URI.
                if (dispatcherTransportHomeActivity.getIntent().getData() != null) {
                    String decoded = Uri.decode(String.valueOf(dispatcherTransportHomeActivity.getIntent().getData()));
                    Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                    uri = Uri.parse(decoded);
                }
                intent.setData(uri);
                // The caller's action is copied as well, so the form activity receives both the
                // data and the action of the original intent.
                intent.setAction(dispatcherTransportHomeActivity.getIntent().getAction());
                // Request code -1 starts the activity with no result delivered back.
                dispatcherTransportHomeActivity.startActivityForResult(intent, -1, null);
                return Unit.INSTANCE;
            // Shows the error layout nested in the upgrade-service section of the waiting-trip
            // binding.
            case 3:
                ((FragmentWaitingChampionTripBinding) ((WaitingChampionTripFragment) this.f$0).getBinding()).layoutUpgradeService.layoutError.show();
                return Unit.INSTANCE;
            case 4:
                Window window = ((Activity) this.f$0).getWindow();
                // Returns the status bar color boxed as an Integer, or null when the activity has
                // no window.
                return window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
            default:
                // Any other id expects a byte[] and returns an unsigned-byte iterator over it.
                return UByteArray.iterator_impl((byte[]) this.f$0);
        }
    }
}
