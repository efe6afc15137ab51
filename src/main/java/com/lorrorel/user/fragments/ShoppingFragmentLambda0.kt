/*
 * A single Function1 whose classId picks one of five unrelated bodies. In each body, f0 is cast to
 * that body's receiver and p0 to its argument, so a mismatched pair throws ClassCastException.
 * Every branch returns Unit. Any classId outside 0 to 3 falls through to the card-brand branch.
 */
package com.lorrorel.user.fragments

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.lorrorel.core.models.Merchant
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.user.EcommerceSearchActivity
import com.lorrorel.user.adapter.MerchantCategorySearchAdaptor
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory
import com.stripe.android.paymentsheet.analytics.EventReporter

// Shared lambda class; classId selects which body runs
class ShoppingFragmentLambda0(private val f0: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        return when (classId) {
            // Same steps as the back-press callback in ShoppingFragment: p0 is the callback
            // itself, which is removed before HomeActivity is started and the activity finishes.
            0 -> {
                (f0 as ShoppingFragment).run {
                    (p0 as OnBackPressedCallback).remove()
                    val currentActivity = requireActivity()
                    currentActivity.startActivityForResult(Intent(currentActivity, HomeActivity::class.java), -1, null)
                    requireActivity().finishAfterTransition()
                }
                Unit
            }

            1 -> {
                // p0 must be a non-null Boolean; the switch, the view model and the subtitle icon
                // all take this one value.
                val isRoundTrip = p0 as Boolean
                with(f0 as CourierConfirmTripFragment) {
                    binding.swRoundTrip.isChecked = isRoundTrip
                    courierViewModel.setRoundTripEnable(booleanValue = isRoundTrip)
                    // Passing 0 as the end drawable clears the round-trip icon.
                    binding.tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isRoundTrip) com.lorrorel.courier.R.drawable.courier_ic_round_trip else 0, 0)
                    // The round-trip address layout is used only when round trip is on and more
                    // than one old delivery address exists. For example, with one address the
                    // argument is false even when the switch is on.
                    updateAddressView(isRoundTripEnable = isRoundTrip && courierViewModel.getOldDeliveryAddresses().size > 1)
                    getMultiDispatchResume()
                }
                Unit
            }

            2 -> {
                val merchant = p0 as Merchant
                (f0 as KioskHomeFragment).run {
                    // Nothing happens when lastMarker is null; otherwise the icon is chosen from
                    // the merchant's distance.
                    lastMarker?.setIcon(getNearByKioskMerchantIcon(requireContext(), merchant.distance))
                }
                Unit
            }

            3 -> {
                val merchantCategorie = p0 as MerchantCategoriesItem
                with(f0 as MerchantCategorySearchAdaptor){
                    // Inside any other activity the category tap does nothing.
                    if (activity is EcommerceSearchActivity) {
                        (activity as EcommerceSearchActivity).gotoMerchantsActivity(merchantCategorie)
                    }
                }
                Unit
            }

            else -> {
                // Reached for every classId other than 0 to 3; it reports the brand choice with
                // the Edit source.
                val brand = p0 as CardBrand
                with(f0 as DefaultEmbeddedUpdateScreenInteractorFactory) {
                    eventReporter.onBrandChoiceSelected(
                        EventReporter.CardBrandChoiceEventSource.Edit,
                        brand,
                    )
                }
                Unit
            }
        }
    }
}
