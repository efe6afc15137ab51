/*
 * Sends a value to one of seven handlers, picked by classId. They update a merchant's favourite
 * flag, show a bottom-sheet dialog, search cities by page, scroll a welcome story, open the
 * invoice screen after an order succeeds, forward a Long to a captured function, or report a card
 * brand choice. Every branch except the bottom-sheet one returns Unit; that one returns the object
 * it builds from the wrapper.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.material3.`ModalBottomSheet_androidKt$ModalBottomSheetDialog_sW7UJKQ$lambda$8$lambda$7$$inlined$onDispose$1`
import com.lorrorel.intercity.presentation.citysearch.DestinationSearchFragment
import com.lorrorel.money.databinding.FragmentGmoneyWelcomeBinding
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.adapter.MerchantListHomePageAdapter
import com.lorrorel.user.invoice.OrderInvoiceSubmitActivity
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.customersheet.analytics.CustomerSheetEventReporter
import com.stripe.android.model.CardBrand

/**
 * One-argument callback shared by several lambdas; [classId] selects which body runs
 * and [target] is the object the lambda captured.
 */
class HomeFragmentLambda11(val target: Any, val classId: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val fragment = target as HomeFragment
                val bundle = value as Bundle
                // merchant_id is null if the key is missing. is_favourite defaults to false, so a
                // bundle without it marks the merchant as not a favourite.
                val merchantId = bundle.getString("merchant_id")
                val isFavourite = bundle.getBoolean("is_favourite", false)
                // If no adapter is attached, the update is skipped. An adapter of another type
                // makes this cast throw.
                val adapter = fragment.binding.rcvMerchants.adapter as MerchantListHomePageAdapter?
                adapter?.updateMerchantFavStatus(merchantId, isFavourite)
                Unit
            }
            1 -> {
                val wrapper = target as ModalBottomSheetDialogWrapper
                // The dialog is shown right away, before the object built from the wrapper is
                // created and returned.
                wrapper.show()
                `ModalBottomSheet_androidKt$ModalBottomSheetDialog_sW7UJKQ$lambda$8$lambda$7$$inlined$onDispose$1`(wrapper)
            }
            2 -> {
                val fragment = target as DestinationSearchFragment
                val page = value as Int
                // Any scroll still in motion is stopped before the search for the requested page
                // is issued, and that search uses the fragment's current query.
                fragment.binding.rcvCities.stopScroll()
                fragment.searchViewModel.searchByPickupCity(fragment.query, page)
                Unit
            }
            3 -> {
                val fragment = target as GMoneyWelcomeFragment
                val binding = value as FragmentGmoneyWelcomeBinding
                fragment.scrollToPosition(binding.storyProgressView.currentPosition)
                Unit
            }
            4 -> {
                val activity = target as EcommerceHomeActivity
                val response = value as CreateOrderResponse
                // A failed order response changes nothing and opens nothing.
                if (response.isSuccess()) {
                    // The stored unrated order id is cleared before the invoice screen opens.
                    activity.preferenceHelper.lastUnratedOrderId = null
                    val intent = Intent(activity, OrderInvoiceSubmitActivity::class.java)
                    intent.putExtra("order", response.order)
                    intent.putExtra("is_from_home", true)
                    // Forward the launching deep link, decoded, to the invoice screen
                    val data = activity.intent.data
                    intent.data = if (data != null) Uri.parse(Uri.decode(data.toString())) else null
                    intent.action = activity.intent.action
                    // Request code -1 is negative, so the platform delivers no onActivityResult
                    // back to this activity.
                    activity.startActivityForResult(intent, -1, null)
                }
                Unit
            }
            5 -> {
                // The captured function's result is thrown away, and this branch returns Unit.
                val function = target as Function1<Long, Any?>
                function.invoke(value as Long)
                Unit
            }
            else -> {
                val model = target as CustomerSheetViewModel
                val brand = value as CardBrand
                // The brand choice is always reported with the Edit source, whatever screen state
                // led here.
                model.eventReporter.onBrandChoiceSelected(CustomerSheetEventReporter.CardBrandChoiceEventSource.Edit,
                        brand)
                Unit
            }
        }
    }
}
