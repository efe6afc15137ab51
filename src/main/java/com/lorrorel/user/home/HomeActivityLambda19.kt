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
import com.lorrorel.user.OrderCheckoutActivityLambda23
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
     * Each branch casts target and obj to the types it expects. If classId is paired with the
     * wrong target or argument, a ClassCastException is thrown.
     */
    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> {
                val activity = target as HomeActivity
                val service = obj as Service
                // serviceId is set to null before openService runs, so that call never sees an
                // earlier stored id.
                activity.serviceId = null
                activity.openService(service)
                Unit
            }
            1 -> {
                val fragment = target as GowinHomeFragment
                val snackMsg = obj as SnackMsg
                // Any msg_type other than these three is ignored. ERROR replaces the content with
                // the error layout and shows a back arrow.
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
            // This returns whatever radioGroupCustomDisposableEffect returns, which is typically
            // the effect's disposable result.
            2 -> radioGroupCustomDisposableEffect(target as MutableState<*>, obj as DisposableEffectScope)
            3 -> {
                val transactionSummaryFragment = target as TransactionSummaryFragment
                @Suppress("UNCHECKED_CAST")
                val result = obj as Result<InitTransactionResponse>
                val error = result.exceptionOrNull()
                if (error == null) {
                    val initTransactionResponse = result.getOrThrow()
                    val paymentMethodId = initTransactionResponse.paymentMethodId
                    val clientSecret = initTransactionResponse.clientSecret
                    // The 3DS confirmation runs only when the payment method id and the client
                    // secret are both non-empty. If either is missing, the response takes the
                    // non-3DS path below, even when 3DS authorization is required.
                    if (initTransactionResponse.authorizationRequired == AuthorizationRequired.THREE_D_SECURE &&
                        !paymentMethodId.isNullOrEmpty() && !clientSecret.isNullOrEmpty()
                    ) {
                        val createWithPaymentMethodId =
                            ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret)
                        val stripe = transactionSummaryFragment.stripe.get()
                        stripe.confirmPayment(transactionSummaryFragment, createWithPaymentMethodId)
                    } else {
                        val fragmentTransactionSummaryBinding =
                            transactionSummaryFragment.binding as FragmentTransactionSummaryBinding
                        // The slider is reset only off the 3DS path. On that path the outcome
                        // arrives later through the Stripe confirmation.
                        fragmentTransactionSummaryBinding.btnConfirm.resetSlider()
                        val action = transactionSummaryFragment.transactionSummaryViewModel.paymentRequest.action
                        if (action == GMoneyAction.TOP_UP) {
                            // The response's topUpUssd only picks the branch. The code that is
                            // dialed comes from the view model's topUpUssdCode.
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
                    // On failure, handleOnFailure receives the error and a callback bound to this
                    // fragment and that same error.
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
                val productId = eventBundle.getString("product_id")
                val isFavourite = eventBundle.getBoolean("is_favourite", false)
                // A null or empty product id is ignored. The whole list is refreshed only when
                // updateFavoriteRecursively reports a change.
                if (!productId.isNullOrEmpty()) {
                    val categorySubCategoryAdapter = activity.categorySubCategoryAdapter
                    if (categorySubCategoryAdapter != null &&
                        CurationSubCategoryActivity.updateFavoriteRecursively(
                            categorySubCategoryAdapter.currentList, productId, isFavourite
                        )
                    ) {
                        activity.categorySubCategoryAdapter?.notifyDataSetChanged()
                    }
                }
                Unit
            }
            5 -> {
                val activity = target as OrderCheckoutActivity
                val createOrderResponse = obj as CreateOrderResponse
                // Loading is hidden first, because every branch below either shows UI or navigates
                // away.
                activity.hideLoading()
                if (createOrderResponse.isSuccess) {
                    activity.lorrorelApplication.needLiveActivityCount = true
                    activity.preferenceHelper.putPaymentMode(activity.orderCheckoutViewModel.paymentMode)
                    val order = createOrderResponse.order
                    val bundle = Bundle()
                    bundle.putString("location", order?.address)
                    // The currency is always "EUR" because every amount in this event goes through
                    // convertCurrencyToEuro with the stored rate.
                    bundle.putString("currency", "EUR")
                    bundle.putString("coupon", order?.promo?.promoCode)
                    bundle.putString(
                        "payment_type",
                        FirebaseAnalytic.getPaymentType(activity.orderCheckoutViewModel.paymentMode)
                    )
                    // "shipping" is added only when both the order and its delivery fee are
                    // non-null. A missing fee leaves the key out rather than writing zero.
                    if (order != null) {
                        val deliveryFee = order.deliveryFee
                        if (deliveryFee != null) {
                            bundle.putDouble(
                                "shipping",
                                Utils.convertCurrencyToEuro(
                                    deliveryFee.toDouble(),
                                    activity.preferenceHelper.currencyRate
                                )
                            )
                        }
                    }
                    // "value" is added only for a non-null order. Without an order, the event
                    // carries no total.
                    if (order != null) {
                        bundle.putDouble(
                            "value",
                            Utils.convertCurrencyToEuro(order.orderTotal, activity.preferenceHelper.currencyRate)
                        )
                    }
                    // The source fields are added only when EcommerceUtils holds an order source.
                    // Its id and search term are each skipped when null.
                    val orderSource = EcommerceUtils.orderSource
                    if (orderSource != null) {
                        bundle.putString("source_type", orderSource.sourceType)
                        val sectionId = orderSource.sectionId
                        if (sectionId != null) {
                            bundle.putString("source_id", sectionId)
                        }
                        val searchTerms = orderSource.searchTerms
                        if (searchTerms != null) {
                            bundle.putString("source_search_term", searchTerms)
                        }
                    }
                    val items = ArrayList<Bundle>()
                    for (products in activity.orderCheckoutViewModel.cartUtils.cartItems) {
                        val itemBundle = Bundle()
                        itemBundle.putString("item_id", products.id)
                        itemBundle.putString("item_name", products.name)
                        val categoryName = products.category?.name
                        // The category is omitted when its name is null or empty, so no blank
                        // item_category is sent.
                        if (!categoryName.isNullOrEmpty()) {
                            itemBundle.putString("item_category", products.category?.name)
                        }
                        itemBundle.putDouble(
                            "price",
                            Utils.convertCurrencyToEuro(
                                products.discountedPrice,
                                activity.preferenceHelper.currencyRate
                            )
                        )
                        // The cart count is an Int but is stored as a Long under "quantity".
                        itemBundle.putLong("quantity", products.count.toLong())
                        items.add(itemBundle)
                    }
                    bundle.putParcelableArray("items", items.toTypedArray())
                    activity.logEvent("purchase", bundle)
                    // The cart removal is added to the view model's compositeDisposable, so it is
                    // disposed along with the view model. It runs on the IO scheduler, and its
                    // result is handled on the main thread. The merchant id passed to it may be
                    // null.
                    val compositeDisposable = activity.orderCheckoutViewModel.compositeDisposable
                    val dao = activity.productsDao.get()
                    val merchant = activity.merchant
                    compositeDisposable.add(
                        dao.removeMerchantCartItem(merchant?.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                OrderCheckoutActivityLambda18(activity, order),
                                OrderCheckoutActivityOnCreateHandler(activity)
                            )
                    )
                } else {
                    val errorCode = createOrderResponse.errorCode
                    // For "319", a dialog appears only when the wallet is short, and it shows the
                    // shortfall. For example, a cart total of 5000 with a wallet of 3000 shows
                    // 2000. If the wallet already covers the cart, nothing is shown.
                    if (errorCode == "319") {
                        val walletAmount = activity.preferenceHelper.walletAmount
                        val cartTotal = activity.orderCheckoutViewModel.cartUtils.cartTotal
                        if (walletAmount < cartTotal) {
                            val dialog = DialogErrorBottomSheet.newInstance(
                                title = activity.getString(com.lorrorel.user.R.string.pop_up_title_recharge_2),
                                message = activity.getString(
                                    com.lorrorel.user.R.string.recharge_wallet_to_complete_order,
                                    activity.setCurrencyPlace(cartTotal - walletAmount)
                                ),
                                positiveButtonText = activity.getString(com.lorrorel.payment.R.string.text_topup),
                                isCancelable = true,
                                onPositiveClick = HomeActivityLambda30(activity, 4)
                            )
                            dialog.show(activity.supportFragmentManager, "pop_up_dialog")
                        }
                    } else if (createOrderResponse.errorCode != "899" && createOrderResponse.errorCode != "348") {
                        if (createOrderResponse.errorCode == "337") {
                            // For "337", navigation happens only when a card id is present and a
                            // top-up is required. Otherwise the error is dropped silently.
                            if (!TextUtils.isEmpty(createOrderResponse.cardId) && createOrderResponse.topupRequired) {
                                activity.lorrorelNavigation.goToPayActivity(
                                    createOrderResponse.cardId,
                                    createOrderResponse.amount,
                                    activity.requestOrderPayment
                                )
                            }
                        } else if (createOrderResponse.errorCode == "341" || createOrderResponse.errorCode == "340") {
                            val title: String
                            val message: String
                            val tag: String
                            // The outer condition lets only "340" and "341" reach this point, so
                            // the else arm never runs. Its empty strings exist only so that title,
                            // message and tag are definitely assigned.
                            when (createOrderResponse.errorCode) {
                                "340" -> {
                                    title = activity.getString(com.lorrorel.core.R.string.text_card_authentication_failed)
                                    message = activity.getString(com.lorrorel.core.R.string.message_card_auth_failed)
                                    tag = "pop_up_card_authentication"
                                }
                                "341" -> {
                                    title = activity.getString(com.lorrorel.core.R.string.text_card_expire)
                                    message = activity.getString(com.lorrorel.core.R.string.message_card_expired_add_new)
                                    tag = "pop_up_card_expired"
                                }
                                else -> {
                                    tag = ""
                                    title = ""
                                    message = ""
                                }
                            }
                            // Both card errors share one dialog. Only its title, message and
                            // fragment tag differ.
                            val dialog = CustomPopUpDialog.newInstance(
                                title,
                                message,
                                activity.getString(com.lorrorel.transport.R.string.text_add_card),
                                activity.getString(com.lorrorel.core.R.string.text_cancel),
                                onPositiveClick = OrderCheckoutActivityLambda23(createOrderResponse, activity)
                            )
                            dialog.show(activity.supportFragmentManager, tag)
                        } else if (createOrderResponse.errorCode == "900") {
                            // Code "900" is the only case that offers a contact-support action on
                            // the snackbar.
                            val errorMsg = activity.getErrorMsg(createOrderResponse.errorCode)
                            activity.binding.clMain.showSnackBar(
                                SnackMsg(errorMsg, "ERROR", -2),
                                actionText = activity.getString(com.lorrorel.core.R.string.btn_contact_support),
                                action = OrderCheckoutActivityLambda19(activity, 0)
                            )
                        } else if (!createOrderResponse.errorMessage.isNullOrEmpty()) {
                            // A server-supplied message takes priority. The code is looked up
                            // next, and only when both are empty is the order button disabled.
                            activity.orderCheckoutViewModel.showErrorMsg(createOrderResponse.errorMessage!!)
                        } else if (!createOrderResponse.errorCode.isNullOrEmpty()) {
                            activity.orderCheckoutViewModel.showErrorMsg(
                                activity.getErrorMsg(createOrderResponse.errorCode)
                            )
                        } else {
                            activity.disableOrderButton()
                            activity.orderCheckoutViewModel.showSomethingWentWrong()
                        }
                    } else {
                        // Error codes "899" and "348" skip every other check and always go to
                        // goWithAdminDecline.
                        activity.goWithAdminDecline()
                    }
                }
                Unit
            }
            else -> {
                // This branch handles every classId outside 0 to 5. Unlike the others, it returns
                // the built top bar state instead of Unit.
                val screen = target as PaymentSheetScreen.SelectSavedPaymentMethods
                val state = obj as SelectSavedPaymentMethodsInteractor.State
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
