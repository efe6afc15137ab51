/*
 * Holds a trip's detail reply, mapping the trip, provider, ratings, invoice, vehicle and
 * favorite/blacklist state from their JSON keys, along with the points recorded from trip start to
 * trip end, which tripPath exposes as a list that is never null.
 */
package com.lorrorel.transport.models.TripHistoryDetailResponse

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Provider
import com.lorrorel.transport.models.FavoriteBlacklistChampionOld
import com.lorrorel.feedback.models.Ratings
import com.lorrorel.invoice.models.Invoices
import com.lorrorel.invoice.models.Vehicle

data class TripHistoryDetailResponse(
  @SerializedName("trip")
  val trip: Trip? = null,

  @SerializedName("provider")
  val provider: Provider? = null,

  @SerializedName("ratings")
  val ratings: Ratings? = null,

  @SerializedName("startTripToEndTripLocations")
  val startTripToEndTripLocations: List<LatLng>? = null,

  @SerializedName("invoice")
  val invoices: Invoices? = Invoices(),

  @SerializedName("vehicle")
  val vehicle: Vehicle? = Vehicle(),

  @SerializedName("favorite_blacklist_champion_old")
  val favoriteBlacklistChampionOld: FavoriteBlacklistChampionOld? = null,

) : BaseResponse() {
  /**
   * A missing location list becomes an empty list, and filterNotNull drops any null entries that
   * JSON parsing may leave in it.
   */
  val tripPath: List<LatLng>
    get() =
      startTripToEndTripLocations?.filterNotNull() ?: emptyList()
}
