/*
 * Holds a merchant record that Gson reads from JSON by the annotated keys, and that moves between
 * Android components as a Parcelable. The alternate keys let the image, id and account fields be
 * read from a second name. Helper members choose between the logo and image URLs and default a
 * missing location to 0,0. They also format today's closing time from the operating hours.
 */
package com.lorrorel.core.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.R
import java.text.DateFormat
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class Merchant(
    @SerializedName("delivery_fee") val deliveryFee: Double? = 0.0,
    @SerializedName(
        value = "image_url",
        alternate = ["profile_picture"],
    ) val imageUrl: Uri? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName(
        value = "_id",
        alternate = ["id"],
    ) val id: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("location") val location: LatLng? = null,
    @SerializedName("is_favorite") var isFavorite: Boolean = false,
    @SerializedName("logo_url") val logoUrl: Uri? = null,
    @SerializedName("merchant_type") val merchantType: List<Int>? = null,
    @SerializedName("distance") var newDistance: String? = null,
    var isNearby: Boolean = false,
    @SerializedName("legacy_distance") var distance: Double = 0.0,
    @SerializedName("is_digital") val isDigital: Boolean = false,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName(
        alternate = ["primary_account_id"],
        value = "lorrorel_money_primary_account_id",
    ) val primaryAccountId: String? = null,
    @SerializedName("operating_hours") val operatingHours: ArrayList<OperatingHour>? = null,
    @SerializedName("categories") val categories: List<String>? = null,
) : Parcelable {

    /**
     * Returns null when operatingHours is null or empty; otherwise formats today's last closing
     * time in the device's short time style and inserts it into the merchant_close_at string.
     */
    fun closeAtTime(context: Context): String? {
        operatingHours?.let {
            if (it.isNotEmpty()) {
                // Seconds after midnight; stays 0, so midnight is shown, when no entry matches
                // today or the matching entry has no hours.
                var time = 0
                run lit@{
                    it.forEach { hour ->
                        if (hour.day + 1 == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                            // Adding 1 to day matches it against Calendar's Sunday-first
                            // DAY_OF_WEEK, so day 0 is Sunday; only the end of the day's last
                            // range is kept.
                            hour.hours?.lastOrNull()?.to?.let { toTime ->
                                time = toTime
                            }
                            // Leaves the run block at the first entry for today, so any later
                            // entries for the same day are ignored.
                            return@lit
                        }
                    }
                }

                val secondsFormatter = DateFormat.getTimeInstance(DateFormat.SHORT)
                val secondsTime = Calendar.getInstance()
                // Example: 66600 seconds gives hour 18 and, through time % 3600 / 60, minute 30.
                val secondsTimeHours = time / 3600
                secondsTime.apply {
                    set(Calendar.HOUR_OF_DAY, secondsTimeHours)
                    set(Calendar.HOUR, secondsTimeHours)
                    set(Calendar.MINUTE, time % 3600 / 60) // minutes
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.AM_PM, Calendar.AM)
                }

                return context
                    .getString(R.string.merchant_close_at, secondsFormatter.format(secondsTime.time))
            }
        }
        return null
    }

    /**
     * Callers get a non-null position even when location is missing.
     */
    val latLng: LatLng get() = location ?: LatLng(0.0, 0.0)

    /**
     * Prefers the logo and falls back to the image; the banner getter below uses the reverse
     * order.
     */
    fun getMerchantLogoOrImageUrl(): Uri? = logoUrl ?: imageUrl

    fun getMerchantBannerOrLogo(): Uri? = imageUrl ?: logoUrl

    /**
     * True only when merchantType is non-null and contains 4.
     */
    val isDigitalMerchant: Boolean
        get() = merchantType != null && merchantType.contains(4)
}
