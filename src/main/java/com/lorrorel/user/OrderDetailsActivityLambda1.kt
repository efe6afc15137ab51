/*
 * Routes one Function1 callback to one of four handlers chosen by classId, each casting target to
 * the screen it serves and p0 to that handler's input. Id 0 takes an order lookup Result and fills
 * OrderDetailsActivity's price rows, merchant and driver views, action buttons and status line,
 * then may open the invoice or feedback screen. Id 1 refreshes the courier confirm panel from the
 * view model's checks, and id 2 starts an address lookup from a location. Any other id handles
 * back navigation from DvsTransactionDetailsActivity. The handlers share no state beyond the
 * target they receive, and each returns Unit.
 */
package com.lorrorel.user

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.Const
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.databinding.FragmentCourierConfirmMultipleAddressBinding
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.auth.welcome.WelcomeFragmentOnViewCreated21
import com.lorrorel.user.auth.welcome.WelcomeFragmentOnViewCreated22
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivity
import com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailsActivityLaunchActivity1
import com.lorrorel.user.home.HomeActivityLambda4
import com.lorrorel.user.home.HomeActivityLambda6
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.lorrorel.user.utils.setOrderStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared callback for several screens; [classId] selects which handler runs on [target].
 */
class OrderDetailsActivityLambda1 (private val target: Any?, private val classId: Int) :
    Function1<Any?, Any?> {
    /**
     * Every branch returns Unit. A target or p0 of the wrong type for the chosen classId fails its
     * cast with a ClassCastException before any view is touched.
     */
    override fun invoke(p0: Any?): Any? {
        // Only 0, 1 and 2 have their own branches; every other classId, not just 3, falls through
        // to the back-navigation branch.
        when(classId){
            0 -> {
                val activity = target as OrderDetailsActivity
                // Result is generic, so the cast cannot check the CreateOrderResponse type
                // argument at runtime; a mismatch would surface only when the value is read.
                @Suppress("UNCHECKED_CAST")
                val result = p0 as Result<CreateOrderResponse>
                val error = result.exceptionOrNull()
                // A failed Result goes to handleOnFailure at the end. A successful Result can
                // still carry response.isSuccess == false, which is handled separately with an
                // error dialog.
                if (error == null) {
                    val response = result.getOrThrow()
                    activity.binding.layoutError.hide()
                    if (response.isSuccess) {
                        // order must be stored before provider is derived from it and before the
                        // fields below are read through activity.order.
                        activity.order = response.order
                        activity.provider = activity.order?.provider
                        val cart = activity.order?.cart ?: emptyList()

                        // The list is emptied before the new pipeline starts, so items from a
                        // previous response are not kept alongside the new ones.
                        activity.cartItemList.clear()
                        // The pipeline groups the cart, passes it through three flatMap stages and
                        // a flatMapSingle, and subscribe receives onNext, onError and onComplete
                        // handlers. Adding the Disposable to the view model's CompositeDisposable
                        // means disposing that composite also cancels this subscription.
                        activity.orderDetailsViewModel.compositeDisposable.add(
                            Observable.fromIterable(cart)
                                .groupBy(OrderDetailsActivityOnCreate1111)
                                .flatMap(OrderDetailsActivityOnCreate1112)
                                .flatMap(
                                    OrderDetailsActivityOnCreate1113
                                )
                                .flatMap(
                                    OrderDetailsActivityOnCreate1114
                                )
                                .flatMapSingle(
                                    OrderDetailsActivityOnCreate1115
                                )
                                .subscribe(
                                    OrderDetailsActivityOnCreate1116(activity),
                                    OrderDetailsActivityOnCreate1117(activity),
                                    OrderDetailsActivityLambda17(activity)
                                )
                        )
                        // Each price row is hidden first and shown only for a positive amount, so
                        // a null, zero or negative value leaves the row hidden. For example,
                        // cartTotalWithoutDelivery 12.5 shows the row with setCurrencyPlace(12.5),
                        // while 0 keeps it hidden.
                        activity.binding.gpSubTotal.visibility = View.GONE
                        var number: Number? = activity.order?.cartTotalWithoutDelivery
                        if (number != null) {
                            val subtotal = number.toDouble()
                            if (subtotal > 0) {
                                activity.binding.gpSubTotal.visibility = View.VISIBLE
                                activity.binding.tvSubTotalValue.text =
                                    activity.setCurrencyPlace(subtotal)
                            }
                        }

                        activity.binding.gpDiscount.visibility = View.GONE
                        number = activity.order?.cartTotalDiscount
                        if (number != null) {
                            val discount = number.toDouble()
                            if (discount > 0) {
                                activity.binding.gpDiscount.visibility = View.VISIBLE
                                activity.binding.tvDiscountValue.text =
                                    activity.setCurrencyPlace(discount)
                            }
                        }

                        activity.binding.gpServiceFees.visibility = View.GONE
                        number = activity.order?.serviceFee
                        if (number != null) {
                            val serviceFees = number.toDouble()
                            if (serviceFees > 0) {
                                activity.binding.gpServiceFees.visibility = View.VISIBLE
                                activity.binding.tvServiceFeesValue.text =
                                    activity.setCurrencyPlace(serviceFees)
                            }
                        }

                        activity.binding.gpDeliveryFee.visibility = View.GONE
                        number = activity.order?.deliveryFee
                        if (number != null) {
                            val deliveryFees = number.toDouble()
                            if (deliveryFees > 0) {
                                activity.binding.gpDeliveryFee.visibility = View.VISIBLE
                                activity.binding.tvDeliveryFeeValue.text =
                                    activity.setCurrencyPlace(deliveryFees)
                            }
                        }

                        // The total has no group to hide. When cartTotal is null or not positive,
                        // tvTotalValue keeps whatever text it already had.
                        number = activity.order?.cartTotal
                        if (number != null) {
                            val total = number.toDouble()
                            if (total > 0) {
                                activity.binding.tvTotalValue.text =
                                    activity.setCurrencyPlace(total)
                            }
                        }

                        val order = response.order
                        if (order != null) {
                            activity.binding.tvMerchantName.text = order.merchant?.name
                            // A merchant without an average rating is formatted as 0.0 rather than
                            // left blank.
                            activity.binding.tvRateMerchant.text = Const.RATING_FORMAT.format(
                                order.merchant?.averageRating ?: 0.0
                            ).toString()
                            activity.binding.toolbar.title =
                                activity.getString(R.string.order_number) + " " + order.uniqueId
                            activity.appImageLoader.load(
                                activity.binding.ivMImage,
                                order.merchant?.imageUrl,
                                com.lorrorel.core.R.drawable.ic_marchant_default,
                                CircleCrop()
                            )
                            // Only status 4 shows the driver details, invoice and reorder buttons.
                            // Every other status hides these and both rating-related buttons.
                            if (order.status == 4) {
                                activity.binding.tvDName.text =
                                    activity.provider?.providerFullName
                                activity.appImageLoader.load(
                                    activity.binding.ivDImage,
                                    activity.provider?.picture,
                                    com.lorrorel.core.R.drawable.ic_user_placeholder
                                )
                                activity.binding.btnInvoice.visibility = View.VISIBLE
                                activity.binding.gpChampionDetail.visibility = View.VISIBLE
                                activity.binding.btnReorder.visibility = View.VISIBLE
                                // tripRating is a string. A null or unparseable value such as
                                // "abc" counts as 0.0, while "4.5" becomes 4.5.
                                val rate = activity.provider?.tripRating
                                    ?.toDoubleOrNull() ?: 0.0
                                // A rating of 0.0 shows the feedback button. Any other rating
                                // shows the tip button only when driverHasReceivedTip is exactly
                                // false. When isDigital is null or true, neither button is changed
                                // here.
                                if (order.isDigital == false) {
                                    if (rate == 0.0) {
                                        activity.binding.btnFeedback.visibility = View.VISIBLE
                                        activity.binding.btnTip.visibility = View.GONE
                                    } else {
                                        activity.binding.btnFeedback.visibility = View.GONE
                                        activity.binding.btnTip.visibility = View.GONE
                                        if (order.driverHasReceivedTip == false) {
                                            activity.binding.btnTip.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            } else {
                                activity.binding.btnInvoice.visibility = View.GONE
                                activity.binding.gpChampionDetail.visibility = View.GONE
                                activity.binding.btnFeedback.visibility = View.GONE
                                activity.binding.btnTip.visibility = View.GONE
                                activity.binding.btnReorder.visibility = View.GONE
                            }

                            // Anchor the driver name's end to whichever action button is shown.
                            val set = ConstraintSet()
                            // Cloning copies the layout's current constraints, so only the driver
                            // name's end constraint changes. In connect, 7 is ConstraintSet.END
                            // and 6 is ConstraintSet.START, which ties the name's end to the
                            // button's start.
                            set.clone(activity.binding.clDetail)
                            if (activity.binding.btnFeedback.visibility == View.VISIBLE) {
                                set.connect(
                                    activity.binding.tvDName.id,
                                    7,
                                    activity.binding.btnFeedback.id,
                                    6
                                )
                            } else {
                                set.connect(
                                    activity.binding.tvDName.id,
                                    7,
                                    activity.binding.btnTip.id,
                                    6
                                )
                            }

                            // applyTo writes the edited constraints back into clDetail; without it
                            // the ConstraintSet changes are never used.
                            set.applyTo(activity.binding.clDetail)
                            // The status text must be set before the status-4 branch below,
                            // because that branch reads tvOStatus.text and rebuilds it with a
                            // timestamp.
                            activity.binding.tvOStatus.setOrderStatus(order)
                            activity.orderUniqueId = order.uniqueId
                            activity.binding.btnContactSupport.setOnClickListener(activity)
                            // Status below 4 or equal to 8 shows the delivery button, and statuses
                            // 5 and 6 hide it. Other statuses, such as 4 or 7, leave its
                            // visibility unchanged, and only status 4 runs the extra work.
                            if (order.status < 4 || order.status == 8) {
                                activity.binding.btnDelivery.visibility = View.VISIBLE
                                activity.binding.btnDelivery.setOnClickListener(
                                    OrderDetailsActivityLambda18(
                                        activity, order
                                    )
                                )
                            } else if (order.status != 5 && order.status != 6) {
                                if (order.status == 4) {
                                    // The text is built as day and short month, then the localized
                                    // "at" string, then a short time.
                                    // DateFormat.getTimeInstance(3) uses DateFormat.SHORT, and a
                                    // null deliveredAt is shown as the current time.
                                    val stringBuilderNewOrderIsNow =
                                        "${
                                            SimpleDateFormat(
                                                "dd MMM", Locale.getDefault()
                                            ).format(
                                                order.deliveredAt ?: Date()
                                            )
                                        } ${activity.getText(com.lorrorel.core.R.string.at)} ${
                                            DateFormat.getTimeInstance(3).format(
                                                order.deliveredAt ?: Date()
                                            )
                                        }"
                                    val ssb = SpannableStringBuilder()
                                    val color = ContextCompat.getColor(
                                        activity, R.color.color_order_4
                                    )
                                    val foregroundSpan =
                                        ForegroundColorSpan(color)
                                    // The status text is colored with color_order_4. The span runs
                                    // from the start of the builder to its current length.
                                    val start1 = ssb.length
                                    ssb.append(activity.binding.tvOStatus.text.toString())
                                    ssb.setSpan(
                                        foregroundSpan,
                                        start1,
                                        ssb.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    val color2 = ContextCompat.getColor(
                                        activity, R.color.color_ecommerce_gray
                                    )
                                    val foregroundSpan2 =
                                        ForegroundColorSpan(color2)
                                    // The start index is taken after the status text is appended,
                                    // so the gray span covers only the " • " separator and the
                                    // date.
                                    val start2 = ssb.length
                                    ssb.append(" • $stringBuilderNewOrderIsNow")
                                    ssb.setSpan(
                                        foregroundSpan2,
                                        start2,
                                        ssb.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    // Replacing the text with the builder keeps both color spans
                                    // on screen.
                                    activity.binding.tvOStatus.text = ssb
                                    // A missing or unparseable rating counts as 0, which leads to
                                    // the feedback screen once the invoice is accepted.
                                    val orderRating = order.rating?.toFloatOrNull() ?: 0f
                                    // The invoice screen takes priority: feedback is opened only
                                    // when invoiceAccepted is true. This check runs each time a
                                    // status-4 response arrives.
                                    if (!order.invoiceAccepted) {
                                        val intent = Intent(
                                            activity,
                                            OrderInvoiceSubmitActivity::class.java
                                        )
                                        // The whole order is passed as an extra, so
                                        // OrderInvoiceSubmitActivity does not need to look it up
                                        // again. The result comes back through
                                        // requestInvoiceSubmit.
                                        intent.putExtra("order", order)
                                        activity.requestInvoiceSubmit.launch(intent)
                                    } else if (orderRating <= 0f) {
                                        activity.goToFeedbackActivity(true)
                                    }
                                }
                            } else {
                                activity.binding.btnDelivery.visibility = View.GONE
                            }
                        }
                    } else {
                        // TextUtils.isEmpty treats both null and "" as empty, so either one falls
                        // back to the merchant-unavailable message.
                        val msg = if (!TextUtils.isEmpty(response.errorCode)) {
                            activity.getErrorMsg(response.errorCode)
                        } else {
                            activity.getString(R.string.ecommerce_txt_merchant_no_longer_available)
                        }

                        // The dialog cannot be dismissed by tapping outside it or pressing back,
                        // so its close button handler is the only way out. It is shown under the
                        // tag "pop_up_dialog".
                        DialogErrorBottomSheet.newInstance(
                            message = msg,
                            buttonText = activity.getString(com.lorrorel.core.R.string.text_close),
                            isCancelable = false,
                            onButtonClick = HomeActivityLambda4(activity, 1)
                        ).show(activity.supportFragmentManager, "pop_up_dialog")
                    }
                } else {
                    activity.handleOnFailure(
                        error,
                        HomeActivityLambda6(activity, 3)
                    )
                }


                return Unit
            }
            1 -> {
                val fragment = target as CourierConfirmMultipleAddressesFragment
                // The confirm button is enabled only when both the location check and the contact
                // check pass. Both branches reset the button text and then refresh the address
                // list adapter, so the list redraws whichever state applies.
                if (fragment.courierViewModel.hasValidLocations() && fragment.courierViewModel.hasValidContactsForLocations()) {
                    (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.btnConfirm.isEnabled = true
                    (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.llSubTitle.visibility =
                        View.VISIBLE
                    (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.tvSubTitle.text =
                        fragment.getString(
                            com.lorrorel.courier.R.string.courier_text_number_of_addresses,
                            fragment.courierViewModel.deliveryAddresses.size.toString()
                        )
                    (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.btnConfirm.text =
                        fragment.getString(com.lorrorel.core.R.string.btn_continue)
                } else {
                    (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.llSubTitle.visibility =
                        View.GONE
                    (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.btnConfirm.isEnabled =
                        false
                    (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.btnConfirm.text =
                        fragment.getString(com.lorrorel.core.R.string.btn_continue)
                }

                (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.rcvAddress.adapter?.notifyDataSetChanged()
                return Unit
            }
            // Handles a location update on the welcome screen.
            2 -> {
                val fragment: WelcomeFragment = target as WelcomeFragment
                // A null location or a country code that is already known skips the lookup, so
                // later updates do not overwrite the existing country.
                val location = p0 as Location?
                if (location != null && fragment.loginViewModel.countryCode == null) {
                    // The lookup subscribes on the IO scheduler and delivers on the main thread,
                    // so its success and error handlers can touch views. Its Disposable is held by
                    // the login view model's composite.
                    fragment.loginViewModel.compositeDisposable.add((fragment.requireActivity() as LoginActivity).getAddressFromLocation(location).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(WelcomeFragmentOnViewCreated21(fragment),
                        WelcomeFragmentOnViewCreated22(fragment)))
                }

                return Unit
            }
            else -> {
                // Handles a back press on the transaction details screen.
                val activity = target as DvsTransactionDetailsActivity
                val callback = p0 as OnBackPressedCallback
                // The callback is removed first, so onBackPressed below reaches the dispatcher's
                // default behavior instead of calling this handler again.
                callback.remove()
                // Only screens opened with is_from_create_order set to true go to the home page. A
                // missing extra defaults to false, which means an ordinary back.
                if (activity.intent.getBooleanExtra("is_from_create_order", false)) {
                    val function: (Intent) -> Unit = DvsTransactionDetailsActivityLaunchActivity1
                    val intent = Intent(activity, DvsHomePageActivity::class.java)
                    // The launcher function is applied before data and action are set. Any values
                    // it sets for those two fields are then replaced by the ones copied from this
                    // activity's intent.
                    function.invoke(intent)
                    // The incoming data URI is decoded and parsed again. A null data leaves the
                    // new intent without data.
                    intent.data = if (activity.intent.data != null) {
                        Uri.parse(Uri.decode(activity.intent.data.toString()))
                    } else {
                        null
                    }
                    intent.action = activity.intent.action
                    // A negative request code such as -1 means Android delivers no result back to
                    // this activity.
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                return Unit
            }
        }
    }
}
