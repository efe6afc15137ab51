/*
 * Holds a single Function1 whose invoke branches on kind and casts first, second and the argument
 * to the types that branch needs, so a kind paired with the wrong payload throws a
 * ClassCastException at the cast. Branch 0 applies a chosen address and service to the home
 * screen, branch 1 registers a back handler for the life of a disposable effect, branch 2 switches
 * the payment tags list against its empty state, and any other kind sends a shipping-info
 * analytics request.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.activity.compose.internal.BackHandlerDispatcherCompat
import androidx.compose.runtime.DisposableEffectScope
import com.lorrorel.address.models.AddressServiceChoice
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ServiceType
import com.lorrorel.money.presentation.paymentTags.PaymentTagsAdapter
import com.lorrorel.money.presentation.paymentTags.PaymentTagsFragment
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository

// One callback class shared by several call sites; [kind] selects the behaviour.
class HomeActivityLambda0(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = first as HomeActivity
                val item = second as AddressItem
                val address = p1 as AddressServiceChoice
                // Only ECOMMERCE and TRANSPORT move a location: ECOMMERCE updates the delivery
                // location with false as its flag, TRANSPORT sets the destination, and any other
                // type goes straight to the service config step.
                if (address.serviceType == ServiceType.ECOMMERCE) {
                    activity.addressUtils.updateDeliveryLocation(item, false)
                } else if (address.serviceType == ServiceType.TRANSPORT) {
                    activity.addressUtils.setDestLocation(item)
                }
                // Looks up the chosen service id in the current service list; if the state value
                // is null, getOrNull yields null, or no id matches, the stored config stays
                // unchanged.
                val selectedConfig =
                    activity.homeViewModel.service.value?.getOrNull()?.find { it.id == address.serviceId }
                if (selectedConfig != null) {
                    activity.preferenceHelper.updateServiceConfig(selectedConfig.serviceConfig)
                }
                // The service id is stored even when no matching config was found, and the deep
                // link is handled last, after both preference writes.
                activity.preferenceHelper.putSelectedServiceId(address.serviceId)
                activity.handleDeepLink(address.deepLink)
                return Unit
            }

            1 -> {
                val compat = first as BackHandlerDispatcherCompat
                val backHandler = second as ComposePredictiveBackHandler
                val scope = p1 as DisposableEffectScope
                // The handler is added now and the onDispose result removes it when the effect
                // leaves composition, so every add is paired with a remove.
                compat.addHandler(backHandler)
                return scope.onDispose { compat.removeHandler(backHandler) }
            }

            2 -> {
                val fragment = first as PaymentTagsFragment
                val adapter = second as PaymentTagsAdapter
                val tagsList = p1 as List<Nothing>?
                if (!tagsList.isNullOrEmpty()) {
                    fragment.binding.rcvTags.visibility = View.VISIBLE
                    fragment.binding.emptySearchView.visibility = View.GONE
                    adapter.updateList(tagsList)
                } else {
                    // The empty state also hides the search view, and the non-empty branch never
                    // makes it visible again.
                    fragment.binding.searchView.visibility = View.GONE
                    fragment.binding.emptySearchView.visibility = View.VISIBLE
                    fragment.binding.tvEmpty.visibility = View.VISIBLE
                    fragment.binding.tvEmptyTitle.text =
                        fragment.getString(com.lorrorel.money.R.string.gmoney_title_no_payment_tags_available)
                    fragment.binding.rcvTags.visibility = View.GONE
                }
                return Unit
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here; the custom logging fields are passed
                // into the request built for the CustomerSetShippingInfo event.
                val repository = first as StripeApiRepository
                val customLoggingFields = second as Set<String>
                repository.fireAnalyticsRequest(
                    repository.paymentAnalyticsRequestFactory.createRequest(
                        PaymentAnalyticsEvent.CustomerSetShippingInfo,
                        customLoggingFields,
                    ),
                )
                return Unit
            }
        }
    }
}
