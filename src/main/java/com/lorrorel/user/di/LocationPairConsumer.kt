package com.lorrorel.user.di

import android.content.Intent
import android.net.Uri

import com.lorrorel.core.models.AddressItem
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.user.BaseAppCompatActivity

import io.reactivex.rxjava3.functions.Consumer

import `j$`.util.Optional

import kotlin.Pair

internal class LocationPairConsumer(
    private val activity: BaseAppCompatActivity,
    private val data: Uri
) : Consumer<Any> {

    override fun accept(pair: Any) {
        val typedPair = pair as Pair<*, *>
        val originLocation = typedPair.first as Optional<AddressItem>
        val destinationLocation = typedPair.second as Optional<AddressItem>

        // Set up pick location
        if (originLocation.isPresent) {
            val addressItem = originLocation.get()
            addressItem.locationType = 4
            activity.addressUtils.pickLocation = addressItem
        }

        // Set up destination location
        if (destinationLocation.isPresent) {
            val addressItem = destinationLocation.get()
            addressItem.locationType = 4
            addressItem.id = data.getQueryParameter("address_id")
            activity.addressUtils.destLocation = addressItem
        }

        activity.hideLoading()

        // Validate locations before navigation
        val pickLocation = activity.addressUtils.pickLocation
        val destLocation = activity.addressUtils.destLocation

        if (pickLocation != null &&
            pickLocation.hasValidLocation() &&
            destLocation != null &&
            destLocation.hasValidLocation()
        ) {
            val intent = Intent(activity, CreateTripActivity::class.java).apply {
                putExtra(
                    "vehicle_type_id",
                    data.getQueryParameter("typeid")
                )
                putExtra("is_from_splash", true)
            }
            DeepLinkModule.startActivityWithHomeStack(activity, intent)
        } else {
            DeepLinkModule.goToHomeWithoutLinkDataActivity(activity)
        }
    }

}
