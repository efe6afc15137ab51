/*
 * A zero-argument callback over one captured target, where classId picks among six actions. Id 0
 * opens the gallery for the KYC form, and id 1 returns a lazy list's total item count. Id 2 asks a
 * trip booking screen to check its location settings, and id 3 calls a wrapped function. Id 4
 * returns an activity's view-model factory, and any other id sets a boolean state to false. Only
 * ids 1 and 4 return a value; the rest return Unit.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity

class KycFormFragmentLambda33(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val kycFormFragment = target as KycFormFragment
                kycFormFragment.imageHelper.choosePhotoFromGallery(kycFormFragment.requestPickImage)
                return Unit
            }
            1 -> return (target as LazyListState).layoutInfo.totalItemsCount
            2 -> {
                (target as TripBookingFragment).checkLocationSetting()
                return Unit
            }
            3 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            4 -> return (target as PaymentLauncherConfirmationActivity).viewModelFactory
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
