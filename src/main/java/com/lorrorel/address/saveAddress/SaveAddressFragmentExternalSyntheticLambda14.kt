/*
 * Single-argument callback in which segment picks both the receiver and the type of the argument.
 * Segment 0 applies a chosen CountryCode to the save-address phone field and hides the keyboard.
 * Segment 1 asks the courier confirm-trip model for pricing of a chosen Vehicle. Any other segment
 * forwards Products to the adapter's addToCart. Every branch returns Unit, and an argument of the
 * wrong type throws ClassCastException.
 */
package com.lorrorel.address.saveAddress

import com.lorrorel.address.databinding.FragmentSaveAddressBinding
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.models.CountryCode
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.courierConfirmTrip.Vehicle
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.models.ProductListResponse.Products

class SaveAddressFragmentExternalSyntheticLambda14(
    val capture: Any?,
    val segment: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.segment) {
            0 -> {
                val saveAddressFragment = this.capture as SaveAddressFragment
                val countryCode = p1 as CountryCode
                (saveAddressFragment.binding as FragmentSaveAddressBinding)
                    .clPhone.setCountryCode(countryCode)
                // Runs after the code is set, so the keyboard closes once a country has been
                // picked.
                hideKeyboard(
                    saveAddressFragment.requireActivity()
                )
                Unit
            }

            1 -> {
                val courierConfirmTripFragment = this.capture as CourierConfirmTripFragment
                val vehicle = p1 as Vehicle
                courierConfirmTripFragment.courierConfirmTripModel.getTransportPricing(vehicle)
                Unit

            }

            else -> {
                val merchantCurationPageSectionsAdapter = this.capture as MerchantCurationPageSectionsAdapter
                val products = p1 as Products
                val addToCart = merchantCurationPageSectionsAdapter.addToCart
                // addToCart is nullable; when it is unset, the product is dropped without any
                // error.
                addToCart?.invoke(products)
                Unit

            }
        }
    }
}
