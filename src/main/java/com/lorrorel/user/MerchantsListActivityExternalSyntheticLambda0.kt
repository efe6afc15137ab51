/*
 * Routes one callback interface to many unrelated handlers: each instance holds an owner object
 * and an integer id, and invoke uses the id to pick a branch that casts the owner and the argument
 * to the types that branch expects. Both values are fixed at construction, so one instance always
 * runs the same branch, and a mismatched owner or argument fails with a ClassCastException. The
 * branches keep no state of their own. They update the owner's views, view models or listeners:
 * back-press handling, event logging, account clicks, dialog completion, discount and search
 * result rendering, trip status, OTP results, profile name edits and text field validation.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda2`
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.profileinstaller.`FileSectionType$EnumUnboxingLocalUtility`
import com.lorrorel.core.Const
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.presentation.home.MoneyHomePageAdapter
import com.lorrorel.money.presentation.paymentTags.CreatePaymentTagsDialog
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.transport.models.TripHistoryDetailResponse.Trip
import com.lorrorel.transport.models.TripHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment
import com.lorrorel.user.adapter.GridProductsSectionAdapter
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.databinding.FragmentEditAccountBinding
import com.lorrorel.user.databinding.FragmentOtpVerificationBinding
import com.lorrorel.user.databinding.FragmentProductResultBinding
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivityExternalSyntheticLambda15
import com.lorrorel.user.fragments.searchResult.ProductResultFragment
import com.lorrorel.user.fragments.searchResult.ProductResultFragmentExternalSyntheticLambda14
import com.lorrorel.user.home.profile.EditAccountFragment
import com.lorrorel.user.models.marketplaceSearch.SearchProductListResponse
import com.lorrorel.user.utils.loadUrl
import com.stripe.android.uicore.elements.SimpleTextFieldController
import com.stripe.android.uicore.elements.TextFieldState
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * captured is the owner the chosen branch works on, and classId picks that branch; the pair has to
 * match because every branch casts captured without checking it.
 */
class MerchantsListActivityExternalSyntheticLambda0(
    private val captured: Any?,
    private val classId: Int,
) :
    Function1<Any?, Any?> {

    /**
     * Returns the value of the chosen branch: Unit for most, a Boolean for the text field check
     * and for any id not listed, where captured is taken as a Class and arg is tested with
     * isInstance.
     */
    override fun invoke(arg: Any?): Any? {
        return when (classId) {
                // Back press: while the search bar is visible it closes search, shows the address
                // toolbar again and consumes the press; otherwise it passes the press on.
                0 -> {
                    val activity = captured as MerchantsListActivity
                    val callback = arg as OnBackPressedCallback
                    if (activity.binding.toolbar.clSearch.isVisible) {
                        activity.binding.toolbar.clToolbarAddress.visibility = View.VISIBLE
                        activity.binding.toolbar.clSearch.visibility = View.GONE
                        // Clears the query so the search bar opens empty the next time.
                        activity.binding.toolbar.etSearchCategory.setText("")
                    } else {
                        // The callback is removed before the press is re-dispatched; if it stayed
                        // registered, the dispatcher would hand the press back to this same
                        // callback and the back action would never reach the activity.
                        callback.remove()
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                // Logs a map style toggle for the courier flow. Because of the as? cast, nothing
                // is logged when the host activity is not a BaseActivity.
                1 -> {
                    val fragment = captured as CourierAddressSelectionFragment
                    val mapType = arg as String
                    (fragment.requireActivity() as? BaseActivity)?.logEvent(
                        "toggle_map_style",
                        bundleOf(
                            "map_type" to mapType,
                            "user_id" to fragment.preferenceHelper.userUniqueId,
                            "country" to fragment.preferenceHelper.countryName,
                            "source_type" to ActivityType.COURIER
                        )
                    )
                    // The safe call makes the logging expression nullable, so Unit is returned
                    // explicitly to keep the result fixed.
                    Unit
                }
                // Passes the tapped account to the adapter's action listener and returns whatever
                // that call returns.
                2 -> {
                    val adapter = captured as MoneyHomePageAdapter
                    val account = arg as  Account
                    adapter.moneyHomeActions.onClickAccount(account)
                }
                // Dismisses the dialog first, then passes the string argument to onComplete
                // together with the flag true.
                3 -> (captured as CreatePaymentTagsDialog).let {
                    val accounts = arg as String
                    it.dismiss()
                    it.onComplete(accounts, true)
                }
                // Renders loaded discount sections. The shimmer and the refresh spinner stop, and
                // the promo code field is cleared, whether or not any sections came back.
                4 -> {
                    val discountsActivity = captured as DiscountsActivity
                    val sections = arg as ArrayList<Any?>
                    discountsActivity.binding.llShimmer.visibility = View.GONE
                    discountsActivity.binding.swpRefresh.isRefreshing = false
                    // The list is refilled in place rather than replaced, so every holder of this
                    // list reference sees the new sections.
                    discountsActivity.discountViewModel.promoSections.clear()
                    discountsActivity.discountViewModel.promoSections.addAll(sections)
                    discountsActivity.binding.etPromoCode.setText("")
                    discountsActivity.hidePromoLoading()
                    // Checked after the refill. An empty argument list shows the empty layout and
                    // hides the list, and three sections do the opposite.
                    if (discountsActivity.discountViewModel.promoSections.isEmpty()) {
                        discountsActivity.binding.emptyLayout.show()
                        discountsActivity.binding.rcvSections.visibility = View.GONE
                    } else {
                        discountsActivity.binding.emptyLayout.hide()
                        discountsActivity.binding.rcvSections.visibility = View.VISIBLE
                    }
                    // Redraws the whole list. If no adapter is attached yet, the safe call skips
                    // the redraw.
                    discountsActivity.binding.rcvSections.adapter?.notifyDataSetChanged()
                    Unit
                }
                // Handles the provider status reply. isProviderStatusSave is reset and the
                // notification with the given id is cleared before the result is checked, so both
                // happen on success and on failure.
                5 -> (captured as TripFragment).let {
                    val baseResponse = arg as BaseResponse
                    it.isProviderStatusSave = false
                    clearNotification(it.onGoingTripActivity, 963848466)
                    // On success it calls startCheckTripStatus. On failure the reply's errorCode
                    // is turned into text by getErrorMsg and shown through the view model.
                    if (baseResponse.isSuccess) {
                        it.onGoingTripViewModel.startCheckTripStatus()
                    } else {
                        it.onGoingTripViewModel.showErrorMsg(it.getErrorMsg(baseResponse.errorCode))
                    }
                }
                // Handles the OTP verification reply.
                7 -> {
                    val fragment = captured as OtpVerificationFragment
                    val baseResponse = arg as BaseResponse

                    val binding = fragment.binding as FragmentOtpVerificationBinding
                    // The entered code is cleared before the result is read, so the box is empty
                    // after both success and failure; a null text is skipped.
                    binding.pvOtpView.text?.clear()

                    // A failed reply does nothing more here.
                    if (baseResponse.isSuccess) {
                        // In the reset-password flow it opens the create-password screen with the
                        // last used OTP option; in any other flow it goes to the referral step.
                        if (fragment.isResetPassword()) {
                            val otpOption = fragment.lastUsedResetPasswordOtpOption
                            val args = bundleOf(
                                Pair("is_reset_password", true),
                                Pair("otp_option", otpOption)
                            )
                            fragment.findNavController().navigate(
                                R.id.navigation_create_password,
                                args,
                                lorrorelNavOptions
                            )
                        } else {
                            fragment.loginActivity.goToReferral()
                        }
                    }
                    Unit
                }
                // Handles one page of product search results, or the error that replaced it.
                8  -> {
                    val fragment = captured as ProductResultFragment
                    val response = arg as Result<SearchProductListResponse>
                    // On failure the exception goes to the activity's handleOnFailure, together
                    // with a CartActivityExternalSyntheticLambda31 built from the fragment with id
                    // 5.
                    response.fold(
                        onSuccess = { response ->
                            val binding = fragment.binding as FragmentProductResultBinding
                            binding.errorLayout.hide()
                            fragment.paginationListener?.updateLoadMoreStatus(response.hasMore)
                            binding.swpRefresh.isRefreshing = false
                            val products = response.searchProducts ?: ArrayList()
                            val searchText = fragment.searchViewModel.currentSearchText
                            if (fragment.searchViewModel.isOnlyProductSortApplied) {
                                // View.post queues this work on the filter bar's thread, so it
                                // runs after the current update has finished.
                                binding.hsvFilters.post(TripHistoryDetailActivityExternalSyntheticLambda2(fragment, 2))
                            }
                            when {
                                // The first page replaces the results, and later pages append to
                                // them. If paginationListener is null the comparison is false, so
                                // the append branch is taken.
                                fragment.paginationListener?.isFirstPage() == true -> {
                                    when {
                                        // Results are shown only when there are products and the
                                        // search text is not empty. Three products with empty text
                                        // still end in the no-results state.
                                        products.isNotEmpty() && !TextUtils.isEmpty(searchText) -> {
                                            // The plural form follows the total. For example, a
                                            // total of 1 gives the singular form and a total of 12
                                            // gives the plural form with 12 filled in.
                                            val description = fragment.resources.getQuantityString(com.lorrorel.user.R.plurals.numberOfResults, response.total.toInt(), response.total.toInt())
                                            fragment.addHeader(description)
                                            // A new adapter is built for each first page, and
                                            // searchText and the fragment are captured in the
                                            // product click handler.
                                            binding.rcvSearch.adapter = GridProductsSectionAdapter(
                                                ecommerceSearchActivity = fragment.ecommerceSearchActivity,
                                                appImageLoader = fragment.appImageLoader,
                                                gridProducts = products,
                                                isFromMerchant = false,
                                                showProductImages = response.hasMultipleMerchants,
                                                onProductClick = DvsCheckoutActivityExternalSyntheticLambda15(1, searchText, fragment),
                                                onCartClick = ProductResultFragmentExternalSyntheticLambda14(fragment, 0)
                                            )
                                            fragment.showProductSort(true)
                                            fragment.updateFilterUI()
                                            binding.emptyLayout.hide()
                                            binding.swpRefresh.isVisible = true
                                            binding.llShimmer.isVisible = false
                                            // Clears the new-keyword flag once a first page has
                                            // been shown.
                                            fragment.searchViewModel.setIsNewProductKeyWord(false)
                                            // Analytics get the same description and total that
                                            // the header shows.
                                            fragment.ecommerceSearchActivity.addMerchantAnalytics(description, response.total.toInt())
                                        }
                                        else -> {
                                            fragment.showProductSort(false)
                                            // Detaching the adapter removes any results left from
                                            // an earlier search.
                                            binding.rcvSearch.adapter = null
                                            binding.emptyLayout.show()
                                            val emptyMsg = fragment.getString(com.lorrorel.user.R.string.search_no_result_found)
                                            binding.emptyLayout.setMsg(emptyMsg)
                                            binding.swpRefresh.isVisible = false
                                            binding.llShimmer.isVisible = false
                                            // The sort UI is hidden only when no product filter is
                                            // applied; otherwise the filter UI is refreshed.
                                            if (!fragment.searchViewModel.isProductFilterApplied) fragment.hideSortUI() else fragment.updateFilterUI()
                                        }
                                    }
                                }
                                // A later page with no products changes nothing beyond the steps
                                // done above.
                                products.isNotEmpty() -> {
                                    fragment.updateFilterUI()
                                    // Stops any scroll still in progress before the new products
                                    // are appended.
                                    binding.rcvSearch.stopScroll()
                                    fragment.adapter?.appendProducts(products)
                                }
                            }
                            Unit
                        },
                        onFailure = { ex ->
                            fragment.ecommerceSearchActivity.handleOnFailure(ex, CartActivityExternalSyntheticLambda31(fragment, 5))
                        }
                    )
                }
                // Handles last-name edits. The full name is rebuilt from the current first name, a
                // space and the new text, so "Ana" and "Lee" give "Ana Lee".
                9 -> {
                    val fragment = captured as EditAccountFragment
                    val text = arg as String
                    (fragment.binding as FragmentEditAccountBinding).tvLastNameValue.setText(
                        text
                    )
                    (fragment.binding as FragmentEditAccountBinding).tvFullName.text = StringBuilder((fragment.binding as FragmentEditAccountBinding).tvFirstNameValue.text.toString()).append(" ").append(text)
                    (fragment.binding as FragmentEditAccountBinding).btnConfirm.setEnabled(
                        fragment.isProfileModified()
                    )
                }
                // Validates a text field and returns a Boolean.
                10 -> (captured as SimpleTextFieldController).let {
                    // For example, a blank required field passes only if isValid says so, while a
                    // blank optional field always passes.
                    val state = arg as TextFieldState
                    // valid, or an optional field left blank
                    state.isValid() || (it.textFieldConfig.optional && state.isBlank())
                }
                else -> (captured as Class<*>).isInstance(arg)
            }
    }
}
