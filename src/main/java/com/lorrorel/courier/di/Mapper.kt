/*
 * Converts courier data into request and display models: an address item becomes an AddressRequest
 * for trip confirmation, and per-period statistics become a map from period name to lists of
 * StatisticsItem. Both functions are stateless and do not depend on each other.
 */
package com.lorrorel.courier.di

import android.content.Context
import com.lorrorel.core.Const
import com.lorrorel.core.models.AddressItem
import com.lorrorel.courier.courierConfirmTrip.AddressRequest
import com.lorrorel.courier.models.CashCollection
import com.lorrorel.courier.models.Contact
import com.lorrorel.courier.models.DestinationDetails
import com.lorrorel.courier.models.Stats
import com.lorrorel.library.statistics.models.StatisticsItem
import kotlin.math.abs
import kotlin.math.round

object Mapper {
    fun addressItemToDeliveryAddressRequest(
        context: Context,
        addressItem: AddressItem,
        isPickUp: Boolean = false,
        cashCollection: Int? = null
    ): AddressRequest = AddressRequest(
        contact = Contact(addressItem.contactName, addressItem.contactNumber),
        destinationDetails = DestinationDetails(addressItem.tripNotes ?: ""),
        isCodeActivated = addressItem.isCodeActivated ?: false,
        isPickup = isPickUp,
        cashCollection = if ((cashCollection ?: 0) > 0) {
            // The !! cannot fail because the guard above only passes when cashCollection is
            // non-null and above zero; null, zero or negative amounts give no cash collection.
            CashCollection(amount = cashCollection!!)
        } else {
            null
        },
        requestedDestinationLocation = com.lorrorel.core.models.Mapper.mapToLocationRequest(context, addressItem)
    )


    fun periodStatsToStaticsData(stats: List<Stats>): Map<String, List<StatisticsItem>> {
        val statistics: MutableMap<String, List<StatisticsItem>> = mutableMapOf()
        for (stat in stats) {
            val list: MutableList<StatisticsItem> = mutableListOf()
            stat.periodStats?.forEach { stat ->
                val progress = stat.progressValue?.toDoubleOrNull()

                // A missing or unparseable progress string counts as 0.0, which the item below
                // treats as non-negative progress.
                val progressDouble = progress ?: 0.0
                // If formatting throws for this value, the item shows "-" instead of failing the
                // whole mapping.
                val formattedValue =
                    runCatching { Const.DISTANCE_FORMAT.format(stat.value) }.getOrDefault("-")

                // The sign and the size of the progress are split: for example "-2.6" gives
                // progressionStatus false and progressionValue 3.0.
                val item = StatisticsItem(
                    title = stat.title ?: "",
                    value = formattedValue,
                    currency = "",
                    progression = true,
                    progressionStatus = progressDouble >= 0,
                    progressionValue = round(abs(progressDouble)),
                    progressComparator = stat.progressComparator ?: ""
                )
                list.add(item)
            }
            // Periods with a null name share the empty-string key, so a later one replaces an
            // earlier one; a null periodStats still stores an empty list.
            statistics[stat.periodName ?: ""] = list
        }
        return statistics
    }
}
