/*
 * Contract for nearby-location lookups: fetching locations for a request as an RxJava Observable,
 * resolving an id into an address item, a merchant or a kiosk merchant through one of three
 * callbacks, putting results onto a map or cluster manager, and reporting the kiosk merchant
 * radius and which nearby features are enabled.
 */
package com.lorrorel.core.data.nearByLocation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.MapMarker
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import io.reactivex.rxjava3.core.Observable

 interface NearByLocationRepository {
     fun getNearByLocation(nearByLocationRequest: NearByLocationRequest) : Observable<ArrayList<NearByLocation>>
    fun findNearByLocationById(id: String?, nearByLocations: ArrayList<NearByLocation>, matchedAddressItem:(AddressItem) -> Unit, matchedMerchant:(Merchant) -> Unit, matchedKioskMerchant:(Merchant) -> Unit)
    /**
     * pickUp and clusterManager are optional and default to null.
     */
    fun updateNearByLocationList(nearByAddresses: List<NearByLocation>, nearByAddressList: ArrayList<NearByLocation>, googleMap: GoogleMap?, markersOnMap: HashSet<Marker>, layoutInflater: LayoutInflater, rootViewGroup: ViewGroup, pickUp: AddressItem? = null,clusterManager: ClusterManager<MapMarker>? = null ,onAddress:(AddressItem) -> Unit)
    fun getNearbyMerchantRadiusForKiosk(): Int
    fun isNearByLocationEnable(): Boolean
    fun isNearByMerchantEnable(): Boolean
    fun isNearByKioskMerchantEnable(): Boolean

}
