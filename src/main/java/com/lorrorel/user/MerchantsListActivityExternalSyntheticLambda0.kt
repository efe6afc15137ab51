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
 * One function object serves several unrelated callbacks, and classId picks the branch. The
 * captured object and the argument must match the types that branch casts to, otherwise invoke
 * throws ClassCastException. Branch 10 and the fallback return a Boolean; the others return Unit.
 */
class MerchantsListActivityExternalSyntheticLambda0(
    private val captured: Any?,
    private val classId: Int,
) :
    Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (classId) {
                0 -> {
                    val activity = captured as MerchantsListActivity
                    val callback = arg as OnBackPressedCallback
                    // While the search bar is open, back closes it, restores the address toolbar
                    // and clears the query instead of leaving the screen.
                    if (activity.binding.toolbar.clSearch.isVisible) {
                        activity.binding.toolbar.clToolbarAddress.visibility = View.VISIBLE
                        activity.binding.toolbar.clSearch.visibility = View.GONE
                        activity.binding.toolbar.etSearchCategory.setText("")
                    } else {
                        // The callback is removed before dispatching back again. If it stayed
                        // registered, the dispatcher would route the press straight back into this
                        // callback instead of doing the default back navigation.
                        callback.remove()
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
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
                    Unit
                }
                2 -> {
                    val adapter = captured as MoneyHomePageAdapter
                    val account = arg as  Account
                    adapter.moneyHomeActions.onClickAccount(account)
                }
                3 -> (captured as CreatePaymentTagsDialog).let {
                    val accounts = arg as String
                    // The dialog is dismissed before the completion callback runs.
                    it.dismiss()
                    it.onComplete(accounts, true)
                }
                4 -> {
                    val discountsActivity = captured as DiscountsActivity
                    val sections = arg as ArrayList<Any?>
                    discountsActivity.binding.llShimmer.visibility = View.GONE
                    discountsActivity.binding.swpRefresh.isRefreshing = false
                    // The list is cleared and refilled, so the new sections replace the old ones
                    // rather than adding to them.
                    discountsActivity.discountViewModel.promoSections.clear()
                    discountsActivity.discountViewModel.promoSections.addAll(sections)
                    discountsActivity.binding.etPromoCode.setText("")
                    discountsActivity.hidePromoLoading()
                    // An empty section list swaps the list for the empty layout.
                    if (discountsActivity.discountViewModel.promoSections.isEmpty()) {
                        discountsActivity.binding.emptyLayout.show()
                        discountsActivity.binding.rcvSections.visibility = View.GONE
                    } else {
                        discountsActivity.binding.emptyLayout.hide()
                        discountsActivity.binding.rcvSections.visibility = View.VISIBLE
                    }
                    // The whole data set changed, so the full list is redrawn. Nothing happens if
                    // no adapter is attached.
                    discountsActivity.binding.rcvSections.adapter?.notifyDataSetChanged()
                    Unit
                }
                5 -> (captured as TripFragment).let {
                    val baseResponse = arg as BaseResponse
                    // The flag is reset before branching, so it is cleared on both success and
                    // failure.
                    it.isProviderStatusSave = false
                    // The notification with this fixed id is cleared whatever the outcome.
                    clearNotification(it.onGoingTripActivity, 963848466)
                    if (baseResponse.isSuccess) {
                        it.onGoingTripViewModel.startCheckTripStatus()
                    } else {
                        it.onGoingTripViewModel.showErrorMsg(it.getErrorMsg(baseResponse.errorCode))
                    }
                }
                6 -> (captured as  TripHistoryDetailActivity).let {
                    // The shimmer is hidden first, so it goes away on both success and failure.
                    it.isShowShimmer(false)

                    (arg as Result<TripHistoryDetailResponse>).fold(
                        onSuccess = { response ->
                            val temp = response.provider
                            with(it.binding) {
                                layoutError.hide()
                            }
                            if (response.isSuccess) {
                                with(it.binding) {
                                    btnContactSupport.setOnClickListener(it)
                                    ivExpand.setOnClickListener(TripHistoryDetailActivityExternalSyntheticLambda7(it, response))
                                    ivDriverPhoto.setOnClickListener(TripHistoryDetailActivityExternalSyntheticLambda8(0, it, temp))
                                    cvChampionDetails.isVisible = true

                                    // A missing trip falls back to a default Trip so the fields
                                    // below can still format. The address and time lines read
                                    // response.trip directly, so with no trip they show null
                                    // addresses and the current time.
                                    val trip = response.trip?: Trip()
                                    tvTripDistance.text = Const.DISTANCE_FORMAT.format(trip.totalDistance)
                                            .plus(" ").plus(Utils.showUnit(it, trip.unit))
                                    // Minutes are rounded half up, so 12.4 shows 12 and 12.5 shows
                                    // 13. A NaN total time throws.
                                    tvTripTime.text = trip.totalTime.roundToInt().toString().plus(" ").plus(it.resources.getString(com.lorrorel.transport.R.string.text_unit_mins))
                                    // The hour is not zero-padded and a literal h separates it
                                    // from the minutes, as in "9h07". A missing creation time
                                    // shows the current time.
                                    tvDate.text = SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault())
                                            .format(trip.userCreateTime ?: Date())
                                    tvDriverName.text = temp?.providerFullName ?: ""
                                    toolbar.title = it.getString(com.lorrorel.core.R.string.trip_number, trip.uniqueId.toString())
                                    tvRate.text = temp?.rate
                                    tvVehicleName.text = temp?.vehicleModelAndNumber
                                    tvTotal.text = CurrencyUtils.getInstance().getAmount(trip.total)

                                    `FileSectionType$EnumUnboxingLocalUtility`.m(it.appImageLoader, ivDriverPhoto, temp?.picture, com.lorrorel.core.R.drawable.ic_user_placeholder)
                                    ivService.loadUrl(response.vehicle?.icon,com.lorrorel.core.R.drawable.ic_lorrorel_default)
                                    tvServiceName.text = response.vehicle?.name

                                    llTripAddress.llPickupAddress.tvAddressLabel.text = it.getString(com.lorrorel.transport.R.string.text_pick_up)
                                    llTripAddress.llPickupAddress.tvAddress.text = response.trip?.sourceAddress
                                    // Any dots in the formatted time are stripped.
                                    llTripAddress.llPickupAddress.tvTime.text = it.dateFormat.format(response.trip?.providerTripStartTime ?: Date()).replace(".", "")
                                    llTripAddress.llDestinationAddress.tvAddressLabel.text = it.getString(com.lorrorel.feedback.R.string.feedback_text_arrival)
                                    llTripAddress.llDestinationAddress.tvAddress.text = response.trip?.destinationAddress
                                    llTripAddress.llDestinationAddress.tvTime.text = it.dateFormat.format(response.trip?.providerTripEndTime ?: Date()).replace(".", "")

                                    // A missing rating counts as 0, meaning not rated yet. In that
                                    // case the rate button and review note appear only when
                                    // ratings.isEditable is true.
                                    val rating = response.ratings?.rating ?: 0
                                    ratingBar.setRating(rating)
                                    ratingBar.setStarSizeToSmall()

                                    if (rating == 0) {
                                        // need rating
                                        btnCheckRating.text = it.getString(com.lorrorel.feedback.R.string.feedback_btn_Rate)
                                        clReviewNote.isVisible = response.ratings?.isEditable == true
                                        btnCheckRating.isVisible = response.ratings?.isEditable == true
                                    } else {
                                        btnCheckRating.text = it.getString(com.lorrorel.feedback.R.string.feedback_btn_details)
                                        clReviewNote.isVisible = false
                                    }

                                    // cancelled trip
                                    if (trip.isTripCancelled == 1) {
                                        gpAmount.visibility = View.GONE
                                        gpTripTime.visibility = View.GONE
                                        gpCancelledRateDetail.visibility = View.GONE
                                        clReviewNote.isVisible = false
                                        tvInvoice.isVisible = false
                                        clMap.visibility = View.GONE

                                        tvCanceled.isVisible = true
                                        tvDistanceLabel.text = it.getString(com.lorrorel.feedback.R.string.feedback_canceled_by)
                                        tvDistanceLabel.setCompoundDrawablesWithIntrinsicBounds(com.lorrorel.feedback.R.drawable.ic_cancelled_by, 0, 0, 0)
                                        tvTripDistance.text = if (trip.isTripCancelledByUser == 1) it.getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_me)
                                        else if (trip.isTripCancelledByProvider == 1) it.getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_champion)
                                        else if (trip.isTripCancelledByAdmin == 1) it.getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_admin)
                                        else ""

                                        // A positive cancellation fee re-shows the amount group
                                        // hidden above, and the fee replaces the trip total.
                                        if (trip.userCancellationFee > 0) {
                                            gpAmount.visibility = View.VISIBLE
                                            tvAmountLabel.text = it.getString(com.lorrorel.feedback.R.string.feedback_cancellation_fees)
                                            tvTotal.text = CurrencyUtils.getInstance().getAmount(trip.userCancellationFee)
                                        }
                                        // A bullet separator is appended to the date text already
                                        // set.
                                        tvDate.text = tvDate.text.toString() + " \u2022 "
                                    }

                                    // The old points are cleared first so a repeated response
                                    // replaces the path rather than extending it.
                                    it.tripPolyLine.points.clear()
                                    it.tripPolyLine.addAll(response.tripPath)
                                    clTripTop.setOnSingleClickListener(TripHistoryDetailActivityExternalSyntheticLambda9(it, response))

                                    ivInfoNext.setOnClickListener(TripHistoryDetailActivityExternalSyntheticLambda10(it, response))

                                    btnCheckRating.setOnSingleClickListener(TripHistoryDetailActivityExternalSyntheticLambda11(it, response))

                                    // The icon stays hidden unless the status is 0. With status 0,
                                    // type 0 shows the favourite icon, and any other type or a
                                    // null type shows the block icon.
                                    ivFavIcon.isVisible = false

                                    response.favoriteBlacklistChampionOld?.let { favoriteBlacklistChampionOld ->
                                        favoriteBlacklistChampionOld.status?.let { isFav ->
                                            if (isFav == 0) {
                                                favoriteBlacklistChampionOld.type?.let { isBlackFav ->
                                                    if (isBlackFav == 0) {
                                                        ivFavIcon.setImageResource(
                                                            com.lorrorel.transport.R.drawable.ic_fav_champion
                                                        )
                                                    } else {
                                                        ivFavIcon.setImageResource(
                                                            com.lorrorel.transport.R.drawable.ic_block_champion
                                                        )
                                                    }
                                                } ?: run {
                                                    ivFavIcon.setImageResource(
                                                        com.lorrorel.transport.R.drawable.ic_block_champion
                                                    )
                                                }
                                                ivFavIcon.isVisible = true
                                            }
                                        }
                                    }

                                    // Markers are placed now only when the map exists. Otherwise a
                                    // task is posted to the main thread 400 ms later.
                                    if (it.googleMap != null) {
                                        it.setMarkerOnLocation(
                                            trip.sourceLocation,
                                            trip.destinationLocation,
                                            trip.destinations
                                        )
                                    } else {
                                        // the map is not ready yet, retry later
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            TripHistoryDetailActivityExternalSyntheticLambda12(0, it, trip),
                                            400
                                        )
                                    }
                                }
                            } else {
                                // For error code "419" the screen always closes. The trip history
                                // list opens first only when no trip id is set. Any other error
                                // code goes to parseSessionToken.
                                if (response.errorCode == "419") {
                                    if (TextUtils.isEmpty(it.tripHistoryDetailsViewModel.tripId)) {
                                        val intent = Intent(it, TripHistoryActivity::class.java).apply {
                                            // The incoming data URI is decoded once before
                                            // re-parsing, so its percent escapes are unescaped. It
                                            // stays null when the launching intent had no data.
                                            data = if (it.intent.data != null) Uri.parse(Uri.decode(it.intent.data.toString())) else null;
                                            action = it.intent.action
                                        }
                                        // A negative request code means no result is delivered
                                        // back, so this behaves like a plain start.
                                        it.startActivityForResult(intent, -1, null)
                                    }
                                    it.finishAfterTransition()
                                } else {
                                    it.parseSessionToken(response.errorCode)
                                }
                            }
                        },
                        onFailure = { e ->
                            it.handleOnFailure(e, `Recomposer$$ExternalSyntheticLambda2`(it, 5))
                        }
                    )
                    Unit
                }
                7 -> {
                    val fragment = captured as OtpVerificationFragment
                    val baseResponse = arg as BaseResponse

                    val binding = fragment.binding as FragmentOtpVerificationBinding
                    // The OTP field is cleared before the result is checked, so it is empty after
                    // both success and failure.
                    binding.pvOtpView.text?.clear()

                    if (baseResponse.isSuccess) {
                        // On success a password reset goes on to create a password with the last
                        // used OTP option, and any other flow goes to referral. A failed response
                        // only clears the field.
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
                8  -> {
                    val fragment = captured as ProductResultFragment
                    val response = arg as Result<SearchProductListResponse>
                    response.fold(
                        onSuccess = { response ->
                            val binding = fragment.binding as FragmentProductResultBinding
                            binding.errorLayout.hide()
                            fragment.paginationListener?.updateLoadMoreStatus(response.hasMore)
                            binding.swpRefresh.isRefreshing = false
                            val products = response.searchProducts ?: ArrayList()
                            val searchText = fragment.searchViewModel.currentSearchText
                            if (fragment.searchViewModel.isOnlyProductSortApplied) {
                                binding.hsvFilters.post(TripHistoryDetailActivityExternalSyntheticLambda2(fragment, 2))
                            }
                            when {
                                fragment.paginationListener?.isFirstPage() == true -> {
                                    when {
                                        // Results are shown only when products exist and the
                                        // search text is non-empty. Otherwise the empty state
                                        // appears, even if products came back.
                                        products.isNotEmpty() && !TextUtils.isEmpty(searchText) -> {
                                            // The total picks the plural form, so 1 gives the
                                            // singular text and 25 the plural text.
                                            val description = fragment.resources.getQuantityString(com.lorrorel.user.R.plurals.numberOfResults, response.total.toInt(), response.total.toInt())
                                            fragment.addHeader(description)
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
                                            fragment.searchViewModel.setIsNewProductKeyWord(false)
                                            fragment.ecommerceSearchActivity.addMerchantAnalytics(description, response.total.toInt())
                                        }
                                        else -> {
                                            fragment.showProductSort(false)
                                            binding.rcvSearch.adapter = null
                                            binding.emptyLayout.show()
                                            val emptyMsg = fragment.getString(com.lorrorel.user.R.string.search_no_result_found)
                                            binding.emptyLayout.setMsg(emptyMsg)
                                            binding.swpRefresh.isVisible = false
                                            binding.llShimmer.isVisible = false
                                            // The sort bar stays visible only while a product
                                            // filter is applied, so the user can still change it.
                                            if (!fragment.searchViewModel.isProductFilterApplied) fragment.hideSortUI() else fragment.updateFilterUI()
                                        }
                                    }
                                }
                                // Later pages append to the existing adapter; an empty later page
                                // changes nothing.
                                products.isNotEmpty() -> {
                                    fragment.updateFilterUI()
                                    // Scrolling is stopped before the list grows under it.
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
                10 -> (captured as SimpleTextFieldController).let {
                    val state = arg as TextFieldState
                    // valid, or an optional field left blank
                    state.isValid() || (it.textFieldConfig.optional && state.isBlank())
                }
                else -> (captured as Class<*>).isInstance(arg)
            }
    }
}
