/*
 * Gson model of the transport service reply: available transports, drivers, city, trip type and
 * loyalty points data. The profile field is private, so callers read it through getGowinProfile,
 * which first writes this reply's point count and exchange rate into it.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CityDetail
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.TripType

data class TransportServiceResponse(
    @SerializedName("available_transport")
    val availableTransports: ArrayList<AvailableTransport>? = null,
    @SerializedName("payment_method")
    val paymentMethod: Int = 1,
    @SerializedName("selected_service_drivers")
    val selectedServiceDrivers: ArrayList<SelectedServiceDrivers>? = null,
    @SerializedName("city_detail")
    val cityDetail: CityDetail? = null,
    @SerializedName("trip_type")
    val tripType: TripType? = null,
    @SerializedName("gowin_discount")
    val gowinDiscount: Double = 0.0,
    @SerializedName("gowin_exchange_rate")
    val gowinExchangeRate: Double? = null,
    @SerializedName("gowin_points")
    val gowinPoints: Int? = null,
    @SerializedName("gowin_profile")
    private val gowinProfile: GowinProfile? = null

): BaseResponse() {
    /**
     * apply returns the same object, so each call changes the stored profile rather than a copy. A
     * null profile gives null, missing points become 0 and a missing rate becomes 1.0.
     */
    fun getGowinProfile(): GowinProfile?{
        val newGowinProfile =  gowinProfile?.apply {
            usedPoints = this@TransportServiceResponse.gowinPoints ?: 0
        }
        return newGowinProfile?.apply {
            setGowinExchangeRate(this@TransportServiceResponse.gowinExchangeRate ?:1.0)
        }

    }
}
