/*
 * Defines one address record that Room stores in the address_data table and Gson converts to and
 * from JSON. Each property's column name matches its JSON key, except locationType, which has only
 * a column name.
 */
package com.lorrorel.core.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Records are keyed by _id, which is both the primary key and a unique index. When no _id is
 * passed, the constructor generates a random UUID string. latitude and longitude are the only
 * arguments without defaults.
 */
@Entity(tableName = "address_data", indices = [Index(value = ["_id"], unique = true)])
data class AddressEntity constructor(
    @SerializedName("_id")
    @PrimaryKey
    @ColumnInfo("_id")
    val _id: String = UUID.randomUUID().toString(),
    @SerializedName("address")
    @ColumnInfo(name = "address")
    val address: String? = null,
    @SerializedName("latitude")
    @ColumnInfo(name = "latitude")
    val latitude: Double,
    @SerializedName("longitude")
    @ColumnInfo(name = "longitude")
    val longitude: Double,
    @SerializedName("phone_number")
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String? = null,
    @SerializedName("country_code")
    @ColumnInfo(name = "country_code")
    val countryCode: String? = null,
    @SerializedName("contact_name")
    @ColumnInfo(name = "contact_name")
    val contactName: String? = null,
    @SerializedName("link")
    @ColumnInfo(name = "link")
    val link: String? = null,
    @SerializedName("status")
    @ColumnInfo(name = "status")
    val status: Int? = 1,
    @SerializedName("address_name")
    @ColumnInfo(name = "address_name")
    val addressName: String? = null,
    @ColumnInfo(name = "location_type")
    val locationType: Int = 0,
)
