/*
 * Holds one captured object and a fixed integer selector, and on each call casts both the captured
 * object and the argument to the types that selector expects, then runs one of ten unrelated
 * callbacks. The callbacks cover: handling the merchant screen's order-intention result, recording
 * or placing Compose layout, handling payment and transaction-history results, choosing a default
 * card, setting an hourly time, resetting favourites pagination, setting a phone country code, and
 * mapping a dropdown index to its raw item. A selector paired with the wrong captured type fails
 * with a ClassCastException only when invoked. All branches but the last return Unit; the last
 * returns the item string or null.
 */
package com.lorrorel.user

import android.app.Activity
import android.view.View
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.CountryCode
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragmentLambda23
import com.lorrorel.money.data.models.TransactionHistoryResponse
import com.lorrorel.money.databinding.FragmentTransactionHistoryBinding
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragmentLambda14
import com.lorrorel.money.presentation.transactionHistory.TransactionsGroupAdapter
import com.lorrorel.payment.card.CardManagementActivity
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.components.UnavailableProductsDialog
import com.lorrorel.user.databinding.FragmentUpdatePhoneBinding
import com.lorrorel.user.fragments.favoris.FavProductFragment
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.stripe.android.uicore.elements.DropdownFieldController
import io.reactivex.rxjava3.schedulers.Schedulers

class MerchantDetailsActivityLambda7(
    private val captured: Any,
    private val classId: Int,
) :
    Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        return when (classId) {
            0 -> {
                val activity = this.captured as MerchantDetailsActivity
                val orderIntentionResponse = p0 as OrderIntentionResponse
                // Loading is hidden before either outcome, so the indicator never stays up after a
                // response arrives.
                activity.hideLoading()
                if (orderIntentionResponse.isSuccess) {
                    activity.lorrorelNavigation.setFetchLiveActivityCounts()
                    activity.preferenceHelper.setFirstAbandonedCart(true)
                    // The checkout id is written to cartUtils first because the DAO call reads it
                    // back to tag the merchant's products with this checkout. The update runs on
                    // the io scheduler and is held by the view model's compositeDisposable.
                    activity.merchantDetailsViewModel.cartUtils.checkoutId =
                        orderIntentionResponse.checkout?.id
                    activity.merchantDetailsViewModel.compositeDisposable
                        .add(
                            activity
                                .merchantDetailsViewModel
                                .productsDao
                                .updateProductCheckout(
                                    activity
                                        .merchantDetailsViewModel
                                        .cartUtils
                                        .checkoutId,
                                    activity.merchant?.id,
                                )
                                .subscribeOn(Schedulers.io())
                                .subscribe(),
                        )
                    // Navigation runs right after subscribe, so it does not wait for the database
                    // write to finish.
                    activity.handleBackStack()
                } else {
                    // Error code "317" shows the unavailable-products dialog, using an empty list
                    // when the response has none, and stays on the screen. Any other failure is
                    // parsed and then navigates back.
                    if (orderIntentionResponse.errorCode == "317") {
                        UnavailableProductsDialog.Companion.newInstance(
                                orderIntentionResponse.unavailableProducts ?: emptyList(),
                                MerchantDetailsActivityLambda33(activity, 0),
                                MerchantDetailsActivityLambda34(activity, 0),
                                false,
                            )
                            .show(activity.supportFragmentManager, "UnavailableProductsDialog")
                    } else {
                        activity.merchantDetailsViewModel.parseError(orderIntentionResponse)
                        activity.handleBackStack()
                    }
                }
                Unit
            }

            1 -> {
                val layoutResult =
                    (this.captured as LegacyTextFieldState).layoutResult
                // layoutResult is null until the text has been laid out; coordinates that arrive
                // before then are dropped.
                if (layoutResult != null) {
                    layoutResult.decorationBoxCoordinates = p0 as LayoutCoordinates
                }
                Unit
            }

            2 -> {
                val measurable = this.captured as Placeable
                val scope = p0 as Placeable.PlacementScope
                with(scope) {
                    // Places the captured placeable at the origin of the parent's placement scope,
                    // with no offset.
                    measurable.place(0, 0)
                }
                Unit
            }

            3 -> {
                val fragment = this.captured as IntercityTripSummaryFragment
                val result = p0 as Result<*>
                val exception = result.exceptionOrNull()
                // A successful Result can still wrap a failed ConfirmPaymentResponse. The trip is
                // created with the transaction id only when isSuccess is true; otherwise the
                // response itself is parsed as an error.
                if (exception == null) {
                    val response = result.getOrNull() as ConfirmPaymentResponse
                    if (response.isSuccess) {
                        fragment.createTrip(response.transactionId)
                    } else {
                        fragment.intercitySummaryViewModel.parseError(response)
                    }
                } else {
                    fragment.intercitySummaryViewModel.parseError(
                        exception,
                        IntercityTripSummaryFragmentLambda23(fragment, exception),
                    )
                }
                Unit
            }

            4 -> {
                val fragment = this.captured as TransactionHistoryFragment
                val result = p0 as Result<*>
                val binding = fragment.binding as FragmentTransactionHistoryBinding
                // These run before the result is checked, so refresh is re-enabled and the wallet
                // block is shown only in legacy mode on both paths.
                binding.swpRefresh.isEnabled = true
                binding.clWallet.visibility = if (fragment.isLegacy) View.VISIBLE else View.GONE
                val exception = result.exceptionOrNull()
                if (exception == null) {
                    val response = result.getOrNull() as TransactionHistoryResponse
                    binding.layoutError.hide()
                    val pagination = response.pagination
                    // Loading more is allowed only when pagination exists and hasMore returns
                    // true. A null pagination also clears the list below, so such a response is
                    // treated as the whole list.
                    fragment.paginationListener?.updateLoadMoreStatus(pagination != null && pagination.hasMore())
                    // The first page replaces the previously loaded transactions
                    if (pagination == null || pagination.currentPage == 1) {
                        fragment.transactionHistoryViewModel.transactions.clear()
                    }
                    // Example: the last loaded section is titled X with 3 payments and the new
                    // first section is also X with 2. The new section is merged into the old one,
                    // giving totalPayment 5, and only the remaining sections are appended.
                    val firstNew = response.transactionHistory.orEmpty().firstOrNull()
                    val lastLoaded = fragment.transactionHistoryViewModel.transactions.lastOrNull()
                    // A section continuing the last loaded one is merged into it
                    if (firstNew != null && lastLoaded != null && lastLoaded.title == firstNew.title) {
                        // Removing the merged section from the response stops the addAll below
                        // from adding it a second time as its own section.
                        response.transactionHistory?.remove(firstNew)
                        lastLoaded.payments?.addAll(firstNew.payments.orEmpty())
                        lastLoaded.totalPayment = lastLoaded.payments?.size
                        (binding.rcvSections.adapter as? TransactionsGroupAdapter)
                            ?.notifyItemChanged(fragment.transactionHistoryViewModel.transactions.lastIndex)
                    }
                    fragment.transactionHistoryViewModel.transactions.addAll(response.transactionHistory.orEmpty())
                    (binding.rcvSections.adapter as? TransactionsGroupAdapter)?.updateList(
                        fragment.transactionHistoryViewModel.transactions,
                        fragment.preferenceHelper.showWalletBalance,
                    )
                    // An empty list hides the warning and sections and shows the empty layout,
                    // with an icon chosen by legacy mode.
                    if (fragment.transactionHistoryViewModel.transactions.isEmpty()) {
                        binding.tvWarning.visibility = View.GONE
                        binding.rcvSections.visibility = View.GONE
                        binding.emptyLayout.setIcon(
                            if (fragment.isLegacy) {
                                com.lorrorel.core.R.drawable.ic_empty_wallet
                            } else {
                                com.lorrorel.money.R.drawable.gmoney_ic_empty_wallet
                            },
                        )
                        binding.emptyLayout.show()
                    } else {
                        binding.hcvChips.visibility = View.VISIBLE
                        fragment.updateTransactionInfo()
                        binding.emptyLayout.hide()
                        binding.rcvSections.visibility = View.VISIBLE
                    }
                } else {
                    // On failure the list is left untouched, and the exception goes to
                    // handleOnFailure together with a lambda built from the fragment and that
                    // exception.
                    fragment.handleOnFailure(
                        exception,
                        TransactionHistoryFragmentLambda14(
                            fragment,
                            exception,
                            0,
                        ),
                    )
                }
                Unit
            }

            5 -> {
                val activity = this.captured as CardManagementActivity

                val card = p0 as Card
                // The first card flagged as default is unflagged before the chosen card is
                // flagged. notifyDataSetChanged rebinds every row because two rows can change.
                activity.cardList.firstOrNull { it.isDefault == 1 }?.isDefault = 0
                card.isDefault = 1
                activity.binding.rcvCards.adapter?.notifyDataSetChanged()
                // Confirm is enabled only when the chosen card differs from the default id the
                // view model holds; RESULT_OK is set on every selection.
                activity.binding.btnConfirm.isEnabled = card.cardId != activity.cardManagementViewModel.getDefaultCardId()
                activity.setResult(Activity.RESULT_OK)
                Unit
            }

            6 -> {
                val fragment = this.captured as TransportMultipleAddressesFragment
                val hourlyTime = p0 as Int
                // The hourly time is stored first so that updateAddressList and the validation
                // that follows both see the new value.
                fragment.transportAddressSelectionViewModel.hourlyTime = hourlyTime

                fragment.updateAddressList(false)
                val goToCreateTrip = fragment.transportAddressSelectionActivity.checkInputValidation(false)
                // Navigation to trip creation happens only when validation passes and the code is
                // activated; otherwise the screen stays.
                if (goToCreateTrip && fragment.transportAddressSelectionViewModel.isCodeActivated()) {
                    fragment.transportAddressSelectionActivity.goToCreateTripActivity()
                }
                Unit
            }

            7 -> {
                val fragment = this.captured as FavProductFragment
                // Only true resets pagination and shows the shimmer; false does nothing.
                if (p0 as Boolean) {
                    fragment.paginationListener?.resetPagination()
                    fragment.showShimmerLoading()
                }
                Unit
            }

            8 -> {
                val fragment = this.captured as UpdatePhoneFragment
                val countryCode = p0 as CountryCode
                (fragment.binding as FragmentUpdatePhoneBinding).clPhone.setCountryCode(countryCode)
                // The keyboard is hidden after the country code is applied to the phone field.
                fragment.requireActivity().hideKeyboard()
                Unit
            }

            else -> {
                val controller = this.captured as DropdownFieldController
                // A null index, or one outside rawItems, yields null through getOrNull; for
                // example, index 5 with 3 items returns null.
                val int = p0 as Int?
                if (int != null) {
                    controller.config.rawItems.getOrNull(int) as String?
                } else {
                    null
                }
            }
        }
    }
}
