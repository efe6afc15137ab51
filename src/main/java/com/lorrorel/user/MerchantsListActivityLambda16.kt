/*
 * A no-argument callback whose classId picks one of nine actions on differently typed targets. The
 * actions range from refreshing the merchants list and tuning a bottom sheet to navigation, a
 * phone call and value lookups. Most cases act for their side effect and fall through to return
 * Unit. Cases 1 and 2 and the last one return a value instead: a Float, a Boolean and the Stripe
 * publishable key. Each case casts target to its own type, so the id and the target must match.
 */
package com.lorrorel.user

import android.content.Context

import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.navigation.fragment.findNavController
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.reflection.ReflectionUtils

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.money.presentation.home.MoneyServicesDialog
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.money.utils.navigateToValidateAmount
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.stripe.android.PaymentConfiguration

class MerchantsListActivityLambda16(private val target: Any?, private val classId:Int) : () -> Any? {
    override fun invoke(): Any? {
        when(classId){
            // MerchantsListActivity
            0 ->  (target as MerchantsListActivity).let {
                    it.updateToolbarAddressTitle()
                    it.fetchMerchants()
                }

            // Largest min intrinsic width among the paragraphs
            1 -> return (target as MultiParagraphIntrinsics).infoList.maxByOrNull {
                    it.intrinsics.minIntrinsicWidth
                }?.intrinsics?.minIntrinsicWidth ?: 0.0f


            // Uses reflection to check that the loaded getWindowExtensions method is declared to
            // return the expected extensions class and is public; failing either check returns
            // false. Failures in loadClass or getDeclaredMethod propagate as exceptions rather
            // than as false.
            2-> return run {
                val windowExtensionsProvider = target as SafeWindowExtensionsProvider
                val windowExtensionsClass =
                    windowExtensionsProvider.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensionsMethod =
                    windowExtensionsClass.getDeclaredMethod("getWindowExtensions")
                val loadedWindowExtensionsClass =
                    windowExtensionsProvider.getWindowExtensionsClass()
                val classTypesMatch = ReflectionUtils.doesReturn(
                    getWindowExtensionsMethod,
                    loadedWindowExtensionsClass
                )
                if (!classTypesMatch) {
                    return@run false
                }
                if (!ReflectionUtils.isPublic(getWindowExtensionsMethod)) {
                    return@run false
                }
                return@run true
            }

            3 ->{
                val activity =
                    (target as AddressSelectionFragment).activity
                // activity is null when the fragment is not attached, and then nothing is
                // finished.
                activity?.finishAffinity()
            }

            // Open the app settings
            4 -> (target as CourierAddressSelectionFragment).let { fragment ->
                fragment.activityResultForSettings.launch(
                    getAppSettingsIntent(fragment.requireActivity())
                )
            }

            // Only a BottomSheetDialog is reconfigured; a null or other dialog is left as it is.
            5 -> (target as MoneyServicesDialog).run { dialog?.let { dialog ->
                    if (dialog is BottomSheetDialog) {
                        val bottomSheet = dialog as BottomSheetDialog
                        val behavior = bottomSheet.behavior
                        behavior.isDraggable = true
                        // Peek height is half the screen height, e.g. 1920 gives 960; the
                        // half-expanded state covers 42% of the parent.
                        behavior.peekHeight = (Utils.getScreenHeight() * 0.50).toInt()
                        behavior.halfExpandedRatio = 0.42f
                    }
                }
            }

            6 -> (target as TransactionSummaryFragment).run {
                // If the validate-amount destination is on the back stack, it is popped back to
                // and kept (inclusive false). Only when it is absent does a fresh navigation carry
                // the current payment request.
                if (!findNavController().popBackStack(
                        com.lorrorel.money.R.id.navigation_validate_amount,
                        false
                    )
                )
                    navigateToValidateAmount(
                        findNavController(),
                        transactionSummaryViewModel.paymentRequest,
                    )

            }

            7 -> (target as TripFragment).makePhoneCallToChampion(3)

            else -> return PaymentConfiguration.Companion.getInstance(target as Context).publishableKey
        }
        // Reached only by the side-effect cases; the value-returning cases exit earlier.
        return Unit
    }

}
