/*
 * Routes a captured target and one argument to one of eight branches by classId, and each branch
 * casts its inputs and returns Unit. The branches handle unavailable merchant products, record a
 * measured width, open a notification's details, draw a route on the trip map, forward an add
 * callback, show an image full screen, toggle a button's loading state and report payment-method
 * visibility. Only the route branch schedules work off the main thread: it subscribes on io and
 * delivers its results on the main thread.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.google.gson.internal.`ConstructorConstructor$$ExternalSyntheticLambda9`
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.notification.home.NotificationsItem
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.createTrip.CreateTripActivityDrawPathMapDrawPath2
import com.lorrorel.transport.createTrip.CreateTripActivityDrawPathMapDrawPath3
import com.lorrorel.user.adapter.MerchantSubCategoryAdapter
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationDialog
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInitialVisibilityTrackerData
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Several small one-argument lambdas sharing one class; [classId] selects which one runs
 * and [target] is the value it captured.
 */
class MerchantDetailsActivityExternalSyntheticLambda33(val target: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = target as MerchantDetailsActivity
                // The element type is the one the activity expects for unavailable products.
                @Suppress("UNCHECKED_CAST")
                val list = argument as List<Nothing>
                activity.handleUnavailableProducts(list, MerchantDetailsActivityExternalSyntheticLambda49(0))
                return Unit
            }
            1 -> {
                val state = target as MutableIntState
                val size = argument as IntSize
                // Only the width is kept and the height is discarded. For example, a 320×48 size
                // stores 320.
                state.intValue = size.width
                return Unit
            }
            2 -> {
                val activity = target as NotificationCenterActivity
                val item = argument as NotificationsItem
                // The item is marked read on the same object the caller holds before it goes into
                // the intent, so the details screen receives it as read.
                item.isRead = true
                val intent = Intent(activity, NotificationItemActivity::class.java)
                intent.putExtra("notification_item", item)
                // The incoming data URI is unescaped and parsed again before it is forwarded. With
                // no incoming data, the new intent's data is set to null, and the incoming action
                // is copied as it is.
                val uri: Uri? = if (activity.intent.data != null) {
                    Uri.parse(Uri.decode(activity.intent.data.toString()))
                } else {
                    null
                }
                intent.data = uri
                intent.action = activity.intent.action
                // A negative request code means no result comes back to this activity.
                activity.startActivityForResult(intent, -1, null)
                return Unit
            }
            3 -> {
                val activity = target as CreateTripActivity
                val response = argument as OSRMRouteResponse
                // Only the first route is used. A null or empty routes list skips both drawing and
                // the title update.
                val route = response.routes?.firstOrNull()
                if (route != null) {
                    val geometry = route.geometry
                    // A null or empty geometry also skips both the drawing and the bottom sheet
                    // title update.
                    if (geometry != null && geometry.length != 0) {
                        // The Single is built from the geometry and runs on io. Its success and
                        // error outcomes go to the two activity handlers on the main thread.
                        val disposable = Single.create(`ConstructorConstructor$$ExternalSyntheticLambda9`(route.geometry!!))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                CreateTripActivityDrawPathMapDrawPath2(activity),
                                CreateTripActivityDrawPathMapDrawPath3(activity)
                            )
                        // The subscription is kept in the view model's composite disposable, so
                        // clearing it cancels a drawing still in progress.
                        activity.createTripViewModel.compositeDisposable.add(disposable)
                        activity.updateBottomSheetTitle(route)
                    }
                }
                return Unit
            }
            4 -> {
                val adapter = target as MerchantSubCategoryAdapter
                val products = argument as Products
                // When no add callback is set, this branch does nothing.
                adapter.onAddCallback?.invoke(products)
                return Unit
            }
            5 -> {
                val activity = target as DPSoldOrRedeemDetailActivity
                val image = argument as String
                // The image string goes unchanged to the image loader, which shows it using the
                // activity's fragment manager.
                activity.appImageLoader.showFullScreenImage(activity.supportFragmentManager, image)
                return Unit
            }
            6 -> {
                val dialog = target as AccountDeleteVerificationDialog
                val booleanValue = argument as Boolean
                // True shows the confirm button's loading state, and false hides it.
                if (booleanValue) {
                    dialog.binding.btnConfirm.showLoading()
                } else {
                    dialog.binding.btnConfirm.hideLoading()
                }
                return Unit
            }
            else -> {
                // Any classId other than 0 to 6 lands here and forwards the tracker data as a
                // visibility update.
                val interactor = target as AddPaymentMethodInteractor
                val data = argument as AddPaymentMethodInitialVisibilityTrackerData
                interactor.handleViewAction(AddPaymentMethodInteractor.ViewAction.UpdatePaymentMethodVisibility(data))
                return Unit
            }
        }
    }
}
