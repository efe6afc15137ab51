/*
 * Serves two four-argument callbacks chosen by classId. Branch 0 stores pickup contact details for
 * a trip booked for someone else and then reloads the service types. Any other key turns a list of
 * saved payment methods and two flags into the action the vertical payment layout should offer,
 * and returns that action to the caller.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.models.AddressItem
import com.lorrorel.transport.models.TransportUserType
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor

/**
 * Shared four-argument callback; [classId] selects which body runs against [target].
 */
class CreateTripActivityLambda21(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val savedPaymentMethodAction: PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction
        return when (classId) {
            0 -> {
                val activity = target as CreateTripActivity
                val contactName = first as String?
                val countryCode = second as String
                val phone = third as String
                // With no pickup location the three assignments are skipped, yet the user type
                // still changes and the service list still reloads.
                val pickUpLocation: AddressItem? = activity.createTripViewModel.pickUpLocation
                pickUpLocation?.contactName = contactName
                pickUpLocation?.countryPhoneCode = countryCode
                pickUpLocation?.phoneNumber = phone
                activity.createTripViewModel.transportUserType = TransportUserType.SOMEONE_ELSE
                activity.createTripViewModel.getServiceTypeList(null, true, transport = null)
                Unit
            }
            else -> {
                val choices = first as List<*>
                val displayableSavedPaymentMethod = second as DisplayableSavedPaymentMethod?
                if (choices.isEmpty() || displayableSavedPaymentMethod == null) {
                    savedPaymentMethodAction = PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction.NONE
                } else if (choices.size != 1) {
                    savedPaymentMethodAction = PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction.MANAGE_ALL
                } else if (displayableSavedPaymentMethod.isModifiable(fourth as Boolean) || third as Boolean) {
                    savedPaymentMethodAction = PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction.MANAGE_ONE
                } else {
                    savedPaymentMethodAction = PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction.NONE
                }
                savedPaymentMethodAction
            }
        }
    }
}
