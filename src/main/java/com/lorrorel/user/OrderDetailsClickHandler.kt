/*
 * Dispatches a click to one of three unrelated handlers chosen by classId, each of which casts the
 * holder to the type it expects. With 0, the holder is the order details activity, and the tip
 * screen is launched with the same extras as the activity's tip button. With 1, the holder is the
 * amount validation fragment, and an amount over the daily or monthly limit opens a
 * contact-support sheet. Any other value treats the holder as a FaceRatingView and sets its rating
 * to 1. The casts are unchecked, so pairing a classId with the wrong holder throws
 * ClassCastException on click.
 */
package com.lorrorel.user

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.LimitStatus
import com.lorrorel.money.presentation.component.ContactSupportBottomSheet
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.transport.component.FaceRatingView
import com.lorrorel.transport.tip.TipActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder

class OrderDetailsClickHandler(private val holder: GeneratedComponentManagerHolder, private val classId: Int) : View.OnClickListener{
    override fun onClick(v: View) {
        when(classId) {
            0 -> {
                val activity = holder as OrderDetailsActivity
                val i = Intent(activity, TipActivity::class.java)
                i.putExtra("order_amount", activity.order?.amount)
                i.putExtra("provider", activity.provider)
                i.putExtra("rating", activity.order?.rating?.toInt())
                i.putExtra("trip_id", activity.order?.tripId)
                activity.requestOrderTip.launch(i)
            }
            1 -> {
                val binding = holder as ValidateAmountFragment
                // Only TOPUP counts as a top-up; every other action is validated as a withdrawal.
                val isTopUpAction: Boolean = binding.action == GMoneyAction.TOPUP
                val amountTransactionValidationResponse = binding.validateAmountViewModel.validateAmount(
                    binding.amount,
                    binding.totalBalance,
                    isTopUpAction)

                // A null validation result means no sheet is shown.
                amountTransactionValidationResponse?.let {
                    // Only the two balance-exceeded statuses reach the sheet. Every other status
                    // ends the click here.
                    if (it.limitStatus == LimitStatus.MONTHLY_BALANCE_EXCEED ||
                        it.limitStatus == LimitStatus.DAILY_BALANCE_EXCEED) {
                        // Both conditions are required: showKyc must be true and the profile must
                        // report KYC as explicitly not completed. A null profile counts as
                        // complete.
                        val profileIncomplete = binding.showKyc() && binding.validateAmountViewModel.moneyRepository.getProfile()?.hasKycCompleted() == false
                        val description = SpannableStringBuilder()
                        val currencyUtils = binding.currencyUtils
                        // Any action other than TOPUP gets the withdrawal title and message.
                        val title = if (binding.action == GMoneyAction.TOPUP) binding.getString(com.lorrorel.money.R.string.gmoney_title_topup_amount_to_high)
                        else binding.getString(com.lorrorel.money.R.string.gmoney_title_withdrawal_amount_to_high)
                        if (binding.action == GMoneyAction.TOPUP) {
                            // The message is filled with the formatted maximum limit and the
                            // amount still remaining.
                            description.append(
                                binding.getString(
                                    com.lorrorel.money.R.string.gmoney_message_topup_amount_to_high,
                                    currencyUtils.getAmount(it.maxLimit),
                                    currencyUtils.getAmount(it.remainingAmount)
                                )
                            )
                        } else {
                            description.append(
                                binding.getString(
                                    com.lorrorel.money.R.string.gmoney_message_withdrawal_amount_to_high,
                                    currencyUtils.getAmount(it.maxLimit),
                                    currencyUtils.getAmount(it.remainingAmount)
                                )
                            )
                        }

                        if (profileIncomplete) {
                            // Two HTML line breaks are appended as literal text before the
                            // identification hint.
                            description.append("<br /><br />").append(
                                binding.getString(
                                    com.lorrorel.money.R.string.gmoney_text_to_extend_your_limit_complete_identification
                                )
                            )
                        }

                        // This stays null unless the profile is incomplete, so the sheet's primary
                        // slot has no text otherwise.
                        var secondaryButtonText: String? = null
                        if (profileIncomplete) {
                            secondaryButtonText =
                                binding.getString(com.lorrorel.money.R.string.gmoney_btn_complete_my_identification)
                        }

                        // The identification text goes in the primary slot and contact support in
                        // the secondary slot; each slot has its own action object built from the
                        // fragment.
                        ContactSupportBottomSheet.newInstance(
                            title = title,
                            description = description.toString(),
                            primaryButtonText = secondaryButtonText,
                            secondaryButtonText = binding.getString(com.lorrorel.core.R.string.btn_contact_support),
                            closeIconEnabled = true,
                            hideButton = true,
                            primaryAction = ContactSupportPrimaryAction(binding),
                            secondaryAction = ContactSupportSecondaryAction(binding)
                        ).show(binding.childFragmentManager, "ContactSupportBottomSheet")
                    }
                }
            }
            else -> {
                val binding = holder as FaceRatingView
                // Sets the rating view to 1, passing true as the second argument.
                binding.setRating(1, true)
            }
        }
    }
}
