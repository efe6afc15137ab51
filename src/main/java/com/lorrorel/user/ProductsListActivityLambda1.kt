/*
 * Bundles several unrelated callbacks into one Function1 whose id picks the branch, and every
 * branch casts both the stored target and the incoming argument to concrete types. Branch 0 draws
 * a section-products response into ProductsListActivity. It clears the loading indicators, stops
 * early on an empty search result, fills the header text, image pager, dots and icon, and then
 * sets pagination, product counts and a freshly built two-column grid. Branches 1 to 5 forward to
 * animation tracking, a fragment title, the add-card result, cart removal and a digital-orders
 * reload. The else branch is the only one that returns something other than Unit: an updated copy
 * of a VerificationViewState.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.payment.addCard.AddCardResponse
import com.lorrorel.payment.addCard.CardRegisteredSuccessfulDialog
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.adapter.ProductImagesAdapter
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsResponse
import com.lorrorel.user.utils.Utils
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.link.utils.getErrorMessage

// Shared callback; the id selects which of the bundled handlers runs.
class ProductsListActivityLambda1(private val target: Any?, private val id: Int) : Function1<Any, Any> {
    /**
     * A target or argument of the wrong type for the id throws ClassCastException at the cast. Ids
     * 0 to 5 return Unit, including branch 0's early return.
     */
    override fun invoke(p: Any): Any {
        when (id) {
            0 -> {
                val activity = target as ProductsListActivity
                val result = p as SectionProductsResponse

                // Halts any fling still running before the grid's adapter and layout manager are
                // replaced further down.
                activity.binding.rcv.stopScroll()
                activity.binding.swpRefresh.isRefreshing = false
                activity.binding.llShimmer.visibility = View.GONE
                activity.binding.searchShimmer.visibility = View.GONE
                activity.binding.shimmerTitle.visibility = View.GONE

                // In search mode, an empty first section shows emptyResult and returns before the
                // checkout bar, header or adapter are touched, so the grid keeps whatever it
                // showed before.
                if (activity.isSearchModeActive) {
                    val sectionData = result?.section?.firstOrNull()
                    val hasProducts = !sectionData?.products.isNullOrEmpty()

                    if (!hasProducts) {
                        activity.binding.emptyResult.show()
                        activity.binding.tvQ.visibility = View.GONE
                        activity.binding.div.visibility = View.INVISIBLE
                        return Unit
                    }
                }

                activity.binding.searchCheckoutBar.visibility = View.VISIBLE
                // post runs updateFloatingBtnVisibility on a later turn of the main thread's
                // queue, after the VISIBLE change above has been handled.
                activity.binding.searchCheckoutBar.post { activity.updateFloatingBtnVisibility() }

                val sectionData = result?.section?.firstOrNull()
                val headerData = result?.header?.firstOrNull()

                activity.binding.tvTitle.text = sectionData?.title ?: ""

                val icon = headerData?.icon
                activity.binding.tvName.text = headerData?.title
                // The divider follows the same title check as tvName, so it only appears when
                // there is a name to show.
                activity.binding.tvName.visibility = if (headerData?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                activity.binding.div.visibility = if (headerData?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                activity.binding.tvDesc.text = headerData?.subTitle
                activity.binding.tvDesc.visibility = if (headerData?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

                val imageLinks = headerData?.imageLinks ?: emptyList()
                if (imageLinks.isNotEmpty()) {
                    activity.binding.vpImages.visibility = View.VISIBLE
                    activity.binding.llDots.visibility = View.VISIBLE
                    activity.binding.vpImages.adapter = ProductImagesAdapter(
                        activity.appImageLoader,
                        imageLinks,
                        onItemClick = { activity.openHeaderImages(headerData) },
                    )

                    // Header images take 35% of the screen height
                    val vpImages = activity.binding.vpImages
                    val layoutParams = vpImages.layoutParams
                    // The pager height is derived from the screen height. For example, a screen
                    // height of 2000 px gives (2000 * 0.35).toInt() = 700 px.
                    layoutParams.height = (Utils.getScreenHeight() * 0.35).toInt()
                    vpImages.layoutParams = layoutParams

                    // A single image gets no dots and no page listener.
                    if (imageLinks.size > 1) {
                        activity.binding.llDots.addBottomDots(imageLinks.size, 0, R.color.color_app_green)
                        activity.binding.vpImages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                            override fun onPageSelected(position: Int) {
                                // The dot count comes from the adapter at selection time and falls
                                // back to 0 with no adapter. The selected position is passed as
                                // the highlighted dot.
                                val count = activity.binding.vpImages.adapter?.count ?: 0
                                activity.binding.llDots.addBottomDots(count, position, R.color.color_app_green)
                            }
                        })
                    }
                    activity.updateToolbar(AppBarStateChangeListener.State.EXPANDED)
                } else {
                    activity.binding.vpImages.visibility = View.GONE
                    activity.binding.llDots.visibility = View.GONE

                    // Without images the name sits just below the toolbar
                    val tvName = activity.binding.tvName
                    val params = tvName.layoutParams as ConstraintLayout.LayoutParams
                    // With no images, tvName's top margin is set to the toolbar height plus 20 dp.
                    // For a 168 px toolbar, if getDpToPx(20) returns 60, the margin becomes 228
                    // px.
                    val margin = getDpToPx(20)
                    val topMargin = activity.binding.toolbar.height + margin
                    params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
                    tvName.layoutParams = params
                    activity.updateToolbar(AppBarStateChangeListener.State.EXPANDED)
                }

                // isNullOrBlank treats a whitespace-only icon string as missing and hides the icon
                // view.
                if (!icon.isNullOrBlank()) {
                    activity.binding.ivSectionIcon.visibility = View.VISIBLE
                    activity.appImageLoader.load(activity.binding.ivSectionIcon, icon, R.drawable.ic_placeholder, CenterInside())
                } else {
                    activity.binding.ivSectionIcon.visibility = View.GONE
                }

                activity.binding.toolbar.setNavigationOnClickListener { activity.onBackPressed() }

                // With no section, the pagination, counts, layout manager and adapter are all left
                // unchanged.
                if(sectionData != null) {

                    val pagination = sectionData.pagination
                    // Load-more is enabled only when pagination exists and reports hasMore(). If
                    // paginationListener is null, the call is skipped.
                    activity.paginationListener?.updateLoadMoreStatus(pagination != null && pagination.hasMore())

                    val products = sectionData.products
                    val count = products?.size
                    // The total comes from the view model's current sectionProductsResponse value,
                    // not from the result passed in. It defaults to 0, so the plurals text then
                    // reads as zero products.
                    val total = activity.productListViewModel.sectionProductsResponse.value?.section?.firstOrNull()?.pagination?.total ?: 0
                    activity.binding.tvQ.text = activity.binding.root.context.resources.getQuantityString(R.plurals.numberOfProducts, total, total)
                    // A null product list matches neither branch, so the empty layout and list
                    // visibility stay as they were. Only an empty list shows emptyLayout.
                    if (count != null) {
                        if (count > 0) {
                            activity.binding.emptyLayout.hide()
                            activity.binding.swpRefresh.visibility = View.VISIBLE
                            activity.binding.rcv.visibility = View.VISIBLE
                            activity.binding.clHeader.visibility = View.VISIBLE
                            activity.binding.tvQ.visibility = View.VISIBLE
                            activity.binding.searchShimmer.visibility = View.GONE
                            activity.binding.shimmerTitle.visibility = View.GONE
                        } else {
                            activity.binding.swpRefresh.visibility = View.GONE
                            activity.binding.emptyLayout.show()
                        }
                    }

                    val hasMultipleMerchants = sectionData.hasMultipleMerchants
                    activity.binding.rcv.setHasFixedSize(true)
                    // A new two-column GridLayoutManager is installed on every call.
                    activity.binding.rcv.layoutManager = GridLayoutManager(activity, 2)
                    // This guard keeps repeated calls from stacking another spacing decoration on
                    // top of the first.
                    if (activity.binding.rcv.itemDecorationCount == 0) {
                        val spacing = getDpToPx(8)
                        activity.binding.rcv.addItemDecoration(GridSpacingItemDecoration(2, spacing, false))
                    }

                    // The adapter starts with an empty list each time. The section's products are
                    // then pushed in through getAdapter().updateProducts below.
                    activity.binding.rcv.adapter = GridProductsSectionAdapter(
                        activity,
                        activity.appImageLoader,
                        ArrayList(),
                        false,
                        hasMultipleMerchants,
                        productClickListener = { product ->
                            activity.handleProductSelection(product)
                        },
                        onClickProductNoteBtn = { product ->
                            activity.handleProductNoteSelection(product)
                        },
                    )

                    val products_ = sectionData.products
                    if (products_ != null) {
                        activity.getAdapter()?.updateProducts(products_)
                    }
                }
            }
            // Hands the argument's animate-as-state info to the target's clock for tracking.
            1 -> (target as AnimationSearch).clock().trackAnimateXAsState(p as AnimationSearch.AnimateXAsStateSearchInfo)
            // Sets the fragment's title view to the argument string.
            2 -> (target as IntercityTripSummaryFragment).binding.tvTitle.text = p as String
            3 -> {
                val activity = target as AddCardActivity
                val response = p as AddCardResponse

                // Loading is hidden before branching, so it disappears on both success and
                // failure.
                activity.hideLoading()

                if (response.isSuccess) {
                    // On success, a bottom sheet with the card's last four digits and type is
                    // shown. onCardAdded runs later from the dialog's callback, not here.
                    val bottomSheet = CardRegisteredSuccessfulDialog.newInstance(response.lastFour, response.cardType) {
                        activity.onCardAdded()
                    }
                    bottomSheet.show(activity.supportFragmentManager, "CardRegisteredSuccessfulDialog")
                } else {
                    // A failure with a null or empty errorCode hides the loading and shows no
                    // message.
                    if (!response.errorCode.isNullOrEmpty()) {
                        activity.addCardViewModel.showErrorMsg(activity.getErrorMsg(response.errorCode))
                    }
                }
            }
            // Removes the given product from the merchant activity's cart.
            4 -> (target as MerchantDetailsActivity).removeFromCart(p as Products)
            5 -> {
                val fragment = target as SoldDigitalOrdersFragment
                // The refresh spinner is turned on before the request, and the Int argument is
                // passed straight to getDigitalOrders.
                fragment.binding.swpRefresh.isRefreshing = true
                fragment.digitalOrdersViewModel.getDigitalOrders(p as Int)
            }
            else -> {
                // Here the target is an optional Throwable and the argument is the current state.
                // For example, isSendingNewCode true with no error gives a copy with
                // isSendingNewCode false, didSendNewCode true and a null errorMessage. With an
                // error, didSendNewCode is false and errorMessage is set.
                val state = p as VerificationViewState
                val error = target as Throwable?

                return state.copy(
                    errorMessage = if (error != null) error.getErrorMessage() else null,
                    isSendingNewCode = false,
                    didSendNewCode = state.isSendingNewCode && error == null)
            }
        }
        return Unit
    }
}
