/*
 * Dispatches a view click by `$r8$classId` to one of five handlers on the stored `f$0`. The main
 * case checks the order limit, then validates each product option, showing an error under each
 * invalid one and scrolling to it. If all options pass, it saves the trimmed comment as
 * instructions and then either shows a disclaimer dialog or adds the product to the cart. Other
 * ids forward the click to an OTP listener, a courier home reload, a dialog close or a back press.
 */
package com.lorrorel.user

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrorel.core.components.otpVerificationMethods.OtpVerificationMethodsView
import com.lorrorel.courier.home.CourierHomeFragment
import com.lorrorel.money.presentation.transactionHistory.ExportTransactionDialog
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.user.components.DisclaimerDialog
import com.lorrorel.user.models.productDetailsResponse.ProductOptions

class ProductDetailsActivityExternalSyntheticLambda2(
    private val `f$0`: Any?,
    private val `$r8$classId`: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (`$r8$classId`) {
            0 -> {
                val activity = `f$0` as ProductDetailsActivity
                // A true result from the order limit check ends the click before any option is
                // checked.
                if (activity.checkMaxOrderReached(true)) {
                    return
                }
                val productOptions: List<ProductOptions> =
                    activity.product?.productOptions ?: emptyList()
                // Validates every option and shows an error under each invalid one.
                var hasError = false
                for (options in productOptions) {
                    // Each option needs a view tagged with its id in llProductOptions, as the
                    // lookup is typed non-null.
                    val optionView: LinearLayout =
                        activity.binding.llProductOptions.findViewWithTag(options.id)
                    val tvErrorMsg: TextView = optionView.findViewById(R.id.tvErrorMsg)
                    if (options.type.equals("single") && options.choiceRequired) {
                        val checkedChoice = options.choices?.firstOrNull { it.isChecked }
                        if (checkedChoice != null) {
                            tvErrorMsg.visibility = View.GONE
                            continue
                        }
                        tvErrorMsg.visibility = View.VISIBLE
                        tvErrorMsg.text = activity.getString(R.string.msg_choice_is_mandatory)
                        activity.binding.nsView.smoothScrollTo(0, optionView.top)
                    } else {
                        // A non-required single and any type besides multiple and countable are
                        // skipped and never count as errors.
                        if (!options.type.equals("multiple") && !options.type.equals("countable")) {
                            continue
                        }
                        val selectedCount = if (options.type.equals("multiple")) {
                            options.choices?.count { it.isChecked } ?: 0
                        } else {
                            // Countable choices count when checked or when their count is above
                            // zero.
                            options.choices?.count { it.isChecked || it.count > 0 } ?: 0
                        }
                        // A minChoice of zero or less never fails; with minChoice 2 and one
                        // selected choice, 1 is below 2 and the at-least message shows 2.
                        if (options.minChoice <= 0 || selectedCount >= options.minChoice) {
                            tvErrorMsg.visibility = View.GONE
                            continue
                        }
                        tvErrorMsg.visibility = View.VISIBLE
                        tvErrorMsg.text = activity.getString(
                            R.string.msg_choice_select_at_least,
                            options.minChoice.toString()
                        )
                        activity.binding.nsView.smoothScrollTo(0, optionView.top)
                    }
                    // Reached only by a failed option, after its error is shown.
                    hasError = true
                }
                if (!hasError) {
                    activity.product?.instructions =
                        activity.binding.etAdditionalComment.text?.toString()?.trim()
                    // With no product there is nothing to add, so the click ends.
                    val product = activity.product ?: return
                    if (activity.detailsViewModel.disclaimer != null) {
                        // When a disclaimer exists, the dialog gets a callback holding the
                        // activity and product, and this path returns without calling addToCart.
                        val fragment = DisclaimerDialog.newInstance(
                            activity.detailsViewModel.disclaimer,
                            ProductDetailsActivityExternalSyntheticLambda10(0, activity, product)
                        )
                        fragment.show(activity.supportFragmentManager, "DisclaimerDialog")
                        return
                    }
                    activity.addToCart(product)
                }
            }
            1 -> (`f$0` as OtpVerificationMethodsView).onOtpClickListener?.onClickOtpSms()
            2 -> (`f$0` as CourierHomeFragment).courierViewModel.getCourierHomePage()
            3 -> (`f$0` as ExportTransactionDialog).safeClose()
            else -> (`f$0` as NotificationImageActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
