/*
 * Implements a single Function0 that dispatches on an integer id to one of eight bodies, each run
 * against one captured object. The id and object are set once in the constructor and read by
 * invoke, which casts the object to the type its branch needs. Bodies return a cache directory or
 * an unsigned-long iterator, or return Unit after a navigation, visibility, finish, error-display
 * or focus change.
 */
package coil.decode;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.navigation.fragment.FragmentKt;

import coil.util._Utils;

import com.lorrorel.address.addressHome.AddressesHomeFragment;
import com.lorrorel.address.databinding.FragmentAddressesHomeBinding;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseFragment;
import com.lorrorel.core.utils.Utils;
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity;
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment;
import com.lorrorel.user.TripHistoryDetailActivity;
import com.lorrorel.user.databinding.ActivityTripHistoryDetailBinding;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity;
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity$$ExternalSyntheticLambda11;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardMultilineWidget;

import java.io.File;

import kotlin.ULongArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Shared lambda class; $r8$classId selects which body runs on f$0.
public final class ImageSources$$ExternalSyntheticLambda1 implements Function0 {
    /**
     * Chooses the branch; ids 0 to 6 are handled explicitly and every other value reaches the
     * default.
     */
    public final int $r8$classId;
    public final Object f$0;

    public ImageSources$$ExternalSyntheticLambda1(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        // Used only by case 4, which fills it after checking the late-initialized binding.
        ActivityTripHistoryDetailBinding binding = null;
        switch (this.$r8$classId) {
            case 0:
                // Supplies the context's cache directory through the coil.util helper.
                return _Utils.getSafeCacheDir((Context) this.f$0);
            case 1:
                AddressesHomeFragment.Companion companion = AddressesHomeFragment.Companion_2;
                // Visibility 0 is View.VISIBLE: the floating button is shown again before the
                // fragment navigates to the address request destination.
                BaseFragment addressesFragment = (AddressesHomeFragment) this.f$0;
                ((FragmentAddressesHomeBinding) addressesFragment.getBinding()).fabOpen.setVisibility(0);
                FragmentKt.findNavController(addressesFragment).navigate(com.lorrorel.address.R.id.navigation_address_request);
                return Unit.INSTANCE;
            // Closes this activity and all activities below it that share its task affinity.
            case 2:
                // Reading $r8$clinit forces class initialization.
                int homeInit = DispatcherTransportHomeActivity.$r8$clinit;
                ((DispatcherTransportHomeActivity) this.f$0).finishAffinity();
                return Unit.INSTANCE;
            case 3:
                // Opens the top-up screen through the fragment's navigation helper; mask 1 makes
                // its first parameter take the default value.
                LorrorelNavigation.DefaultImpls.goToTopUpActivity$default(((WaitingChampionTripFragment) this.f$0).getLorrorelNavigation(), false, 1, null);
                return Unit.INSTANCE;
            case 4:
                ActivityTripHistoryDetailBinding tripBinding = ((TripHistoryDetailActivity) this.f$0).binding;
                // An unset late-initialized binding throws UninitializedPropertyAccessException
                // here rather than a NullPointerException on the next line.
                if (tripBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding = tripBinding;
                }
                // Shows the error layout of the trip detail screen.
                binding.layoutError.show();
                return Unit.INSTANCE;
            case 5:
                int detailInit = DPSoldOrRedeemDetailActivity.$r8$clinit;
                DPSoldOrRedeemDetailActivity detailActivity = (DPSoldOrRedeemDetailActivity) this.f$0;
                String stringExtra = detailActivity.getIntent().getStringExtra("sold_product_id");
                // Uses the same naming scheme as the PDF ticket but with a .png suffix, so the
                // image and PDF copies of one product stay separate files.
                File file = new File(detailActivity.getExternalFilesDir(null), "Ticket_" + Utils.INSTANCE.generateLorrorelFileId(stringExtra) + ".png");
                if (file.exists()) {
                    Uri uriFromFile = FileProvider.getUriForFile(detailActivity.getApplicationContext(), detailActivity.getLorrorelNavigation().getApplicationId(), file);
                    Intrinsics.checkNotNull(uriFromFile);
                    // An existing image is shared directly through its content URI.
                    detailActivity.shareTicketImage(uriFromFile);
                } else {
                    detailActivity.toggleLoader$1(true);
                    // Otherwise the image form is downloaded into that file, with the loader shown
                    // first and the callback handling the result.
                    detailActivity.getBaseViewModel().downloadDigitalProductQRCodeResponse(detailActivity, stringExtra, "image", detailActivity.getLorrorelNavigation().getApplicationId(), file, new DPSoldOrRedeemDetailActivity$$ExternalSyntheticLambda11(detailActivity));
                }
                return Unit.INSTANCE;
            case 6:
                CardMultilineWidget cardMultilineWidget = (CardMultilineWidget) this.f$0;
                // Moves focus to the CVC field once the expiry is complete, then notifies the
                // listener if one is set; a null listener is skipped.
                cardMultilineWidget.cvcEditText.requestFocus();
                CardInputListener cardInputListener = cardMultilineWidget.cardInputListener;
                if (cardInputListener != null) {
                    cardInputListener.onExpirationComplete();
                }
                return Unit.INSTANCE;
            default:
                // Default branch: f$0 must be a long[], which is iterated as unsigned values.
                return ULongArray.iterator_impl((long[]) this.f$0);
        }
    }
}
