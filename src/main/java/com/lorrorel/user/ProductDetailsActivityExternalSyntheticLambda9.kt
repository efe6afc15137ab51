/*
 * Implements a one-argument function dispatched on classId over seven branches, 0 to 5 and a
 * catch-all, each casting the captured target and argument to its own types. Branch 0 handles a
 * successful order intention on the product page. It stores the checkout id in cartUtils, stamps
 * it on every cart item, writes it to the database on an IO thread, then opens checkout or the
 * cart. Branch 2 returns a Boolean and the rest return Unit. The other branches draw a drag
 * shadow, collect a text layout, set trip and tab titles, report an export result and pass on a
 * card date change.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.draganddrop.DragSourceNodeWithDefaultPainter
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.lorrorel.money.presentation.transactionHistory.ExportTransactionDialog
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersFragment
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

public class ProductDetailsActivityExternalSyntheticLambda9 public constructor(
    private val target: Any,
    private val classId: Int,
) : (Any?) -> Any {
    public override fun invoke(argument: Any?): Any {
        val caseId = classId
        val captured = target
        return when (caseId) {
            0 -> {
                val productDetailsActivity = captured as ProductDetailsActivity
                val orderIntentionResponse = argument as OrderIntentionResponse
                // An unsuccessful response leaves everything unchanged.
                if (orderIntentionResponse.isSuccess) {
                    val cartUtils = productDetailsActivity.detailsViewModel.cartUtils
                    val checkout = orderIntentionResponse.checkout
                    // A response without a checkout sets checkoutId to null, and that null is then
                    // copied to the items and to the database.
                    cartUtils.checkoutId = checkout?.id
                    val iterator = productDetailsActivity.detailsViewModel.cartUtils.cartItems.iterator()
                    while (iterator.hasNext()) {
                        // Each item reads checkoutId back from cartUtils after it was set above,
                        // so the items and the cart agree.
                        iterator.next().checkoutId =
                            productDetailsActivity.detailsViewModel.cartUtils.checkoutId
                    }
                    val compositeDisposable = productDetailsActivity.detailsViewModel.compositeDisposable
                    val dao = productDetailsActivity.detailsViewModel.productsDao
                    // The write runs on the IO scheduler and reports on the main thread, with both
                    // outcomes ignored; its disposable joins the view model's compositeDisposable.
                    // Navigation below starts without waiting for the write.
                    val disposable = dao.updateProductCheckout(
                        productDetailsActivity.detailsViewModel.cartUtils.checkoutId,
                            productDetailsActivity.merchant?.id).subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        { },
                        { }
                    )
                    compositeDisposable.add(disposable)
                    // Gowin products open OrderCheckoutActivity and keep this activity; all others
                    // open CartActivity and finish this activity after the transition.
                    if (productDetailsActivity.detailsViewModel.isGowinProduct) {
                        Intent(
                            productDetailsActivity,
                            OrderCheckoutActivity::class.java
                        ).apply {
                            putExtra("merchant", productDetailsActivity.merchant)
                            putExtra("is_gowin_product", true)
                            // The incoming data URI is percent-decoded and parsed again, so
                            // escapes such as %3F turn into the characters they encode before
                            // parsing. With no incoming data, the new intent gets none.
                            this.data = if (productDetailsActivity.intent.data != null) Uri.parse(
                                Uri.decode(
                                    productDetailsActivity.intent.data.toString()
                                )
                            ) else null
                            this.action = productDetailsActivity.intent.action
                        }.also {
                            // A negative request code means no result comes back to
                            // onActivityResult, so this behaves like startActivity.
                            productDetailsActivity.startActivityForResult(it, -1, null)
                        }
                    } else {
                        Intent(
                            productDetailsActivity,
                            CartActivity::class.java
                        ).apply {
                            putExtra("merchant", productDetailsActivity.merchant)
                            putExtra("is_from_product_page", true)
                            this.data = if (productDetailsActivity.intent.data != null) Uri.parse(
                                Uri.decode(
                                    productDetailsActivity.intent.data.toString()
                                )
                            ) else null
                            this.action = productDetailsActivity.intent.action
                        }.also {
                            productDetailsActivity.startActivityForResult(it, -1, null)
                            productDetailsActivity.finishAfterTransition()
                        }
                    }
                }
                Unit
            }
            1 -> {
                val drawScope = argument as DrawScope
                (captured as DragSourceNodeWithDefaultPainter).cacheDrawScopeDragShadowCallback.drawDragShadow(
                    drawScope
                )
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val mutableList = argument as MutableList<TextLayoutResult>
                val layoutResult = (captured as TextFieldDecoratorModifierNode).textLayoutState.layoutResult
                // Returns add's Boolean, or false when no layout has been computed yet.
                if (layoutResult != null) mutableList.add(layoutResult) else false
            }
            3 -> {
                val tripBookingFragment = captured as TripBookingFragment
                val string = argument as String?
                val tvTitle = tripBookingFragment.binding.layoutConfirm.tvTitle
                // A null string leaves the title empty.
                tvTitle.text = string
                Unit
            }
            4 -> {
                val exportTransactionDialog = captured as ExportTransactionDialog
                val result = argument as Result<*>
                val exception = result.exceptionOrNull()
                // Failures go to parseError and leave the dialog open. On success a null message
                // becomes the empty string, onSuccess gets it first, and only then is the dialog
                // dismissed.
                if (exception != null) {
                    exportTransactionDialog.exportTransactionViewModel.parseError(
                        exception
                    )
                } else {
                    val onSuccess = exportTransactionDialog.onSuccess
                    var message = (result.getOrNull() as BaseResponse).message
                    if (message == null) {
                        message = ""
                    }
                    onSuccess.invoke(message)
                    exportTransactionDialog.dismiss()
                }
                Unit
            }
            5 -> {
                val baseFragment = captured as DigitalOrdersFragment
                val string2 = argument as String?
                val tabAt = baseFragment.binding.tabOrders.getTabAt(
                    1
                )
                // Same as branch 8 of ProductDetailsActivityExternalSyntheticLambda8, but for tab
                // 1.
                tabAt?.setText(string2)
                Unit
            }
            else -> {
                val editCard = (captured as EditCardDetailsInteractor)
                // The raw date string goes straight into DateChanged; the argument must be a
                // non-null String or the cast throws.
                editCard.handleViewAction(
                    EditCardDetailsInteractor.ViewAction.DateChanged(
                        argument as String
                    )
                )
                Unit
            }
        }
    }
}
