/*
 * Routes a single-argument callback to one of several unrelated handlers, chosen by the
 * `$r8$classId` fixed at construction, while `f$0` holds the receiver that handler needs. Each
 * branch casts both `f$0` and the argument to the types it expects, so the id and the receiver
 * must match; a mismatch throws ClassCastException at the first cast. The branches act through
 * side effects on the receiver and return Unit, except id 1, which returns a value.
 */
package com.lorrorel.user

import androidx.compose.foundation.gestures.`AnchoredDraggableNode$drag$2$$ExternalSyntheticLambda1`
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.ui.geometry.Offset
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.user.databinding.FragmentFavMerchantsBinding
import com.lorrorel.user.databinding.FragmentUpdateEmailBinding
import com.lorrorel.user.fragments.favoris.FavMerchantsFragment
import com.lorrorel.user.home.account.updateEmail.UpdateEmailFragment
import com.lorrorel.user.models.ProductListResponse.Products
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

public final /* synthetic */ class `MerchantDetailsActivity$$ExternalSyntheticLambda65`(
    public /* synthetic */ val `f$0`: Any,
    public /* synthetic */ val `$r8$classId`: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Ids 0 to 5 are matched explicitly, and any other value, including a negative one, falls
        // to the else branch.
        when (this.`$r8$classId`) {
            0 -> {
                val merchantDetailsActivity = this.`f$0` as MerchantDetailsActivity
                val products = p0 as Products
                merchantDetailsActivity.removeFromCart(products)
                return Unit
            }
            1 -> {
                val textFieldMagnifierNodeImpl28 = this.`f$0` as TextFieldMagnifierNodeImpl28
                // The argument is ignored, and the result is the animatable's current value cast
                // to Offset.
                return textFieldMagnifierNodeImpl28.animatable.value as Offset
            }
            2 -> {
                val fragment = this.`f$0` as VerifySecurityPinDialog
                val it = p0 as String
                fragment.useSafeBinding(
                    `AnchoredDraggableNode$drag$2$$ExternalSyntheticLambda1`(1, fragment, it)
                )
                return Unit
            }
            3 -> {
                val merchantPayFragment = this.`f$0` as MerchantPayFragment
                val data = p0 as Filter
                // The first pass keeps only the selected filter items, in their original order.
                val list = data.filterItems
                val destination = ArrayList<Filter.FilterItem>()
                val iterator = list.iterator()
                while (true) {
                    if (!iterator.hasNext()) break
                    val element = iterator.next()
                    if (element.selected) destination.add(element)
                }
                // The second pass keeps only non-null values. For example, items A (selected,
                // "x"), B (unselected, "y") and C (selected, null) yield ["x"].
                val destination3 = ArrayList<String>()
                val iterator3 = destination.iterator()
                while (true) {
                    if (!iterator3.hasNext()) break
                    val str3 = iterator3.next().value
                    str3?.let { destination3.add(str3) }
                }
                merchantPayFragment.updateFilterUi(destination3)
                // The pagination listener may be null, in which case only the reload runs; the
                // list is always requested from page 1 with searchPredict and the selected values.
                val paginationListener = merchantPayFragment.paginationListener
                paginationListener?.resetPagination()
                merchantPayFragment.merchantPaymentViewModel
                    .getMerchantList(
                        1,
                        merchantPayFragment.searchPredict,
                        destination3
                    )
                return Unit
            }
            4 -> {
                val fragment = this.`f$0` as FavMerchantsFragment
                val it2 = p0 as Boolean
                // Only true is acted on: the shimmer is shown (0 is View.VISIBLE), the refresh
                // layout is hidden (8 is View.GONE) and the empty layout is hidden. With false,
                // the views are left as they are.
                if (it2) {
                    (fragment.binding as FragmentFavMerchantsBinding)
                        .llShimmer
                        .setVisibility(0x0)
                    (fragment.binding as FragmentFavMerchantsBinding)
                        .swpRefresh
                        .setVisibility(0x8)
                    (fragment.binding as FragmentFavMerchantsBinding)
                        .emptyLayout
                        .hide()
                }
                return Unit
            }
            5 -> {
                val fragment = this.`f$0` as UpdateEmailFragment
                val it3 = p0 as SnackMsg
                val key = it3.msg_type
                // The match goes by hash code first and is then confirmed with equals, so only the
                // exact strings ERROR, SUCCESS and WARNING do anything; any other msg_type is
                // ignored.
                when (key.hashCode()) {
                    66247144 -> {
                        // An error disables the confirm button and shows the message inline, but
                        // tvError stays gone when the message is empty.
                        if (key.equals("ERROR")) {
                            (fragment.binding as FragmentUpdateEmailBinding)
                                .btnConfirm
                                .setEnabled(false)
                            (fragment.binding as FragmentUpdateEmailBinding)
                                .tvError
                                .setText(it3.msg)
                            (fragment.binding as FragmentUpdateEmailBinding)
                                .tvError
                                .setVisibility(if (it3.msg.length > 0x0) 0x0 else 0x8)
                        }
                    }
                    -1149187101 -> {
                        // Success and warning both go to a snackbar on clMain rather than the
                        // inline error text, and neither changes the confirm button's state.
                        if (key.equals("SUCCESS")) {
                            (fragment.binding as FragmentUpdateEmailBinding)
                                .clMain
                                .let { (it as CoordinatorLayout).showSnackBar(it3) }
                        }
                    }
                    1842428796 -> {
                        if (key.equals("WARNING")) {
                            (fragment.binding as FragmentUpdateEmailBinding)
                                .clMain
                                .let { (it as CoordinatorLayout).showSnackBar(it3) }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Any id outside 0 to 5 builds the descriptor of a three-part serializer; adding
                // the elements in the order first, second, third gives them indices 0, 1 and 2.
                val tripleSerializer = this.`f$0` as TripleSerializer<*, *, *>
                val it = p0 as ClassSerialDescriptorBuilder
                it.element("first", tripleSerializer.aSerializer.descriptor)
                it.element("second", tripleSerializer.bSerializer.descriptor)
                it.element("third", tripleSerializer.cSerializer.descriptor)
                return Unit
            }
        }
    }
}
