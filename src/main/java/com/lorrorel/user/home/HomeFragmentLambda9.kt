/*
 * Sends a single Function1 call to one of nine private handlers, chosen by the classId given at
 * construction. The same constructor receiver is cast to whatever type that handler needs, so a
 * receiver and classId that do not match fail with ClassCastException. Most handlers push the
 * argument into a fragment's views or view model and return Unit, while the font-variation and
 * throwable branches return a computed value. The longest path takes a points-of-interest response
 * and draws the pickup zone, numbered markers and confirm UI on the map.
 */
package com.lorrorel.user.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.transport.databinding.CustomPickupMarkerBinding
import com.lorrorel.transport.selectAddress.PointsOfInterestResponse
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.fragments.ShoppingFragment
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

class HomeFragmentLambda9(private val receiver: Any?, private val classId: Int) : Function1<Any?, Any?>
{
	@Suppress("UNCHECKED_CAST")
	override fun invoke(obj: Any?): Any?
	{
		// Values 0 to 7 select a typed handler; every other value, negative ones included, falls
		// to the Throwable branch.
		when (classId) {
			0 -> {
				invoke(obj as GowinProfile)
				return Unit
			}
			1 -> {
				invoke(obj as SemanticsPropertyReceiver)
				return Unit
			}
			2 -> return invoke(obj as FontVariation.Setting)
			3 -> {
				invoke(obj as ArrayList<AddressItem>)
				return Unit
			}
			4 -> {
				invoke(obj as String)
				return Unit
			}
			5 -> {
				invoke(obj as PointsOfInterestResponse)
				return Unit
			}
			6 -> {
				invoke(obj as MerchantCategoriesItem)
				return Unit
			}
			7 -> {
				invoke(obj as Bundle)
				return Unit
			}
			else -> return invoke(obj as Throwable)
		}
	}
	
	private fun invoke(gowinProfile: GowinProfile)
	{
		val homeFragment = receiver as HomeFragment
		homeFragment.binding.toolbarView.updateGowinProfile(gowinProfile)
		homeFragment.binding.gowinPoints.visibility = View.VISIBLE
		homeFragment.binding.gowinPoints.setGowinProfile(gowinProfile, HomeFragmentLambda32(homeFragment, 0))
	}
	
	private fun invoke(fakeNode: SemanticsPropertyReceiver)
	{
		val stateDescription = receiver as String
		// A polite live region lets accessibility services announce the new description after
		// current speech ends instead of interrupting it.
		fakeNode.liveRegion = LiveRegionMode.Polite
		fakeNode.contentDescription = stateDescription
	}
	
	private fun invoke(setting: FontVariation.Setting): String
	{
		val density = receiver as Density
		// For example, axis wght with a value of 400 gives the text 'wght' 400.0, since
		// toVariationValue returns a Float.
		return "'" + setting.axisName + "' " + setting.toVariationValue(density)
	}
	
	private fun invoke(arrayList: ArrayList<AddressItem>)
	{
		val intercityAddressSelectionFragment = receiver as IntercityAddressSelectionFragment
		// The list contents are replaced in place rather than the reference swapped, so anything
		// holding searchAddressList sees the new items before the empty-state UI is refreshed.
		intercityAddressSelectionFragment.searchAddressList.clear()
		intercityAddressSelectionFragment.searchAddressList.addAll(arrayList)
		intercityAddressSelectionFragment.binding.addressSelectionView.updateEmptyUiForDestination()
	}
	
	private fun invoke(updatedNote: String)
	{
		val transactionDetailsFragment = receiver as TransactionDetailsFragment
		transactionDetailsFragment.transactionDetailsViewModel.updatePaymentDetails(updatedNote)
	}
	
	private fun invoke(response: PointsOfInterestResponse)
	{
		val fragment = receiver as TransportAddressSelectionFragment
		// Only the pickup screen draws points of interest; the other screen just records on the
		// view model's pickup address which marker string applies.
		if (fragment.isPick) {
			fragment.addressItem?.selectedPickupPoint = "checked"
			if (response.isSuccess() && response.hasCustomPoints()) {
				val layoutButtonConfirm = fragment.binding.layoutButtonConfirm
				// Layout params that are missing or not margin params count as 0. For example, a
				// 120 px button with a 16 px bottom margin gives an offset of 120 + 16 + 300 = 436
				// px.
				val bottomMargin = (layoutButtonConfirm.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
				// Space kept free below the map content for the confirm UI
				val confirmOffset = layoutButtonConfirm.height + bottomMargin + 300
				val pointsOfInterest = response.pointsOfInterest!!
				val zoneMap = fragment.zoneMap
				val customPoints = pointsOfInterest.customPoints
				val pickupPointsList = fragment.pickupPointsList
				// Clearing first keeps repeated responses from piling up earlier points.
				pickupPointsList.clear()
				pickupPointsList.addAll(customPoints)
				
				// Draw the pickup zone and collect its bounds
				val builder = LatLngBounds.Builder()
				val polygonOptions = PolygonOptions()
				polygonOptions.fillColor(Color.parseColor("#3D179138"))
				polygonOptions.strokeColor(Color.parseColor("#179138"))
				polygonOptions.strokeWidth(fragment.requireActivity().resources.getDimension(com.lorrorel.core.R.dimen._3sdp))
				polygonOptions.visible(true)
				polygonOptions.clickable(true)
				// Each boundary vertex both shapes the polygon and widens the bounds;
				// LatLngBounds.Builder.build requires at least one included point.
				for (latLng in pointsOfInterest.zoneBoundary) {
					polygonOptions.add(latLng)
					builder.include(latLng)
				}
				fragment.bounds = builder.build()
				val polygon = fragment.googleMap?.addPolygon(polygonOptions)
				polygon?.tag = pointsOfInterest.id
				// Only the first polygon for a zone id is recorded; a later response with the same
				// id draws another polygon but leaves the entry unchanged.
				if (zoneMap[pointsOfInterest.id] == null) {
					zoneMap[pointsOfInterest.id!!] = polygon
				}
				
				// One numbered marker per pickup point
				customPoints.forEachIndexed { index, customPoint ->
					val location = customPoint.location!!
					// Each marker icon is rendered to a bitmap from a layout inflated without
					// attaching it to clRoot. Its label is the 1-based position, so the third
					// point shows 3.
					val markerBinding = CustomPickupMarkerBinding.inflate(fragment.layoutInflater, fragment.binding.clRoot, false)
					markerBinding.count.text = (index + 1).toString()
					val descriptor = BitmapDescriptorFactory.fromBitmap(getMarkerBitmap(markerBinding.root))
					// An anchor of (0.5, 1.0) puts the bottom centre of the icon on the point's
					// location.
					val marker = fragment.googleMap?.addMarker(
						MarkerOptions().position(location).anchor(0.5f, 1.0f).title(customPoint.name).icon(descriptor)
					)
					// Markers carry the point id as their tag and are kept in
					// pickupInterestMarkers.
					marker?.tag = customPoint.id
					if (marker != null) {
						fragment.pickupInterestMarkers.add(marker)
					}
				}
				
				// Preselect the first pickup point and resolve its address
				customPoints.firstNotNullOf { customPoint ->
					customPoint.isSelected = true
					val location = customPoint.location
					if (location != null) {
						fragment.transportAddressSelectionViewModel.getAddressFromLocation(location) { address ->
							fragment.onPickupPointAddressResolved(customPoint, address)
						}
					}
					// Because this lambda returns Unit and never null, firstNotNullOf stops at the
					// first point, so only that one is marked selected and geocoded.
					Unit
				}
				fragment.binding.addressSelectionView.showPickupInterestPointConfirmUi(confirmOffset)
				fragment.binding.layoutButtonConfirm.disableButton()
			} else {
				// Without success or custom points, the response location goes to the camera-idle
				// address flow instead.
				fragment.goWithAddressOnCameraIdeal(response.location)
			}
		} else {
			val pickUpAddressItem = fragment.transportAddressSelectionViewModel.pickUpAddressItem
			if (response.isSuccess() && response.hasCustomPoints()) {
				pickUpAddressItem?.selectedPickupPoint = "required_poi"
			} else {
				pickUpAddressItem?.selectedPickupPoint = "checked"
			}
		}
	}
	
	private fun invoke(item: MerchantCategoriesItem)
	{
		val adapter = receiver as MerchantCurationPageSectionsAdapter
		// Opens the category's link through the adapter's activity.
		adapter.activity.handleDeepLink(item.link)
	}
	
	private fun invoke(eventBundle: Bundle)
	{
		val that = receiver as ShoppingFragment
		// A missing or empty product_id changes nothing; is_favourite defaults to false when
		// absent.
		val productId = eventBundle.getString("product_id")
		val isFavourite = eventBundle.getBoolean("is_favourite", false)
		if (!productId.isNullOrEmpty()) {
			// Each matching product is updated and its section index is redrawn, so a product
			// listed in two sections triggers two notifyItemChanged calls.
			that.ecommerceHomeViewModel.dataSections.forEachIndexed { sectionIndex, sectionsItem ->
				sectionsItem.products?.forEach { product ->
					if (product.id == productId) {
						product.isFavorite = isFavourite
						that.binding.rcvSections.adapter?.notifyItemChanged(sectionIndex)
					}
				}
			}
		}
	}
	
	@Suppress("UNCHECKED_CAST")
	private fun invoke(throwable: Throwable): Throwable?
	{
		// The cast sits outside runCatching, so a wrong receiver still throws; a mapping function
		// that throws yields null instead.
		val function1 = receiver as Function1<Throwable, Throwable>
		// Keep the mapped exception only if it preserves the original message
		return runCatching {
			val mapping = function1(throwable)
			// With an original message of timeout, a mapping whose message is timeout is kept, one
			// whose message equals the original's toString(), such as java.io.IOException:
			// timeout, is also kept, and any other message gives null.
			if (throwable.message != mapping.message && mapping.message != throwable.toString()) null else mapping
		}.getOrNull()
	}
	
}
