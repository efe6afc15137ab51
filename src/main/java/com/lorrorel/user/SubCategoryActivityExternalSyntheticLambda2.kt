/*
 * Runs one of seven one-argument callbacks, chosen by classId, on the stored receiver. Each branch
 * first casts the receiver and p1 to the types it expects, so a mismatched pair fails with
 * ClassCastException. The branches remove a product from the cart, place a Placeable, build a text
 * layout, open the save-address screen, log a map-style change, act on reset-password OTP options,
 * or load a page of orders. Every branch returns Unit except branch 2, which returns a Boolean.
 */
package com.lorrorel.user

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.os.bundleOf
import com.lorrorel.communication.chat.LocationSelectionActivity
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.OtpOption
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.auth.enterPassword.`EnterPasswordFragment$openResendOtpDialog$resendOtpDialog$1`
import com.lorrorel.user.auth.enterPassword.ResetPasswordOtpOptionsResponse
import com.lorrorel.user.databinding.FragmentOrdersHistoryBinding
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment
import com.lorrorel.user.models.ProductListResponse.Products

/**
 * Shared one-argument callback; [classId] selects which captured behaviour runs on [receiver].
 */
class SubCategoryActivityExternalSyntheticLambda2(private val receiver: Any, private val classId: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // Values 0 through 5 pick their own branch. Every other value, including negatives, runs
        // the orders-history branch in else.
        when (classId) {
            0 -> {
                val activity = receiver as SubCategoryActivity
                val products = p1 as Products
                activity.removeFromCart(products)
                return Unit
            }
            1 -> {
                val placeable = receiver as Placeable
                val scope = p1 as Placeable.PlacementScope
                // place is called inside the placement scope because it needs that scope. The
                // child is always put at offset (0, 0).
                with(scope) { placeable.place(0, 0) }
                return Unit
            }
            2 -> {
                val node = receiver as TextStringSimpleNode
                @Suppress("UNCHECKED_CAST")
                val list = p1 as MutableList<TextLayoutResult>
                val layoutCache = node.layoutCache
                val style = node.style
                val overrideColor = node.overrideColor
                // With no override colour, Color.Unspecified is merged, which keeps the style's
                // own colour. With an override, the lambda's current colour replaces it.
                val result = layoutCache.slowCreateTextLayoutResultOrNull(
                    style.merge(color = overrideColor?.invoke() ?: Color.Unspecified)
                )
                // The layout call can return null. Only a non-null result is added to the caller's
                // list, and the returned Boolean tells the caller whether the list grew.
                if (result != null) {
                    list.add(result)
                }
                return result != null
            }
            3 -> {
                val activity = receiver as LocationSelectionActivity
                val item = p1 as AddressItem
                // The screen is opened through the activity's result launcher, so its result is
                // delivered to activityResultForSaveAddress.
                activity.lorrorelNavigation.goToSaveAddressActivity(
                    item,
                    activityResultLauncher = activity.activityResultForSaveAddress
                )
                return Unit
            }
            4 -> {
                val fragment = receiver as DestinationSelectionFragment
                val style = p1 as String
                // requireActivity throws if the fragment is detached. If the host is not a
                // BaseActivity, the safe cast gives null and nothing is logged. The user id and
                // country below also need the host to be an OnGoingTripActivity, or the cast
                // throws.
                val baseActivity = fragment.requireActivity() as? BaseActivity
                if (baseActivity != null) {
                    val mapType = "map_type" to style
                    val userId = "user_id" to (fragment.requireActivity() as OnGoingTripActivity).preferenceHelper.userUniqueId
                    baseActivity.logEvent(
                        "toggle_map_style",
                        bundleOf(
                            mapType,
                            userId,
                            "country" to (fragment.requireActivity() as OnGoingTripActivity).preferenceHelper.countryName,
                            "source_type" to ActivityType.TRANSPORT
                        )
                    )
                }
                return Unit
            }
            5 -> {
                val fragment = receiver as EnterPasswordFragment
                val response = p1 as ResetPasswordOtpOptionsResponse
                // The login activity's OTP options are updated from this response before either
                // path below runs.
                fragment.loginActivity.updateAvailableOtpOptions(response.otpOptions)
                // When shouldVerifyEmail is true, an EMAIL OTP is requested at once and no dialog
                // is shown. Otherwise the user picks a method in the dialog.
                if (response.shouldVerifyEmail()) {
                    val option = OtpOption.EMAIL
                    fragment.enterPasswordViewModel.getResetPasswordOtp(fragment.loginActivity.user, option)
                } else {
                    val availableOtpOptions = fragment.loginActivity.availableOtpOptions
                    val dialog = ChooseOtpOptionDialog.newInstance(
                        fragment.getString(com.lorrorel.core.R.string.auth_title_choose_otp_verification_method_for_reset_password),
                        fragment.getString(com.lorrorel.core.R.string.auth_sub_title_select_a_otp_method),
                        `EnterPasswordFragment$openResendOtpDialog$resendOtpDialog$1`(fragment),
                        availableOtpOptions
                    )
                    // The dialog is attached to the child fragment manager, so its lifetime
                    // follows this fragment.
                    dialog.show(fragment.childFragmentManager, "ChooseOtpOptionDialog")
                }
                return Unit
            }
            else -> {
                val fragment = receiver as OrdersHistoryFragment
                // p1 must be an Int page number. The orders list's scrolling is stopped, and then
                // that page is requested from the view model.
                val page = p1 as Int
                (fragment.binding as FragmentOrdersHistoryBinding).rcvOrders.stopScroll()
                fragment.ecommerceHomeViewModel.getOrders(page)
                return Unit
            }
        }
    }
}
