/*
 * Serves as a no-argument callback picked by classId: 0 and 1 launch runtime permission requests
 * for recording audio or reading contacts through the target's launcher and return Unit, and any
 * other id returns the DAO's cart-items LiveData for the view model's merchant.
 */
package com.lorrorel.user

import com.lorrorel.address.saveAddress.SaveAddressFragment
import com.lorrorel.user.viewmodel.MerchantDetailsViewModel

class OrderTrackingActivityExternalSyntheticLambda25(
    val target: Any?,
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as OrderTrackingActivity).requestAudioPermission.launch("android.permission.RECORD_AUDIO")
                return Unit
            }

            1 -> {
                (target as SaveAddressFragment).requestPermission.launch("android.permission.READ_CONTACTS")
                return Unit
            }

            else -> {
                return cartItemsLiveData(target as MerchantDetailsViewModel)
            }
        }
    }

    /**
     * Reads merchantId at call time, so the query uses whichever merchant the view model holds
     * then.
     */
    private fun cartItemsLiveData(vm: MerchantDetailsViewModel) =
        vm.productsDao.getCartItemByMerchantLiveData(vm.merchantId)
}
