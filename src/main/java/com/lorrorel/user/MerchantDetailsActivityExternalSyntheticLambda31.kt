/*
 * Routes one captured object and one argument to a branch chosen by classId. Each branch casts
 * both values to the types it needs and returns Unit. The branches open a product's details after
 * caching it, place the two drawer anchors, apply a trip-history page to a fragment's views, store
 * an address into a shared reference, forward a chosen service from a dialog, and forward a chosen
 * payment method. The class keeps no state of its own, and every read or write goes to the
 * captured target.
 */
package com.lorrorel.user

import android.content.Intent
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableFloatState
import com.lorrorel.core.models.AddressItem
import com.lorrorel.courier.history.CourierHistoryFragment
import com.lorrorel.user.components.HomeServicesDialog
import com.lorrorel.user.models.Mapper
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ProductsUtils
import com.lorrorel.user.models.Service
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Several small one-argument lambdas sharing one class; [classId] selects which one runs
 * and [target] is the value it captured.
 */
class MerchantDetailsActivityExternalSyntheticLambda31(val target: Any?, val classId: Int) : (Any?) -> Any? {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(argument: Any?): Any? {
        // A cast throws ClassCastException if target or argument does not match the branch's
        // types, and any classId other than 0 to 4 falls into the payment-method branch.
        when (classId) {
            0 -> {
                val activity = target as MerchantDetailsActivity
                val products = argument as Products
                // The product becomes a cache item tied to the merchant id, which is null when no
                // merchant is set, and that same item is stored through ProductsUtils and through
                // the products DAO.
                val item = Mapper.productToProductCacheItem(activity.merchant?.id, products)
                ProductsUtils.addProductToCache(activity.merchant, item)
                // The DAO insert runs on the io scheduler with no callbacks. Its subscription goes
                // into the view model's composite disposable, so clearing that container cancels
                // any insert still pending.
                activity.merchantDetailsViewModel.compositeDisposable.add(
                    activity.merchantDetailsViewModel.productsDao.addSearchProductItem(item)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                )
                // The details screen starts through the activity's requestAddToCart launcher, so
                // its result goes to that launcher's callback. The instructions extra is null when
                // no merchant is set.
                val requestAddToCart = activity.requestAddToCart
                val intent = Intent(activity, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", products.id)
                intent.putExtra("merchant", activity.merchant)
                intent.putExtra("instructions", activity.merchant?.isProductInstruction)
                requestAddToCart.launch(intent)
                return Unit
            }
            1 -> {
                val state = target as MutableFloatState
                @Suppress("UNCHECKED_CAST")
                val config = argument as DraggableAnchorsConfig<DrawerValue>
                // Closed sits at the offset read from the float state when the anchors are built,
                // and Open sits at 0.
                with(config) {
                    DrawerValue.Closed at state.floatValue
                    DrawerValue.Open at 0.0f
                }
                return Unit
            }
            2 -> {
                val fragment = target as CourierHistoryFragment
                val result = argument as Result<*>
                // The refresh indicator stops for both outcomes, success and failure.
                fragment.binding.swpRefresh.isRefreshing = false
                if (result.exceptionOrNull() == null) {
                    // The element type is the one of the view model's trip history list.
                    @Suppress("UNCHECKED_CAST")
                    val list = result.getOrNull() as ArrayList<Nothing>
                    // The view model's hasMore flag goes to the pagination listener before the
                    // list changes, so it controls whether more pages are requested.
                    fragment.paginationListener?.updateLoadMoreStatus(fragment.courierViewModel.hasMore)
                    fragment.binding.shimmerLoading.root.visibility = View.GONE
                    fragment.binding.layoutError.hide()
                    // A first page replaces the stored list and later pages append to it. For
                    // example, 25 old items plus a first page of 10 leaves 10, and a second page
                    // of 10 then makes 20.
                    if (fragment.paginationListener?.isFirstPage() == true) {
                        fragment.courierViewModel.tripHistories.clear()
                    }
                    fragment.courierViewModel.tripHistories.addAll(list)
                    // The empty state depends on the whole stored list, not on this page, so an
                    // empty later page still keeps the list visible.
                    if (fragment.courierViewModel.tripHistories.isEmpty()) {
                        fragment.binding.layoutEmpty.show()
                        fragment.binding.swpRefresh.visibility = View.GONE
                    } else {
                        fragment.binding.swpRefresh.visibility = View.VISIBLE
                        fragment.binding.layoutEmpty.hide()
                    }
                    fragment.binding.rcvCourierHistory.adapter?.notifyDataSetChanged()
                } else {
                    // On failure the list and shimmer are hidden and only the error layout shows.
                    fragment.binding.shimmerLoading.root.visibility = View.GONE
                    fragment.binding.swpRefresh.visibility = View.GONE
                    fragment.binding.layoutError.show()
                    fragment.binding.layoutEmpty.hide()
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<AddressItem>
                // Each call overwrites the shared reference, so its holder sees the last address
                // passed.
                ref.element = argument as AddressItem
                return Unit
            }
            4 -> {
                val dialog = target as HomeServicesDialog
                val service = argument as Service
                // The dialog is dismissed before the service goes to onClick.
                dialog.dismiss()
                dialog.onClick(service)
                return Unit
            }
            else -> {
                val interactor = target as AddPaymentMethodInteractor
                val method = argument as SupportedPaymentMethod
                interactor.handleViewAction(AddPaymentMethodInteractor.ViewAction.OnPaymentMethodSelected(method.code))
                return Unit
            }
        }
    }
}
