/*
 * Receives asynchronous results and routes them by classId: an order-intention response for the
 * cart, a trip result for the trip screen, a subcategory response that builds category tabs, and a
 * payment flow-controller state that chooses between Link and the payment option list. Each branch
 * casts both target and input, so a mismatched pairing throws ClassCastException. The cart branch
 * writes the checkout id into cartViewModel.cartUtils and onto every cart item, then persists it,
 * and the dialog callbacks later edit those same cart items. Wrapped results are checked with
 * exceptionOrNull, so getOrThrow runs only on success.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrorel.transport.models.TripResponse
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.lorrorel.user.components.UnavailableProductsDialog
import com.lorrorel.user.fragments.merchantSubCat.SubCatTabsPager
import com.lorrorel.user.models.merchantCategoryResponse.MerchantSubCategoryResponse
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.stripe.android.link.LinkExpressMode
import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.stripe.android.paymentsheet.model.PaymentSelection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// One class serves several lambdas; classId selects which one runs on target.
class CartActivityResultHandler(
    private val target: Any,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (classId) {
            0 -> {
                val activity = target as CartActivity
                val response = input as OrderIntentionResponse
                if (response.isSuccess) {
                    activity.lorrorelNavigation.setFetchLiveActivityCounts()
                    // If the response has no checkout, checkoutId becomes null, and that null is
                    // copied to every item and written by the database update below.
                    activity.cartViewModel.cartUtils.checkoutId = response.checkout?.id
                    activity.cartViewModel.cartUtils.cartItems
                        .iterator()
                        .forEach { cartItem ->
                            cartItem.checkoutId =
                                activity.cartViewModel.cartUtils.checkoutId
                        }
                    // The database update runs on the io scheduler and delivers on the main
                    // thread; adding it to compositeDisposable ties the subscription to that
                    // container.
                    activity.cartViewModel.compositeDisposable.add(
                        activity.cartViewModel.productsDao
                            .updateProductCheckout(
                                activity.cartViewModel.cartUtils.checkoutId,
                                activity.merchant?.id
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(
                                AndroidSchedulers.mainThread()
                            )
                            .subscribe({

                            }, {

                            })
                    )
                    // The orderIntentionLauncher flag decides whether a successful intention opens
                    // checkout or simply leaves the cart.
                    if (activity.orderIntentionLauncher) {
                        val autoProcessingMessage = response.autoProcessingMessage
                        val isAutoProcessingPaused =
                            response.isAutoProcessingPaused
                        // A negative request code such as -1 makes startActivityForResult behave
                        // like startActivity, so no result comes back here. The checkout intent
                        // carries the merchant, this activity's own action, and its data URI
                        // decoded and reparsed, or no data when the activity was started without
                        // any.
                        activity.startActivityForResult(
                            Intent(
                                activity,
                                OrderCheckoutActivity::class.java
                            ).apply {
                                putExtra("merchant", activity.merchant)
                                // The auto-processing message is passed only when processing is
                                // paused, so checkout receives it in that case alone.
                                if (isAutoProcessingPaused)
                                    putExtra(
                                        "auto_processing_message",
                                        autoProcessingMessage
                                    )
                            }
                                .setData(
                                    if (activity.intent.data != null)
                                        Uri.parse(
                                            Uri.decode(
                                                activity
                                                    .intent.data.toString()
                                            )
                                        )
                                    else
                                        null
                                )
                                .setAction(activity.intent.action),
                            -1,
                            null
                        )
                    } else {
                        // Removing the callback before dispatching keeps this back press from
                        // reaching it again.
                        activity.onBackPressedCallback.remove()
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                } else {
                    // Only error code "317" opens the unavailable-products dialog; every other
                    // failed response goes to parseError.
                    if (response.errorCode == "317") {
                        // A null product list is shown as empty. Removing items recalculates the
                        // delivery fee, then either hides the submit bar or requests a fresh
                        // intention; accepting recalculates the fee and requests again. The submit
                        // button is hidden when the cart was opened from the merchant page.
                        UnavailableProductsDialog.newInstance(
                            items = response.unavailableProducts
                                ?: listOf(),
                            callbackRemoveItems = {
                                activity.cartViewModel.cartUtils
                                    .removeItemsFromCart(it)
                                val allProducts =
                                    activity.cartViewModel.cartUtils
                                        .cartItems
                                activity.updateDeliveryFee()
                                if (allProducts.isEmpty()) {
                                    // With no items left there is nothing to submit, so no new
                                    // intention is requested.
                                    activity.binding.clSubmitOrder.gone()
                                } else {
                                    activity.updateCheckoutIntention()
                                }
                            },
                            callbackAccept = {
                                activity.updateDeliveryFee()
                                activity.updateCheckoutIntention()
                            },
                            showSubmitBtn = !activity.isFromMerchantPage
                        ).show(activity.supportFragmentManager, "UnavailableProductsDialog")
                    } else
                        activity.cartViewModel.parseError(response)
                }
            }
            1 -> {
                val fragment = target as TripFragment
                val result = input as Result<TripResponse>
                // exceptionOrNull is null only for a successful result, so getOrThrow cannot throw
                // here; failures go to the ongoing trip activity along with an empty callback.
                when (val exceptionOrNull = result.exceptionOrNull()) {
                    null -> fragment.getTripTripStatusResponse(result.getOrThrow())
                    else -> fragment.onGoingTripActivity.handleOnFailure(
                        exceptionOrNull,
                        {}
                    )
                }
            }
            2 -> {
                val activity = target as MerchantSubCategoryActivity
                val result = input as Result<MerchantSubCategoryResponse>
                when (val exceptionOrNull = result.exceptionOrNull()) {
                    null -> {
                        val response = result.getOrThrow()
                        // The error layout is hidden for any delivered response, even one whose
                        // isSuccess is false.
                        activity.binding.layoutError.hide()
                        if (response.isSuccess) {
                            // A merchant that is already known is kept; otherwise it is taken from
                            // the first header, and it stays null if there are no headers.
                            if (activity.merchant == null) {
                                activity.merchant = response.headers?.firstOrNull()?.merchant
                            }
                            val categories = response.body?.childrenCategories
                            // With null or empty categories, no pager or tabs are set up.
                            if (!categories.isNullOrEmpty()) {
                                val subCatTabsPager =
                                    SubCatTabsPager(
                                        activity.merchantSubCategoryViewModel.merchantId,
                                        categories,
                                        activity.supportFragmentManager,
                                        activity.lifecycle
                                    )
                                activity.binding.vpResults.adapter = subCatTabsPager
                                // Swiping is disabled, so pages change only through the tabs.
                                activity.binding.vpResults.isUserInputEnabled = false
                                activity.binding.tabCategory.visibility = View.VISIBLE
                                // Each tab shows its category name in upper case; a null name
                                // leaves the tab text null.
                                TabLayoutMediator(
                                    activity.binding.tabCategory,
                                    activity.binding.vpResults
                                ) { tab, position ->
                                    tab.text = categories[position].name?.uppercase()
                                }.attach()

                                activity.binding.tabCategory.addOnTabSelectedListener(
                                    object : TabLayout.OnTabSelectedListener {
                                        override fun onTabSelected(
                                            tab: TabLayout.Tab
                                        ) {
                                            // Selecting the tab that matches
                                            // currentScrollPositionCategory re-applies the
                                            // category of the first visible item, if one is known;
                                            // any other tab is stored as the smooth-scroll target.
                                            // For example, with current 2 and tab 4 selected,
                                            // smoothScrollPositionCategory becomes 4, and then
                                            // current becomes 4.
                                            val currentCategoryPosition = tab.position
                                            if (currentCategoryPosition == activity.currentScrollPositionCategory) {
                                                activity.firstVisibleItemAfterScroll?.let {
                                                    activity.updateCurrentCategory(it)
                                                }
                                            } else {
                                                activity.smoothScrollPositionCategory =
                                                    currentCategoryPosition
                                            }
                                            activity.currentScrollPositionCategory =
                                                currentCategoryPosition
                                        }

                                        // Reselecting or leaving a tab needs no work.
                                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                                    }
                                )
                            }
                        }
                    }

                    else -> activity.handleOnFailure(
                        exceptionOrNull,
                        {
                            // The failure handler gets a retry action that opens wireless settings
                            // through internetResultLauncher.
                            activity.internetResultLauncher.launch(
                                Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS
                                )
                            )
                        }
                    )
                }
            }
            else -> {
                val controller = target as DefaultFlowController
                val state = input as DefaultFlowController.State
                val paymentSheetState = state.paymentSheetState
                val linkConfiguration =
                    paymentSheetState.linkConfiguration
                val paymentSelection =
                    controller.viewModel.paymentSelection
                val linkAccountInfo =
                    controller.linkAccountHolder.linkAccountInfo.value
                // Link is offered only when it is configured, the user has not declined Link
                // two-factor (a null state counts as not declined), the current selection is Link,
                // and a Link account is present.
                if (linkConfiguration != null &&
                    controller.viewModel.state?.declinedLink2FA != true &&
                    paymentSelection is PaymentSelection.Link &&
                    linkAccountInfo.account != null
                ) {
                    // Even then, the gate built from the configuration must allow showing Link
                    // inside the flow controller.
                    val isLinkEnabled =
                        controller.linkGateFactory.create(
                            linkConfiguration
                        ).showRuxInFlowController
                    if (isLinkEnabled) {
                        // Link opens in payment-method selection mode, with the current Link
                        // payment's details preselected and express mode enabled.
                        controller.flowControllerLinkLauncher.present(
                            linkConfiguration,
                            state.paymentSheetState.paymentMethodMetadata,
                            linkAccountInfo,
                            LinkLaunchMode.PaymentMethodSelection(
                                paymentSelection.selectedPayment?.details
                            ),
                            LinkExpressMode.ENABLED
                        )
                        // Returning here keeps the option list from also opening on top of Link.
                        return
                    }
                }
                // Any failed condition falls through to the standard payment option list with the
                // current selection.
                controller.showPaymentOptionList(
                    state,
                    paymentSelection
                )
            }
        }
    }
}
