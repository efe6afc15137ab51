/*
 * Implements a one-argument function whose behaviour is chosen by classId, with ten branches: 0 to
 * 8 and a catch-all. Each branch casts the captured target and the argument to the types it
 * expects, so both must match the classId given at construction or invoke throws
 * ClassCastException. Branches 1 and 2 return what their call yields; the others return Unit. The
 * branches handle cart pricing results on the product page, drag-and-drop and tooltip hooks, trip
 * route drawing, export loading state, unsaved notification settings on back, location lookup,
 * product picks, a tab title and card brand changes.
 */
package com.lorrorel.user

import android.location.Location
import android.os.Handler
import android.os.Looper

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.draganddrop.DragAndDropTargetNode
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.models.RouteInfo
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.lorrorel.money.presentation.transactionHistory.ExportTransactionDialog
import com.lorrorel.notification.settings.NotificationSettingsFragment
import com.lorrorel.user.components.MerchantProductSearchDialog
import com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor

public class ProductDetailsActivityExternalSyntheticLambda8 public constructor(
    private val target: Any,
    private val classId: Int,
) : (Any?) -> Any {
    public override fun invoke(argument: Any?): Any {
        val caseId = classId
        val captured = target
        return when (caseId) {
            0 -> {
                val productDetailsActivity = captured as ProductDetailsActivity
                // The argument is a Kotlin Result: a failed one shows a generic error, and a
                // successful one must hold a CartPricingResponse.
                val result = argument as Result<*>
                if (result.isSuccess) {
                    val cartPricingResponse = result.getOrNull() as CartPricingResponse
                    if (cartPricingResponse.isSuccess) {
                        val cartUtils = productDetailsActivity.detailsViewModel.cartUtils
                        cartUtils.updateCartPricingFromCartApi(cartPricingResponse)
                        // Pricing is applied to cartUtils before the order intention is requested
                        // for the merchant.
                        productDetailsActivity.detailsViewModel.getOrderIntention(
                            productDetailsActivity.merchant
                        )
                    } else if (cartPricingResponse.errorCode == "899" || cartPricingResponse.errorCode == "348") {
                        productDetailsActivity.goWithAdminDecline()
                    }
                } else {
                    productDetailsActivity.detailsViewModel.showSomethingWentWrong()
                }
                Unit
            }
            1 -> {
                val isInterestedInDragAndDropEvent =
                    (captured as DragAndDropTargetNode).shouldStartDragAndDrop.invoke(argument as DragAndDropEvent)
                isInterestedInDragAndDropEvent
            }
            2 -> {
                val disposableEffectScope = argument as DisposableEffectScope
                val tooltipState = captured as TooltipState
                // Returns the DisposableEffectResult, so tooltipState.onDispose runs when the
                // effect leaves composition.
                disposableEffectScope.onDispose { tooltipState.onDispose() }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val args = argument as ArrayList<RouteInfo>
                val tripBookingFragment = captured as TripBookingFragment
                // Every existing route line is removed from the map and the list is emptied before
                // drawing, so repeated calls never stack lines. Only the first RouteInfo is then
                // drawn: three routes give one polyline, and an empty list gives none.
                val polylineList = tripBookingFragment.polylineList
                polylineList.forEach { it2 ->
                    it2.remove()
                }
                polylineList.clear()
                if (tripBookingFragment.googleMap != null) {
                    args.firstOrNull()?.let { it2 ->
                        val googleMap = tripBookingFragment.googleMap
                        val addPolyline =
                            googleMap?.addPolyline(it2.polylineOptions)
                        if (addPolyline != null) {
                            polylineList.add(addPolyline)
                        }
                    }
                } else {
                    // The map is not ready yet, so try again a second later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The retry goes through addGoogleMap with the same routes, not through
                        // this branch, while updateAddressList(false) below runs right away in
                        // both cases.
                        tripBookingFragment.addGoogleMap(
                            args
                        )
                    }, 1000)
                }
                tripBookingFragment.updateAddressList(
                    false
                )
                Unit
            }
            4 -> {
                val baseBottomSheetDialogFragment = captured as ExportTransactionDialog
                val booleanValue = argument as Boolean
                val dialogExportTransactionsBinding =
                    baseBottomSheetDialogFragment.binding
                // true shows the export button's loading state and false hides it.
                if (booleanValue) {
                    dialogExportTransactionsBinding.btnExport.showLoading()
                } else {
                    dialogExportTransactionsBinding.btnExport.hideLoading()
                }
                Unit
            }
            5 -> {
                val notificationSettingsFragment = captured as NotificationSettingsFragment
                val onBackPressedCallback = argument as OnBackPressedCallback
                // On back, if the sound switch differs from the stored settings, a confirmation
                // sheet is shown: yes saves without leaving, and cancel navigates up. The callback
                // stays registered in that path, so the next back press comes here again.
                if (notificationSettingsFragment.notificationSettingsViewModel.hasSettingsUpdated(
                        notificationSettingsFragment.binding.swSound.isChecked
                    )
                ) {
                    DialogBottomSheet.newInstance(
                        title = notificationSettingsFragment.getString(com.lorrorel.notification.R.string.notification_do_you_want_to_save_this_changes),
                        description = notificationSettingsFragment.getString(com.lorrorel.notification.R.string.notification_you_have_made_changes_to_settings),
                        positiveButton = notificationSettingsFragment.getString(com.lorrorel.core.R.string.btn_yes_save),
                        negativeButton = notificationSettingsFragment.getString(com.lorrorel.core.R.string.text_cancel),
                        shouldUseNavigationBarColor = true,
                        positiveButtonCallback = {
                            notificationSettingsFragment.notificationSettingsViewModel.setSettings(
                                notificationSettingsFragment.binding.swSound.isChecked
                            )
                        },
                        negativeButtonCallback = {
                            notificationSettingsFragment.findNavController().navigateUp()
                        }
                    ).show(
                            notificationSettingsFragment.childFragmentManager,
                            "dialog_confirm_settings"
                        )
                } else {
                    // Otherwise the callback is removed before navigating up, so later back
                    // presses bypass it.
                    onBackPressedCallback.remove()
                    notificationSettingsFragment.findNavController().navigateUp()
                }
                Unit
            }
            6 -> {
                val merchantDetailsActivity = captured as MerchantDetailsActivity
                val location = argument as Location
                // The location is passed on unchanged for address lookup.
                merchantDetailsActivity.merchantDetailsViewModel.getAddressFromLocation(location)
                Unit
            }
            7 -> {
                val products = argument as Products
                val baseDialogFragment = captured as MerchantProductSearchDialog
                val onClick = baseDialogFragment.onClick
                // The selected product goes to the dialog's onClick callback before the dialog is
                // dismissed.
                onClick.invoke(products)
                baseDialogFragment.dismiss()
                Unit
            }
            8 -> {
                val baseFragment = captured as DigitalOrdersFragment
                val string = argument as String?
                val tabAt = baseFragment.binding.tabOrders.getTabAt(
                    0
                )
                // Tab 0 gets the string, and a null string is passed through as is; if there is no
                // tab at index 0, nothing happens.
                tabAt?.setText(string)
                Unit
            }
            else -> {
                val editCard = (captured as EditCardDetailsInteractor)
                // Wraps the chosen CardBrandChoice in a BrandChoiceChanged action for the
                // interactor.
                editCard.handleViewAction(
                    EditCardDetailsInteractor.ViewAction.BrandChoiceChanged(
                        argument as CardBrandChoice
                    )
                )
                Unit
            }
        }
    }
}
