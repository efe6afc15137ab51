/*
 * Routes one callback value to one of six handlers picked by classId, casting both the incoming
 * value and the stored target to the types that handler expects. Branch 0 loads per-country top-up
 * limits into TopUpActivity. The other branches send a chat quick reply, cancel a trip, look up a
 * merchant address, scroll the welcome story or leave the edit-account screen. Any classId other
 * than 0 to 4 runs the edit-account branch, and a target or value of the wrong type throws
 * ClassCastException.
 */
package com.lorrorel.payment.topup

import android.location.Location
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.payment.utils.EasyAmountGridLayoutManager
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.databinding.FragmentWelcomeBinding
import com.lorrorel.user.home.profile.EditAccountFragment

/**
 * Shared callback; [classId] selects which handler runs against [target].
 */
class TopUpActivityLambda8(
    private val target: Any,
    private val classId: Int,
) : (Any?) -> Any {

    /**
     * Each branch does its work through side effects on the target, and the value is cast to the
     * type that branch needs.
     */
    override fun invoke(value: Any?): Any {
        when (classId) {

            0 -> {
                val easyAmountResponse = value as EasyAmountResponse
                // A failed response leaves the amount field, the grid and the limits unchanged.
                if (easyAmountResponse.isSuccess) {
                    val topUpActivity = target as TopUpActivity
                    val activeCountry = topUpActivity.selectedCountry
                    // Uses the first top-up entry whose countryId equals selectedCountry; a null
                    // list or no match skips the whole update, so the previous limits stay in
                    // force.
                    easyAmountResponse.topUp?.firstOrNull{ it.countryId.equals(activeCountry) }?.let {
                        // The typed amount is cleared before the grid and the limits for the
                        // matched country are replaced.
                        topUpActivity.etWalletAmount.setText("")
                        (topUpActivity.rcvEasyAmounts.layoutManager as EasyAmountGridLayoutManager).updateEasyAmounts(it.easyAmounts)
                        topUpActivity.minTopUpAmount = it.minTopUpAmount
                        topUpActivity.maxTopUpAmount = it.maxTopUpAmount
                        (topUpActivity.rcvEasyAmounts.adapter as EasyTagAdapter?)?.resetPositionAndNotifyItemChanged()
                    }
                }
            }

            1 -> {
                val quickReply = value as String
                val chatActivity = target as ChatActivity
                // The quick-reply card is hidden before the chosen reply is sent as a message.
                chatActivity.binding.cvQuickReply.visibility = View.GONE
                chatActivity.sendMessage(quickReply)
            }

            2 -> {
                val tripId = value as String
                val tripFragment = target as TripFragment
                tripFragment.cancelTrip(tripId)
            }

            3 -> {
                // A null location is ignored, so no address lookup runs.
                val location = value as Location?
                if (location != null) {
                    val merchantDetailsViewModel = (target as MerchantDetailsActivity).merchantDetailsViewModel
                    merchantDetailsViewModel.getAddressFromLocation(location)
                }
            }

            4 ->{
                val fragmentWelcomeBinding = value as FragmentWelcomeBinding
                // The position comes from the story progress view on the passed binding and is
                // handed to the fragment to scroll to.
                val position = fragmentWelcomeBinding.storyProgressView.currentPosition
                val welcomeFragment = target as WelcomeFragment
                welcomeFragment.scrollToPosition(position)
            }

            else -> {
                val editAccountFragment = target as EditAccountFragment
                // With unsaved profile changes the user gets a confirmation dialog; otherwise the
                // fragment pops straight back through its NavController.
                if (editAccountFragment.isProfileModified) {
                    editAccountFragment.openConfirmEditDialog()
                } else {
                    editAccountFragment.findNavController().navigateUp()
                }
            }
        }
        // Unit is returned so the class fits the (Any?) -> Any function type.
        return Unit
    }
}
