/*
 * One callback object routes each call to one of six handlers, picked by classId and fixed at
 * construction. Each handler casts target and the argument to the types that handler expects, so a
 * mismatched pairing throws ClassCastException. Four handlers react to screen events and return
 * Unit. Case 0 opens a service, case 1 shows a message or error state, case 3 finishes a
 * transaction start, and case 4 syncs a favourite flag. The remaining two return a value: a
 * disposable-effect result and a payment sheet top bar state. The object keeps no state of its own
 * beyond the two constructor values.
 */
package com.lorrorel.user.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`NextFrameEndCallbackQueue$$ExternalSyntheticLambda1`
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.FirebaseAnalytic
import com.lorrorel.gowin.databinding.FragmentGowinHomeBinding
import com.lorrorel.gowin.home.GowinHomeFragment
import com.lorrorel.library.survey.components.radioGroupCustomDisposableEffect
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.databinding.FragmentTransactionSummaryBinding
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.payment.models.AuthorizationRequired
import com.lorrorel.user.CurationSubCategoryActivity
import com.lorrorel.user.OrderCheckoutActivity
import com.lorrorel.user.OrderCheckoutActivityLambda18
import com.lorrorel.user.OrderCheckoutActivityLambda19
import com.lorrorel.user.OrderCheckoutActivityReplaceCardAction
import com.lorrorel.user.OrderCheckoutActivityOnCreateHandler
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.lorrorel.user.models.Service
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.Utils
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarStateFactory
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.collections.`ArraysKt___ArraysKt$$ExternalSyntheticLambda5`

/** Shared callback for several screens; [classId] selects which one runs on [target]. */
class HomeActivityLambda19(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    /**
     * The result is Unit for cases 0, 1, 3 and 4. Case 2 returns whatever
     * radioGroupCustomDisposableEffect yields, and the last branch returns the built top bar
     * state.
     */
    override fun invoke(obj: Any?): Any? {
        // Any classId other than 0 to 4, negative values included, falls through to the final
        // branch and its payment sheet casts.
        return when (classId) {
            0 -> {
                val activity = target as HomeActivity
                val service = obj as Service
                // Because this runs first, any read of serviceId during openService sees null.
                activity.serviceId = null
                activity.openService(service)
                Unit
            }
            1 -> {
                val fragment = target as GowinHomeFragment
                val snackMsg = obj as SnackMsg
                // Matching is on exact strings, so any other msg_type, null included, changes
                // nothing. ERROR sets the back arrow, hides the benefits button and scroll view,
                // and shows the error layout. WARNING and SUCCESS behave the same: a snackbar on
                // clMain.
                when (snackMsg.msg_type) {
                    "ERROR" -> {
                        (fragment.binding as FragmentGowinHomeBinding).toolbar
                            .setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow)
                        (fragment.binding as FragmentGowinHomeBinding).btnSeeBenefits.visibility = View.GONE
                        (fragment.binding as FragmentGowinHomeBinding).nsView.visibility = View.GONE
                        (fragment.binding as FragmentGowinHomeBinding).layoutError.visibility = View.VISIBLE
                    }
                    "WARNING" -> {
                        (fragment.binding as FragmentGowinHomeBinding).clMain.showSnackBar(snackMsg)
                    }
                    "SUCCESS" -> {
                        (fragment.binding as FragmentGowinHomeBinding).clMain.showSnackBar(snackMsg)
                    }
                }
                Unit
            }
            // The MutableState and the DisposableEffectScope are passed straight through, and the
            // call's result becomes the return value.
            2 -> radioGroupCustomDisposableEffect(target as MutableState<*>, obj as DisposableEffectScope)
            3 -> {
                val transactionSummaryFragment = target as TransactionSummaryFragment
                @Suppress("UNCHECKED_CAST")
                val result = obj as Result<InitTransactionResponse>
                // A null exception means the Result succeeded, so getOrThrow below cannot throw.
                val error = result.exceptionOrNull()
                if (error == null) {
                    val initTransactionResponse = result.getOrThrow()
                    val paymentMethodId = initTransactionResponse.paymentMethodId
                    val clientSecret = initTransactionResponse.clientSecret
                    // Stripe confirmation runs only when all three hold. THREE_D_SECURE with an
                    // empty clientSecret, for instance, takes the else path and goes straight to
                    // details or USSD.
                    if (initTransactionResponse.authorizationRequired == AuthorizationRequired.THREE_D_SECURE &&
                        !paymentMethodId.isNullOrEmpty() && !clientSecret.isNullOrEmpty()
                    ) {
                        val createWithPaymentMethodId =
                            ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret)
                        val stripe = transactionSummaryFragment.stripe.get()
                        // The fragment is passed as the host for the confirmation flow started by
                        // this call.
                        stripe.confirmPayment(transactionSummaryFragment, createWithPaymentMethodId)
                    } else {
                        val fragmentTransactionSummaryBinding =
                            transactionSummaryFragment.binding as FragmentTransactionSummaryBinding
                        // The slider is reset on every non-3DS success, before navigating or
                        // dialling.
                        fragmentTransactionSummaryBinding.btnConfirm.resetSlider()
                        val action = transactionSummaryFragment.transactionSummaryViewModel.paymentRequest.action
                        if (action == GMoneyAction.TOP_UP) {
                            // The response's topUpUssd only decides whether to dial. The code
                            // actually dialled is the view model's topUpUssdCode.
                            if (TextUtils.isEmpty(initTransactionResponse.topUpUssd)) {
                                transactionSummaryFragment.goToTransactionDetails(initTransactionResponse)
                            } else {
                                transactionSummaryFragment.callUSSDCode(
                                    transactionSummaryFragment.transactionSummaryViewModel.topUpUssdCode
                                )
                            }
                        } else {
                            transactionSummaryFragment.goToTransactionDetails(initTransactionResponse)
                        }
                    }
                } else {
                    // On failure the fragment gets the error together with a follow-up callback
                    // built from the same fragment and error.
                    transactionSummaryFragment.handleOnFailure(
                        error,
                        `NextFrameEndCallbackQueue$$ExternalSyntheticLambda1`(1, transactionSummaryFragment, error)
                    )
                }
                Unit
            }
            4 -> {
                val activity = target as CurationSubCategoryActivity
                val eventBundle = obj as Bundle
                // A missing product_id gives null and skips the update. A missing is_favourite
                // reads as false.
                val productId = eventBundle.getString("product_id")
                val isFavourite = eventBundle.getBoolean("is_favourite", false)
                if (!productId.isNullOrEmpty()) {
                    val categorySubCategoryAdapter = activity.categorySubCategoryAdapter
                    // updateFavoriteRecursively returns whether it changed anything, and only a
                    // true result triggers a refresh. A null adapter skips both steps.
                    if (categorySubCategoryAdapter != null &&
                        CurationSubCategoryActivity.updateFavoriteRecursively(
                            categorySubCategoryAdapter.currentList, productId, isFavourite
                        )
                    ) {
                        // The field is read again with a safe call, and the whole list is redrawn
                        // rather than a single item.
                        activity.categorySubCategoryAdapter?.notifyDataSetChanged()
                    }
                }
                Unit
            }
            else -> {
                // This branch serves classId 5 and every other value outside 0 to 4.
                val screen = target as PaymentSheetScreen.SelectSavedPaymentMethods
                val state = obj as SelectSavedPaymentMethodsInteractor.State
                // Live mode comes from the screen's interactor. The editable flags come from the
                // current state, paired with an edit callback built from the screen and the value
                // 5.
                PaymentSheetTopBarStateFactory.create(
                    screen.interactor.isLiveMode,
                    PaymentSheetTopBarState.Editable.Maybe(
                        state.isEditing,
                        state.canEdit,
                        `ArraysKt___ArraysKt$$ExternalSyntheticLambda5`(screen, 5)
                    )
                )
            }
        }
    }
}
