/*
 * Room row for one recorded location fix, stored in the app_locations table; each Gson field name
 * matches its column name, so one class serves both storage and JSON.
 */
package com.lorrorel.core.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The primary key defaults to a random UUID string, so every new instance gets a fresh id unless
 * one is passed in explicitly.
 */
@Entity(tableName = "app_locations")
data class LocationEntity(
    @SerializedName("_id")
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val _id: String = UUID.randomUUID().toString(),

    @SerializedName("latitude")
    @ColumnInfo(name = "latitude")
    val latitude: Double,

    @SerializedName("longitude")
    @ColumnInfo(name = "longitude")
    val longitude: Double,

    @SerializedName("time")
    @ColumnInfo(name = "time")
    val time: Long,

    @SerializedName("accuracy")
    @ColumnInfo(name = "accuracy")
    val accuracy: Float,

    @SerializedName("bearing")
    @ColumnInfo(name = "bearing")
    val bearing: Float,

    @SerializedName("provider")
    @ColumnInfo(name = "provider")
    val provider: String,

    @SerializedName("speed")
    @ColumnInfo(name = "speed")
    val speed: Float,

    @SerializedName("isMock")
    @ColumnInfo(name = "isMock")
    val isMock: Boolean
)
