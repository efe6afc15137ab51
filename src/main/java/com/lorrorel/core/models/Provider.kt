/*
 * Maps a provider JSON object onto a Parcelable data class and builds display strings from its
 * fields. Every constructor field is nullable and defaults to null, so missing keys are allowed.
 * The two getters turn nulls into empty text.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.lastName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Provider(
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("picture") val picture: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("country_phone_code") val countryPhoneCode: String? = null,
    @SerializedName("rate") val rate: String? = null,
    @SerializedName("car_number") val carNumber: String? = null,
    @SerializedName("make") val make: String? = null,
    @SerializedName("car_model") val carModel: String? = null,
    @SerializedName("trip_rating") val tripRating: String? = null,
    @SerializedName("trip_review") val tripReview: String? = null
) : Parcelable {

    // Filled only from JSON; not part of the parcel, equals or copy.
    @IgnoredOnParcel
    @SerializedName("vehicle_detail")
    var vehicleDetail: List<Vehicle>? = null
        /**
         * Outside code can only read this list; Gson fills it by reflection.
         */
        private set

    /**
     * A null first name leaves a leading space. The last name goes through the lastName()
     * extension.
     */
    val providerFullName
        get() = "${this.firstName ?: ""} ${this.lastName.lastName()}"

    /**
     * Null parts become empty but the separators stay, e.g. make "Kia", model null, number "AB12"
     * gives "Kia  - AB12".
     */
    val vehicleModelAndNumber
        get() = "${make ?: ""} ${carModel ?: ""} - ${carNumber ?: ""}"
}
