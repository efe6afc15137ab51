/*
 * Routes one callback to one of six handlers chosen by lambdaId, casting target to the screen or
 * view model that handler needs and input to the value it receives. Cases 0 to 4 react to chat
 * status, address request results, intercity page requests, beneficiary back presses and
 * withdrawal validation results. Any other id selects a saved payment method on a payment sheet
 * view model. Each case returns Unit, and a target or input of the wrong type for its id fails
 * with a ClassCastException at the first cast.
 */
package com.lorrorel.user

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.requestAddress.AddressRequestFragment
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.intercity.databinding.FragmentIntercityHomeBinding
import com.lorrorel.intercity.presentation.home.IntercityHomeFragment
import com.lorrorel.money.data.models.TransactionBodyType
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.data.models.TransactionStatus
import com.lorrorel.money.databinding.FragmentWithdrawalRequestValidationBinding
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment
import com.lorrorel.money.utils.navigateToTransactionDetails
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * target is the receiver the chosen case works on and lambdaId picks the case; neither can change
 * after construction.
 */
class OrderTrackingActivityLambda18(
    val target: Any?,
    val lambdaId: Int
) : Function1<Any?, Any?> {
  /**
   * Ids outside 0 to 4, negatives included, fall through to the payment-sheet branch.
   */
  public override fun invoke(input: Any?): Any? = when (lambdaId) {
    0 -> {
      val activity = target as OrderTrackingActivity
      val chatStatusResponse = input as ChatStatusResponse
      // A failed status changes nothing, so the badge and isChatEnabled keep their previous
      // values.
      if (chatStatusResponse.isSuccess) {
        // The count comes from getUnReadCounts for the tracking view model's session id and is
        // shown on the badge as a string.
        val unReadCount = chatStatusResponse.getUnReadCounts(activity.orderTrackingViewModel.sessionId)
        activity.binding.bottomSheet.llDriverDetail.btnChat.updateBadge(unReadCount.toString())
        // 2 when the recipient has chat enabled, 1 otherwise
        activity.isChatEnabled = if (chatStatusResponse.recipientChatEnabled) 2 else 1
      }
      Unit
    }

    1 -> {
      val fragment = target as AddressRequestFragment
      val addressResponse = input as AddressResponse
      if (addressResponse.isSuccess) {
        // The new address book link is stored before leaving, so the address home screen can read
        // it after the pop; a null addressBook stores null.
        fragment.addressesHomeViewModel.setLastRequestedAddressLink(addressResponse.addressBook?.link)
        // With inclusive false, navigation_address_home stays on the stack and only the screens
        // above it are removed.
        fragment.findNavController().popBackStack(com.lorrorel.address.R.id.navigation_address_home, false)
      } else {
        // Failure maps the response error code to a message through getErrorMsg and shows it
        // instead of navigating.
        fragment.addressRequestViewModel.showErrorMsg(fragment.getErrorMsg(addressResponse.errorCode))
      }
      Unit
    }

    2 -> {
      val fragment = target as IntercityHomeFragment
      val page = input as Int
      val fragmentIntercityHomeBinding = fragment.binding as FragmentIntercityHomeBinding
      fragmentIntercityHomeBinding.rcvCities.stopScroll()
      // The trip mode is derived from the fragment's default trip type on every call, so each page
      // request follows that default.
      val tripMode = IntercityHomeFragment.getTripMode(fragment.defaultIntercityTripType)
      fragment.intercityViewModel.getHomePage(page, tripMode)
      Unit
    }

    3 -> {
      val fragment = target as BeneficiaryFragment
      val backPress = input as OnBackPressedCallback
      // Clears the chosen beneficiary from the payment request before leaving the screen.
      fragment.beneficiaryViewModel.paymentRequest.beneficiary = null
      // The callback must be removed first, otherwise onBackPressed would be handled by this same
      // callback again instead of by the default back behaviour.
      backPress.remove()
      fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
      Unit
    }

    4 -> {
      val fragment = target as WithdrawalRequestValidationFragment
      val result = input as Result<*>
      val fragmentWithdrawalRequestValidationBinding = fragment.binding as FragmentWithdrawalRequestValidationBinding
      // Loading ends on every result, success or failure: the shimmer is hidden and the content
      // and cancel button are shown.
      fragmentWithdrawalRequestValidationBinding.shimmerLoading.isVisible = false
      fragmentWithdrawalRequestValidationBinding.clContent.isVisible = true
      fragmentWithdrawalRequestValidationBinding.btnCancelTransaction.isVisible = true
      if (result.isSuccess) {
        // a completed or cancelled transaction goes straight to its details
        if (fragment.withdrawalRequestValidationViewModel.transactionStatus in
            listOf(TransactionStatus.COMPLETED, TransactionStatus.CANCELLED)) {
          // The inclusive pop removes the validation screen itself, so going back from the details
          // does not return here.
          fragment.findNavController().popBackStack(com.lorrorel.money.R.id.navigation_withdrawal_request_validation,
              true)
          fragment.findNavController().navigateToTransactionDetails(fragment.withdrawalRequest?.txnId)
        } else if (fragment.withdrawalRequest == null || fragment.withdrawalRequest?.payeeInfo == null) {
          // A successful result must hold a non-null TransactionDetailsResponse, otherwise this
          // cast throws.
          val data = result.getOrNull() as TransactionDetailsResponse
          // Takes the first VALIDATION entry of the transaction body and the first metadata item
          // in it; any missing link along this chain yields null.
          val withdrawalRequestData = data.transactionDetails?.transactionBody?.find {
              it.type == TransactionBodyType.VALIDATION
            }?.metadata?.firstOrNull()?.withdrawalRequestData
          // The old txnId is kept before the field is overwritten, because the details screen
          // still needs it when the new data is null.
          val previousTxnId = fragment.withdrawalRequest?.txnId
          fragment.withdrawalRequest = withdrawalRequestData
          if (withdrawalRequestData != null) {
            fragment.updateUi(withdrawalRequestData)
          } else {
            fragment.findNavController().popBackStack(com.lorrorel.money.R.id.navigation_withdrawal_request_validation,
                true)
            fragment.findNavController().navigateToTransactionDetails(previousTxnId)
          }
        }
      }
      // A failed result closes the whole activity, after the loading views above were already
      // switched.
      if (result.exceptionOrNull() != null) {
        fragment.requireActivity().finishAfterTransition()
      }
      Unit
    }

    else -> {
      val viewModel = target as BaseSheetViewModel<*>
      val it = input as DisplayableSavedPaymentMethod
      // The saved method is wrapped once, and the same selection object is made current and then
      // reported to the event reporter.
      val paymentSelection = PaymentSelection.Saved(it.paymentMethod)
      viewModel.updateSelection(paymentSelection)
      viewModel.eventReporter.onSelectPaymentOption(paymentSelection)
      Unit
    }
  }
}
