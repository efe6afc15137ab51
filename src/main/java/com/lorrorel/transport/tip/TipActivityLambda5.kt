/*
 * A callback object that holds one receiver and an integer id, and on each call runs the body that
 * id selects with the single argument it is given. Ids 0 to 9 cover tip selection, placing a
 * layout child, an identity check, address picking, offline money services, loading a product
 * list, password screen messages, ongoing orders, a password change result and a checkbox toggle.
 * Any other id builds a ShopPay view model from creation extras. Each branch casts the receiver
 * and the argument with `as`, so a receiver or argument of the wrong type for its id throws
 * instead of being ignored.
 */
package com.lorrorel.transport.tip

import android.app.Application
import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda36`
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda10`
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.impl.model.`PreferenceDao_Impl$$ExternalSyntheticLambda2`
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.communication.chat.LocationSelectionActivity
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.money.presentation.home.Service
import com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineFragment
import com.lorrorel.user.MerchantProductListActivity
import com.lorrorel.user.MerchantProductListActivityLambda15
import com.lorrorel.user.MerchantProductListActivityLambda16
import com.lorrorel.user.MerchantProductListActivityLambda17
import com.lorrorel.user.R
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.databinding.FragmentEnterPasswordBinding
import com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.changePassword.ChangePasswordFragment
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.models.simpleProductListResponse.MerchantProductListResponse
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.shoppay.ShopPayViewModel
import com.stripe.android.shoppay.di.DaggerShopPayComponent
import com.stripe.hcaptcha.`HCaptcha$$ExternalSyntheticLambda2`
import okio.`ForwardingFileSystem$$ExternalSyntheticLambda0`

/**
 * Both constructor values are fixed for the instance's life, so one instance always runs the same
 * branch against the same receiver.
 */
class TipActivityLambda5(target: Any?, classId: Int) : (Any?) -> Any? {
    private val target = target
    private val classId = classId
    override fun invoke(p1: Any?): Any? {
        // classId selects which of the merged lambda bodies runs
        if (classId == 0x0) {
            val activity = target as TipActivity
            val tip = p1 as Double
            // The add-tip UI is reset and the submit button updated before the tip is stored and
            // the invoice is requested for this tip and the activity's tripId.
            activity.updateAddTipUi(null)
            activity.updateBtnSubmitUI(tip)
            activity.selectedTip = tip
            activity.showLoading()
            activity.tipViewModel.getUserInvoice(tip, activity.tripId)
            return Unit
        }
        if (classId == 0x1) {
            val placeable = target as Placeable
            with(p1 as Placeable.PlacementScope) {
                // Places the child at the origin of the parent; `place` is only reachable inside
                // the placement scope, hence the `with`.
                placeable.place(0x0, 0x0)
            }
            return Unit
        }
        if (classId == 0x2) {
            // Returns true when the argument is the target itself, or a RememberObserverHolder
            // whose wrapped value is the same instance; any other value, including null with a
            // non-null target, gives false.
            if (p1 !== target) {
                val holder = p1 as? RememberObserverHolder
                return holder?.wrapped === target
            }
            return true
        }
        if (classId == 0x3) {
            val activity = target as LocationSelectionActivity
            val item = p1 as AddressItem
            // Addresses with a valid location are chosen at once; others open the save-address
            // screen, and its result returns through activityResultForSaveAddress.
            if (item.hasValidLocation()) {
                activity.onSelectAddressFromList(item)
            } else {
                activity.lorrorelNavigation.goToSaveAddressActivity(item, launcher = activity.activityResultForSaveAddress)
            }
            return Unit
        }
        if (classId == 0x4) {
            (target as MoneyHomeOfflineFragment).openService(p1 as Service)
            return Unit
        }
        if (classId == 5) {
            val activity = target as MerchantProductListActivity
            val state = p1 as MerchantProductListResponse
            with(activity.binding) {
                swpRefresh.setRefreshing(false)
                llShimmer.setVisibility(8)
                searchShimmer.setVisibility(8)
                shimmerTitle.setVisibility(8)
                // In search mode an empty or missing product list shows the empty result and
                // returns early, leaving header, adapter and pagination untouched; div becomes
                // INVISIBLE (4), so it still takes up space, while tvQ is GONE (8).
                if (activity.isSearchModeActive) {
                    val body = state.body
                    if (body?.products.isNullOrEmpty()) {
                        emptyResult.show()
                        tvQ.setVisibility(8)
                        div.setVisibility(0x4)
                        return Unit
                    }
                }
                searchCheckoutBar.setVisibility(0)
                searchCheckoutBar.post(MerchantProductListActivityLambda17(activity))
                val bodyVar = state.body
                // Null when header is null or empty, so every header field below falls back to
                // null.
                val headerFirst = state.header?.firstOrNull()
                activity.setUpCartIcon()
                val path = headerFirst?.icon
                activity.merchant = headerFirst?.merchant
                // A null categoryTitle falls back to the product_list_title string.
                var activityName = activity.categoryTitle
                if (activityName == null) {
                    activityName = activity.getString(R.string.product_list_title)
                }
                tvName.setText(activityName)
                tvDesc.setText(headerFirst?.subTitle)
                tvDesc.setVisibility(if (headerFirst?.subTitle.isNullOrEmpty()) 8 else 0)
                // The icon view is shown only for a non-null, non-blank path; otherwise it is
                // GONE.
                if (path != null && !path.isBlank()) {
                    ivCategoryIcon.setVisibility(0)
                    activity.appImageLoader.load(ivCategoryIcon, path, R.drawable.ic_placeholder, CenterInside())
                } else {
                    ivCategoryIcon.setVisibility(8)
                }
                val layoutParams = tvName.getLayoutParams() as ConstraintLayout.LayoutParams
                // Top margin is 20 dp in pixels plus the toolbar's current height; if 20.dpToPx
                // gives 40 and the toolbar is 112 px high, the margin is 152 px.
                layoutParams.setMargins(layoutParams.leftMargin, 20.dpToPx + toolbar.getHeight(), layoutParams.rightMargin, layoutParams.bottomMargin)
                tvName.setLayoutParams(layoutParams)
                toolbar.setNavigationOnClickListener(MerchantProductListActivityLambda16(activity, 0))
                if (bodyVar != null) {
                    val listener = activity.paginationListener
                    if (listener != null) {
                        val pagination = bodyVar.pagination
                        // Loading more stays enabled only when pagination is present and reports
                        // more pages.
                        listener.updateLoadMoreStatus(pagination != null && pagination.hasMore())
                    }
                    val pageListener = activity.paginationListener
                    // A first page rebuilds the list; a later page, or a missing pagination
                    // listener, falls to the append branch below.
                    if (pageListener != null && pageListener.isFirstPage()) {
                        val list2 = bodyVar.products
                        val productCount = list2?.size ?: 0
                        // The count text uses the total from the view model's
                        // sectionProductsResponse, not from this state, defaulting to 0; the same
                        // number picks the plural form and fills it.
                        val sectionResponse = activity.productListViewModel.sectionProductsResponse.value as MerchantProductListResponse?
                        val total = sectionResponse?.body?.pagination?.total ?: 0x0
                        tvQ.setText(root.context.resources.getQuantityString(R.plurals.numberOfProducts, total, total))
                        // productCount counts only the products on this page, so a page with items
                        // but a total of 0 still shows the list.
                        if (productCount > 0x0) {
                            emptyLayout.hide()
                            swpRefresh.setVisibility(0)
                            rcv.setVisibility(0)
                            clHeader.setVisibility(0)
                            tvQ.setVisibility(0)
                            searchShimmer.setVisibility(8)
                            shimmerTitle.setVisibility(8)
                        } else {
                            activity.showEmptyState()
                        }
                        rcv.setHasFixedSize(true)
                        rcv.setLayoutManager(GridLayoutManager(activity, 0x2))
                        // The count check keeps a repeated first-page load from stacking another
                        // spacing decoration on the grid.
                        if (rcv.getItemDecorationCount() == 0x0) {
                            rcv.addItemDecoration(GridSpacingItemDecoration(0x2, 0x8.dpToPx, false))
                        }
                        // A new adapter over activity.itemList replaces the old one on each
                        // first-page load; the open flag is true only when merchant is non-null
                        // and open.
                        rcv.setAdapter(
                            GridProductsSectionAdapter(
                                activity,
                                activity.appImageLoader,
                                activity.itemList,
                                false,
                                false,
                                null,
                                activity.merchant?.isOpen() == true,
                                activity.productListViewModel.cartUtils,
                                `PreferenceDao_Impl$$ExternalSyntheticLambda2`(activity, 4),
                                `NavHostKt$$ExternalSyntheticLambda10`(activity, 3),
                                `HCaptcha$$ExternalSyntheticLambda2`(activity, 4),
                                `AppBarKt$$ExternalSyntheticLambda36`(activity, 4),
                                null,
                                MerchantProductListActivityLambda15(activity)
                            )
                        )
                        val list = bodyVar.products
                        if (list != null) {
                            // Products are pushed through activity.adapter, and nothing happens
                            // when either the list or that adapter is null.
                            val adapter = activity.adapter
                            if (adapter != null) {
                                adapter.updateProducts(list)
                            }
                        }
                        val cartItemsLiveData = activity.productListViewModel.cartItemsLiveData
                        val cartItemsObserver = `ForwardingFileSystem$$ExternalSyntheticLambda0`(activity, 4)
                        // Old observers are removed first, so each reload keeps a single cart
                        // observer for this activity.
                        cartItemsLiveData.removeObservers(activity)
                        cartItemsLiveData.observe(activity) { cartItemsObserver.invoke(it) }
                    } else {
                        val products = bodyVar.products
                        if (products != null) {
                            val adapterVar = activity.adapter
                            if (adapterVar != null) {
                                // Later pages are appended to the existing adapter instead of
                                // replacing its contents.
                                adapterVar.appendProducts(products)
                            }
                        }
                    }
                } else {
                    // A null body shows the empty state without touching the adapter or
                    // pagination.
                    activity.showEmptyState()
                }
            }
            return Unit
        }
        if (classId == 0x6) {
            val fragment = target as EnterPasswordFragment
            val snackMsg = p1 as SnackMsg
            val msgType = snackMsg.msg_type
            // SUCCESS and WARNING show a snackbar on clMain, ERROR shows the inline error group
            // with the message, and any other type, including a different letter case, is ignored.
            if (msgType == "SUCCESS") {
                (fragment.binding as FragmentEnterPasswordBinding).clMain.showSnackBar(snackMsg)
            } else if (msgType == "ERROR") {
                val gvError = (fragment.binding as FragmentEnterPasswordBinding).gvError
                gvError.setVisibility(0x0)
                (fragment.binding as FragmentEnterPasswordBinding).tvError.setText(snackMsg.msg)
            } else if (msgType == "WARNING") {
                (fragment.binding as FragmentEnterPasswordBinding).clMain.showSnackBar(snackMsg)
            }
            return Unit
        }
        if (classId == 0x7) {
            val order = p1 as Order
            (target as OnGoingOrdersFragment).ecommerceHomeActivity?.goToOrder(order)
            return Unit
        }
        if (classId == 0x8) {
            val fragment = target as ChangePasswordFragment
            val response = p1 as BaseResponse
            // On success the message goes to the host activity's view model and then the screen is
            // popped; on failure the error code is mapped to text by the activity and shown
            // through this fragment's view model.
            if (response.isSuccess()) {
                (fragment.requireActivity() as HomeActivity).homeViewModel.showSuccessMsg(fragment.getString(R.string.profile_password_update_successfully))
                fragment.findNavController().navigateUp()
            } else {
                fragment.changePasswordViewModel.showErrorMsg((fragment.requireActivity() as HomeActivity).getErrorMsg(response.errorCode))
            }
            return Unit
        }
        if (classId == 0x9) {
            val checked = p1 as Boolean
            // The target function runs only when the value turns false; true does nothing.
            if (!checked) {
                (target as Function0<*>).invoke()
            }
            return Unit
        }
        // Reached for any id other than 0 to 9: the target, when non-null, is used as the saved
        // state handle, otherwise one is created from the extras.
        val handle = target as SavedStateHandle?
        val extras = p1 as CreationExtras
        val savedStateHandle = if (handle != null) handle else extras.createSavedStateHandle()
        // The extras must carry the Application, or the cast throws before any view model is
        // built.
        val application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as Application
        val argsVar = ShopPayActivity.Companion.getArgs(savedStateHandle)
        // Without args in the saved state handle no component is built and NoArgsException is
        // thrown.
        if (argsVar != null) {
            return DaggerShopPayComponent.factory().build(application, argsVar).getViewModel()
        }
        throw ShopPayViewModel.NoArgsException()
    }
}
