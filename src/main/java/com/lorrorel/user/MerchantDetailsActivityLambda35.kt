/*
 * Implements one Function1 whose behaviour is chosen by the classId fixed at construction. Each id
 * casts the stored target and the incoming argument to its own pair of types and forwards the call
 * to a screen, adapter, dialog or Compose state. A mismatched pairing fails the cast with
 * ClassCastException. Ids 0 to 7 return Unit. Any other id returns a wrapper object built around
 * the target function.
 */
package com.lorrorel.user

import android.text.format.DateUtils

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState

import com.lorrorel.core.components.carouselView.CarouselView
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.PromoCode
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.databinding.FragmentTransportAddressSelectionBinding
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.adapter.MerchantSubCategoryAdapter
import com.lorrorel.user.databinding.DialogAccountDeleteVerificationBinding
import com.lorrorel.user.home.account.deleteAccount.AccountBlockedTimer
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationDialog
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.paymentsheet.verticalmode.`PaymentMethodEmbeddedLayoutUIKt$PaymentMethodEmbeddedLayoutUI$lambda$22$lambda$21$$inlined$onDispose$1`

import java.util.concurrent.TimeUnit

class MerchantDetailsActivityLambda35(private val target: Any, private val classId: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (this.classId) {
            0 -> {
                val activity = this.target as MerchantDetailsActivity
                val promoCodeItem = p1 as PromoCode
                activity.openPromoDetailsDialog(promoCodeItem)
                Unit
            }
            1 -> {
                val state = this.target as MutableState<Any?>
                val modifier = p1 as TextAnnotatedStringNode.TextSubstitutionValue
                // The state shows the substitution while isShowingSubstitution is true and the
                // original text otherwise.
                state.value = if (modifier.isShowingSubstitution) modifier.substitution else modifier.original
                Unit
            }
            2 -> {
                val carouselView = this.target as CarouselView
                val num = p1 as Int
                carouselView.onClick.invoke(num)
                Unit
            }
            3 -> {
                val fragment = this.target as KycFormFragment
                val gender = p1 as String
                fragment.updateGenderDetails(gender, true)
                Unit
            }
            4 -> {
                val activity = this.target as CreateTripActivity
                val result = p1 as Result<*>
                // A failed result leaves cardList untouched. On success the list is fully replaced
                // rather than appended to, and the view model's current payment mode is then
                // selected again.
                if (result.isSuccess) {
                    val cards = result.getOrNull() as ArrayList<Nothing>
                    activity.cardList.clear()
                    activity.cardList.addAll(cards)
                    activity.selectPaymentMethod(activity.createTripViewModel.paymentMode)
                }
                Unit
            }
            5 -> {
                val fragment = this.target as TransportAddressSelectionFragment
                val addressItem = p1 as AddressItem
                // If no marker's tag equals markerId, firstOrNull yields null and that null is
                // passed on unchanged.
                fragment.showHiddenMarkerAndHideNewMarker(fragment.markersOnMap.firstOrNull { it.tag == addressItem.markerId })
                // addressItem must be set before moveCameraToLocation below, because that call
                // reads its latLng.
                fragment.addressItem = addressItem.copy()
                (fragment.getBinding() as FragmentTransportAddressSelectionBinding).addressSelectionView.showAddressConfirmUi()
                fragment.isMapTouched.set(true)
                fragment.moveCameraToLocation(fragment.addressItem?.latLng)
                Unit
            }
            6 -> {
                val adapter = this.target as MerchantSubCategoryAdapter
                val selectedProduct = p1 as Products
                adapter.removeFromCart?.invoke(selectedProduct)
                Unit
            }
            7 -> {
                val dialog = this.target as AccountDeleteVerificationDialog
                val errResponse = p1 as ErrorResponse
                val code = errResponse.code
                // Codes are compared as exact strings. Any code other than these two falls through
                // to the view model's generic message.
                if (code == "1070") {
                    // A missing or non-numeric remainingMinutes falls back to 10.
                    val remainingMinutes = errResponse.metadata?.remainingMinutes?.toLongOrNull() ?: 10L
                    // formatElapsedTime expects seconds, hence the division by 1000. For example
                    // "5" gives 300000 ms, then 300 s, shown as "05:00".
                    val formatElapsedTime = DateUtils.formatElapsedTime(TimeUnit.MINUTES.toMillis(remainingMinutes) / 1000)
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).tvError.setVisibility(0)
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).etPassword.setEnabled(false)
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).tvError.setText(dialog.getString(com.lorrorel.money.R.string.auth_error_delay_for_re_verify_password, formatElapsedTime).toHtml())
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).btnConfirm.setEnabled(false)
                    // Any earlier countdown is cancelled first so that two timers never drive the
                    // same dialog.
                    val countDownTimer = dialog.timer
                    if (countDownTimer != null) {
                        countDownTimer.cancel()
                    }
                    // The timer runs for the whole remaining time with one-second ticks; the
                    // fallback of 10 minutes gives 600000 ms.
                    val loginAttemptTimer = AccountBlockedTimer(dialog, TimeUnit.MINUTES.toMillis(remainingMinutes), TimeUnit.SECONDS.toMillis(1L))
                    dialog.timer = loginAttemptTimer
                    loginAttemptTimer.start()
                } else if (code == "447") {
                    // A missing or non-numeric remainingAttempts falls back to 3. In this branch
                    // the input and the button stay enabled.
                    val remainingAttempts = errResponse.metadata?.remainingAttempts?.toIntOrNull() ?: 3
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).tvError.setVisibility(0)
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).tvError.setText(dialog.getString(com.lorrorel.money.R.string.auth_account_will_be_temporarily_blocked_after_unsuccessful_attempts, remainingAttempts).toHtml())
                } else {
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).tvError.setVisibility(0)
                    (dialog.getBinding() as DialogAccountDeleteVerificationBinding).tvError.setText(dialog.accountDeleteVerificationViewModel.getErrorMsg(errResponse))
                }
                Unit
            }
            else -> {
                // This is the only branch whose result is not Unit.
                val onDispose = this.target as Function0<Unit>
                `PaymentMethodEmbeddedLayoutUIKt$PaymentMethodEmbeddedLayoutUI$lambda$22$lambda$21$$inlined$onDispose$1`(onDispose)
            }
        }
    }
}
