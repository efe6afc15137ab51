/*
 * Runs one of several unrelated callbacks, chosen by the fixed classId given at construction,
 * against a target object whose type depends on that id. Case 0 applies a cart pricing Result to
 * CartActivity: views, discount and promo display, the promo list adapter, a one-time view_cart
 * analytics event and a product list refresh. The other cases forward focus bounds to a scroll
 * node, read work ids for a name over an SQLite connection, finish or fail a withdrawal PIN sheet,
 * store a device token and log in, navigate with a PIN, open merchant details, or clear focus. A
 * target or argument of the wrong type for the id throws ClassCastException.
 */
package com.lorrorel.user

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.sqlite.SQLiteConnection
import com.lorrorel.address.addressHome.AddressesHomeFragmentActions
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.money.data.models.AuthorizeWithdrawalResponse
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.user.adapter.EcommercePromoAdapter
import com.lorrorel.user.auth.login.LoginFragment
import com.lorrorel.user.fragments.searchResult.MerchantResultFragment
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource
import com.lorrorel.user.utils.Utils

/**
 * Single-argument callback shared by several screens; [classId] selects which
 * behaviour runs against [target].
 */
class CartActivityCallbacks(val target: Any?, val classId: Int) : (Any?) -> Any? {

    /**
     * Ids 0 to 6 each cast target and obj to their own types, and any other id falls through to
     * the FocusManager branch. Every branch returns Unit except case 2, which returns the list of
     * ids it read.
     */
    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> {
                val activity = target as CartActivity
                // A failed Result skips all view updates and goes to handleOnFailure with a retry
                // action.
                val result = obj as Result<*>
                val e = result.exceptionOrNull()
                if (e == null) {
                    val response = result.getOrNull() as CartPricingResponse
                    // The error layout and shimmer are hidden and the content shown before
                    // isSuccess is checked. An unsuccessful response therefore still shows the
                    // cart, only with the order button disabled.
                    activity.binding.layoutError.hide()
                    activity.binding.shimmerLoading.visibility = View.GONE
                    activity.binding.clCheckout.visibility = View.VISIBLE
                    activity.binding.tvRemoveCart.visibility = View.VISIBLE
                    activity.binding.nsView.visibility = View.VISIBLE
                    if (response.isSuccess) {
                        activity.binding.btnOrder.isEnabled = true
                        // cartUtils is updated first because the discount, total and analytics
                        // values below are read from cartUtils, not from the response.
                        activity.cartViewModel.cartUtils.updateCartPricingFromCartApi(response)
                        activity.binding.tvSubTotalValue.text = activity.setCurrencyPlace(response.productSubtotal)
                        // Discounts count as present only when negative, and the product discount
                        // takes priority. For example, productDiscount -2.0 with merchantDiscount
                        // -5.0 shows -2.0, while 0.0 for both hides the promo row.
                        if (activity.cartViewModel.cartUtils.productDiscount < 0.0) {
                            activity.binding.llPromo.visibility = View.VISIBLE
                            activity.binding.tvTotalPromoValue.text =
                                activity.setCurrencyPlace(activity.cartViewModel.cartUtils.productDiscount)
                        } else if (activity.cartViewModel.cartUtils.merchantDiscount < 0.0) {
                            activity.binding.llPromo.visibility = View.VISIBLE
                            activity.binding.tvTotalPromoValue.text =
                                activity.setCurrencyPlace(activity.cartViewModel.cartUtils.merchantDiscount)
                        } else {
                            activity.binding.llPromo.visibility = View.GONE
                        }
                        // The total shows cartUtils.cartSubTotal, whereas the subtotal row above
                        // shows the response's productSubtotal.
                        activity.binding.tvTotalValue.text =
                            activity.setCurrencyPlace(activity.cartViewModel.cartUtils.cartSubTotal)
                        response.promoAdvice
                        if (activity.currentTrip.promoCode != null) {
                            // Bold green promo code, then a separator and the description in the delivery colour
                            val builder = SpannableStringBuilder()
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            // boldStart and codeStart both equal the builder's length before the
                            // code is appended, so the bold and green spans cover exactly the
                            // promo code.
                            val boldStart = builder.length
                            val codeColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(activity, R.color.color_app_green)
                            )
                            val codeStart = builder.length
                            builder.append(activity.currentTrip.promoCode?.promoCode)
                            // With an exclusive end, text appended later, such as the separator,
                            // does not pick up these spans.
                            builder.setSpan(codeColorSpan, codeStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.setSpan(boldSpan, boldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            // append returns the same builder, so text and builder are one object.
                            // descriptionStart is taken after the separator, so the separator gets
                            // no colour.
                            val text = builder.append(" \u2022 ")
                            val descriptionColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(activity, R.color.color_ecommerce_delivery)
                            )
                            val descriptionStart = text.length
                            text.append(activity.currentTrip.promoCode?.promoCodeDescription)
                            text.setSpan(descriptionColorSpan, descriptionStart, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            activity.binding.tvAppliedPromoCode.text = text
                            // A new rounded background with a 36-pixel corner radius is built on
                            // every pricing result.
                            val background = PaintDrawable(Color.parseColor("#D9EDDF"))
                            background.setCornerRadius(36.0f)
                            activity.binding.tvAppliedPromoCode.background = background
                            activity.binding.tvAppliedPromoCode.visibility = View.VISIBLE
                        } else {
                            activity.binding.tvAppliedPromoCode.visibility = View.GONE
                        }
                        val promoAdvice = response.promoAdvice
                        val promoCodes = activity.promoCodes
                        // The adapter and spacing decoration are created only on the first result,
                        // and later results just swap in the new advice. Adding the decoration
                        // each time would stack spacing, because decorations accumulate.
                        if (activity.binding.rcvPromoCodes.adapter is EcommercePromoAdapter) {
                            (activity.binding.rcvPromoCodes.adapter as EcommercePromoAdapter).updateAdvice(promoAdvice)
                            activity.binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
                        } else {
                            activity.binding.rcvPromoCodes.addItemDecoration(
                                HorizontalSpaceItemDecoration(
                                    activity,
                                    com.lorrorel.core.R.dimen._16sdp,
                                    com.lorrorel.core.R.dimen._16sdp
                                )
                            )
                            activity.binding.rcvPromoCodes.adapter = EcommercePromoAdapter(
                                activity,
                                promoCodes,
                                promoAdvice,
                                true,
                                CartActivityPromoCallbacks(activity, 0),
                                CartActivityPromoListeners(activity, 0),
                                CartActivityPromoActions(activity, 0)
                            )
                        }
                        // Runs for both the new and the existing adapter, so section visibility
                        // follows the latest advice.
                        activity.updatePromoCodeSectionVisibility(promoAdvice, promoCodes)
                        // The view model flag limits view_cart to one event per view model, even
                        // though this callback runs on every pricing result.
                        if (!activity.cartViewModel.isViewAnalyticsCalled) {
                            activity.cartViewModel.isViewAnalyticsCalled = true
                            val bundle = Bundle()
                            // The currency is fixed as EUR because every amount is converted with
                            // the stored currencyRate before it is logged.
                            bundle.putString("currency", "EUR")
                            bundle.putDouble(
                                "value",
                                Utils.convertCurrencyToEuro(
                                    activity.cartViewModel.cartUtils.cartSubTotal,
                                    activity.preferenceHelper.currencyRate
                                )
                            )
                            val items = ArrayList<Bundle>()
                            for (products in activity.cartViewModel.cartUtils.cartItems) {
                                val item = Bundle()
                                item.putString("item_id", products.id)
                                item.putString("item_name", products.name)
                                // item_category is omitted when the category or its name is null
                                // or empty.
                                if (!products.category?.name.isNullOrEmpty()) {
                                    item.putString("item_category", products.category?.name)
                                }
                                item.putDouble(
                                    "price",
                                    Utils.convertCurrencyToEuro(
                                        products.discountedPrice,
                                        activity.preferenceHelper.currencyRate
                                    )
                                )
                                // count is widened to Long for the quantity field.
                                item.putLong("quantity", products.count.toLong())
                                items.add(item)
                            }
                            // The per-product Bundles are passed as a Parcelable array under
                            // "items".
                            bundle.putParcelableArray("items", items.toTypedArray())
                            activity.logEvent("view_cart", bundle)
                        }
                        // post queues the runnable on the UI thread, so it runs after this
                        // callback returns.
                        activity.binding.clCheckout.post(CartActivityRunnables(activity, 0))
                        // Product rows are redrawn because cartUtils pricing has just changed.
                        activity.binding.rcvProduct.adapter?.notifyDataSetChanged()
                    } else {
                        // An unsuccessful response always disables ordering. Only error codes
                        // "899" and "348" also call goWithAdminDecline; any other code changes
                        // nothing else.
                        activity.binding.btnOrder.isEnabled = false
                        if (response.errorCode == "899" || response.errorCode == "348") {
                            activity.goWithAdminDecline()
                        }
                    }
                } else {
                    // The retry action is bound to the same activity and id 0.
                    activity.handleOnFailure(e, CartActivityRetryActions(activity, 0))
                }
                Unit
            }
            1 -> {
                val scrollableNode = target as ScrollableNode
                // obj must be LayoutCoordinates, which are forwarded unchanged as the new focus
                // bounds.
                scrollableNode.contentInViewNode.onFocusBoundsChanged(obj as LayoutCoordinates)
                Unit
            }
            2 -> {
                val name = target as String
                val connection = obj as SQLiteConnection
                // The subquery collects work_spec_id values registered under the given name, and
                // the outer query drops rows whose state is 2, 3 or 5.
                val statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                try {
                    // SQLite placeholders are 1-based, so index 1 binds the single "?".
                    statement.bindText(1, name)
                    val ids = ArrayList<String>()
                    // step returns true once per row, and column 0 holds the selected id. No rows
                    // gives an empty list.
                    while (statement.step()) {
                        ids.add(statement.getText(0))
                    }
                    ids
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val sheet = target as SecurityPinBottomSheet
                val result = obj as Result<*>
                // On failure, the sheet stays open and the error goes to the host activity, which
                // must be a BaseActivity. requireActivity throws if the sheet is detached.
                val e = result.exceptionOrNull()
                if (e == null) {
                    val response = result.getOrNull() as AuthorizeWithdrawalResponse
                    // The sheet is dismissed before onTransactionComplete receives the paymentId.
                    sheet.dismiss()
                    sheet.onTransactionComplete.invoke(response.paymentId)
                } else {
                    (sheet.requireActivity() as BaseActivity).handleOnFailure(
                        e,
                        AddressesHomeFragmentActions(sheet, e, 1)
                    )
                }
                Unit
            }
            4 -> {
                val fragment = target as LoginFragment
                // A null token is passed straight to putDeviceToken, and login proceeds after the
                // token is stored.
                fragment.loginActivity.preferenceHelper.putDeviceToken(obj as String?)
                fragment.goWithLogin()
                Unit
            }
            5 -> {
                val activity = target as HomeActivity
                val pin = obj as String
                // The PIN is passed in the destination's arguments under the key "pin".
                activity.navigationController.navigate(
                    R.id.navigation_offline_scan,
                    bundleOf("pin" to pin),
                    getLorrorelNavOptions()
                )
                Unit
            }
            6 -> {
                val fragment = target as MerchantResultFragment
                val merchant = obj as Merchant
                // The order source is set on the shared EcommerceUtils object before the details
                // screen starts.
                EcommerceUtils.orderSource = OrderSource("favourite_merchants")
                val intent = Intent(fragment.requireContext(), MerchantDetailsActivity::class.java)
                // Only the merchant id is passed, under the "merchant_id" extra.
                intent.putExtra("merchant_id", merchant.id)
                fragment.startActivityForResult(intent, -1, null)
                // Focus in the search activity is cleared after the launch request.
                fragment.ecommerceSearchActivity.clearFocus()
                Unit
            }
            else -> {
                (target as FocusManager).clearFocus(true)
                // clearFocus(true) forces focus to be cleared.
                Unit
            }
        }
    }
}
