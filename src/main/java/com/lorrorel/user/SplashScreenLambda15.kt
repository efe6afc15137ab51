/*
 * Routes a one-argument callback to one of nine bodies chosen by classId, casting captured and
 * input per body, and every body returns Unit. Most bodies react to a result or event delivered to
 * a screen. Examples include checking service availability, showing trip rewards, and paging
 * transactions or merchant items. Others finish card management, reload favourites, move on to OTP
 * verification, store card update parameters, or write a JSON element into an encoder.
 */
package com.lorrorel.user

import android.content.Intent
import android.location.Location

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.models.Rewards
import com.lorrorel.intercity.databinding.FragmentIntercityTripSummaryBinding
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.money.databinding.FragmentTransactionHistoryBinding
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.payment.card.CardManagementActivity
import com.lorrorel.user.fragments.favoris.FavProductFragment
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment
import com.lorrorel.user.models.OtpResponse
import com.stripe.android.paymentsheet.CardUpdateParams
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder

/**
 * Shared lambda class; [classId] selects which body runs on [captured].
 */
class SplashScreenLambda15(val captured: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = captured as SplashScreenActivity
                val location = input as Location
                activity.splashScreenViewModel.checkServiceAvailability(location)
                return Unit
            }
            1 -> {
                val fragment = captured as IntercityTripSummaryFragment
                val rewards = input as Rewards
                val currencyUtils = CurrencyUtils.getInstance()
                // The points and xp are formatted through the CurrencyUtils instance, placed into
                // the rewards string, and set on the payment layout.
                val earningMessage = fragment.getString(
                    com.lorrorel.gowin.R.string.gowin_text_trip_rewards_earning,
                    currencyUtils.getGowinAmount(rewards.points),
                    currencyUtils.getGowinXpAmount(rewards.xp)
                )
                (fragment.binding as FragmentIntercityTripSummaryBinding).layoutPaymentMethod
                    .setActivityGowinEarningMessage(earningMessage)
                return Unit
            }
            2 -> {
                val fragment = captured as TransactionHistoryFragment
                val page = input as Int
                (fragment.binding as FragmentTransactionHistoryBinding).rcvSections.stopScroll()
                fragment.transactionHistoryViewModel.getTransaction(page)
                return Unit
            }
            3 -> {
                val activity = captured as CardManagementActivity
                val response = input as BaseResponse
                // -1 is Activity.RESULT_OK, returned with an empty Intent before the activity
                // finishes with its transition. On failure, the error code is turned into a
                // message shown through the view model, and the activity stays open.
                if (response.isSuccess) {
                    activity.setResult(-1, Intent())
                    activity.finishAfterTransition()
                } else {
                    activity.cardManagementViewModel.showErrorMsg(activity.getErrorMsg(response.errorCode))
                }
                return Unit
            }
            4 -> {
                val activity = captured as MerchantDetailsActivity
                // The page number is only checked for its type; fetchNextPage itself decides which
                // page comes next.
                input as Int
                activity.merchantDetailsViewModel.fetchNextPage()
                return Unit
            }
            5 -> {
                val fragment = captured as FavProductFragment
                val refreshing = input as Boolean
                // Only true triggers a reload, which shows the shimmer and loads from page 1.
                // False does nothing.
                if (refreshing) {
                    fragment.showShimmerLoading()
                    fragment.loadData(1)
                }
                return Unit
            }
            6 -> {
                val fragment = captured as UpdatePhoneFragment
                val response = input as OtpResponse
                // Navigation happens only on success, and a failed response leaves the screen as
                // it is. The bundle combines phone data from the view model with the OTP option
                // and expiry from the response.
                if (response.isSuccess) {
                    fragment.findNavController().navigate(
                        R.id.navigation_account_otp_verification,
                        bundleOf(
                            "phone" to fragment.updatePhoneViewModel.phone,
                            "country_phone_code" to fragment.updatePhoneViewModel.countryPhoneCode,
                            "otp_option" to response.otpOption,
                            "available_otp_options" to fragment.updatePhoneViewModel.availableOtpOptions,
                            "otp_expiry_time" to response.otpExpiryDelay
                        ),
                        lorrorelNavOptions
                    )
                }
                return Unit
            }
            7 -> {
                val interactor = captured as DefaultUpdatePaymentMethodInteractor
                val params = input as CardUpdateParams?
                interactor.cardUpdateParams.value = params
                return Unit
            }
            else -> {
                val encoder = captured as AbstractJsonTreeEncoder
                val element = input as JsonElement
                // The element is stored under the encoder's current tag.
                encoder.putElement(encoder.currentTag, element)
                return Unit
            }
        }
    }
}
