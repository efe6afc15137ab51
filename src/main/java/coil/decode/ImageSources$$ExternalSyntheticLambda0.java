/*
 * Holds one Function0 whose invoke runs one of eight unrelated bodies against a single captured
 * object, picked by the integer given at construction. The constructor stores both values once.
 * invoke casts the captured object to the type its branch expects, so the id and the object must
 * be paired correctly or a ClassCastException follows. Some branches return a value (a file,
 * polyline settings, an unsigned-array iterator); the others perform a UI side effect and return
 * Unit.
 */
package coil.decode;

import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.lorrorel.core.extensions.ActivityExtensionsKt;
import com.lorrorel.core.extensions.ExtentionsKt;
import com.lorrorel.core.utils.Utils;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity;
import com.lorrorel.user.TripHistoryDetailActivity;
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment;
import com.lorrorel.user.components.PinView;
import com.lorrorel.user.databinding.FragmentOtpVerificationBinding;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity$$ExternalSyntheticLambda10;
import com.stripe.android.customersheet.CustomerSheetActivity;
import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.uicore.elements.AddressTextFieldController;

import java.io.File;

import kotlin.UIntArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Shared lambda class; $r8$classId selects which body runs on f$0.
public final class ImageSources$$ExternalSyntheticLambda0 implements Function0 {
    /**
     * Branch selector fixed at construction; ids 0 to 6 pick a specific case and any other value
     * falls to the unsigned-int iterator.
     */
    public final int $r8$classId;
    /**
     * Captured object whose required runtime type depends on the id, for example a File for 0 or
     * an int[] for the default branch.
     */
    public final Object f$0;

    public ImageSources$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Returns the captured file unchanged, so this branch acts as a supplier of one
                // fixed File.
                return (File) this.f$0;
            case 1:
                DispatcherTransportHomeActivity homeActivity = (DispatcherTransportHomeActivity) this.f$0;
                // Opens the app settings screen through the activity's registered result launcher,
                // so the outcome is delivered to that launcher's callback.
                homeActivity.activityResultForSettings.launch(ExtentionsKt.getAppSettingsIntent(homeActivity));
                return Unit.INSTANCE;
            case 2:
                // Reading $r8$clinit forces class initialization.
                int tripHistoryInit = TripHistoryDetailActivity.$r8$clinit;
                PolylineOptions polylineOptions = new PolylineOptions();
                // The line color is resolved from resources with a null theme; width 15, geodesic
                // drawing, z-index 1 and round caps at both ends complete the style.
                polylineOptions.color(ResourcesCompat.getColor(((TripHistoryDetailActivity) this.f$0).getResources(), com.lorrorel.user.R.color.trip_path, null));
                polylineOptions.width(15.0f);
                polylineOptions.geodesic(true);
                polylineOptions.zIndex(1.0f);
                polylineOptions.startCap(new RoundCap());
                polylineOptions.endCap(new RoundCap());
                polylineOptions.jointType(2);
                return polylineOptions;
            case 3:
                OtpVerificationFragment.Companion companion = OtpVerificationFragment.Companion;
                OtpVerificationFragment otpFragment = (OtpVerificationFragment) this.f$0;
                FragmentActivity requireActivity = otpFragment.requireActivity();
                // Throws with the given message if requireActivity yields null.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                PinView pvOtpView = ((FragmentOtpVerificationBinding) otpFragment.getBinding()).pvOtpView;
                Intrinsics.checkNotNullExpressionValue(pvOtpView, "pvOtpView");
                // Shows the soft keyboard for the PIN view of the bound layout.
                ActivityExtensionsKt.showKeyboard(requireActivity, pvOtpView);
                return Unit.INSTANCE;
            case 4:
                int detailInit = DPSoldOrRedeemDetailActivity.$r8$clinit;
                DPSoldOrRedeemDetailActivity detailActivity = (DPSoldOrRedeemDetailActivity) this.f$0;
                String stringExtra = detailActivity.getIntent().getStringExtra("sold_product_id");
                // The ticket is stored in the app's external files directory as Ticket_<generated
                // id>.pdf, so the same sold_product_id maps to the same file on later calls.
                File file = new File(detailActivity.getExternalFilesDir(null), "Ticket_" + Utils.INSTANCE.generateLorrorelFileId(stringExtra) + ".pdf");
                // An existing file is opened at once; otherwise it has to be downloaded first.
                if (file.exists()) {
                    // A FileProvider content URI, with the application id as authority, lets
                    // another app read the PDF.
                    Uri uriFromFile = FileProvider.getUriForFile(detailActivity.getApplicationContext(), detailActivity.getLorrorelNavigation().getApplicationId(), file);
                    Intrinsics.checkNotNull(uriFromFile);
                    detailActivity.viewTicketPdf(uriFromFile);
                } else {
                    // The loader is shown before the request starts; the callback lambda receives
                    // the download result.
                    detailActivity.toggleLoader$1(true);
                    // Requests the pdf form and writes it into the same file the exists check
                    // looked at.
                    detailActivity.getBaseViewModel().downloadDigitalProductQRCodeResponse(detailActivity, stringExtra, "pdf", detailActivity.getLorrorelNavigation().getApplicationId(), file, new DPSoldOrRedeemDetailActivity$$ExternalSyntheticLambda10(detailActivity));
                }
                return Unit.INSTANCE;
            case 5:
                // Reports the dismissal to the activity's view model as an OnDismissed action.
                CustomerSheetActivity._access$getViewModel((CustomerSheetActivity) this.f$0).handleViewAction(CustomerSheetViewAction.OnDismissed.INSTANCE);
                return Unit.INSTANCE;
            // Opens the address autocomplete screen from the field controller.
            case 6:
                ((AddressTextFieldController) this.f$0).launchAutocompleteScreen();
                return Unit.INSTANCE;
            default:
                // Any id not matched above treats f$0 as an int[] and returns an iterator over it
                // as unsigned values.
                return UIntArray.iterator_impl((int[]) this.f$0);
        }
    }
}
