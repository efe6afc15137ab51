/*
 * Dispatches one callback value to one of eight handlers picked by classId, casting the stored
 * target and the value to the types that branch needs. The branches cover a range of screens and
 * classes. One loads withdrawal limits into TopUpActivity, and one refreshes the transport address
 * selection screen. One handles a back press on the merchant page, and one forwards an activity
 * click. Others refresh the sold digital orders list, request focus, copy serializer annotations,
 * or pass a map to a WorkSpecDao_Impl method. Any classId above 6 reaches the serializer branch,
 * and a wrong target or value type throws ClassCastException.
 */
package com.lorrorel.payment.topup

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.focus.FocusRequester
import androidx.work.impl.model.WorkSpecDao_Impl
import com.lorrorel.core.components.DialogBottomSheetReverse
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.payment.utils.EasyAmountGridLayoutManager
import com.lorrorel.transport.databinding.FragmentTransportAddressSelectionBinding
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.MerchantDetailsActivityLambda27
import com.lorrorel.user.MerchantDetailsActivityLambda28
import com.lorrorel.user.OrderCheckoutActivityLambda13
import com.lorrorel.user.R
import com.lorrorel.user.adapter.ActivitiesGroupAdapter
import com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment
import com.lorrorel.user.models.CurrentActivitiesResponse.Activities
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Shared callback; [classId] selects which handler runs against [target].
 */
class TopUpActivityLambda9(
    private val target: Any,
    private val classId: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (classId) {

            0 -> {
                val withdrawAmountResponse = value as WithdrawAmountResponse
                // Nothing happens unless the response succeeded and carries a withdrawalDetail.
                if (withdrawAmountResponse.isSuccess) {
                    withdrawAmountResponse.withdrawalDetail?.let { withdrawalDetail ->
                        val topUpActivity = target as TopUpActivity
                        // The withdrawal id is kept on the activity, and the withdrawal limits go
                        // into the same minTopUpAmount and maxTopUpAmount fields that the top-up
                        // flow fills.
                        topUpActivity.withdrawalId = withdrawalDetail.id
                        topUpActivity.etWalletAmount.setText("")
                        (topUpActivity.rcvEasyAmounts.layoutManager as EasyAmountGridLayoutManager).updateEasyAmounts(withdrawalDetail.withdrawalAmounts)
                        topUpActivity.minTopUpAmount = withdrawalDetail.minWithdrawalAmount
                        topUpActivity.maxTopUpAmount = withdrawalDetail.maxWithdrawalAmount
                        (topUpActivity.rcvEasyAmounts.adapter as EasyTagAdapter?)?.resetPositionAndNotifyItemChanged()
                    }
                }
            }

            1 -> {
                // An unchecked cast: only the HashMap type is checked, not its key or value types.
                val map = value as HashMap<*, *>
                (target as WorkSpecDao_Impl).__fetchRelationshipWorkTagAsjavaLangString(map)
            }

            2 -> {
                val fragmentTransportAddressSelectionBinding = value as FragmentTransportAddressSelectionBinding
                val transportAddressSelectionFragment = target as TransportAddressSelectionFragment
                // The updates run on the fragment's own binding.
                with(transportAddressSelectionFragment.binding) {
                    // The loading indicator is swapped for the address text, and the confirm
                    // button's loading state is cleared.
                    lloading.visibility = View.GONE
                    tvAddress.visibility = View.VISIBLE
                    layoutButtonConfirm.hideLoading()
                    tvAddress.text = transportAddressSelectionFragment.addressItem?.getPrefixedAddressName(
                        transportAddressSelectionFragment.requireContext()
                    )
                    addressSelectionView.updateAddressOnBottomSheet(
                        transportAddressSelectionFragment.addressItem,
                        transportAddressSelectionFragment.transportAddressSelectionViewModel.favouriteLocationList
                    )
                    // Both the confirm button and the upfront pricing warning follow addressItem:
                    // when it is null the button is hidden and the warning is removed, and
                    // otherwise both are shown.
                    layoutButtonConfirm.visibility =
                        if (transportAddressSelectionFragment.addressItem == null) View.GONE else View.VISIBLE
                    if (transportAddressSelectionFragment.addressItem == null) transportAddressSelectionFragment.hideUpfrontPricingWarning() else transportAddressSelectionFragment.showUpfrontPricingWarning()
                    // Runs after the visibility changes above, posting an
                    // OrderCheckoutActivityLambda13 built with the fragment and id 1 onto the
                    // confirm button through postSafe.
                    transportAddressSelectionFragment.postSafe(
                        layoutButtonConfirm,
                        OrderCheckoutActivityLambda13(transportAddressSelectionFragment, 1)
                    )
                }
            }

            3 -> {
                val onBackPressedCallback = value as OnBackPressedCallback
                val merchantDetailsActivity = target as MerchantDetailsActivity

                // With an empty cart the back press goes straight to handleBackStack. Otherwise a
                // bottom sheet offers to keep or clear the basket before leaving.
                if (merchantDetailsActivity.merchantDetailsViewModel.cartUtils.isCartEmpty()) {
                    merchantDetailsActivity.handleBackStack()
                }else {
                    // The title and message embed the merchant's name. The close and right-button
                    // handlers are bound to this activity with id 0, and the sheet is shown under
                    // the tag "pop_up_dialog".
                    DialogBottomSheetReverse.newInstance(
                        title = merchantDetailsActivity.getString(
                            R.string.ecommerce_txt_leave_merchant_page,
                            merchantDetailsActivity.merchant?.name
                        ),
                        message = merchantDetailsActivity.getString(
                            R.string.ecommerce_leave_merchant_page_msg,
                            merchantDetailsActivity.merchant?.name
                        ),
                        merchantImageUrl = merchantDetailsActivity.merchant?.merchantLogoOrImageUrl,
                        btnLeftText = merchantDetailsActivity.getString(R.string.btn_keep_basket),
                        btnRightText = merchantDetailsActivity.getString(R.string.btn_clear_basket),
                        isRightBtnClickable = true,
                        onCloseCtaClick = MerchantDetailsActivityLambda27(merchantDetailsActivity, 0),
                        onRightCtaClick = MerchantDetailsActivityLambda28(merchantDetailsActivity, 0)
                    ).show(
                        merchantDetailsActivity.supportFragmentManager,
                        "pop_up_dialog"
                    )
                }
            }

            4 -> {
                // The clicked activity is passed on to the adapter's onclick.
                val activity = value as Activities
                (target as ActivitiesGroupAdapter).onclick(activity)
            }

            5 -> {
                val merchantId = value as Int
                val soldDigitalOrdersFragment = target as SoldDigitalOrdersFragment
                with(soldDigitalOrdersFragment.binding) {
                    // The refresh spinner is switched on before the orders for this merchant id
                    // are requested.
                    swpRefresh.isRefreshing = true
                }
                soldDigitalOrdersFragment.digitalOrdersViewModel.getDigitalOrders(merchantId)
            }

            6 -> {
                // The value must be a Throwable for the cast to succeed, and focus is then
                // requested on the target FocusRequester.
                val throwable = value as Throwable
                (target as FocusRequester).requestFocus()
            }

            else -> {
                // Copies the ObjectSerializer's _annotations onto the descriptor builder's
                // annotations.
                val classSerialDescriptorBuilder = value as ClassSerialDescriptorBuilder
                classSerialDescriptorBuilder.annotations = (target as ObjectSerializer<*>)._annotations
            }
        }
        // Unit is returned so the class fits the (Any?) -> Any function type.
        return Unit
    }
}
