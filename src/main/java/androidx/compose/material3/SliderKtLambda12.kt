/*
 * Turns one incoming value into a UI or payment action, with [classId] choosing which of six
 * bodies runs: setting a content description, handling a payment authorization, showing a token
 * list result, reacting to a create-trip response, popping a sheet's navigation, or storing a text
 * layout. Each body casts [captured] and the argument to the types it expects, so a mismatched
 * pair of id and objects throws ClassCastException at the first cast. The create-trip body is the
 * largest: a success starts tracking and opens the ongoing-trip screen, and each listed error code
 * leads to its own dialog, navigation or snackbar, with a generic error message for any other
 * code.
 */
package androidx.compose.material3

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.compose.foundation.text.`BasicTextFieldKt$$ExternalSyntheticLambda6`
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.R as CoreR
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.money.databinding.FragmentTokenListBinding
import com.lorrorel.money.presentation.token.TokenAdapter
import com.lorrorel.money.presentation.token.TokenListFragment
import com.lorrorel.payment.models.AuthorizationRequired
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.transport.R as TransportR
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.createTrip.`CreateTripActivity$$ExternalSyntheticLambda52`
import com.lorrorel.transport.databinding.ActivityCreateTripBinding
import com.lorrorel.transport.models.AvailableTransport
import com.lorrorel.transport.models.CreateTripResponse
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.service.TripStatusTrackingService
import com.lorrorel.user.`OrderTrackingActivity$$ExternalSyntheticLambda9`
import com.stripe.android.Stripe
import com.stripe.android.link.ui.signup.`SignUpScreenKt$$ExternalSyntheticLambda0`
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

import kotlin.jvm.internal.Ref

/**
 * Several single-argument callbacks merged into one class; [classId] selects the body
 * and [captured] holds the object the selected body works on.
 */
class SliderKtLambda12(
    @JvmField val captured: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = captured as String
            }
            1 -> {
                val courierConfirmTripFragment = captured as CourierConfirmTripFragment
                val authorizePaymentResponse = p1 as AuthorizePaymentResponse
                // The 3-D Secure path is taken only when the payment method id and the client
                // secret are both non-empty. A THREE_D_SECURE response with an empty client secret
                // therefore falls to the else branch and is treated like a plain payment.
                if (authorizePaymentResponse.authorizationRequired == AuthorizationRequired.THREE_D_SECURE &&
                    !authorizePaymentResponse.paymentMethodId.isNullOrEmpty() &&
                    !authorizePaymentResponse.clientSecret.isNullOrEmpty()
                ) {
                    courierConfirmTripFragment.showLoading()
                    val createWithPaymentMethodId = ConfirmPaymentIntentParams.createWithPaymentMethodId(
                        authorizePaymentResponse.paymentMethodId!!,
                        authorizePaymentResponse.clientSecret!!,
                    )
                    // The Stripe instance comes from the fragment through get(), and the fragment
                    // is passed as the host of the confirmation.
                    val stripe: Stripe = courierConfirmTripFragment.stripe.get()
                    stripe.confirmPayment(courierConfirmTripFragment, createWithPaymentMethodId)
                } else {
                    val paymentId = authorizePaymentResponse.paymentId
                    // With no 3-D Secure step, a non-empty payment id is enough to create the
                    // trip; anything else goes to the model's error parsing.
                    if (!paymentId.isNullOrEmpty()) {
                        courierConfirmTripFragment.createTrip(authorizePaymentResponse.paymentId)
                    } else {
                        courierConfirmTripFragment.courierConfirmTripModel.parseError(authorizePaymentResponse)
                    }
                }
            }
            2 -> {
                val tokenListFragment = captured as TokenListFragment
                val result = p1 as Result<*>
                // Loading is hidden before the result is checked, so it goes away on both success
                // and failure.
                tokenListFragment.hideLoading()
                // A null exception means the Result holds a value, which is read as the token
                // list.
                val th = result.exceptionOrNull()
                if (th == null) {
                    @Suppress("UNCHECKED_CAST")
                    val list = result.getOrNull() as List<Nothing>
                    (tokenListFragment.binding as FragmentTokenListBinding).layoutError.hide()
                    val adapter: RecyclerView.Adapter<*>? = (tokenListFragment.binding as FragmentTokenListBinding).rcvToken.adapter
                    val tokenAdapter = adapter as? TokenAdapter
                    // If the RecyclerView's adapter is not a TokenAdapter, the list update is
                    // skipped, but the empty and grid views below are still toggled from the
                    // list's size.
                    tokenAdapter?.updateList(list)
                    if (list.isEmpty()) {
                        (tokenListFragment.binding as FragmentTokenListBinding).layoutEmpty.show()
                        (tokenListFragment.binding as FragmentTokenListBinding).gvTokens.visibility = View.GONE
                    } else {
                        (tokenListFragment.binding as FragmentTokenListBinding).gvTokens.visibility = View.VISIBLE
                        (tokenListFragment.binding as FragmentTokenListBinding).layoutEmpty.hide()
                    }
                } else {
                    // Failures go to the fragment's failure handler together with a callback that
                    // captures the fragment and the throwable.
                    tokenListFragment.handleOnFailure(th, `SignUpScreenKt$$ExternalSyntheticLambda0`(1, tokenListFragment, th))
                }
            }
            3 -> {
                val createTripActivity = captured as CreateTripActivity
                val createTripResponse = p1 as CreateTripResponse
                createTripActivity.hideLoading()
                if (createTripResponse.isSuccess) {
                    // The tracking service is started only when it isn't already running.
                    // ContextCompat chooses startForegroundService or startService depending on
                    // the API level.
                    if (!createTripActivity.lorrorelNavigation.isTripStatusTrackingServiceRunning()) {
                        ContextCompat.startForegroundService(
                            createTripActivity,
                            Intent(createTripActivity, TripStatusTrackingService::class.java),
                        )
                    }
                    // The path animation is cancelled and dropped before leaving, so it stops
                    // updating this activity.
                    val valueAnimator: ValueAnimator? = createTripActivity.pathAnimator
                    valueAnimator?.cancel()
                    createTripActivity.pathAnimator = null
                    val intent = Intent(createTripActivity, OnGoingTripActivity::class.java)
                    intent.putExtra("is_from_create_trip", true)
                    val availableTransport: AvailableTransport? = createTripActivity.createTripViewModel.selectedService
                    intent.putExtra(
                        "alternative_service_recommendation",
                        availableTransport?.alternativeServiceRecommendation,
                    )
                    // The trip id is added only for dispatcher or friends-and-family trips; other
                    // trips open the ongoing screen without it.
                    if (createTripActivity.createTripViewModel.isFromDispatcherTransport ||
                        createTripActivity.createTripViewModel.isFriendsAndFamilyTrip
                    ) {
                        intent.putExtra("trip_id", createTripResponse.tripId)
                    }
                    // The incoming data URI is forwarded as it is, so its percent-escapes are
                    // kept intact.
                    intent.data = if (createTripActivity.intent.data != null) {
                        createTripActivity.intent.data
                    } else {
                        null
                    }
                    intent.action = createTripActivity.intent.action
                    // A negative request code means no result is delivered back to this activity.
                    createTripActivity.startActivityForResult(intent, -1, null)
                } else if (createTripResponse.errorCode == "464") {
                    // For a label L and a formatted wallet amount A, the message is "<b>L
                    // A</b><br>" followed by the negative-balance text. The top-up button's action
                    // is bound to this activity.
                    val walletBalance = createTripActivity.getString(TransportR.string.text_wallet_balance) + " " +
                        CurrencyUtils.getInstance().getAmount(createTripActivity.preferenceHelper.walletAmount)
                    val message = "<b>$walletBalance</b><br>" +
                        createTripActivity.getString(TransportR.string.text_wallet_negative_message)
                    val dialog: BaseDialogFragment = CustomPopUpDialog.newInstance(
                        createTripActivity.getString(TransportR.string.text_top_up_your_wallet),
                        message,
                        createTripActivity.getString(CoreR.string.text_button_top_up),
                        createTripActivity.getString(CoreR.string.text_close),
                        false,
                        `BasicTextFieldKt$$ExternalSyntheticLambda6`(createTripActivity, 1),
                    )
                    val supportFragmentManager: FragmentManager = createTripActivity.supportFragmentManager
                    dialog.show(supportFragmentManager, "CustomPopUpDialog")
                } else if (createTripResponse.errorCode == "899" || createTripResponse.errorCode.equals("348")) {
                    createTripActivity.lorrorelNavigation.goWithAdminDecline()
                } else if (createTripResponse.errorCode == "337") {
                    // For code 337, the pay screen opens only when a card id is present and a
                    // top-up is required; otherwise nothing more happens, since loading is already
                    // hidden.
                    if (!TextUtils.isEmpty(createTripResponse.cardId) && createTripResponse.topupRequired) {
                        createTripActivity.lorrorelNavigation.goToPayActivity(
                            createTripResponse.cardId,
                            createTripResponse.amount,
                            createTripActivity.requestPaymentCreate,
                        )
                    }
                } else if (createTripResponse.errorCode == "340" || createTripResponse.errorCode == "341") {
                    // Codes 340 and 341 share one dialog layout and differ only in title, message
                    // and fragment tag. The tag set here becomes the fragment tag in show() below.
                    val title: String
                    val message: String
                    val tag: String
                    when (createTripResponse.errorCode) {
                        "340" -> {
                            title = createTripActivity.getString(CoreR.string.text_card_authentication_failed)
                            message = createTripActivity.getString(CoreR.string.message_card_auth_failed)
                            tag = "pop_up_card_authentication"
                        }
                        "341" -> {
                            title = createTripActivity.getString(CoreR.string.text_card_expire)
                            message = createTripActivity.getString(CoreR.string.message_card_expired_add_new)
                            tag = "pop_up_card_expired"
                        }
                        else -> {
                            tag = ""
                            title = ""
                            message = ""
                        }
                    }
                    val dialog: BaseDialogFragment = CustomPopUpDialog.newInstance(
                        title,
                        message,
                        createTripActivity.getString(TransportR.string.text_add_card),
                        createTripActivity.getString(CoreR.string.text_cancel),
                        false,
                        `CreateTripActivity$$ExternalSyntheticLambda52`(createTripActivity, createTripResponse),
                    )
                    val supportFragmentManager: FragmentManager = createTripActivity.supportFragmentManager
                    dialog.show(supportFragmentManager, tag)
                } else if (createTripResponse.errorCode == "900") {
                    // Code 900 shows its message in a snackbar on the root coordinator layout,
                    // with a contact-support action.
                    val errorMsg = createTripActivity.getErrorMsg(createTripResponse.errorCode)
                    val activityCreateTripBinding: ActivityCreateTripBinding = createTripActivity.binding
                    val coordinatorLayout: CoordinatorLayout = activityCreateTripBinding.clMain
                    coordinatorLayout.showSnackBar(
                        SnackMsg(errorMsg, "ERROR", -2),
                        null,
                        createTripActivity.getString(CoreR.string.btn_contact_support),
                        `OrderTrackingActivity$$ExternalSyntheticLambda9`(createTripActivity, 2),
                    )
                } else {
                    // Any other code shows a generic error message, and the same code is then
                    // passed to parseSessionToken.
                    createTripActivity.createTripViewModel.showErrorMsg(
                        createTripActivity.getErrorMsg(createTripResponse.errorCode),
                    )
                    createTripActivity.parseSessionToken(createTripResponse.errorCode)
                }
            }
            4 -> {
                val baseSheetViewModel = captured as BaseSheetViewModel
                // The Boolean argument chooses between a delayed pop and an immediate pop of the
                // sheet's navigation.
                if (p1 as Boolean) {
                    baseSheetViewModel.navigationHandler.popWithDelay()
                } else {
                    baseSheetViewModel.navigationHandler.pop()
                }
            }
            else -> {
                // Any id other than 0–4 lands here and stores the latest TextLayoutResult in the
                // shared ref, so the holder of that ref can read the most recent layout.
                @Suppress("UNCHECKED_CAST")
                (captured as Ref.ObjectRef<TextLayoutResult>).element = p1 as TextLayoutResult
            }
        }
        // Every branch returns Unit; callers get no value back.
        return Unit
    }
}
