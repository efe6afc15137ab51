/*
 * Selects one of six unrelated callbacks by an integer fixed at construction. Each branch casts
 * the captured extraInfo and the argument p1 to the types it needs, then returns either Unit or a
 * computed value. The caller must pair the selector with a matching extraInfo, or the first cast
 * throws ClassCastException. The branches share no state beyond what extraInfo holds.
 */
package com.lorrorel.user

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.presentation.home.MoneyServicesDialog
import com.lorrorel.money.presentation.home.Service
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.components.UpdateCartItemDialog
import com.lorrorel.user.databinding.FragmentOtpVerificationBinding
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.models.ProductListResponse.Products

class CartActivityExternalSyntheticLambda9(@JvmField val extraInfo: Any?, @JvmField val componentClassName: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (componentClassName) {
            0 -> {
                val activity = extraInfo as CartActivity
                val product = p1 as Products
                var total = 0
                // Sums count over every cart entry with this product's id, including this
                // product's own entry. For example, entries of 2 and 3 where product.count is 2
                // give a total of 5.
                for (item in activity.cartViewModel.cartUtils.getCartItemsById(product.id)) {
                    total += item.count
                }
                // Quantity of this product held by the other cart entries
                val otherCount = total - product.count
                val fragment: BaseBottomSheetDialogFragment = UpdateCartItemDialog.newInstance(
                    product, otherCount, CartActivityExternalSyntheticLambda18(activity, product))
                fragment.show(activity.supportFragmentManager, "UpdateCartItemDialog")
                Unit
            }
            1 -> {
                p1 as Int
                // Every Int index gets the same span held in extraInfo, and p1 is only checked by
                // the cast.
                extraInfo as StaggeredGridItemSpan
            }
            2 -> {
                (extraInfo as SnapshotMutableIntStateImpl).intValue = p1 as Int
                Unit
            }
            3 -> {
                val destination = p1 as NavDestination
                (extraInfo as NavControllerImpl).backStackMap.containsKey(destination.id).not()
            }
            4 -> {
                val dialog = extraInfo as MoneyServicesDialog
                val service = p1 as Service
                // The dialog is dismissed first, so it is already closing when the click is
                // forwarded to onClick.
                dialog.dismiss()
                dialog.onClick.invoke(service)
                Unit
            }
            else -> {
                val fragment = extraInfo as OtpVerificationFragment
                val response = p1 as OtpResponse
                // A failed response leaves the screen unchanged and still returns Unit.
                if (response.isSuccess) {
                    fragment.updateTitleAndSubTitle(response.otpOption)
                    (fragment.binding as FragmentOtpVerificationBinding).pvOtpView.isEnabled = true
                    val otpValidationViewModel: BaseViewModel = fragment.otpValidationViewModel
                    otpValidationViewModel.showSuccessMsg(
                        fragment.getString(R.string.auth_message_otp_resend_successfully))
                }
                Unit
            }
        }
    }
}
