/*
 * Another classId-dispatched Function1 that groups unrelated bodies. Each body casts f0 and p0 to
 * its own types, and a wrong pair throws ClassCastException. Every branch returns Unit, except the
 * typeface branch, which returns the cached lookup's value.
 */
package com.lorrorel.user.fragments

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.compose.material3.DatePickerState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontFamilyResolverImplLambda2
import androidx.compose.ui.text.font.TypefaceRequest
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.presentation.beneficiary.BeneficiaryPageAdapter
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.user.databinding.FragmentShoppingBinding
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.paymentsheet.model.PaymentSelection

// Shared lambda class; classId selects which body runs
class ShoppingFragmentLambda12(private val f0: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (classId) {
            0 -> {
                // Here f0 is the reselected menu item and p0 is the binding, which is the reverse
                // of the pairing used elsewhere. The scroll-to-top rule matches the shopping tab
                // handler.
                val it = f0 as MenuItem
                (p0 as FragmentShoppingBinding).run {
                    if (it.itemId == com.lorrorel.user.R.id.navigation_shopping && (rcvSections.adapter?.itemCount ?: 0) > 0) {
                        rcvSections.smoothScrollToPosition(0)
                    }
                }
                Unit
            }

            1 -> {
                val placeable = f0 as Placeable

                with(p0 as Placeable.PlacementScope) {
                    // Places the child at the origin of the parent, with a layer.
                    placeable.placeWithLayer(0, 0)
                }
                Unit
            }

            2 -> {
                (f0 as DatePickerState).displayedMonthMillis = p0 as Long
                Unit
            }

            3 -> {
                // The copy with fontFamily set to null serves both as the cache key and as the
                // request handed to the loader lambda. This is the only branch whose result is not
                // Unit.
                val request = (p0 as TypefaceRequest).copy(fontFamily = null)
                with(f0 as FontFamilyResolverImpl) {
                    typefaceRequestCache.runCached(request, FontFamilyResolverImplLambda2(0, this, request)).value
                }
            }

            4 -> {
                val contact = p0 as Beneficiary
                (f0 as BeneficiaryPageAdapter).beneficiaryActions.handleClickOnContact(contact)
                Unit
            }

            5 -> {
                val coins = p0 as Int
                (f0 as CreateTripActivity).run {
                    // Because of the null-safe apply, a null profile stays null and the payment
                    // layout is not updated. The service type list below is still reloaded in
                    // either case.
                    createTripViewModel.gowinProfile = createTripViewModel.gowinProfile?.apply {
                        usedPoints = coins
                        binding.layoutPaymentMethod.updateGowinPoints(this)
                    }
                    // The third argument is true exactly when no promo code is selected; for
                    // example, selectedPromoCode null gives true.
                    createTripViewModel.getServiceTypeList(
                            createTripViewModel.selectedPromoCode,
                            false,
                            createTripViewModel.selectedPromoCode == null,
                            createTripViewModel.getPaymentMode()
                    )
                }
                Unit
            }

            6 -> {
                val state = p0 as Int?

                (f0 as TransportAddressSelectionActivity).run {
                    // State 0 clears the chat notification and marks that no trip is in progress,
                    // and state 1 hands off to the ongoing-trip screen. Any other value, including
                    // null, does nothing.
                    when (state) {
                        0 -> {
                            lorrorelNavigation.clearChatNotification()
                            preferenceHelper.putIsHaveTrip(false)
                        }

                        1 -> {
                            val onGoingTripIntent = Intent(this, OnGoingTripActivity::class.java)
                            // The incoming data URI is decoded and parsed again before being
                            // forwarded along with the original action; with no data the new
                            // intent gets null.
                            onGoingTripIntent.data = if (intent.data != null) Uri.parse(Uri.decode(intent.data.toString())) else null
                            onGoingTripIntent.action = intent.action
                            startActivityForResult(onGoingTripIntent, -1, null)
                            finishAfterTransition()
                        }
                    }
                }
                Unit
            }

            else -> {
                // Any classId other than 0 to 6 lands here, with f0 being the view-action
                // callback.
                val onViewAction = f0 as (CustomerSheetViewAction) -> Unit
                val selection = p0 as PaymentSelection
                onViewAction(
                    CustomerSheetViewAction.OnItemSelected(selection)
                )
                Unit
            }
        }
    }
}
