/*
 * Gson response wrapping an optional area of interest, plus a mutable location. The area's name is
 * exposed only when the area has at least one located custom point.
 */
package com.lorrorel.transport.selectAddress

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PointsOfInterestResponse(
    @SerializedName("points_of_interest")
    private val pointsOfInterest: PointsOfInterest? = null,
    var location: LatLng? = null,
) : BaseResponse() {
    fun getPOIName(): String? {
        // An area whose custom points all lack a location yields null here even if it has a name.
        return if (hasCustomPoints()) pointsOfInterest?.name else null
    }

    fun getPointsOfInterest(): PointsOfInterest? = pointsOfInterest

    /**
     * A null area gives a null list, isNullOrEmpty is then true, so this returns false.
     */
    fun hasCustomPoints(): Boolean = !pointsOfInterest?.getCustomPoints()
        .isNullOrEmpty()
}
