/*
 * Implements one Function1 whose invoke casts captured and its argument to the types the given
 * hash expects, then runs the matching branch, so one class serves as many unrelated one-argument
 * callbacks. Branches 0 to 3 and the default feed Compose slider state, inspector info, layer
 * alpha and placement. Branches 4 to 10 update fragments and activities from country codes,
 * rewards, bundles, service results, call status and saved payment methods. Every branch returns
 * Unit except 2, which returns the Offset its captured function yields. No state is kept beyond
 * the two constructor values, so a hash paired with the wrong captured type throws at the first
 * cast.
 */
package androidx.compose.material3

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.requestAddress.AddressRequestFragment
import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.gowin.models.Rewards
import com.lorrorel.intercity.presentation.home.IntercityHomeFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.createTrip.EtaTimerOnError
import com.lorrorel.transport.createTrip.EtaTimerOnNext
import com.lorrorel.transport.createTrip.ServiceSortComparator
import com.lorrorel.transport.models.AvailableTransport
import com.lorrorel.user.OrderTrackingActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

// Shared callback holder: [hash] selects which behaviour runs on the [captured] object.
class SliderLambda11(
    val captured: Any?,
    val hash: Int,
) : Function1<Any?, Any?> {
    /**
     * The generic casts in branches 2, 3 and 8 check only the raw Function0, State and Result
     * types at run time, so their type arguments go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any hash outside 0 to 10 falls to the else branch and is treated as a Placeable
        // placement.
        when (hash) {
    0 -> {
        val state = captured as RangeSliderState
        val size = value as IntSize
        // Copies the measured size into the range-slider state; an IntSize of 48 by 44 sets width
        // 48 and height 44.
        state.startThumbWidth = size.width
        state.startThumbHeight = size.height
        return Unit

    }
    1 -> {
        val paddingValues = captured as PaddingValues
        val info = value as InspectorInfo
        // Fills the inspector entry that inspection tooling reads; nothing is laid out here.
        info.name = "padding"
        info.properties["paddingValues"] = paddingValues
        return Unit

    }
    2 -> {
        val centralDiff = captured as Function0<Offset>
        // The argument is ignored, and the captured function is called on every invoke, so the
        // Offset reflects its value at that moment.
        return centralDiff.invoke()

    }
    3 -> {
        // The state is read each time the layer block runs; a state holding 0.5f makes the layer
        // half transparent.
        val staticThumbAlpha = captured as State<Float>

        (value as GraphicsLayerScope).alpha = staticThumbAlpha.value
        return Unit

    }
    4 -> {
        val fragment = captured as AddressRequestFragment
        val countryCode = value as CountryCode

        // Sets the phone field's country code before hiding the keyboard; requireActivity throws
        // if the fragment is detached.
        fragment.binding.clPhone.setCountryCode(countryCode)
        fragment.requireActivity().hideKeyboard()
        return Unit

    }
    5 -> {
        val fragment = captured as CourierConfirmTripFragment
        val rewards = value as Rewards

        // Formats points and XP through CurrencyUtils and inserts them into the earning string in
        // that order.
        val currencyUtils = CurrencyUtils.getInstance()
        val message =
            fragment.getString(
                com.lorrorel.gowin.R.string.gowin_text_trip_rewards_earning,
                currencyUtils.getGowinAmount(rewards.points),
                currencyUtils.getGowinXpAmount(rewards.xp),
            )
        fragment.binding.layoutPaymentMethod.setActivityGowinEarningMessage(message)
        return Unit

    }
    6 -> {
        val fragment = captured as IntercityHomeFragment

        // The argument is unused; an empty route list leaves the screen untouched.
        if (!fragment.intercityViewModel.routeList.isEmpty()) { fragment.binding.tvSearch.performClick() }
        return Unit
    }
    7 -> {
        val fragment = captured as WithdrawalRequestValidationFragment
        val bundle = value as Bundle

        // A missing transaction_id key and a null withdrawalRequest also compare equal, in which
        // case getTransactionDetails receives a null id.
        if (bundle.getString("transaction_id") ==
            fragment.withdrawalRequest?.txnId
        ) {
            fragment.withdrawalRequestValidationViewModel.getTransactionDetails(
                fragment.withdrawalRequest?.txnId
            )
        }
        return Unit

    }
    8 -> {
        // onSuccess returns the same Result, so exactly one of the onSuccess and onFailure blocks
        // runs for each result.
        with(captured as CreateTripActivity) {
        (value as Result<ArrayList<AvailableTransport>>).onSuccess { serviceList ->
            binding.layoutVehicleDetails.layoutError.hide()
            binding.layoutVehicleDetails.loading.visibility = View.GONE
            if (serviceList.isNotEmpty()) {
                binding.layoutVehicleDetails.clUserProfile.visibility =
                    if (hasFamilyAndFriendTripEnable()) View.VISIBLE else View.GONE
                binding.llConfirm.isEnabled = true
                binding.llConfirm.alpha = 1f
                val directionResponse = createTripViewModel.directionResponse.value
                val route = directionResponse?.routes?.firstOrNull()
                updateBottomSheetTitle(route)
                binding.layoutVehicleDetails.ivEmpty.visibility = View.GONE
                binding.layoutVehicleDetails.rcvVehicle.visibility = View.VISIBLE
                // Replaces the list contents rather than appending, so repeated results never
                // duplicate entries.
                this.serviceList.clear()
                this.serviceList.addAll(serviceList)
                // Sorting is skipped for a single item, whose order cannot change.
                if (this.serviceList.size > 1) {
                    this.serviceList.sortWith(ServiceSortComparator())
                }
                // The first service flagged isSelected wins, otherwise the first after sorting;
                // the list is non-empty here, so a service is always chosen.
                createTripViewModel.selectedService =
                    this.serviceList.find { it.isSelected } ?: this.serviceList.firstOrNull()
                createTripViewModel.selectedService?.let { goWithServiceSelection(it) }

                // Starts a one-shot ten-second timer on the io scheduler and delivers its result
                // or error on the main thread.
                val compositeDisposable =
                    Observable.timer(
                        10L,
                        TimeUnit.SECONDS,
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            EtaTimerOnNext(this),
                            EtaTimerOnError(this),
                        )
                // The subscription is kept in the view model's composite so it is disposed
                // together with the other ETA subscriptions.
                createTripViewModel.etaCompositeDisposable.add(compositeDisposable)
                // The tooltip is built only when a gowin profile exists; the preference name with
                // a show count of 1 lets Balloon show it once for that name.
                if (createTripViewModel.gowinProfile != null) {
                    val balloon =
                        Balloon.Builder(this)
                            .setLayout(com.lorrorel.core.R.layout.layout_tooltip_title)
                            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                            .setWidth(Int.MIN_VALUE)
                            .setHeight(Int.MIN_VALUE)
                            .setElevation(8)
                            .setCornerRadius(16f)
                            .setArrowColor(-1)
                            .setArrowElevation(8)
                            .setArrowOrientation(ArrowOrientation.BOTTOM)
                            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                            .setArrowSize(10)
                            .setArrowPosition(0.9f)
                            .setLifecycleOwner(this)
                            .setPreferenceName("gowin")
                            .setShowCounts(1)
                            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                            .setOverlayShape(BalloonOverlayRect)
                            .setIsVisibleOverlay(true)
                            .setOverlayColorResource(com.lorrorel.core.R.color.color_black_70)
                            .setBackgroundColor(-1)
                            .build()
                    // These lookups expect the tooltip layout to contain tvClose, tvTitle and
                    // tvSubTitle.
                    val gotItTextView = balloon.getContentView().findViewById<TextView>(com.lorrorel.core.R.id.tvClose)
                    val titleTextView =
                        balloon.getContentView().findViewById<AppCompatTextView>(com.lorrorel.core.R.id.tvTitle)
                    val subTitleTextView =
                        balloon.getContentView().findViewById<AppCompatTextView>(com.lorrorel.core.R.id.tvSubTitle)
                    titleTextView.setText(
                        getString(com.lorrorel.gowin.R.string.gowin_tooltip_title_redeem_gowin_points),
                    )
                    subTitleTextView.text =
                        getString(com.lorrorel.gowin.R.string.gowin_tooltip_message_redeem_gowin_points_for_discount)
                    gotItTextView.setOnClickListener {
                        balloon.dismiss()
                    }
                    // Anchors the balloon below the llGowin view inside the payment method layout.
                    balloon.showAlignBottom(binding.layoutPaymentMethod.findViewById<View>(com.lorrorel.payment.R.id.llGowin))
                }
                selectPaymentMethod(createTripViewModel.paymentMode)
                // Rebinds every row because the whole list was replaced above.
                binding.layoutVehicleDetails.rcvVehicle.adapter?.notifyDataSetChanged()
            } else {
                // With no services, the confirm button is disabled and dimmed to half opacity and
                // the empty image replaces the list.
                this.serviceList.clear()
                binding.layoutVehicleDetails.rcvVehicle.visibility = View.GONE
                binding.layoutVehicleDetails.ivEmpty.visibility = View.VISIBLE
                binding.layoutVehicleDetails.tvTitle.text =
                    getString(com.lorrorel.transport.R.string.feature_trip_booking_no_service_available)
                binding.llConfirm.isEnabled = false
                binding.llConfirm.alpha = 0.5f
                binding.tvConfirm.text = null
                binding.tvVehicleName.text = null
                binding.layoutVehicleDetails.clUserProfile.visibility = View.GONE
            }
            // This check runs after the branch above, so the list is non-empty only when services
            // arrived.
            if (this.serviceList.isNotEmpty()) {
                // With Utils.screenHeight at 2000 and 90.dpToPx at 270, the panel height becomes
                // 1730.
                binding.layoutVehicleDetails.clVehicleDetails.layoutParams.height =
                    Utils.screenHeight - 90.dpToPx
                adjustBottomSheetPeekHeight()
            } else {
                // Collapsing is posted to the panel's queue so it runs after pending layout rather
                // than inside this callback.
                binding.layoutVehicleDetails.clVehicleDetails.post {
                    bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }.onFailure { throwable ->
            handleOnFailure(throwable) {
            }
            // After the shared error handler runs with an empty block, the controls are reset as
            // in the empty case but with empty strings and the select-vehicle title.
            this.serviceList.clear()
            binding.layoutVehicleDetails.tvSubTitle.visibility = View.GONE
            binding.layoutVehicleDetails.rcvVehicle.visibility = View.GONE
            binding.layoutVehicleDetails.clUserProfile.visibility = View.GONE
            binding.llConfirm.isEnabled = false
            binding.llConfirm.alpha = 0.5f
            binding.tvConfirm.text = ""
            binding.tvVehicleName.text = ""
            binding.layoutVehicleDetails.loading.visibility = View.GONE
            binding.layoutVehicleDetails.tvTitle.text =
                getString(com.lorrorel.transport.R.string.text_select_the_vehicle)
            // A sheet that cannot be dragged is left in its current state.
            if (bottomSheetBehavior.isDraggable) {
                binding.layoutVehicleDetails.clVehicleDetails.post {
                    bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        }
        return Unit
    }
    9 -> {
        val activity = captured as OrderTrackingActivity
        val response = value as CallStatusResponse
        // A failed response leaves isCallEnabled at its previous value.
        if (response.isSuccess) {
            // 2 when the recipient accepts calls, 1 otherwise
            activity.isCallEnabled =
                if (response.recipientCallEnabled) {
                    2
                } else {
                    1
                }
        }
        return Unit
    }
    10 -> {
        val savedPaymentMethodMutator = captured as SavedPaymentMethodMutator

        // Passes the given saved method straight to the mutator's update.
        savedPaymentMethodMutator.updatePaymentMethod(value as DisplayableSavedPaymentMethod)
        return Unit

    }
            else -> {
        // Places the captured Placeable at offset 0, 0 within the parent's placement scope.
        val placeable = captured as Placeable

        with(value as Placeable.PlacementScope) { placeable.place(0, 0) }
        return Unit

    }
        }
    }
}
