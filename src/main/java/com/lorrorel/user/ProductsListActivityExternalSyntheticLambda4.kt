/*
 * Dispatches one of nine callback bodies onto a captured object, with the body selected by classId
 * and values cast to the types each branch expects. The branches sync favourite flags into the
 * product list, set the text field touch mode, place a layout child, compute a backdrop threshold
 * in pixels and collect size-animation modifiers. Others navigate up, forward back presses,
 * refresh transport addresses and handle OTP resend results. Any classId outside 0 to 7 takes the
 * OTP branch.
 */
package com.lorrorel.user

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.PositionalThreshold
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.models.OtpResponse

// Runs the lambda body selected by classId on the captured value.
class ProductsListActivityExternalSyntheticLambda4(
    private val captured: Any?,
    private val classId: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = captured as ProductsListActivity
                val bundle = input as Bundle
                val productId = bundle.getString("product_id")
                val isFavourite = bundle.getBoolean("is_favourite", false)
                val adapter = activity.adapter
                if (adapter != null) {
                    // Every item whose id equals the bundle's product_id is updated and redrawn at
                    // its own index, so duplicates all change. A missing is_favourite key means
                    // false, and a null adapter skips the update entirely.
                    adapter.items.forEachIndexed { index, product ->
                        if (product.id == productId) {
                            product.isFavorite = isFavourite
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                return Unit
            }

            1 -> {
                (captured as LegacyTextFieldState).isInTouchMode = input as Boolean
                return Unit
            }

            2 -> {
                val placeable = captured as Placeable
                with(input as Placeable.PlacementScope) {
                    // Places the single child at the parent's origin with no offset.
                    placeable.place(0, 0)
                }
                return Unit
            }

            3 -> {
                val state = captured as BackdropScaffoldState
                // Converts the threshold to pixels using the state's density and returns it as the
                // callback result.
                return with(state.requireDensity()) { PositionalThreshold.toPx() }
            }

            4 -> {
                val search = captured as AnimationSearch.AnimateContentSizeSearch
                val element = input as Modifier.Element
                // Matches by the fully qualified class name string, so only that exact class is
                // collected. The returned boolean tells the caller whether the element was taken.
                if (element.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement") {
                    search.animations.add(element)
                    return true
                }
                return false
            }

            5 -> {
                val fragment = captured as IntercityTripSummaryFragment
                fragment.findNavController().navigateUp()
                return Unit
            }

            6 -> {
                val fragment: Fragment = captured as MerchantPayFragment
                val callback = input as OnBackPressedCallback
                // The callback is removed first so that the back press dispatched next does not
                // reach it again. That press instead falls to the next enabled callback or to the
                // activity's default handling.
                callback.remove()
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return Unit
            }

            7 -> {
                val fragment = captured as TransportMultipleAddressesFragment
                fragment.updateAddressList(fragment.transportAddressSelectionViewModel.hasValidLocations())
                return Unit
            }

            else -> {
                val fragment = captured as AccountOtpVerificationFragment
                val response: BaseResponse = input as OtpResponse
                // Only a successful response has an effect here: the OTP input is re-enabled and a
                // resend confirmation is shown. Otherwise the branch returns with no message.
                if (response.isSuccess()) {
                    fragment.binding.pvOtpView.isEnabled = true
                    fragment.otpValidationViewModel.showSuccessMsg(
                        fragment.getString(R.string.auth_message_otp_resend_successfully)
                    )
                }
                return Unit
            }
        }
    }
}
