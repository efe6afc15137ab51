/*
 * Dispatches one of ten unrelated callbacks from a single function object, picked by classId and
 * run on the captured receiver with the argument p1. The callbacks map trip paths for order
 * tracking, dispose a Compose nested-scroll connection, apply a picked intercity address, toggle
 * loading and error UI, reconcile merchant promo codes, forward an add-to-cart tap, track focus,
 * and update a saved payment method. Every branch except classId 1 returns Unit; branch 1 returns
 * the result of onDispose.
 */
package com.lorrorel.user

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.WindowInsetsNestedScrollConnection
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.SquareCap
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.PromoCode
import com.lorrorel.intercity.databinding.FragmentIntercityAddressSelectionBinding
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.money.databinding.DialogNewPhoneNumberBinding
import com.lorrorel.money.databinding.FragmentTransactionDetailsBinding
import com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberDialog
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.promotion.models.PromoCodeListResponse
import com.lorrorel.transport.models.TripPathResponse
import com.lorrorel.user.adapter.MarketplaceSectionsAdapter
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.databinding.FragmentShoppingBinding
import com.lorrorel.user.fragments.ShoppingFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * captured must have the receiver type that the chosen classId branch casts it to, and p1 must
 * have the matching argument type, or the cast throws ClassCastException.
 */
class OrderTrackingActivityExternalLambda6(val captured: Any?, val classId: Int) : (Any?) -> Any {

	override fun invoke(p1: Any?): Any {
		return when (classId) {
			0 -> {
				val activity = captured as OrderTrackingActivity
				val tripPathResponse = p1 as TripPathResponse
				// A failed response leaves the map and the polyline fields as they were.
				if (tripPathResponse.isSuccess) {
					val tripPathLocations = tripPathResponse.tripPathLocations
					val pickUpToDestination = tripPathLocations?.googlePickUpLocationToDestinationLocation
					val startToPickUp = tripPathLocations?.googlePathStartLocationToPickUpLocation
					// The pickup-to-destination path takes priority; the start-to-pickup path is
					// drawn only when the first is null or empty, and only it passes true to
					// drawPathMap.
					if (pickUpToDestination != null && !TextUtils.isEmpty(pickUpToDestination)) {
						activity.drawPathMap(pickUpToDestination, false)
					} else if (startToPickUp != null && !TextUtils.isEmpty(startToPickUp)) {
						activity.drawPathMap(startToPickUp, true)
					}
					// A null tripPathLocations or tripPath gives an empty list, so the new options
					// then hold no points.
					val latLngList: List<LatLng> = tripPathResponse.tripPathLocations?.tripPath ?: emptyList()
					// The old polyline is taken off the map before its reference is cleared,
					// because once the field is null it can no longer be removed.
					activity.currentPathPolyline?.remove()
					activity.currentPathPolyline = null
					// Fresh options replace the previous ones, so points from earlier responses do
					// not pile up.
					activity.currentPathPolylineOptions = PolylineOptions()
					activity.currentPathPolylineOptions!!.addAll(latLngList)
					activity.currentPathPolylineOptions!!.width(15.0f)
					activity.currentPathPolylineOptions!!.color(Color.parseColor("#952F32"))
					activity.currentPathPolylineOptions!!.startCap(RoundCap())
					activity.currentPathPolylineOptions!!.endCap(SquareCap())
					activity.currentPathPolylineOptions!!.jointType(2)
				}
				Unit
			}
			1 -> {
				val connection = captured as WindowInsetsNestedScrollConnection
				val disposableEffect = p1 as DisposableEffectScope
				// Compose runs this block when the effect leaves composition or its keys change,
				// which releases the insets connection.
				disposableEffect.onDispose {
					connection.dispose()
				}
			}
			2 -> {
				val fragment = captured as IntercityAddressSelectionFragment
				val addressItem = p1 as AddressItem
				fragment.addressItem = if (addressItem == null) null else addressItem.copy()
				(fragment.binding as FragmentIntercityAddressSelectionBinding).addressSelectionView.showSelectedSearchAndHistoryListUi()
				fragment.isMapTouched.set(true)
				// Centres the camera on the picked address at zoom 17; a null address passes a
				// null location.
				fragment.moveCameraToLocation(if (addressItem == null) null else addressItem.latLng, 17.0f)
				fragment.updateButtonConfirmState()
				Unit
			}
			3 -> {
				val baseBottomSheetDialogFragment = captured as NewPhoneNumberDialog
				val loading = p1 as Boolean
				// The confirm button's spinner follows the loading flag.
				if (loading) {
					val dialogNewPhoneNumberBinding = baseBottomSheetDialogFragment.binding as DialogNewPhoneNumberBinding
					dialogNewPhoneNumberBinding.btnConfirm.showLoading()
				} else {
					val dialogNewPhoneNumberBinding = baseBottomSheetDialogFragment.binding as DialogNewPhoneNumberBinding
					dialogNewPhoneNumberBinding.btnConfirm.hideLoading()
				}
				Unit
			}
			4 -> {
				// Hides the refresh layout and header and shows the error layout in their place.
				val fragment = captured as TransactionDetailsFragment
				val errorResponse = p1 as ErrorResponse
				(fragment.binding as FragmentTransactionDetailsBinding).swpRefresh.setVisibility(View.GONE)
				(fragment.binding as FragmentTransactionDetailsBinding).swpRefresh.setRefreshing(false)
				(fragment.binding as FragmentTransactionDetailsBinding).llHead.setVisibility(View.GONE)
				(fragment.binding as FragmentTransactionDetailsBinding).layoutError.show()
				Unit
			}
			5 -> {
				val activity = captured as MerchantDetailsActivity
				val promoCodeListResponse = p1 as PromoCodeListResponse
				// A failed response leaves the promo list, the views and the selected code
				// untouched.
				if (!promoCodeListResponse.isSuccess) {
					return Unit
				}
				// The list is emptied before it is refilled, so repeated responses do not add
				// duplicates.
				activity.promoCodes.clear()
				// When promoCodes is null, the list stays empty, the recycler is hidden and the
				// landing page promotion is ignored.
				if (promoCodeListResponse.promoCodes != null) {
					activity.binding.clOffer.clOffer.visibility = View.GONE
					val promoCodes = promoCodeListResponse.promoCodes
					if (promoCodes != null) {
						activity.promoCodes.addAll(promoCodes)
					}
					val landingPagePromotion = promoCodeListResponse.landingPagePromotion
					// The landing page promotion becomes the only default and goes first, unless it is already listed
					if (landingPagePromotion != null && (!activity.promoCodes.isNotEmpty() || activity.promoCodes.none {
							it.promoCodeId == landingPagePromotion.promoCodeId
						}))
					{
						// For example, with [A default, B] and landing promotion L not listed, the
						// result is [L default, A, B].
						for (promoCode in activity.promoCodes) {
							promoCode.isDefault = false
						}
						landingPagePromotion.isDefault = true
						activity.promoCodes.add(0, landingPagePromotion)
					}
					activity.binding.rcvPromoCodes.visibility = View.VISIBLE
				} else {
					activity.binding.rcvPromoCodes.visibility = View.GONE
				}
				// A promo code already on the trip overrides the default: only the first default
				// found is cleared, and the entry with the trip's id is marked. If no entry
				// matches, no entry is default.
				if (activity.currentTrip.promoCode != null) {
					activity.promoCodes.firstOrNull {
						it.isDefault == true
					}?.isDefault = false
					activity.promoCodes.firstOrNull {
						it.promoCodeId == activity.currentTrip.promoCode?.promoCodeId
					}?.isDefault = true
				}
				val defaultCode = activity.promoCodes.firstOrNull {
					it.isDefault == true
				}
				// The view model is updated only when the default's id differs from its current
				// code. A null current code counts as different.
				if (defaultCode != null
					&& !defaultCode.promoCodeId.equals(activity.merchantDetailsViewModel.promoCode.value?.promoCodeId, ignoreCase = false)
				) {
					activity.currentTrip.promoCode = defaultCode
					activity.merchantDetailsViewModel._promoCode.value = defaultCode
				}
				// sortWith is stable and false sorts before true, so defaults move to the front
				// and the rest keep their order: [A, B default, C] becomes [B, A, C].
				if (activity.promoCodes.size > 1) {
					activity.promoCodes.sortWith(
						compareBy<PromoCode> { !it.isDefault },
					)
				}
				// A full refresh is used because both the order and the default flags may have
				// changed.
				activity.binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
				Unit
			}
			6 -> {
				(captured as MerchantCurationPageSectionsAdapter).addToCart?.invoke(p1 as Products)
				Unit
			}
			7 -> {
				val fragment = captured as ShoppingFragment
				val loading = p1 as Boolean
				// Past the first page, loading drives a loading row at the end of the sections. On
				// the first page it only drives the pull-to-refresh spinner.
				if (fragment.paginationListener != null && fragment.paginationListener!!.isFirstPage.not()) {
					(fragment.binding as FragmentShoppingBinding).swpRefresh.setRefreshing(false)
					// The loading row is only changed when the marketplace adapter is attached and
					// there are sections to append to.
					if ((fragment.binding as FragmentShoppingBinding).rcvSections.adapter !is MarketplaceSectionsAdapter) {
						return Unit
					}
					if (fragment.ecommerceHomeViewModel.dataSections.isEmpty()) {
						return Unit
					}
					if (loading) {
						// The loading section is appended, inserted at the last index and scrolled
						// into view.
						if (fragment.ecommerceHomeViewModel.loadingSectionIndex <= 0) {
							fragment.ecommerceHomeViewModel.addLoadingSection()
							(fragment.binding as FragmentShoppingBinding).rcvSections.adapter?.notifyItemInserted(
								fragment.ecommerceHomeViewModel.dataSections.lastIndex,
							)
							(fragment.binding as FragmentShoppingBinding).rcvSections.smoothScrollToPosition(
								fragment.ecommerceHomeViewModel.dataSections.lastIndex,
							)
						}
					} else if (fragment.ecommerceHomeViewModel.loadingSectionIndex >= 0) {
						// The index is read before removeLoadingSection runs, so notifyItemRemoved
						// gets the position the row held.
						val indexToRemove = fragment.ecommerceHomeViewModel.loadingSectionIndex
						fragment.ecommerceHomeViewModel.removeLoadingSection()
						(fragment.binding as FragmentShoppingBinding).rcvSections.adapter?.notifyItemRemoved(
							indexToRemove,
						)
					}
				} else {
					(fragment.binding as FragmentShoppingBinding).swpRefresh.setRefreshing(loading)
				}
				Unit
			}
			8 -> {
				val mutableState = captured as MutableState<Boolean>
				val focusState = p1 as FocusState
				// The state mirrors the current focus, true while focused.
				mutableState.value = focusState.isFocused
				Unit
			}
			else -> {
				(captured as BaseSheetViewModel).savedPaymentMethodMutator.updatePaymentMethod(
					p1 as DisplayableSavedPaymentMethod,
				)
				// Any classId outside 0 to 8 reaches this branch, which passes the chosen saved
				// payment method to the view model's mutator.
				Unit
			}
		}
	}
}
