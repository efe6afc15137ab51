/*
 * Runs one of eight behaviours, picked by classId, for a single-argument callback: it renders a
 * merchant page response or a notification detail response into their activities, stores a list in
 * Compose state, tests an alert's type, forwards a package size, handles a back press, refreshes
 * the KYC alert, or builds a bank account response. Each case casts target to its owner and p0 to
 * the value it expects, so a wrong pairing throws ClassCastException. The two Result handlers
 * share one shape: a null exceptionOrNull means the value can be read and rendered, and any other
 * outcome goes to handleOnFailure with recreate as the retry. The object holds only target and
 * classId, and every other change lands on the target's binding, view model or adapters.
 */
package com.lorrorel.user

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lorrorel.core.Const
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.components.adapter.AlertMessagesAdapter
import com.lorrorel.core.decoration.DashedDividerItemDecoration
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.AlertMessage
import com.lorrorel.core.models.AlertType
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.courierConfirmTrip.CourierPackageSizeInfoDialog
import com.lorrorel.courier.courierConfirmTrip.PackageSize
import com.lorrorel.money.data.models.KycDetailsResponse
import com.lorrorel.notification.details.GetNotificationResponse
import com.lorrorel.notification.details.NotificationImagesAdapter
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationType
import com.lorrorel.user.adapter.CategoryAdapter
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.adapter.ProductListAdaptor
import com.lorrorel.user.fragments.digitalOrders.DpPurchaseSuccessActivity
import com.lorrorel.user.home.account.AccountFragment
import com.lorrorel.user.models.merchantCategoryResponse.HeaderType
import com.lorrorel.user.models.merchantCategoryResponse.MerchantPageSectionsResponse
import com.lorrorel.user.utils.ProductSwipeHelper
import com.lorrorel.user.utils.RecyclerSectionItemDecoration
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponseInternal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Single-argument callback that runs one of several behaviours, chosen by [classId],
 * against the captured [target].
 */
class MerchantDetailsActivityExternalSyntheticLambda24(
    val target: Any?,
    val classId: Int
) : Function1<Any?, Any?> {

    /**
     * Renders a Result carrying a GetNotificationResponse into the NotificationItemActivity held
     * in target. A failed Result goes to handleOnFailure, which recreates the activity on retry. A
     * response whose isSuccess is false shows the message mapped from its errorCode. A successful
     * response fills in the message, date, audio, deep link and then exactly one of the slideshow
     * branch or the single-image branch. It always returns Unit.
     */
    private fun onNotificationResult(p0: Any?): Any {
        val activity = target as NotificationItemActivity
        val result = p0 as Result<*>
        val exceptionOrNull = result.exceptionOrNull()
        // A null exception marks a successful Result, so getOrNull below holds the response and
        // can be cast directly.
        if (exceptionOrNull == null) {
            val response = result.getOrNull() as GetNotificationResponse
            activity.binding.layoutError.hide()
            if (response.isSuccess) {
                val notification = response.notification
                // The message is converted from HTML, and LinkMovementMethod on the next line
                // makes any links in it respond to taps.
                activity.binding.tvMsg.setText((notification?.message).toHtml())
                activity.binding.tvMsg.setMovementMethod(LinkMovementMethod.getInstance())
                activity.binding.tvDate.setText(activity.getDateText(notification?.date))
                val notification1 = response.notification
                val audio = notification1?.audio
                val url = audio?.url
                // An audio URL is relative, so the player source is the preference helper's image
                // base URL followed by this path.
                if (!url.isNullOrEmpty()) {
                    val source = activity.preferenceHelper.imageBaseUrl + url
                    activity.binding.playPause.setVisibility(0)
                    activity.binding.playPause.setSource(source)
                } else {
                    // Without audio the content container is hidden here. The slideshow branch and
                    // the image branch below can make it visible again, so the final visibility is
                    // decided further down.
                    activity.binding.llContent.setVisibility(8)
                }
                val deepLink = notification?.deepLink
                // The deep link button is shown only when a non-empty link exists, and its click
                // opens that captured link.
                if (!deepLink.isNullOrEmpty()) {
                    activity.binding.btnViewDeepLink.setVisibility(0)
                    activity.binding.btnViewDeepLink.setOnSingleClickListener { activity.openDeepLink(deepLink) }
                } else {
                    activity.binding.btnViewDeepLink.setVisibility(8)
                }
                // A non-null slideshow takes precedence, and the single image field is only
                // considered when there is no slideshow.
                if (response.slideshow != null) {
                    activity.binding.llContent.setVisibility(0)
                    val slideshow = response.slideshow
                    // The pager, its container and the dots appear only when the slideshow has at
                    // least one image. A slideshow that is present but has no images hides all
                    // three.
                    if (slideshow != null && !slideshow.images.isNullOrEmpty()) {
                        activity.binding.clSlide.setVisibility(0)
                        activity.binding.vpImages.setVisibility(0)
                        activity.binding.llDots.setVisibility(0)
                        val vpImages = activity.binding.vpImages
                        val appImageLoader = activity.appImageLoader
                        // A null image list becomes an empty ArrayList, so the adapter always
                        // receives a non-null list.
                        val images = slideshow.images?.toArrayList() ?: ArrayList()
                        vpImages.setAdapter(NotificationImagesAdapter(appImageLoader, images, true) { activity.onImageClicked(it) })
                        val layoutParams = activity.binding.vpImages.getLayoutParams()
                        if (layoutParams != null) {
                            // The pager height is fixed at screen height divided by 2.3. A 2300 px
                            // screen gives 1000 px, and the fraction is truncated by toInt.
                            layoutParams.height = (Utils.getScreenHeight() / 2.3).toInt()
                        }
                        activity.binding.vpImages.setOnClickListener { activity.openSlideShow(slideshow) }
                        val images2 = slideshow.images
                        // Images are non-empty at this point, so this branch means two or more
                        // images. A single image gets no dots and no page listener.
                        if (images2 == null || images2.size != 1) {
                            // Draws one dot per image with the first one highlighted. The page
                            // listener redraws them on every page change, so with 3 images
                            // selecting page 2 highlights the third dot.
                            activity.binding.llDots.addBottomDots(slideshow.images?.size ?: 0, 0, com.lorrorel.core.R.color.color_app_green)
                            activity.binding.vpImages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                                override fun onPageSelected(position: Int) {
                                    activity.binding.llDots.addBottomDots(slideshow.images?.size ?: 0, position, com.lorrorel.core.R.color.color_app_green)
                                }
                            })
                        }
                        // Auto-advance needs both the auto flag and a non-null pause. With auto
                        // set and pause null, the slides only move when swiped.
                        if (slideshow.auto) {
                            val pause = slideshow.pause
                            if (pause != null) {
                                // Auto-advances the slideshow every `pause` seconds
                                val disposable = Observable.interval(pause.toLong(), TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        val pager = activity.binding.vpImages
                                        val count = pager.getAdapter()?.getCount() ?: 0
                                        if (count > 0) {
                                            // Wraps around to the first slide after the last. With
                                            // 3 pages and the current item at 2, (2 + 1) % 3 gives
                                            // 0. The count check avoids a modulo by zero while the
                                            // adapter is empty.
                                            pager.setCurrentItem((pager.getCurrentItem() + 1) % count)
                                        }
                                    }, { error -> error.printStackTrace() })
                                // The disposable is held by the view model's compositeDisposable
                                // and is removed and disposed when this activity is destroyed.
                                activity.notificationDetailsViewModel.compositeDisposable.add(disposable)
                                // The lifecycle observer is registered after the disposable is
                                // added, so the interval cannot outlive the activity's destroy
                                // event.
                                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        activity.notificationDetailsViewModel.compositeDisposable.remove(disposable)
                                    }
                                })
                            }
                        }
                    } else {
                        activity.binding.vpImages.setVisibility(8)
                        activity.binding.llDots.setVisibility(8)
                        activity.binding.clSlide.setVisibility(8)
                    }
                } else {
                    // Reached only without a slideshow. An empty image hides the content and
                    // returns early unless the notification is a survey, because surveys still
                    // show content.
                    if (TextUtils.isEmpty(response.image)) {
                        val notification2 = response.notification
                        if (notification2?.notificationType != NotificationType.SURVEY) {
                            activity.binding.llContent.setVisibility(8)
                            return Unit
                        }
                    }
                    activity.binding.llContent.setVisibility(0)
                    val image = response.image
                    // The URL is also stored on the activity, and the loader below reads it back
                    // from there.
                    activity.imageUrl = image
                    if (!image.isNullOrEmpty()) {
                        activity.binding.ivNImage.setVisibility(0)
                        activity.appImageLoader.load(activity.binding.ivNImage, activity.imageUrl, com.lorrorel.core.R.drawable.ic_lorrorel_default)
                    } else {
                        // A survey notification that has no image shows the survey details icon
                        // instead.
                        activity.binding.ivNImage.setVisibility(0)
                        activity.binding.ivNImage.loadIcon(com.lorrorel.notification.R.drawable.ic_notification_survey_details)
                    }
                }
            } else {
                // An unsuccessful response is turned into a message through getErrorMsg and shown
                // by the view model.
                activity.notificationDetailsViewModel.showErrorMsg(activity.getErrorMsg(response.errorCode))
            }
        } else {
            // The retry lambda recreates the activity, which starts the load over.
            activity.handleOnFailure(exceptionOrNull) { activity.recreate() }
        }
        return Unit
    }

    /**
     * Picks a case by classId. Cases 0 to 6 each expect a specific target and argument type. Any
     * other value, including negative ones, builds the bank account response. Case 2 returns a
     * Boolean, the last case returns a response object, and every other case returns Unit.
     */
    override fun invoke(p0: Any?): Any? {
        when (classId) {
            // Renders a Result carrying a MerchantPageSectionsResponse into
            // MerchantDetailsActivity. First it records the page type and the last open checkout,
            // then does one-time merchant header setup, and then builds the list UI that matches
            // viewPageType.
            0 -> {
                val activity = target as MerchantDetailsActivity
                val result = p0 as Result<*>
                val exceptionOrNull = result.exceptionOrNull()
                if (exceptionOrNull == null) {
                    val response = result.getOrNull() as MerchantPageSectionsResponse
                    activity.binding.layoutError.hide()
                    if (response.isSuccess) {
                        val body = response.body
                        // viewPageType is stored before getHeaderByType and before the when on it
                        // below, and both of those read it.
                        activity.viewPageType = body?.type
                        val body2 = response.body
                        activity.lastOpenCheckoutId = body2?.lastOpenCheckoutId
                        val selectedTabHeader = response.getHeaderByType(activity.viewPageType)
                        // Promo codes are requested only while no list is loaded yet. Before that
                        // request, a promo code the header preselects is placed on currentTrip,
                        // and the adapters created below read its promoCodeId.
                        if (activity.merchantDetailsViewModel.promoCodeListResponse.value == null) {
                            if (selectedTabHeader != null) {
                                val selectedPromoCode = selectedTabHeader.selectedPromoCode
                                if (!selectedPromoCode.isNullOrEmpty()) {
                                    activity.currentTrip.promoCode = PromoCode(selectedTabHeader.selectedPromoCode)
                                }
                            }
                            activity.merchantDetailsViewModel.getPromoCodesList(null)
                        }
                        // Hides the shimmer placeholder and shows the real app bar and list once a
                        // successful response arrives.
                        activity.binding.flShimmer.setVisibility(8)
                        activity.binding.appBar.setVisibility(0)
                        activity.binding.rcvCategory.setVisibility(0)
                        if (activity.merchant == null) {
                            if (selectedTabHeader != null) {
                                val merchantData = selectedTabHeader.merchant
                                if (merchantData != null) {
                                    activity.merchant = merchantData
                                    // The id is also copied to the view model, which serves as the
                                    // fallback id for the products query below.
                                    activity.merchantDetailsViewModel.merchantId = merchantData.id
                                    val ivShare = activity.binding.toolbar.ivShare
                                    val ecommerceLandingPageLink = merchantData.ecommerceLandingPageLink
                                    // 0 is VISIBLE and 8 is GONE. The share icon appears only when
                                    // the merchant has a non-empty landing page link.
                                    ivShare.setVisibility(if (!ecommerceLandingPageLink.isNullOrEmpty()) 0 else 8)
                                    val ivShare2 = activity.binding.toolbar.ivShare
                                    if (ivShare2.getVisibility() == 0) {
                                        // With the Balloon library, a preference name combined
                                        // with setShowCounts(1) limits this share tooltip to being
                                        // shown once. Tying it to the activity lifecycle lets it
                                        // be dismissed with the activity.
                                        val build = Balloon.Builder(activity).setLayout(com.lorrorel.core.R.layout.layout_menu_tooltip).setBalloonAnimation(BalloonAnimation.OVERSHOOT).setWidth(Int.MIN_VALUE).setHeight(Int.MIN_VALUE).setElevation(8).setCornerRadius(8.0f).setArrowColor(ContextCompat.getColor(activity, R.color.color_bg_menu_tooltip)).setArrowElevation(8).setArrowOrientation(ArrowOrientation.TOP).setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR).setArrowSize(10).setArrowPosition(0.5f).setLifecycleOwner(activity).setPreferenceName("ToolTipMerchantShare").setShowCounts(1).setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE).setOverlayShape(BalloonOverlayCircle(activity.getResources().getDimension(com.lorrorel.core.R.dimen._18sdp))).setIsVisibleOverlay(true).setOverlayColorResource(R.color.color_black_70).setBackgroundColor(ContextCompat.getColor(activity, R.color.color_bg_menu_tooltip)).build()
                                        val tvTooltipDetail = build.getContentView().findViewById<TextView>(com.lorrorel.core.R.id.tvTooltipDetail)
                                        if (tvTooltipDetail != null) {
                                            tvTooltipDetail.setText(activity.getString(R.string.tooltip_share_merchant_details))
                                        }
                                        val appCompatImageView = activity.binding.toolbar.ivShare
                                        build.showAlignBottom(appCompatImageView)
                                        // Shows the tooltip below the share icon and dismisses it
                                        // on its own after 10000 ms, which is 10 seconds.
                                        build.dismissWithDelay(10000L)
                                    }
                                    activity.binding.etSearchCategory.setHint(activity.getString(R.string.ecommerce_txt_search_in, merchantData.name))
                                    activity.binding.tvMName.setText(merchantData.name)
                                    val layoutParams = activity.binding.ivMImage.getLayoutParams()
                                    if (layoutParams != null) {
                                        // The banner height is screen width divided by 1.85. A
                                        // 1080 px wide screen gives 583 px after toInt truncates
                                        // 583.78.
                                        layoutParams.height = (com.lorrorel.user.utils.Utils.getScreenWidth() / 1.85).toInt()
                                    }
                                    activity.updateFavouriteUi(merchantData.isFavorite, false)
                                    val appImageLoader = activity.appImageLoader
                                    val ivMImage = activity.binding.ivMImage
                                    appImageLoader.load(ivMImage, merchantData.imageUrl, R.drawable.ic_shopping_merchant_default, CenterCrop())
                                    val logoUrl = merchantData.logoUrl
                                    if (!logoUrl.isNullOrEmpty()) {
                                        val appImageLoader2 = activity.appImageLoader
                                        val ivMerchantCircle = activity.binding.ivMerchantCircle
                                        appImageLoader2.load(ivMerchantCircle, merchantData.logoUrl, R.drawable.ic_avatar)
                                    } else {
                                        // Without a logo URL the round logo view is hidden instead
                                        // of showing the avatar placeholder.
                                        activity.binding.ivMerchantCircle.setVisibility(8)
                                    }
                                    activity.binding.tvMinOrderAmount.setText(activity.setCurrencyPlace(merchantData.minimumAmount))
                                    // Out-of-range merchants show an out-of-area text in place of
                                    // the delivery fee.
                                    if (merchantData.isOutDeliveryRange) {
                                        activity.binding.tvDeliveryFee.setText(activity.getString(R.string.ecommerce_merchant_out_of_area))
                                    } else {
                                        activity.binding.tvDeliveryFee.setText(activity.setCurrencyPlace(merchantData.deliveryFee))
                                    }
                                    // The branches are checked in order. Digital merchants hide
                                    // the delivery time and fee group entirely. Out-of-range
                                    // merchants show "--". A deliveryType of 0 shows scheduled
                                    // delivery in 12sp text and hides the time label. Every other
                                    // merchant shows its formatted delivery time.
                                    if (merchantData.isDigital) {
                                        activity.binding.tvMinimum.setMaxWidth(activity.getResources().getDimension(com.lorrorel.core.R.dimen._150sdp).toInt())
                                        activity.binding.gvDeliverTimeAndFees.setVisibility(8)
                                    } else if (merchantData.isOutDeliveryRange) {
                                        activity.binding.tvDeliveryTime.setText("--")
                                    } else if (merchantData.deliveryType == 0) {
                                        activity.binding.tvDeliveryTime.setText(activity.getString(R.string.ecommerce_txt_scheduled_delivery))
                                        // The unit argument 2 is TypedValue.COMPLEX_UNIT_SP, so
                                        // the size is 12 scaled pixels.
                                        activity.binding.tvDeliveryTime.setTextSize(2, 12.0f)
                                        activity.binding.tvTime.setVisibility(8)
                                    } else {
                                        activity.binding.tvDeliveryTime.setText(merchantData.formattedDeliveryTime)
                                    }
                                    // A null average rating counts as 0.0. Only a rating above
                                    // zero shows the real feedback count, and anything else shows
                                    // a count of "0" and a zero rating, both formatted by
                                    // RATING_FORMAT.
                                    if ((merchantData.averageRating ?: 0.0) > 0.0) {
                                        activity.binding.tvRatingCount.setText(activity.getString(R.string.ecommerce_txt_feedbacks, merchantData.numberOfRatings.toString()))
                                        activity.binding.tvRating.setText(Const.RATING_FORMAT.format(merchantData.averageRating ?: 0.0))
                                    } else {
                                        activity.binding.tvRatingCount.setText(activity.getString(R.string.ecommerce_txt_feedbacks, "0"))
                                        activity.binding.tvRating.setText(Const.RATING_FORMAT.format(0L))
                                    }
                                    // The opening hours row is shown when the merchant is out of
                                    // range, with that message, or when it is closed, with the
                                    // next opening time. It is hidden only for an open merchant
                                    // that is in range.
                                    if (merchantData.isOutDeliveryRange) {
                                        activity.binding.gvOpenHour.setVisibility(0)
                                        activity.binding.tvOpenHour.setText(activity.getString(R.string.ecommerce_merchant_out_of_your_delivery_area))
                                    } else if (merchantData.isOpen) {
                                        activity.binding.gvOpenHour.setVisibility(8)
                                    } else {
                                        activity.binding.gvOpenHour.setVisibility(0)
                                        activity.binding.tvOpenHour.setText(com.lorrorel.user.utils.Utils.getMerchantNextOpeningHours(activity, merchantData.nextOpenHour))
                                    }
                                }
                            }
                            // Fades the merchant image out while the app bar collapses
                            activity.binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                                val maxVerticalOffset = appBarLayout.getTotalScrollRange()
                                // Fully collapsed, meaning the offset magnitude equals the total
                                // scroll range, makes the image transparent. Fully expanded,
                                // meaning an offset of 0, makes it opaque.
                                if (maxVerticalOffset == abs(verticalOffset)) {
                                    activity.binding.ivMImage.setAlpha(0.0f)
                                } else if (verticalOffset == 0) {
                                    activity.binding.ivMImage.setAlpha(1.0f)
                                } else {
                                    // Between those two states, alpha is (range + offset) * 1.7 /
                                    // (range * 0.9). With range 300 and offset -150 that is 150 *
                                    // 1.7 / 270, about 0.94, and it falls toward 0 as the bar
                                    // collapses.
                                    activity.binding.ivMImage.setAlpha(((maxVerticalOffset + verticalOffset) * 1.7 / (maxVerticalOffset * 0.9)).toFloat())
                                }
                            })
                            // post defers this until the checkout button has been laid out, so
                            // getHeight returns its real size. The list's bottom padding then
                            // equals that height and keeps the last rows visible above the button.
                            activity.binding.btnCheckout.post {
                                activity.binding.rcvCategory.setPadding(0, 0, 0, activity.binding.btnCheckout.getHeight())
                            }
                            val compositeDisposable = activity.merchantDetailsViewModel.compositeDisposable
                            val productsDao = activity.merchantDetailsViewModel.productsDao
                            // Uses the merchant's id when one is set, and otherwise the id already
                            // held by the view model.
                            val merchantId = activity.merchant?.id ?: activity.merchantDetailsViewModel.merchantId
                            // Loads the searched products for this merchant on the io scheduler
                            // and delivers them on the main thread. The subscription is added to
                            // the view model's CompositeDisposable.
                            compositeDisposable.add(productsDao.getSearchedProductsByMerchant(merchantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ products -> activity.onSearchedProductsLoaded(products) }, { error -> error.printStackTrace() }))
                            val bundle = Bundle()
                            val merchant3 = activity.merchant
                            bundle.putString("item_list_id", merchant3?.id)
                            val merchant4 = activity.merchant
                            bundle.putString("item_list_name", merchant4?.name)
                            // Logs a view_item_list event with the merchant id and name as the
                            // list id and list name. This happens inside the one-time block.
                            activity.logEvent("view_item_list", bundle)
                        }
                        when (activity.viewPageType) {
                            HeaderType.CURATION -> {
                                // The pagination scroll listener is created and attached only
                                // once. Later pages reuse it and only update its load-more flag
                                // from the pagination hasMore value, where a missing value counts
                                // as false.
                                if (activity.paginationListener == null) {
                                    val listener = PaginationListener { activity.loadMoreSections() }
                                    activity.binding.rcvCategory.addOnScrollListener(listener)
                                    activity.paginationListener = listener
                                }
                                activity.paginationListener?.updateLoadMoreStatus(response.body?.data?.pagination?.hasMore() == true)
                                // Merges this page into the view model's dataSections before
                                // either submit below, so each submit receives the accumulated
                                // sections.
                                activity.merchantDetailsViewModel.updateDataSections(response)
                                val paginationListener = activity.paginationListener
                                // When the listener reports the first page, the cart observer, the
                                // sectioned adapter and the empty state are set up. Every later
                                // page only resubmits the accumulated sections to the existing
                                // adapter.
                                if (paginationListener != null && paginationListener.isFirstPage) {
                                    activity.getCartItem()
                                    activity.merchantDetailsViewModel.cartItemsLiveData.observe(activity) { cartItems -> activity.updateCartUi(cartItems) }
                                    activity.binding.tabCategory.setVisibility(8)
                                    activity.binding.tvCategory.setVisibility(8)
                                    val appImageLoader3 = activity.appImageLoader
                                    val merchant5 = activity.merchant
                                    val promoCodeId = activity.currentTrip.promoCode?.promoCodeId
                                    val cartUtils = activity.merchantDetailsViewModel.cartUtils
                                    activity.curationPageSectionsAdapter = MerchantCurationPageSectionsAdapter(activity, appImageLoader3, merchant5, promoCodeId, activity.requestAddToCart, {
                                        activity.onCartUpdated()
                                    }, { product ->
                                        activity.onProductClicked(product)
                                    }, {
                                        activity.onViewAllClicked()
                                    }, cartUtils, {
                                        activity.onViewCartClicked()
                                    })
                                    activity.binding.rcvCategory.setAdapter(activity.curationPageSectionsAdapter)
                                    val itemAnimator = activity.binding.rcvCategory.getItemAnimator()
                                    (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                                    // Any fling still in progress is stopped before the new
                                    // adapter's list is submitted.
                                    activity.binding.rcvCategory.stopScroll()
                                    activity.curationPageSectionsAdapter?.submitList(activity.merchantDetailsViewModel.dataSections)
                                    activity.showEmptyState(activity.merchantDetailsViewModel.dataSections.isEmpty())
                                } else {
                                    activity.curationPageSectionsAdapter?.submitList(activity.merchantDetailsViewModel.dataSections)
                                }
                            }
                            // Products pages split on whether any item is flagged isCategory. With
                            // no category items, the page is a flat product list with swipe
                            // actions. With category items, each category gets a tab and the list
                            // is grouped into sections under sticky headers.
                            HeaderType.PRODUCTS -> {
                                activity.getCartItem()
                                activity.merchantDetailsViewModel.cartItemsLiveData.observe(activity) { cartItems -> activity.updateCartUi(cartItems) }
                                activity.binding.tvCategory.setVisibility(8)
                                val mProducts = response.body?.data?.products ?: ArrayList()
                                // Category entries share the product list and are told apart only
                                // by their isCategory flag.
                                val mCategories = mProducts.filter { it.isCategory }.toArrayList()
                                if (mCategories.isEmpty()) {
                                    activity.binding.tabCategory.setVisibility(8)
                                    val appImageLoader = activity.appImageLoader
                                    val isMerchantOpen = activity.merchant?.isOpen == true
                                    val cartUtils = activity.merchantDetailsViewModel.cartUtils
                                    activity.productListAdaptor = ProductListAdaptor(appImageLoader, mProducts, activity, { product ->
                                        activity.onProductClicked(product)
                                    }, isMerchantOpen, cartUtils, { product ->
                                        activity.onAddToCartClicked(product)
                                    }, { product ->
                                        activity.onRemoveFromCartClicked(product)
                                    }, {
                                        activity.onCartUpdated()
                                    }, null, activity.merchant, {
                                        activity.onViewCartClicked()
                                    })
                                    activity.binding.rcvCategory.setAdapter(activity.productListAdaptor)
                                    // The divider is added only while the list has no decoration,
                                    // so repeated responses do not stack dividers.
                                    if (activity.binding.rcvCategory.getItemDecorationCount() == 0) {
                                        activity.binding.rcvCategory.addItemDecoration(DashedDividerItemDecoration(activity, activity.getResources().getDimension(com.lorrorel.core.R.dimen._1sdp).toInt(), android.R.color.white))
                                    }
                                    // Builds a swipe helper from the activity's action handler and
                                    // attaches it to the product list through ItemTouchHelper.
                                    val swipeActionHandler = activity.createSwipeActionHandler()
                                    val swipeHelper = ProductSwipeHelper(activity, swipeActionHandler)
                                    val itemTouchHelper = ItemTouchHelper(swipeHelper)
                                    itemTouchHelper.attachToRecyclerView(activity.binding.rcvCategory)
                                    activity.showEmptyState(mProducts.isEmpty())
                                } else {
                                    // Selecting a tab passes only its position to the activity.
                                    // Unselect and reselect are ignored.
                                    activity.binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                        override fun onTabSelected(tab: TabLayout.Tab) {
                                            activity.onCategoryTabSelected(tab.getPosition())
                                        }

                                        override fun onTabUnselected(tab: TabLayout.Tab) {
                                        }

                                        override fun onTabReselected(tab: TabLayout.Tab) {
                                        }
                                    })
                                    activity.binding.tabCategory.setVisibility(0)
                                    // Adds one tab per category, in list order and labelled with
                                    // the category name.
                                    for (category in mCategories) {
                                        val tabCategory = activity.binding.tabCategory
                                        tabCategory.addTab(activity.binding.tabCategory.newTab().setText(category.name))
                                    }
                                    val appImageLoader = activity.appImageLoader
                                    val merchant = activity.merchant
                                    val promoCodeId = activity.currentTrip.promoCode?.promoCodeId
                                    val cartUtils = activity.merchantDetailsViewModel.cartUtils
                                    activity.categorySubCategoryAdapter = CategorySubCategoryAdapter(appImageLoader, mProducts, merchant, promoCodeId, activity, activity.requestAddToCart, cartUtils, {
                                        activity.onCartUpdated()
                                    }, { product ->
                                        activity.onProductClicked(product)
                                    }, { product ->
                                        activity.onAddToCartClicked(product)
                                    }, {
                                        activity.onViewCartClicked()
                                    })
                                    activity.binding.rcvCategory.setAdapter(activity.categorySubCategoryAdapter)
                                    // As with the divider, the section header decoration is added
                                    // only when none exists yet. Its header height comes from a
                                    // dimension resource and its callback comes from the category
                                    // list.
                                    if (activity.binding.rcvCategory.getItemDecorationCount() == 0) {
                                        val decoration = RecyclerSectionItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.recycler_product_header_height), false, activity.getSectionCallback(mCategories), true)
                                        activity.binding.rcvCategory.addItemDecoration(decoration)
                                    }
                                    activity.showEmptyState(mCategories.isEmpty())
                                    // Each scroll is reported to the activity together with the
                                    // RecyclerView.
                                    activity.binding.rcvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                            activity.onProductsScrolled(recyclerView)
                                        }
                                    })
                                }
                            }
                            // Categories pages show a plain grid or list of only the category
                            // entries, and tapping one opens it by id. The tab strip is hidden and
                            // the category title is shown.
                            HeaderType.CATEGORIES -> {
                                activity.getCartItem()
                                activity.binding.tabCategory.setVisibility(8)
                                activity.binding.tvCategory.setVisibility(0)
                                val mProducts = response.body?.data?.products ?: ArrayList()
                                val mCategories = mProducts.filter { it.isCategory }.toArrayList()
                                activity.binding.rcvCategory.setAdapter(CategoryAdapter(activity.appImageLoader, mCategories) { categoryId ->
                                    activity.openCategory(categoryId)
                                })
                                activity.showEmptyState(mCategories.isEmpty())
                            }
                            else -> {
                            }
                        }
                    } else {
                        // An unsuccessful response shows a blocking bottom sheet. Its message is
                        // mapped from a non-empty errorCode, or is the
                        // merchant-no-longer-available text otherwise, and its close button
                        // finishes the activity.
                        val errorMsg: String
                        if (!TextUtils.isEmpty(response.errorCode)) {
                            errorMsg = activity.getErrorMsg(response.errorCode)
                        } else {
                            errorMsg = activity.getString(R.string.ecommerce_txt_merchant_no_longer_available)
                        }
                        val fragment = DialogErrorBottomSheet.newInstance(
                            message = errorMsg,
                            positiveButtonText = activity.getString(com.lorrorel.core.R.string.text_close),
                            onPositiveClick = { activity.finish() }
                        )
                        fragment.show(activity.getSupportFragmentManager(), "pop_up_dialog")
                    }
                } else {
                    // The shimmer is hidden on failure too, so the error handling UI is not
                    // covered by the placeholder. The retry lambda recreates the activity.
                    activity.binding.flShimmer.setVisibility(8)
                    activity.handleOnFailure(exceptionOrNull) { activity.recreate() }
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val notificationsState = target as MutableState<List<*>?>?
                val list = p0 as List<*>?
                if (notificationsState != null) {
                    // Publishes the list, which may be null, to the Compose state so that readers
                    // recompose. Nothing happens when the state itself is null.
                    notificationsState.value = list
                }
                return Unit
            }
            2 -> {
                // Works as a predicate. It is true when the alert's type equals the captured type,
                // so a null captured type matches only alerts whose type is also null.
                val type = target as AlertType?
                val alert = p0 as AlertMessage
                return alert.alertType == type
            }
            3 -> {
                // Forwards the package size the user picked to the dialog held in target.
                val dialog = target as CourierPackageSizeInfoDialog
                val size = p0 as PackageSize
                dialog.updatePackageSize(size)
                return Unit
            }
            4 -> return onNotificationResult(p0)
            5 -> {
                // Handles a back press on the purchase success screen. The callback is removed
                // first so it does not intercept back presses again, then the activity navigates
                // with false passed to goWithToViewPurchase.
                val activity = target as DpPurchaseSuccessActivity
                val callback = p0 as OnBackPressedCallback
                callback.remove()
                activity.goWithToViewPurchase(false)
                return Unit
            }
            6 -> {
                val accountFragment = target as AccountFragment
                val it2 = p0 as KycDetailsResponse
                val context = accountFragment.requireContext()
                // Builds a KYC alert from the response's id, status and rejection reasons. A null
                // result means no alert should be shown.
                val kycAlert = com.lorrorel.money.utils.Utils.getKycAlert(context, it2.id ?: "", it2.status, it2.rejectionReasons)
                val alertMessagesAdapter = accountFragment.binding.rcvAlerts.getAdapter() as? AlertMessagesAdapter
                if (kycAlert != null) {
                    // The existing KYC alert is removed on both paths, so the list never holds two
                    // KYC entries and a cleared status takes the old one away.
                    alertMessagesAdapter?.removeAlertType(AlertType.KYC)
                    accountFragment.binding.rcvAlerts.setVisibility(0)
                    alertMessagesAdapter?.addMoreItems(listOf(kycAlert))
                } else {
                    alertMessagesAdapter?.removeAlertType(AlertType.KYC)
                    // With no new alert, the list stays visible if other alerts remain or if its
                    // adapter is not an AlertMessagesAdapter. It is hidden only when that adapter
                    // is now empty.
                    accountFragment.binding.rcvAlerts.setVisibility(if (alertMessagesAdapter == null || alertMessagesAdapter.getItemCount() != 0) 0 else 8)
                }
                val adapter2 = accountFragment.binding.rcvAlerts.getAdapter()
                // Updates the dots from the adapter's final item count after the change, using 0
                // when the list has no adapter.
                accountFragment.updateDotsForKyc(adapter2?.getItemCount() ?: 0)
                return Unit
            }
            else -> {
                // Wraps the financial connections session as US bank account data. It is paired
                // with the StripeIntent argument, which may be null, and the error field is left
                // null.
                val session = target as FinancialConnectionsSession
                val intent = p0 as StripeIntent?
                return CollectBankAccountResponseInternal(intent, CollectBankAccountResponseInternal.USBankAccountData(session), null)
            }
        }
    }
}
