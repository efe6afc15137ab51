/*
 * Groups nine one-argument callbacks chosen by classId, and each branch casts the captured object
 * and the argument to its own types. The branches handle paginated home marketplace results, place
 * a slider layout child at the origin, create a wide navigation rail state, and clamp a picked end
 * date. Others open a logout confirmation on back, refresh vehicle rows, enable the feedback
 * button, forward back presses to a Bacs mandate view model, and render a type projection as text.
 * classId 2 returns the new state and the default branch returns a String; the rest return Unit.
 */
package com.lorrorel.user.home

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.ui.layout.Placeable
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.money.presentation.setUpPin.SetUpPinFragment
import com.lorrorel.transport.models.TransportEtaResponse
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction
import kotlin.Result
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.TypeReference

// Shared callback class; classId selects which callback body runs.
class HomeFragmentLambda20(private val captured: Any, private val classId: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val receiver = captured as HomeFragment
                val result = p1 as Result<*>
                with(HomeFragment) {
                    // On failure the loading placeholder section is removed and the suggestions
                    // list is hidden.
                    if (result.isSuccess) {
                        val merchantResponse = (result.getOrNull() as MarketPlaceResponse)
                        // Missing pagination counts as no more pages, because null == true is
                        // false.
                        val hasMore = merchantResponse.pagination?.hasMore() == true

                        // The pagination listener is updated first; if no listener is set, the
                        // call is skipped.
                        receiver.paginationListener?.updateLoadMoreStatus(
                            hasMore,
                        )
                        receiver.homeViewModel.updateDataSections(
                            merchantResponse,
                        )
                        // The search section is added only on the last page, and only when the
                        // suggestion section has universalSearchBar set.
                        if (!hasMore) {
                            receiver.homeViewModel.merchantSuggestionSection.value?.let {
                                if (it.universalSearchBar)
                                    receiver.homeViewModel.addSearchSection()
                            }
                        }
                        // Visibility is decided from dataSections after the update and any search
                        // section have been applied; an empty result hides the list even though
                        // the call succeeded.
                        if (receiver.homeViewModel.dataSections.isEmpty())
                            receiver.binding.rcvSuggestions.visibility = GONE
                        else receiver.binding.rcvSuggestions.visibility = VISIBLE
                        receiver.binding.rcvSuggestions.adapter?.notifyDataSetChanged()
                    } else {
                        receiver.homeViewModel.removeLoadingSection()
                        receiver.binding.rcvSuggestions.visibility = GONE
                    }
                }
            }

            1 -> {
                // Places the captured Placeable at x = 0, y = 0 within the layout's placement
                // scope, with no offset.
                val scope = p1 as Placeable.PlacementScope
                with(SliderDefaults) {
                    with(scope) {
                        (captured as Placeable).place(0, 0)
                    }
                }
            }

            2 -> {
                val value = p1 as WideNavigationRailValue
                // Builds a new rail state that starts at the given value and animates with the
                // captured Float spec; this object is returned instead of Unit.
                return WideNavigationRailStateImpl(value, captured as AnimationSpec<Float>)
            }

            3 -> {
                val receiver = captured as DialogDateFilter
                val timeInMilles = p1 as Long
                receiver.run {
                    // The ending date may not be earlier than the starting date (or today if none is set)
                    val minEndingDate = selectedStartingDate
                        ?: MaterialDatePicker.todayInUtcMilliseconds()
                    // Worked example: with the start set to day 10, a pick of day 8 gives an end
                    // of day 10 and a pick of day 12 gives day 12.
                    selectedEndingDate =
                        if (timeInMilles < minEndingDate) minEndingDate
                        else timeInMilles
                    with(binding) {
                        fieldToDate.text = selectedEndingDate!!.toDateTimeString()
                        // When no start was chosen, the raw pick becomes the start rather than the
                        // clamped end, so a pick before today gives start = pick and end = today.
                        if (selectedStartingDate == null) {
                            selectedStartingDate = timeInMilles
                            fieldFromDate.text = timeInMilles.toDateTimeString()
                        }
                    }
                    // Runs after both fields are set, so the validity check sees the final dates.
                    updateValidButton()
                }
            }

            4 -> {
                val receiver = captured as SetUpPinFragment
                with(SetUpPinFragment) {
                    (p1 as OnBackPressedCallback)
                    // A back press on the PIN setup screen opens the logout confirmation dialog.
                    receiver.lorrorelNavigation.openLogoutConfirmationDialog()
                }
            }

            5 -> {
                val receiver = captured as WaitingChampionTripFragment
                val response = p1 as TransportEtaResponse
                // Each ETA response triggers a full redraw of the upgrade-service vehicle rows.
                receiver.binding.layoutUpgradeService.rcvVehicle.adapter?.notifyDataSetChanged()
            }

            6 -> {
                val receiver = captured as OrderFeedbackActivity
                val ratingValue = p1 as Int
                // Any rating of 0 or more enables the button; only a negative value disables it.
                receiver.binding.run { btnFeedBackDone.isEnabled = ratingValue >= 0 }
            }

            7 -> {
                val receiver = captured as BacsMandateConfirmationActivity
                val callback = p1 as OnBackPressedCallback
                // The back press is passed to the view model as an OnBackPressed action rather
                // than handled in the activity.
                receiver.viewModel.handleViewAction(
                    BacsMandateConfirmationViewAction.OnBackPressed
                )
            }

            else -> {
                val receiver = captured as TypeReference
                val it = p1 as KTypeProjection
                with(TypeReference) {
                    return receiver.run {
                        // Renders a projection as text: a null variance is the star projection,
                        // and IN or OUT prefix the type text with "in " or "out ". The type text
                        // comes from asString(true) for a TypeReference, otherwise from the type's
                        // toString.
                        when (it.variance) {
                            null -> "*"
                            KVariance.INVARIANT -> (it.type as? TypeReference)?.asString(
                                true
                            ) ?: "${it.type}"

                            KVariance.IN -> "in " + ((it.type as? TypeReference)?.asString(true)
                                ?: "${it.type}")

                            KVariance.OUT -> "out " + ((it.type as? TypeReference)?.asString(true)
                                ?: "${it.type}")
                        }
                    }
                }
            }
        }
        // Unit is returned by every branch that did not return earlier.
        return Unit
    }
}
