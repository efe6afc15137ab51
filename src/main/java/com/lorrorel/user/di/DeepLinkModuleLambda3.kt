/*
 * Seven unrelated callbacks share one Function1, and classId picks which one runs: 0 starts a
 * money payment screen from a deep link, 1 squeezes a bottom sheet during overscroll, 2 takes one
 * unit of a product out of the cart, 3 publishes a login error, 4 shows loaded help items, 5 fires
 * a source-retrieve analytics event, and any other value finishes a 3DS2 challenge step. captured
 * is the object the chosen branch works on and p1 is its argument. Each branch casts both to the
 * types it expects, so pairing a classId with the wrong captured or p1 fails with
 * ClassCastException. Every branch returns Unit.
 */
package com.lorrorel.user.di

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.user.MerchantProductSectionDetailActivity
import com.lorrorel.user.MerchantProductSectionDetailActivityLambda23
import com.lorrorel.user.MerchantProductSectionDetailActivityRemoveFromCart2
import com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.help.HelpFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.AnimationConstants
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import zendesk.support.HelpItem

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")
class DeepLinkModuleLambda3(
    val captured: Any?,
    val classId: Int,
) : `kotlin`.jvm.functions.`Function1`<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            val uri = captured as Uri
            val activity = p1 as HomeActivity
            // The last path segment of the captured deep link becomes rcpAccountNumber. For
            // example, a path /pay/123 gives 123.
            val lastPathSegment = uri.lastPathSegment
            // lastPathSegment is null when the URI has no path, and the request then carries a
            // null rcpAccountNumber.
            val request = PaymentRequest(rcpAccountNumber = lastPathSegment)
            val intent = Intent(activity, GMoneyActivity::class.java)
            intent.putExtra("payment_request", request)
            // Forward the deep link data and action of the launching intent
            intent.data = activity.intent.data
            intent.action = activity.intent.action
            // A negative request code means no result comes back to onActivityResult, so this
            // works as a plain launch.
            activity.startActivityForResult(intent, -1, null)
            Unit
        }
        1 -> {
            val state = captured as SheetState
            val scope = p1 as GraphicsLayerScope
            // offset is the sheet's current position. A value below minAnchor means the sheet has
            // been pulled past its top anchor.
            val offset = state.anchoredDraggableState.offset
            val minAnchor = state.anchoredDraggableState.anchors.minAnchor()
            // Distance the sheet has been dragged beyond its top anchor
            val overscroll = if (offset < minAnchor) minAnchor - offset else 0f
            // Scaling by height/(height+overscroll) squeezes the content more as the overscroll
            // grows. For example, height 1000 and overscroll 100 give 1000/1100 ≈ 0.909. Without
            // overscroll the scale stays 1.
            scope.scaleY = if (overscroll > 0f) {
                1 / ((scope.size.height + overscroll) / scope.size.height)
            } else {
                1f
            }
            // The pivot sits at the horizontal centre of the top edge, so the top stays fixed
            // while the bottom is pulled up.
            scope.transformOrigin = TransformOrigin(0.5f, 0f)
            Unit
        }
        2 -> {
            val activity = captured as MerchantProductSectionDetailActivity
            val product = p1 as Products
            activity.hasResumed = false
            // Only cart entries with both the same id and the same sourceTag count as this
            // product. If there are none, nothing changes.
            val matchingItems = (activity.merchantDetailsViewModel.cartUtils
                .getCartItemsById(product.id) as Iterable<Products>)
                .filter { it.sourceTag == product.sourceTag }
            if (matchingItems.isNotEmpty()) {
                // Only the first match is decremented, even when several entries share the id and
                // sourceTag.
                val cartProduct = matchingItems.first()
                cartProduct.decreaseCount()
                // At zero or below, the entry leaves the in-memory cart at once. It is then
                // removed from the database by uuid on the io scheduler, and the outcome reaches
                // the main thread through the success callback (first) or the error callback
                // (second).
                if (cartProduct.count <= 0) {
                    activity.merchantDetailsViewModel.cartUtils.removeCartItem(cartProduct)
                    // Adding the subscription to compositeDisposable means that disposing the
                    // composite cancels a pending removal.
                    activity.merchantDetailsViewModel.compositeDisposable.add(
                        activity.merchantDetailsViewModel.productsDao
                            .removeCartItemByUUID(cartProduct.uuid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                MerchantProductSectionDetailActivityLambda23(activity, 0),
                                MerchantProductSectionDetailActivityRemoveFromCart2(activity)
                            )
                    )
                } else {
                    // Otherwise the subtotal is recomputed from the new count before the product
                    // is saved back. For example, discountedPrice 40 and count 3 give 120.
                    cartProduct.productSubtotal = cartProduct.discountedPrice * cartProduct.count
                    activity.merchantDetailsViewModel.updateProductToCart(cartProduct)
                }
            }
            Unit
        }
        3 -> {
            val model = captured as EnterPasswordViewModel
            val errorResponse = p1 as ErrorResponse
            // The error response is wrapped in an EventMsg and assigned to _loginError, replacing
            // any earlier value.
            model._loginError.value = EventMsg(errorResponse)
            Unit
        }
        4 -> {
            val fragment = captured as HelpFragment
            val items = p1 as List<HelpItem>
            // Loaded items switch the screen from the loading indicator to the help list and hide
            // the search results.
            fragment.binding.contentLoading.hide()
            fragment.binding.rcvHelp.visibility = View.VISIBLE
            fragment.binding.rcvSearch.visibility = View.GONE
            // helpItems is refilled in place rather than replaced, and before the adapter is
            // notified. An empty result leaves the list empty.
            fragment.helpItems.clear()
            fragment.helpItems.addAll(items)
            // The search field is cleared as part of returning to the full list.
            fragment.binding.layoutSearch.editTextView.text.clear()
            val adapter: RecyclerView.Adapter<*>? = fragment.binding.rcvHelp.adapter
            // The notification is skipped when no adapter is attached yet.
            adapter?.notifyDataSetChanged()
            Unit
        }
        5 -> {
            // p1 is ignored. The repository builds a SourceRetrieve request with its own factory
            // and fires it.
            val repository = captured as StripeApiRepository
            repository.fireAnalyticsRequest(
                repository.paymentAnalyticsRequestFactory.createRequest(PaymentAnalyticsEvent.SourceRetrieve)
            )
            Unit
        }
        else -> {
            // Any classId other than 0 to 5 lands here. p1 is the challenge response data and may
            // be null.
            val activity = captured as ChallengeActivity
            val data = p1 as ChallengeResponseData?
            val progressDialog: Dialog? = activity.progressDialog
            // The dialog is dismissed only if it is showing, but its reference is cleared in every
            // case, with or without data.
            if (progressDialog != null && progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            activity.progressDialog = null
            // Without response data, nothing else changes apart from the dialog.
            if (data != null) {
                val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                // The same slide animations are used for entering, exiting and both back-stack
                // pops.
                transaction.setCustomAnimations(
                    AnimationConstants.SLIDE_IN,
                    AnimationConstants.SLIDE_OUT,
                    AnimationConstants.SLIDE_IN,
                    AnimationConstants.SLIDE_OUT
                )
                // The new ChallengeFragment replaces whatever is in the fragment container and
                // receives the response under "arg_cres".
                transaction.replace(
                    activity.viewBinding.fragmentContainer.id,
                    ChallengeFragment::class.java,
                    bundleOf("arg_cres" to data)
                )
                transaction.commit()
                // commit only schedules the transaction, so the response data is recorded on the
                // activity before the fragment is actually shown.
                activity.currentChallengeResponseData = data
            }
            Unit
        }
    }

}
