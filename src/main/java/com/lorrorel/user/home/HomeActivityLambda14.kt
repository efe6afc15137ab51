/*
 * Dispatches one incoming value to one of several unrelated handlers, chosen by the classId fixed
 * at construction. In each branch, target is cast to the owner type that branch expects and p0 to
 * its argument type, so a wrong pairing of target, classId and argument fails with a
 * ClassCastException at the cast. Most branches return Unit. Branch 1 returns a composable lambda
 * instance instead. Any unlisted classId renders p0 for an AbstractCollection target, returning
 * "(this Collection)" when p0 is that collection itself, so a self-containing collection does not
 * recurse while printing.
 */
package com.lorrorel.user.home

import android.location.Location
import androidx.compose.foundation.layout.`ContextualFlowColumnOverflow$Companion$$ExternalSyntheticLambda5`
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.address.databinding.FragmentAddressSelectionBinding
import com.lorrorel.core.models.Merchant
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.courier.data.repositories.google.model.geocoding.GoogleAddress
import com.lorrorel.money.presentation.kiosk.KioskAddressSelectionFragment
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.user.CurationSubCategoryActivity
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.MerchantsListActivityLambda16
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.models.ProductListResponse.Products
import kotlin.jvm.internal.Ref

// Single-argument callback shared by several screens; classId selects the behaviour.
class HomeActivityLambda14(private val target: Any, private val classId: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = target as HomeActivity
                val response = p0 as PendingSurveyResponse
                // The dialog opens only for a successful response whose first survey entry has a
                // non-empty id. A failed response, a null or empty list, or a null or empty id
                // leaves the screen unchanged.
                if (response.isSuccess) {
                    if (!response.userSurveyResponse.isNullOrEmpty()) {
                        val id = response.userSurveyResponse?.firstOrNull()?.id
                        if (!id.isNullOrEmpty()) {
                            activity.openSurveyDialog(id)
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val function = target as Function3<Any?, Any?, Any?, Unit>
                val state = p0 as FlowLayoutOverflowState
                // Unlike the other branches, this returns a value: a composable lambda built from
                // the overflow state and the three-argument function.
                return composableLambdaInstance(
                    1829455235,
                    true,
                    `ContextualFlowColumnOverflow$Companion$$ExternalSyntheticLambda5`(state, function),
                )
            }

            2 -> {
                // The Ref wrapper lets this callback replace the value inside a MutableState owned
                // by the capturing scope. Writing value notifies Compose readers of that state.
                val ref = target as Ref.ObjectRef<MutableState<LayoutCoordinates?>>
                val coordinates = p0 as LayoutCoordinates
                ref.element.value = coordinates
                return Unit
            }

            3 -> {
                // Ties the layer's alpha to the search bar's progress each time the graphics layer
                // block runs.
                val state = target as SearchBarState
                (p0 as GraphicsLayerScope).alpha = state.progress
                return Unit
            }

            4 -> {
                // Hands both the state holder and the new text field value to TimePickerKt, which
                // decides how the state is updated.
                TimePickerKt.`_access$TimeInputImpl$lambda$23`(
                    target as MutableState<TextFieldValue>,
                    p0 as TextFieldValue,
                )
                return Unit
            }

            5 -> {
                val fragment = target as AddressSelectionFragment
                // The binding is only cast and never read; the call simply triggers
                // goWithAddressResult.
                p0 as FragmentAddressSelectionBinding
                fragment.goWithAddressResult()
                return Unit
            }

            6 -> {
                val fragment = target as CourierAddressSelectionFragment
                val list = p0 as ArrayList<GoogleAddress?>
                // Clearing before addAll makes the list mirror the new results instead of
                // appending to old ones; null entries from the incoming list are kept. The
                // empty-state UI is refreshed after the list changes so it sees the new contents.
                fragment.searchAddressList.clear()
                fragment.searchAddressList.addAll(list)
                fragment.binding.addressSelectionView.updateEmptyUiForDestination()
                return Unit
            }

            7 -> {
                val fragment = target as KioskAddressSelectionFragment
                val merchant = p0 as Merchant
                fragment.showFavouriteMerchant(merchant)
                return Unit
            }

            8 -> {
                val activity = target as CurationSubCategoryActivity
                // The product itself is ignored. hasResumed is reset before the cart pricing
                // request for the activity's promoId.
                p0 as Products
                activity.hasResumed = false
                activity.merchantDetailsViewModel.getCartPricing(activity.promoId)
                return Unit
            }

            9 -> {
                val activity = target as MerchantsListActivity
                // A null location skips the request. Otherwise the address lookup result goes to
                // MerchantsListActivityLambda16 with classId 0.
                val location = p0 as Location?
                if (location != null) {
                    activity.merchantListViewModel.getAddressFromLocation(
                        location,
                        MerchantsListActivityLambda16(activity, 0),
                    )
                }
                return Unit
            }

            10 -> {
                val adapter = target as CategorySubCategoryAdapter
                val products = p0 as Products
                // addToCart is nullable, so when no handler is set the product is dropped without
                // error.
                adapter.addToCart?.invoke(products)
                return Unit
            }

            11 -> {
                val function = target as Function0<Unit>
                // The offset is cast but not used; any tap position runs the same function.
                p0 as Offset
                function.invoke()
                return Unit
            }

            else -> return (target as AbstractCollection<*>).let { if (p0 === it) "(this Collection)" else p0.toString() }
        }
    }
}
