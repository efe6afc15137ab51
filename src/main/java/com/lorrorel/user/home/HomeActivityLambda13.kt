/*
 * Holds a single-argument callback whose invoke dispatches over nine kinds, each casting first and
 * p1 to its own types. The branches update a badge on the home navigation, wrap flow-overflow
 * content in a composable lambda, compute a drawer offset, write text field state, refresh courier
 * search results, dismiss a survey dialog, sync merchant favourite flags, forward a product to an
 * add callback, and, for any other kind, test list membership.
 */
package com.lorrorel.user.home

import android.graphics.Color
import android.os.Bundle
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.models.MerchantsListResponse.MerchantCategorySearchItem
import com.lorrorel.user.models.ProductListResponse.Products
import kotlin.math.roundToInt

// One callback class shared by several call sites; [kind] selects the behaviour.
class HomeActivityLambda13(val first: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = first as HomeActivity
                val count = p1 as Int
                // A count of zero removes the badge instead of showing 0; any other count creates
                // or reuses the badge, then sets its number and a fixed background colour.
                if (count == 0) {
                    activity.binding.navViewHome.removeBadge(R.id.navigation_app_activities)
                    return Unit
                }
                val orCreateBadge = activity.binding.navViewHome.getOrCreateBadge(R.id.navigation_app_activities)
                orCreateBadge.number = count
                orCreateBadge.backgroundColor = Color.parseColor("#ED0606")
                return Unit
            }

            1 -> {
                val content = first as Function3<FlowLayoutOverflowState, Composer, Int, Unit>
                val scope = p1 as FlowLayoutOverflowState
                // The wrapper captures scope, so the content receives it along with the composer
                // and change flags it is called with.
                return composableLambdaInstance(494662780, true) { composer: Composer, changed: Int ->
                    content(scope, composer, changed)
                }
            }

            2 -> {
                val drawerState = first as BottomDrawerState
                // Only the vertical offset is used, rounded to the nearest whole pixel, so 120.6
                // becomes 121.
                return IntOffset(0, drawerState.requireOffset().roundToInt())
            }

            3 -> {
                // Writes the new text into the delegated time input state
                (first as MutableState<TextFieldValue>).value = p1 as TextFieldValue
                return Unit
            }

            4 -> {
                val fragment = first as CourierAddressSelectionFragment
                // The list is cleared and refilled in place, so anything holding the same list
                // reference sees the new results before the empty state is refreshed.
                fragment.searchAddressList.clear()
                fragment.searchAddressList.addAll((p1 as ArrayList<Nothing>))
                fragment.binding.addressSelectionView.updateEmptyUiForDestination()
                return Unit
            }

            5 -> {
                (first as LorrorelSurveyAlertDialog).dismiss()
                return Unit
            }

            6 -> {
                val activity = first as MerchantsListActivity
                val it1 = p1 as Bundle
                // A missing is_favourite key counts as false, and a null merchant_id matches only
                // merchants whose id is null.
                val merchantId = it1.getString("merchant_id")
                val isFavorite = it1.getBoolean("is_favourite", false)
                // Every merchant section is searched and its first match updated, so a merchant
                // listed in several sections changes in all of them.
                activity.merchantCategorySearchItems
                    .filterIsInstance<MerchantCategorySearchItem.MerchantItem>()
                    .forEach { categoryItem ->
                        categoryItem.merchants
                            .find { it.id == merchantId }
                            ?.setFavorite(isFavorite)
                    }
                return Unit
            }

            7 -> {
                (first as CategorySubCategoryAdapter).onAddCallback?.invoke(p1 as Products)
                return Unit
            }

            else -> return (first as List<*>).contains(p1)
        }
    }
}
