/*
 * Bundles several unrelated one-argument callbacks into one Function1. The branch is chosen by
 * classId, and both the captured object and the argument are cast to that branch's types. The
 * branches forward unavailable cart products, toggle a merchant favourite with confirmation only
 * before removal, navigate to a transaction's details, show OTP method choices for a password
 * reset, send a tap-to-add flow to its error screen, or hand a Link screen to a captured navigate
 * function. Every branch returns Unit. Any classId outside 0 to 4 takes the Link branch.
 */
package com.lorrorel.user

import androidx.navigation.fragment.findNavController
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.address.addressSelection.AddressSelectionFragmentLambda26
import com.lorrorel.core.R
import com.lorrorel.core.components.AppUpdateDialogLambda3
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.models.Merchant
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.money.utils.navigateToTransactionDetails
import com.lorrorel.user.auth.enterPassword.ResetPasswordOtpOptionsResponse
import com.lorrorel.user.auth.login.LoginFragment
import com.lorrorel.user.auth.login.LoginFragmentResendOtpDialog1
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.LinkScreen

// 0: cartActivity.handleUnavailableProducts(products, CartActivityLambda29(cartActivity, 0))
public class CartActivityLambda23(private val captured: Any, private val classId: Int) : Function1<Any?, Any> {
    /**
     * Every branch casts the argument to a non-null type, so a null or wrongly typed argument
     * fails at the cast before any work is done.
     */
    override fun invoke(arg: Any?): Any {
        when (classId) {
            0 -> {
                val cartActivity: CartActivity = captured as CartActivity
                val products: List<Nothing> = arg as List<Nothing>
                // The products are passed on together with a follow-up callback that captures the
                // same activity under classId 0.
                cartActivity.handleUnavailableProducts(products, CartActivityLambda29(cartActivity, 0))
                return Unit
            }
            1 -> {
                val fragment: AddressSelectionFragment = captured as AddressSelectionFragment
                val merchant: Merchant = arg as Merchant
                // Without a connection no favourite state changes. Only the no-internet message is
                // shown.
                if (fragment.activity.isInternetConnected()) {
                    // Only removal asks for confirmation. For example, a merchant with isFavorite
                    // true gets the dialog, while false calls addOrRemoveFavouriteMerchant
                    // directly.
                    if (merchant.isFavorite) {
                        val imageUrl: String? = merchant.merchantLogoOrImageUrl?.toString()
                        // The dialog goes on the child fragment manager with a fixed tag. Its
                        // positive click captures the same fragment and merchant, and its negative
                        // click gets AppUpdateDialogLambda3 built with 3.
                        DialogErrorBottomSheet.Companion.newInstance(
                            title = fragment.binding.getRoot().getResources().getString(R.string.ecommerce_remove_merchant_from_favorites, merchant.name),
                            message = fragment.binding.getRoot().getResources().getString(R.string.ecommerce_do_you_want_to_remove_this_merchant),
                            imageUrl = imageUrl,
                            positiveText = fragment.binding.getRoot().getResources().getString(R.string.text_yes),
                            negativeText = fragment.binding.getRoot().getResources().getString(R.string.text_no),
                            isCancelable = true,
                            onPositiveClick = AddressSelectionFragmentLambda26(fragment, merchant),
                            onNegativeClick = AppUpdateDialogLambda3(3)
                        ).show(fragment.childFragmentManager, "DIALOG_CONFIRM_REMOVE_FAV")
                    } else {
                        fragment.addOrRemoveFavouriteMerchant(merchant)
                    }
                } else {
                    fragment.addressesHomeViewModel.showErrorMsg(fragment.getString(R.string.msg_no_internet))
                }
                return Unit
            }
            2 -> {
                val summaryFragment: TransactionSummaryFragment = captured as TransactionSummaryFragment
                val transactionRef: String = arg as String
                summaryFragment.findNavController().navigateToTransactionDetails(transactionRef)
                return Unit
            }
            3 -> {
                val loginFragment: LoginFragment = captured as LoginFragment
                val resetPasswordOtpOptionsResponse: ResetPasswordOtpOptionsResponse = arg as ResetPasswordOtpOptionsResponse
                // The activity's options are updated first so that getAvailableOtpOptions, read
                // when building the dialog, returns the list from this response.
                loginFragment.loginActivity.updateAvailableOtpOptions(resetPasswordOtpOptionsResponse.otpOptions)
                ChooseOtpOptionDialog.Companion.newInstance(loginFragment.getString(R.string.auth_title_choose_otp_verification_method_for_reset_password), loginFragment.getString(R.string.auth_sub_title_select_a_otp_method), LoginFragmentResendOtpDialog1(loginFragment), loginFragment.loginActivity.getAvailableOtpOptions()).show(loginFragment.childFragmentManager, "ChooseOtpOptionDialog")
                return Unit
            }
            4 -> {
                val factory: DefaultTapToAddCollectingInteractor.Factory = captured as DefaultTapToAddCollectingInteractor.Factory
                val error: ResolvableString = arg as ResolvableString
                // The navigator is obtained through get() when the error arrives, not when the
                // factory was built.
                val navigator: TapToAddNavigator = factory.navigator.get()
                navigator.performAction(TapToAddNavigator.Action.NavigateTo(TapToAddNavigator.Screen.Error(error)))
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val navigate: Function2<LinkScreen, Boolean, Any?> = captured as Function2<LinkScreen, Boolean, Any?>
                val screen: LinkScreen = arg as LinkScreen
                // Every screen is forwarded with true as the second argument, and whatever the
                // function returns is discarded.
                navigate.invoke(screen, true)
                return Unit
            }
        }
    }
}
