/*
 * Provides a second single-argument callback type dispatched on classId, with twelve branches
 * (0–10 plus a fallback). Each branch casts captured to its expected owner and p1 to its argument
 * type, then calls into that owner's view models, bindings or navigation. A mismatched owner
 * throws ClassCastException when invoked. Every branch returns Unit except branch 2, which returns
 * a Boolean.
 */
package com.lorrorel.user.auth

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.savedstate.read
import androidx.viewbinding.ViewBinding
import androidx.work.impl.`WorkDatabase_Impl$$ExternalSyntheticLambda7`
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.payment.card.CardManagementActivity
import com.lorrorel.transport.selectAddress.TransportAddress
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.R
import com.lorrorel.user.SplashScreenActivity
import com.lorrorel.user.fragments.favoris.FavProductFragment
import com.lorrorel.user.home.account.updatePhone.CheckPhoneResponse
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneOtpDialog
import com.stripe.android.paymentsheet.CardUpdateParams
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor
import kotlin.jvm.internal.Ref

class LoginActivityLambda9(
    private val captured: Any,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (classId) {
            0 -> {
                val activity = captured as LoginActivity
                val loginResponse = p1 as LoginResponse
                // The login is forwarded only when the response has a user whose userId is
                // non-null and non-empty.
                if (loginResponse.user != null) {
                    val userId = loginResponse.user?.userId
                    if (!userId.isNullOrEmpty()) {
                        activity.loginResponse(loginResponse)
                    }
                }
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val update = captured as (ViewBinding) -> Unit
                // The view must carry a ViewBinding stored under the binding_reference tag id.
                // Otherwise the cast fails before the update function runs.
                val tag = (p1 as View).getTag(androidx.compose.ui.viewbinding.R.id.binding_reference)
                update(tag as ViewBinding)
                Unit
            }
            2 -> {
                // The Ref is read when invoked, not when this object is created, so a value
                // assigned to it later is the one checked.
                val savedStateRef = captured as Ref.ObjectRef<*>
                val key = p1 as String
                val savedState = savedStateRef.element
                // True when there is no saved state or the key is absent from it
                savedState == null || !(savedState as Bundle).read { contains(key) }
            }
            3 -> {
                val activity = captured as ChatActivity
                val event = p1 as ChatEvent
                // The chat event is handed to the activity's navigation object unchanged.
                activity.lorrorelNavigation.sendEvent(event)
                Unit
            }
            4 -> {
                val fragment = captured as IntercityTripSummaryFragment
                val result = p1 as Result<*>
                val exception = result.exceptionOrNull()
                // On success the card list is cleared and then refilled, so it is replaced rather
                // than appended to. On failure the error is logged and the list stays as it was.
                if (exception == null) {
                    fragment.cardList.clear()
                    @Suppress("UNCHECKED_CAST")
                    val cards = result.getOrNull() as ArrayList<Nothing>
                    fragment.cardList.addAll(cards)
                    // The payment mode is reselected only after the new cards are in place, so the
                    // selection is made against the refreshed list.
                    fragment.selectPaymentMethod(fragment.intercitySummaryViewModel.paymentMode)
                } else {
                    AppLog.handleException(fragment.TAG, exception)
                }
                Unit
            }
            5 -> {
                val fragment = captured as MerchantPayFragment
                val merchant = p1 as Merchant
                fragment.handleClickOnMerchant(merchant)
                Unit
            }
            6 -> {
                val activity = captured as CardManagementActivity
                val result = p1 as Result<*>
                val exception = result.exceptionOrNull()
                if (exception == null) {
                    val cardList = activity.cardList
                    // On success the error layout is hidden and the card list is replaced.
                    // notifyDataSetChanged is used because the whole list may have changed. An
                    // empty result shows the empty layout with its message hidden.
                    activity.binding.layoutError.hide()
                    cardList.clear()
                    @Suppress("UNCHECKED_CAST")
                    cardList.addAll(result.getOrNull() as ArrayList<Nothing>)
                    activity.binding.rcvCards.adapter?.notifyDataSetChanged()
                    if (cardList.isEmpty()) {
                        activity.binding.emptyLayout.show()
                        activity.binding.emptyLayout.hideMsg()
                    } else {
                        activity.binding.emptyLayout.hide()
                    }
                } else {
                    // On failure the exception goes to handleOnFailure together with a callback
                    // object bound to the activity. The card list and adapter are left untouched.
                    activity.handleOnFailure(exception, `WorkDatabase_Impl$$ExternalSyntheticLambda7`(activity, 4))
                }
                Unit
            }
            7 -> {
                val fragment = captured as TransportMultipleAddressesFragment
                val addressItem = p1 as AddressItem

                // The order matters: contact details are updated and the pickup address is set
                // before hasValidLocations is read, so the new pickup address counts in that
                // check.
                fragment.updateContactDetails(addressItem)
                fragment.transportAddressSelectionViewModel.setPickUpAddress(TransportAddress.PickUpAddress(addressItem))
                fragment.updateAddressList(fragment.transportAddressSelectionViewModel.hasValidLocations())
                Unit
            }
            8 -> {
                val activity = captured as SplashScreenActivity
                val deepLink = p1 as String
                // An empty deep link clears the intent's data. The activity then fetches
                // installation data if it is the task root, and otherwise finishes. A non-empty
                // link is parsed into a Uri and handled along with the current intent.
                if (deepLink.isEmpty()) {
                    activity.intent.data = null
                    if (activity.isTaskRoot) {
                        activity.fetchInstallationData()
                    } else {
                        activity.finish()
                    }
                } else {
                    activity.manageDeepLink(Uri.parse(deepLink), activity.intent)
                }
                Unit
            }
            9 -> {
                val fragment = captured as FavProductFragment
                // The argument is the page number to load, such as 1 for a full reload.
                fragment.loadData(p1 as Int)
                Unit
            }
            10 -> {
                val fragment = captured as UpdatePhoneFragment
                val response = p1 as CheckPhoneResponse
                // Opens the OTP option chooser with the verification title and message, and an
                // UpdatePhoneOtpDialog bound to the fragment. A null otpOptions list becomes an
                // empty list.
                ChooseOtpOptionDialog
                    .newInstance(
                        fragment.getString(R.string.account_title_phone_number_verification),
                        fragment.getString(R.string.account_message_to_change_phone_verify_its_you),
                        UpdatePhoneOtpDialog(fragment),
                        response.otpOptions ?: arrayListOf(),
                    ).show(fragment.childFragmentManager, "ChooseOtpOptionDialog")
                Unit
            }
            else -> {
                val interactor = captured as DefaultUpdatePaymentMethodInteractor
                val cardUpdateParams = p1 as CardUpdateParams
                // Any classId other than 0–10 lands here. It writes the new card update parameters
                // into the interactor's cardUpdateParams holder.
                interactor.cardUpdateParams.value = cardUpdateParams
                Unit
            }
        }
}
