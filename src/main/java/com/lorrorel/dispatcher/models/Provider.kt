/*
 * Holds a trip provider's contact, rating and car fields from Gson JSON. Two computed strings join
 * these fields for display and are not parcelled.
 */
package com.lorrorel.dispatcher.models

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

    /**
     * Declared outside the constructor, so it is not parcelled and reads null after unparceling;
     * Gson fills it by writing the field.
     */
    @IgnoredOnParcel
    @SerializedName("vehicle_detail")
    var vehicleDetail: List<Vehicle>? = null
        private set

    /**
     * A null first name becomes empty, leaving a leading space; the last name passes through the
     * lastName() extension.
     */
    val providerFullName: String
        get() = firstName.orEmpty() + " " + lastName.lastName()

    /**
     * Null parts become empty: make "Kia", model null, number "AB1" gives "Kia  - AB1".
     */
    val vehicleModelAndNumber: String
        get() = make.orEmpty() + " " + carModel.orEmpty() + " - " + carNumber.orEmpty()
}
