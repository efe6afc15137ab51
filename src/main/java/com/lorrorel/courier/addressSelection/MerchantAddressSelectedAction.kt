/*
 * Handles a merchant picked from a map marker. It hides that marker and turns the merchant into
 * the fragment's selected address, with contact fallbacks as for a plain address. It fills the
 * merchant info card with the logo, a food or shopping label and icon, the name, an optional
 * delivery fee line and a details button. It then shows the card, resets the map and moves the
 * camera to the merchant, keeping the current zoom.
 */
package com.lorrorel.courier.addressSelection

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.utils.CurrencyUtils

internal class MerchantAddressSelectedAction(
  private val fragment: CourierAddressSelectionFragment,
  private val marker: Marker,
  private val map: GoogleMap
) : Function1<Merchant, Unit> {

    override fun invoke(it: Merchant) {
        // Brings back the marker hidden earlier before hiding and remembering this one.
        fragment.hiddenMarker?.isVisible = true
        marker.isVisible = false
        fragment.hiddenMarker = marker
        // When the mapper returns null, the fragment's address becomes null and every contact
        // field falls back to the fragment's own values.
        val selectedMerchant: AddressItem? = Mapper.mapToAddressItem(it)

        fragment.addressItem = selectedMerchant
        // The first argument reads the local value and the other two read fragment.addressItem,
        // which was just set to that same value.
        fragment.updateContactDetails(
            selectedMerchant?.contactName ?: fragment.contactName,
            (fragment.addressItem?.countryPhoneCode) ?: fragment.countryPhoneCode,
            (fragment.addressItem?.phoneNumber) ?: fragment.contactPhone
        )
        fragment.binding.addressSelectionView.showAddressConfirmUi()
        fragment.binding.layoutMerchantInfo.run {
            root.visibility = View.VISIBLE

            fragment.appImageLoader.load(
                ivMerchant,
                it.merchantLogoOrImageUrl,
                placeHolder = R.drawable.ic_merchant_default,
                transformation = GranularRoundedCorners(16f, 16f, 16f, 16f)
            )



            // Only the first merchant type counts, and a null or empty list counts as 1. For
            // example, [2, 1] gives the food label and icon, while [1, 2] gives shopping.
            val type = it.merchantType?.firstOrNull() ?: 1
            val startAddress = (if (type == 2) {
                fragment.getString(R.string.merchant_type_food)
            } else {
                fragment.getString(R.string.merchant_type_shopping)
            })
            val merchantDrawable = if(type == 2) R.drawable.ic_food_icon else R.drawable.ic_home_ecommerce

            // A fixed-colour background with a 24 px corner radius, built anew on each selection.
            clMerchantType.background =
                PaintDrawable(Color.parseColor("#E6FFFFFF")).apply { cornerRadius = 24f }

            ivMerchantType.loadIcon(merchantDrawable)
            tvAvailable.text = fragment.getString(R.string.trip_available_merchant_on_lorrorel,startAddress)

            tvMerchantName.text = it.name

            // Digital merchants get no delivery fee line. Other merchants get a coloured "label :
            // " prefix and then the fee, formatted by CurrencyUtils, in bold black.
            if (it.isDigitalMerchant) {
                tvDeliveryFee.visibility = View.GONE
            } else {
                tvDeliveryFee.visibility = View.VISIBLE
                tvDeliveryFee.text = SpannableStringBuilder().apply {
                    inSpans(
                        ForegroundColorSpan(
                            ContextCompat.getColor(fragment.requireActivity(), R.color.color_ecommerce_delivery)
                        )
                    ) {
                        append(fragment.getString(R.string.ecommerce_home_subtitle_delivery_at)).append(" : ")
                    }
                    inSpans(StyleSpan(Typeface.BOLD), ForegroundColorSpan(Color.BLACK)) {
                        append(CurrencyUtils.getInstance()
                            .getAmount(it.deliveryFee))
                    }
                }
            }

            // The listener holds this merchant, so the button opens the details for the merchant
            // chosen last.
            btnSeeMerchant.setOnSingleClickListener(MerchantDetailsClickListener(fragment, it))
        }
        fragment.binding.addressSelectionView.setMerchantInfoVisibility(true)
        // The map is reset with 0 before the camera moves to the merchant.
        fragment.resetMap(0)
        fragment.isMapTouched.set(true)
        fragment.moveCameraToLocation(it.latLng, map.cameraPosition.zoom)
    }
}
