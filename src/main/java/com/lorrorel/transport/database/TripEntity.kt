/*
 * Maps one trip both to a row of the Room table trip_data and to its JSON form, because every
 * property has the same name in its SerializedName and ColumnInfo annotations. Room needs type
 * converters for the Date, TripStatus and TransportUserType fields, and the class-level annotation
 * points it at TransportConverter for these. Every constructor parameter has a default, so a trip
 * can be built with no arguments.
 */
package com.lorrorel.transport.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.TripStatus
import com.lorrorel.transport.models.TransportUserType
import java.util.Date
import java.util.UUID

/**
 * When no id is passed, each instance gets a fresh random UUID string as its primary key; the
 * unique index on _id adds nothing beyond the key's own uniqueness. Defaults are REQUESTED for
 * status, false for alternativeServiceRecommendation and null for everything else. Because all
 * parameters have defaults, Kotlin generates a no-argument constructor. Gson can then use it, so
 * fields missing from the JSON keep these defaults.
 */
@TypeConverters(TransportConverter::class)
@Entity(tableName = "trip_data", indices = [Index(value = ["_id"], unique = true)])
data class TripEntity(
    @SerializedName("_id") @ColumnInfo(name = "_id") @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("status") @ColumnInfo(name = "status")
    val status: TripStatus = TripStatus.REQUESTED,
    @SerializedName("created_time") @ColumnInfo(name = "created_time")
    val createdTime: Date? = null,
    @SerializedName("service_type_id") @ColumnInfo(name = "service_type_id")
    val serviceTypeId: String? = null,
    @SerializedName("service_name") @ColumnInfo(name = "service_name")
    val serviceName: String? = null,
    @SerializedName("service_icon") @ColumnInfo(name = "service_icon")
    val serviceIcon: String? = null,
    @SerializedName("pickup_latitude") @ColumnInfo(name = "pickup_latitude")
    val pickUpLatitude: Double? = null,
    @SerializedName("pickup_longitude") @ColumnInfo(name = "pickup_longitude")
    val pickUpLongitude: Double? = null,
    @SerializedName("destination_latitude") @ColumnInfo(name = "destination_latitude")
    val destinationLatitude: Double? = null,
    @SerializedName("destination_longitude") @ColumnInfo(name = "destination_longitude")
    val destinationLongitude: Double? = null,
    @SerializedName("promo_id") @ColumnInfo(name = "promo_id")
    val promoId: String? = null,
    @SerializedName("corporate_account_id") @ColumnInfo(name = "corporate_account_id")
    val corporateAccountId: String? = null,
    @SerializedName("payment_mode") @ColumnInfo(name = "payment_mode")
    val paymentMode: Int? = null,
    @SerializedName("selected_hourly_duration") @ColumnInfo(name = "selected_hourly_duration")
    val selectedHourlyDuration: Int? = null,
    @SerializedName("friends_n_family_tag") @ColumnInfo(name = "friends_n_family_tag")
    val friendsNFamilyTag: TransportUserType? = null,
    @SerializedName("service_id") @ColumnInfo(name = "service_id")
    val serviceId: String? = null,
    @SerializedName("alternative_service_recommendation") @ColumnInfo(name = "alternative_service_recommendation")
    val alternativeServiceRecommendation: Boolean = false
)
