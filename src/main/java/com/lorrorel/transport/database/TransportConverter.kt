package com.lorrorel.transport.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lorrorel.core.models.TripStatus
import com.lorrorel.transport.models.TransportUserType
import java.util.Date

/**
 * Defines type converters for Transport data.
 * The converters are defined to convert the objects into JSON string and objects from JSON string,
 * and dates to and from timestamps.
 */
class TransportConverter {

    /**
     * A null value is serialised as well, so a null user type becomes a JSON string rather than a
     * null column value.
     */
    @TypeConverter
    fun fromTransportUser(value: TransportUserType?): String? = Gson().toJson(value)

    @TypeConverter
    fun toTransportUser(value: String?): TransportUserType? =
        Gson().fromJson(value, TransportUserType::class.java)

    @TypeConverter
    fun fromTripStatus(value: TripStatus?): String? = Gson().toJson(value)

    @TypeConverter
    fun toTripStatus(value: String?): TripStatus? =
        Gson().fromJson(value, TripStatus::class.java)

    @TypeConverter
    fun longToDate(value: Long?): Date = Date(value ?: System.currentTimeMillis())

    @TypeConverter
    fun dateToLong(value: Date?): Long = value?.time ?: Date().time
}
