/*
 * Routes one Function1 callback to one of seven handlers chosen by classId. Each handler casts the
 * receiver and the incoming value to the types it expects. The handlers forward a deep link,
 * refresh a toolbar profile, render a trip invoice, render a paged merchant product section, start
 * reverse geocoding on login, toggle a pagination loader, or show a bitmap. The only state kept
 * between calls is cartObserver, which branch 3 replaces on each first-page load. Every branch
 * falls through to the same Unit return.
 */
package com.lorrorel.user.di

import android.graphics.Bitmap
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda7`
import androidx.compose.runtime.`MovableContentKt$$ExternalSyntheticLambda11`
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.invoice.adapter.InvoiceAdapter
import com.lorrorel.invoice.models.Detail
import com.lorrorel.invoice.models.InvoiceDetailType
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.money.databinding.FragmentMoneyHomeBinding
import com.lorrorel.money.presentation.home.MoneyHomeFragment
import com.lorrorel.transport.databinding.FragmentInvoiceBinding
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.user.`CartActivity$$ExternalSyntheticLambda21`
import com.lorrorel.user.MerchantProductSectionDetailActivity
import com.lorrorel.user.`MerchantProductSectionDetailActivity$$ExternalSyntheticLambda17`
import com.lorrorel.user.`MerchantProductSectionDetailActivity$updateUIWithHeader$3`
import com.lorrorel.user.R
import com.lorrorel.user.`SubCategoryActivity$$ExternalSyntheticLambda8`
import com.lorrorel.user.`SubCategoryActivity$$ExternalSyntheticLambda9`
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.adapter.ProductImagesAdapter
import com.lorrorel.user.auth.login.LoginFragment
import com.lorrorel.user.auth.login.`LoginFragment$$ExternalSyntheticLambda10`
import com.lorrorel.user.auth.login.`LoginFragment$onViewCreated$3$1`
import com.lorrorel.user.auth.login.`LoginFragment$onViewCreated$3$2`
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment
import com.lorrorel.user.home.help.`HelpFragment$$ExternalSyntheticLambda2`
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsResponse
import com.lorrorel.user.utils.Utils
import com.stripe.android.paymentsheet.ui.`PrimaryButton$$ExternalSyntheticLambda0`
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// Shared callback: [classId] selects which handler runs on [receiver] with the incoming value.
class LorrorelNavigationImplLambda5(
    private val receiver: Any,
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Kept between calls so that branch 3 can unregister the cart observer it added on the
     * previous first-page load before adding a new one. Without this, each refresh would stack
     * another observer on cartItemsLiveData. Removal only works when the same instance of this
     * class handles the later call.
     */
    private var cartObserver: Observer<Any?>? = null
    /**
     * The result is Unit for every classId. A receiver or value of the wrong type for the chosen
     * branch throws ClassCastException, and the `!!` in branches 1 and 3 throws
     * NullPointerException on a null value.
     */
    override fun invoke(value: Any?): Any {
        when (classId) {
            0 -> {
                (receiver as LorrorelNavigationImpl).handleDeepLink(value as String)
            }
            1 -> {
                val fragment = receiver as MoneyHomeFragment
                // The value is cast as nullable but then forced with `!!`, so a null profile
                // throws before the toolbar is touched.
                val profile = value as GowinProfile?
                val toolbarView = (fragment.binding as FragmentMoneyHomeBinding).toolbarView
                toolbarView.updateGowinProfile(profile!!)
            }
            2 -> {
                val fragment = receiver as InvoiceFragment
                val response = value as InvoiceDetailsResponse
                // On failure the invoice views are left as they were, and only an error message is
                // shown.
                if (response.isSuccess) {
                    val invoiceBinding = fragment.binding as FragmentInvoiceBinding
                    val easyAmount = fragment.easyAmount
                    invoiceBinding.shimmerInvoice.visibility = View.GONE
                    (fragment.binding as FragmentInvoiceBinding).nsView.visibility = View.VISIBLE
                    val tripInvoice = response.tripInvoice
                    val tvInvoiceCashAmount = (fragment.binding as FragmentInvoiceBinding).tvInvoiceCashAmount
                    // When tripInvoice is absent, null is passed to getAmount as the cash payment.
                    tvInvoiceCashAmount.text = fragment.currencyUtils.getAmount(response.tripInvoice?.cashPayment)
                    (fragment.binding as FragmentInvoiceBinding).tvPricingDisclaimer.text =
                        response.priceVariationDisclaimer
                    val priceVariationDisclaimer = response.priceVariationDisclaimer
                    (fragment.binding as FragmentInvoiceBinding).tvPricingDisclaimer.visibility =
                        if (!priceVariationDisclaimer.isNullOrEmpty()) View.VISIBLE else View.GONE

                    // TOTAL rows are nested under the preceding row instead of being listed on their own
                    val list = ArrayList<Detail>()
                    // A missing invoices block or items list becomes an empty list, so the adapter
                    // below still gets a list.
                    val items = response.invoices?.items ?: ArrayList()
                    for (detail in items) {
                        // Example: items [FARE, TOTAL, TAX, TOTAL] become two rows: FARE holding
                        // the first TOTAL and TAX holding the second. A TOTAL that comes first
                        // stays a row of its own, because there is no earlier row to attach it to.
                        if (detail.type == InvoiceDetailType.TOTAL && list.isNotEmpty()) {
                            list.lastOrNull()?.contents?.add(detail)
                        } else {
                            list.add(detail)
                        }
                    }
                    (fragment.binding as FragmentInvoiceBinding).rcvInvoiceItems.adapter =
                        InvoiceAdapter(list, `CartActivity$$ExternalSyntheticLambda21`(fragment, 5))
                    // easyAmount is refilled with this response's tips, so the tip card is
                    // hidden when this response has none.
                    easyAmount.clear()
                    easyAmount.addAll(response.tips)
                    (fragment.binding as FragmentInvoiceBinding).cvTip.visibility =
                        if (easyAmount.isEmpty()) View.GONE else View.VISIBLE
                    // Falls back to an empty string when there is no trip invoice or no currency.
                    fragment.currency = tripInvoice?.currency ?: ""
                    val gowinEarnings = response.gowinEarnings
                    if (gowinEarnings != null) {
                        (fragment.binding as FragmentInvoiceBinding).gowinEarningPoints.visibility = View.VISIBLE
                        (fragment.binding as FragmentInvoiceBinding).gowinEarningPoints.setGowinDetails(gowinEarnings)
                    } else {
                        (fragment.binding as FragmentInvoiceBinding).gowinEarningPoints.visibility = View.GONE
                    }
                } else {
                    // The error code is turned into text by the fragment and shown through the
                    // trip view model.
                    fragment.onGoingTripViewModel.showErrorMsg(fragment.getErrorMsg(response.errorCode))
                }
            }
            3 -> {
                val activity = receiver as MerchantProductSectionDetailActivity
                val response = value as SectionProductsResponse?
                response!!
                // Every loading indicator is cleared first, so none stays visible whichever path
                // below runs.
                activity.binding.swpRefresh.isRefreshing = false
                activity.binding.llShimmer.visibility = View.GONE
                activity.binding.searchShimmer.visibility = View.GONE
                activity.binding.shimmerTitle.visibility = View.GONE
                val products = response.section?.firstOrNull()?.products
                val noProducts = products.isNullOrEmpty()
                // Only an empty search result takes this path. It expands the app bar without
                // animation and shows the empty-result view, and it skips the header, list and
                // pagination updates. An empty result outside search mode goes to the else branch
                // and ends in showEmptyState.
                if (activity.isSearchModeActive && noProducts) {
                    activity.binding.appBar.setExpanded(true, false)
                    activity.binding.emptyResult.show()
                    activity.binding.tvQ.visibility = View.GONE
                    activity.binding.div.visibility = View.INVISIBLE
                } else {
                    activity.binding.searchCheckoutBar.visibility = View.VISIBLE
                    activity.binding.searchCheckoutBar.post(
                        `MerchantProductSectionDetailActivity$$ExternalSyntheticLambda17`(activity, 0)
                    )
                    val item = response.section?.firstOrNull()
                    val header = response.header?.firstOrNull()
                    activity.setUpCartIcon()
                    // The header, image pager, icon and back navigation are set up only for the
                    // first page. Later pages only change the product list further down.
                    if (activity.paginationListener?.isFirstPage() == true) {
                        val tvTitle = activity.binding.tvTitle
                        val title = item?.title ?: ""
                        // An empty or missing section title falls back to activity.sectionName.
                        // For example, a title of "" shows sectionName.
                        tvTitle.text = if (title.isEmpty()) activity.sectionName else title
                        val headerTitle = header?.title ?: ""
                        val name = if (headerTitle.isEmpty()) activity.sectionName else headerTitle
                        val icon = header?.icon
                        activity.merchant = header?.merchant
                        // The merchant from the header is stored on the activity and its id is
                        // passed to the merchant view model. The open flag given to the grid
                        // adapter below reads this merchant.
                        activity.merchantDetailsViewModel.merchantId = activity.merchant?.id
                        activity.binding.tvName.text = name
                        activity.binding.div.visibility =
                            if (!name.isNullOrEmpty()) View.VISIBLE else View.GONE
                        activity.binding.tvDesc.text = header?.subTitle
                        activity.binding.tvDesc.visibility =
                            if (!header?.subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
                        val imageLinks = header?.imageLinks ?: emptyList()
                        if (imageLinks.isNotEmpty()) {
                            activity.binding.vpImages.visibility = View.VISIBLE
                            activity.binding.vpImages.adapter = ProductImagesAdapter(
                                activity.appImageLoader,
                                imageLinks,
                                null,
                                `TextLinkScope$$ExternalSyntheticLambda7`(2, activity, header)
                            )
                            activity.binding.vpImages.updateLayoutParams<ViewGroup.LayoutParams> {
                                // The pager height is 35% of the screen height, truncated. For
                                // example, a 2000 px screen gives 700 px.
                                height = (Utils.getScreenHeight() * 0.35).toInt()
                            }
                            // Dots and the page-change listener are added only when there is more
                            // than one image, and the dots start at position 0.
                            if (imageLinks.size > 1) {
                                activity.binding.llDots.visibility = View.VISIBLE
                                activity.binding.llDots.addBottomDots(imageLinks.size, 0, R.color.color_app_green)
                                activity.binding.vpImages.addOnPageChangeListener(
                                    `MerchantProductSectionDetailActivity$updateUIWithHeader$3`(activity)
                                )
                            }
                            activity.updateToolbar(AppBarStateChangeListener.State.EXPANDED)
                        } else {
                            activity.binding.vpImages.visibility = View.GONE
                            // With no pager, the name is pushed below the toolbar. Its top margin
                            // becomes the toolbar's current height plus 20.dpToPx, and the other
                            // margins stay as they are.
                            activity.binding.tvName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                val topOffset = 20.dpToPx
                                setMargins(
                                    leftMargin,
                                    activity.binding.toolbar.height + topOffset,
                                    rightMargin,
                                    bottomMargin
                                )
                            }
                            activity.updateToolbar(AppBarStateChangeListener.State.EXPANDED)
                        }
                        // Uses isNullOrBlank, so an icon string that is only whitespace also hides
                        // the icon view.
                        if (!icon.isNullOrBlank()) {
                            activity.binding.ivSectionIcon.visibility = View.VISIBLE
                            activity.appImageLoader.load(
                                activity.binding.ivSectionIcon,
                                icon,
                                R.drawable.ic_placeholder,
                                CenterInside()
                            )
                        } else {
                            activity.binding.ivSectionIcon.visibility = View.GONE
                        }
                        activity.binding.toolbar.setNavigationOnClickListener(
                            `PrimaryButton$$ExternalSyntheticLambda0`(activity, 2)
                        )
                    }
                    if (item != null) {
                        // Missing pagination, or hasMore returning false, tells the listener that
                        // no further pages should be loaded.
                        activity.paginationListener?.updateLoadMoreStatus(item.pagination?.hasMore() == true)
                        if (activity.paginationListener?.isFirstPage() == true) {
                            val count = item.products?.size ?: 0
                            // The total comes from the view model's current
                            // sectionProductsResponse value, not from this response, and is 0 when
                            // absent. It both picks the plural form and fills in the number.
                            val total = (activity.productSectionDetailViewModel.sectionProductsResponse.value
                                    as SectionProductsResponse?)
                                ?.section?.firstOrNull()?.pagination?.total ?: 0
                            val tvQ = activity.binding.tvQ
                            tvQ.text = activity.binding.root.context.resources
                                .getQuantityString(R.plurals.numberOfProducts, total, total)
                            // Whether the list or the empty state is shown depends only on this
                            // page's product count, not on the total.
                            if (count > 0) {
                                activity.binding.emptyLayout.hide()
                                activity.binding.swpRefresh.visibility = View.VISIBLE
                                activity.binding.rcv.visibility = View.VISIBLE
                                activity.binding.clHeader.visibility = View.VISIBLE
                                activity.binding.tvQ.visibility = View.VISIBLE
                                activity.binding.searchShimmer.visibility = View.GONE
                                activity.binding.shimmerTitle.visibility = View.GONE
                            } else {
                                activity.showEmptyState()
                            }
                            activity.binding.rcv.setHasFixedSize(true)
                            activity.binding.rcv.layoutManager = GridLayoutManager(activity, 2)
                            // The guard keeps repeated first-page loads from stacking a second
                            // spacing decoration on the same RecyclerView, which would add to the
                            // gaps.
                            if (activity.binding.rcv.itemDecorationCount == 0) {
                                val spacing = 8.dpToPx
                                activity.binding.rcv.addItemDecoration(GridSpacingItemDecoration(2, spacing, false))
                            }
                            // A new two-column grid adapter is built on every first-page load. It
                            // is given activity.itemList and whether the stored merchant is open.
                            activity.binding.rcv.adapter = GridProductsSectionAdapter(
                                activity,
                                activity.appImageLoader,
                                activity.itemList,
                                false,
                                false,
                                null,
                                activity.merchant?.isOpen == true,
                                activity.merchantDetailsViewModel.cartUtils,
                                `SubCategoryActivity$$ExternalSyntheticLambda8`(activity, 2),
                                `SubCategoryActivity$$ExternalSyntheticLambda9`(activity, 7),
                                `HelpFragment$$ExternalSyntheticLambda2`(activity, 4),
                                `DeepLinkModule$$ExternalSyntheticLambda3`(activity, 2),
                                activity.productSectionDetailViewModel.sectionId,
                                `MovableContentKt$$ExternalSyntheticLambda11`(activity, 1)
                            )
                            val itemProducts = item.products
                            if (itemProducts != null) {
                                // The products are passed to activity.adapter, which is not
                                // assigned here.
                                activity.adapter?.updateProducts(itemProducts)
                            }
                            // The old observer is removed before the new one is registered, so
                            // only one cart observer from this callback stays active. The observer
                            // is tied to the activity's lifecycle.
                            val cartItemsObserver = `LoginFragment$$ExternalSyntheticLambda10`(activity, 4)
                            cartObserver?.let {
                                activity.merchantDetailsViewModel.cartItemsLiveData.removeObserver(it)
                            }
                            val newCartObserver = Observer<Any?> { cartItemsObserver.invoke(it) }
                            cartObserver = newCartObserver
                            activity.merchantDetailsViewModel.cartItemsLiveData.observe(
                                activity,
                                newCartObserver
                            )
                        } else {
                            // Pages after the first only append their products to the existing
                            // list.
                            val itemProducts = item.products
                            if (itemProducts != null) {
                                activity.adapter?.appendProducts(itemProducts)
                            }
                        }
                    } else {
                        // A response with no section shows the empty state without touching
                        // pagination.
                        activity.showEmptyState()
                    }
                }
            }
            4 -> {
                val fragment = receiver as LoginFragment
                val location = value as Location?
                // Resolve the country from the current location only when none is known yet
                if (location != null && fragment.loginViewModel.countryCode == null) {
                    // The lookup runs on the io scheduler and delivers to the main thread. Its
                    // disposable is added to the view model's composite, so it ends when that
                    // composite is disposed.
                    fragment.loginViewModel.compositeDisposable.add(
                        fragment.loginActivity.getAddressFromLocation(location)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                `LoginFragment$onViewCreated$3$1`(fragment),
                                `LoginFragment$onViewCreated$3$2`(fragment)
                            )
                    )
                }
            }
            5 -> {
                val fragment = receiver as MerchantResultFragment
                val showLoader = value as Boolean
                val paginationListener = fragment.paginationListener
                // The loader flag only changes the adapter on pages after the first. With no
                // pagination listener, or on the first page, the value is ignored.
                if (paginationListener != null && !paginationListener.isFirstPage()) {
                    fragment.adapter?.setShowLoader(showLoader)
                }
            }
            else -> {
                val imageView = receiver as ImageView
                val bitmap = value as Bitmap?
                if (bitmap != null) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(bitmap)
                } else {
                    imageView.visibility = View.GONE
                }
            }
        }
        // Every branch reaches this line, so callers always receive Unit.
        return Unit
    }
}
