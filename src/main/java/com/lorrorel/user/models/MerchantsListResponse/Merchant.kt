/*
 * Holds one merchant entry read from a JSON merchants list by Gson field names and passed between
 * Android components as a Parcelable. Helper methods derive display values from the raw fields: a
 * digital flag from the type codes, a delivery time range, a logo-or-image URL and a styled
 * delivery fee text. The styled text is built once with spans and cached on the instance, outside
 * the parceled state, so it is rebuilt after unparceling.
 */
package com.lorrorel.user.models.MerchantsListResponse

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.R
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.models.ecommerceHomeResponse.NextOpeningTime
import com.lorrorel.user.models.ecommerceHomeResponse.Promotion
import com.lorrorel.user.models.merchantCategoryResponse.NextOpenHour
import com.lorrorel.user.models.merchantCategoryResponse.OperatingHour

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and keys absent
 * from the JSON keep these defaults; only constructor properties, mutable ones like isFavorite
 * included, are parceled and take part in equals and copy.
 */
@Parcelize
data class Merchant(
    @SerializedName("delivery_fee")
    val deliveryFee: Double? = 0.0,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("merchant_categories")
    val merchantCategories: List<MerchantCategoriesItem>? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("product_count")
    var productCount: String? =null,

    @SerializedName("is_open")
    var isOpen: Boolean = false,

    @SerializedName("product_instruction")
    var isProductInstruction: Boolean = false,

    @SerializedName("next_open_hour")
    val nextOpenHour: NextOpenHour? = null,

    @SerializedName("operating_hours")
    val operatingHours: ArrayList<OperatingHour>? = null,

    @SerializedName("minimum_amount")
    val minimumAmount: Double = 0.0,

    @SerializedName("delivery_time")
    val deliveryTime: String? = null,

    @SerializedName("average_rating")
    val averageRating: Double? = 0.0,

    @SerializedName("number_of_ratings")
    val numberOfRatings: Int = 0,

    @SerializedName("discount")
    val discount: Double = 0.0,

    @SerializedName("opening_status")
    val openingStatus: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("merchant_page")
    val merchantPage: Int = 0,

    @SerializedName("location")
    val location: LatLng? = null,

    @SerializedName("next_opening_time")
    val nextOpeningTime: NextOpeningTime? = null,

    @SerializedName("delivery_schedule")
    val deliverySchedule: String? = null,

    @SerializedName("promotion_title")
    val promotionLabel: String? = null,

    @SerializedName("is_favorite")
    var isFavorite: Boolean = false,

    @SerializedName("logo_url")
    val logoUrl: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("is_out_delivery_range")
    val isOutDeliveryRange: Boolean = false,

    @SerializedName("ecommerce_landingpage_link")
    val ecommerceLandingPageLink: String? = null,

    @SerializedName("merchant_type")
     val merchantType: List<Int>? = null,

    @SerializedName("delivery_type")
    val deliveryType: Int = 1,

    @SerializedName("is_digital")
    val isDigital: Boolean = false,

    @SerializedName("service_id")
    val serviceId: String? = null,

    @SerializedName("promo_id")
    var promoId: String? = null,

    @SerializedName("promotions")
    val promotions: List<Promotion>? = null

    ) : Parcelable {

    // True only when the list holds the code 4; a null list gives false. This reads merchantType
    // and ignores the isDigital field.
    fun isDigitalMerchant(): Boolean {
        return merchantType?.contains(4) ?: false
    }

    // Returns location on each access, so it is null whenever location is.
    val latLng: LatLng?
        get() = location
    // For example, "20-30min" loses "min" to become "20-30", then each hyphen is padded to give
    // "20 - 30"; null or empty input yields "0 - 0".
    fun getFormattedDeliveryTime(): String {
        return if (!deliveryTime.isNullOrEmpty()) {
            deliveryTime
                .replace("min", "")
                .replace("-", " - ")
        } else {
            "0 - 0"
        }
    }

    // An empty logoUrl counts as missing, like null; the imageUrl fallback may itself be null.
    fun getMerchantLogoOrImageUrl(): String? {
        return if (!logoUrl.isNullOrEmpty()) {
            logoUrl
        } else {
            imageUrl
        }
    }

    // Declared in the body and ignored on parcel, so it is lost across parceling and left out of
    // equals; setting it to null forces a rebuild.
    @IgnoredOnParcel
    var discountedDeliveryFee: Spanned? = null

    // Built once, then reused from discountedDeliveryFee
    fun getDiscountedDeliveryFee(context: Context, currencyUtils: CurrencyUtils): Spanned {
        // A cached value wins even if a different context or CurrencyUtils is passed later.
        discountedDeliveryFee?.let { return it }
        val deliveryFeeDiscounted: SpannableStringBuilder = SpannableStringBuilder()
            .append(context.getString(R.string.delivery)).append(" : ")
        val spannableDeliveryFee = StrikethroughSpan()
        val discountEnd: Int = deliveryFeeDiscounted.length
        deliveryFeeDiscounted.append(
            if (this.discount > 0) currencyUtils.getAmount(this.discount) else ""
        )
        // With discount zero or below nothing was appended, so this span covers no characters and
        // nothing is struck.
        deliveryFeeDiscounted.setSpan(
            spannableDeliveryFee,
            discountEnd,
            deliveryFeeDiscounted.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        deliveryFeeDiscounted.append(if (this.discount > 0) " " else "")
        val colorSpan: Any = ForegroundColorSpan(Color.BLACK)
        // spanEnd and boldStart are both taken after the optional space, so the color and bold
        // spans cover exactly the formatted deliveryFee, while the struck range holds only the
        // formatted discount.
        val spanEnd: Int = deliveryFeeDiscounted.length
        val boldSpan: Any = StyleSpan(Typeface.BOLD)
        val boldStart: Int = deliveryFeeDiscounted.length
        deliveryFeeDiscounted.append(currencyUtils.getAmount(this.deliveryFee))
        deliveryFeeDiscounted.setSpan(
            boldSpan,
            boldStart,
            deliveryFeeDiscounted.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        deliveryFeeDiscounted.setSpan(
            colorSpan,
            spanEnd,
            deliveryFeeDiscounted.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.discountedDeliveryFee = deliveryFeeDiscounted
        return deliveryFeeDiscounted
    }
}
