/*
 * No-argument action shared by unrelated components, with segment choosing both how capture is
 * cast and what is returned. Segments 0, 2, 5 and any value above 6 cause side effects and return
 * Unit. Segments 1, 3, 4 and 6 return a value taken from the captured object. A capture that does
 * not match its segment throws ClassCastException.
 */
package com.lorrorel.address.saveAddress

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.carousel.CarouselPageSize
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageContract
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor

class SaveAddressFragmentExternalSyntheticLambda16(
    val capture: Any?,
    val segment: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        var returnValue: Any? = null
        val target: Any? = this.capture
        when (this.segment) {

            0 -> {
                val saveAddressFragment = target as SaveAddressFragment
                // Same effect as SaveAddressFragmentExternalSyntheticLambda12 segment 0:
                // requestSettings is launched with the app settings intent.
                saveAddressFragment.requestSettings.launch(
                    getAppSettingsIntent(
                        saveAddressFragment.requireActivity()
                    )
                )
                returnValue = Unit

            }

            1 -> {
                // Returns the helper's result directly instead of Unit.
                return FeatureCombinationQueryImpl.`$r8$lambda$RFwAk0wED2VmJPZWO9fy2780ugg`(
                    target as FeatureCombinationQueryImpl
                )

            }

            2 -> {
                // The captured function receives DisplayMode.Picker; its own return value is
                // discarded and Unit is returned.
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(
                    DisplayMode.Picker
                )
                returnValue = Unit

            }

            3 -> {
                // Returns the strategy property itself, not Unit.
                return (target as CarouselPageSize).strategy
            }

            4 -> {
                return SafeActivityEmbeddingComponentProvider.`isMethodSplitAttributesCalculatorValid$lambda$15`(
                    target as SafeActivityEmbeddingComponentProvider
                )

            }

            5 -> {
                (target as IntercityAddressSelectionFragment).setAreaBoundaries()
                returnValue = Unit
            }

            6 -> {
                // The delegate value is cast as nullable. A null value throws
                // IllegalArgumentException with the message Required value was null, so callers
                // never receive null here.
                val value =
                    (target as ManageActivity).`args$delegate`.value as ManageContract.Args?
                if (value != null) {
                    returnValue = value
                } else {
                    throw IllegalArgumentException("Required value was null.".toString())
                }

            }

            else -> {
                val defaultPaymentMethodVerticalLayoutInteractor = target as DefaultPaymentMethodVerticalLayoutInteractor
                // The selection is updated to ShopPay with false before the optional row callback
                // runs. When the callback is null, only the selection changes.
                defaultPaymentMethodVerticalLayoutInteractor.updateSelection.invoke(
                    PaymentSelection.ShopPay, false
                )
                val rowSelectionCallback = defaultPaymentMethodVerticalLayoutInteractor.invokeRowSelectionCallback
                if (rowSelectionCallback != null) {
                    rowSelectionCallback.invoke()
                }
                returnValue = Unit
            }
        }
        return returnValue
    }
}
