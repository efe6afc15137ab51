/*
 * Describes a payment recipient that serves as a Room row in the contacts table, as a Gson-mapped
 * JSON object that accepts several alternate key names, and as a Parcelable that can be passed
 * between Android components. Room applies ContactsTypeConverter to this entity's columns. Each
 * new instance gets a random UUID as its primary key unless one is supplied.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName
import com.lorrorel.money.data.database.dao.ContactsTypeConverter

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * The unique index covers the uuid and phone_number pair, but uuid is already unique as the
 * primary key.
 */
@TypeConverters(ContactsTypeConverter::class)
@Entity(tableName = "contacts", indices = [Index(value = ["uuid", "phone_number"], unique = true)])
@Parcelize
data class Beneficiary(
    @PrimaryKey
    @SerializedName("uuid")
    @ColumnInfo(name = "uuid")
    var uuid: String = UUID.randomUUID().toString(),

    @SerializedName("profile_picture")
    @ColumnInfo(name = "profile_picture")
    val contactPicture: Uri? = null,

    @SerializedName(value = "full_name", alternate = ["name"])
    @ColumnInfo(name = "full_name")
    val name: String? = null,

    @SerializedName(value = "phone_number", alternate = ["mobile"])
    @ColumnInfo(name = "phone_number")
    var phoneNumber: String? = null,

    @SerializedName("account_number")
    @ColumnInfo(name = "account_number")
    val accountNumber: String? = null,

    @SerializedName(value = "country_code", alternate = ["country", "mobile_country_code"])
    @ColumnInfo(name = "country_code")
    var countryCode: String? = null,

    @SerializedName("contact_status")
    @ColumnInfo(name = "contact_status")
    var contactStatus: ContactStatus? = ContactStatus.NEW,

    @SerializedName("fees")
    @ColumnInfo(name = "fees")
    var fees: Double? = null

) : Parcelable {

    /**
     * Produces a dialable number: null or blank input gives null, and a number that already starts
     * with a plus is kept unchanged.
     */
    val beneficiaryPhoneNumber: String?
        get() = when {
            phoneNumber.isNullOrBlank() -> null
            phoneNumber!!.startsWith("+") -> phoneNumber
            // The country code is joined to the number with no separator, so country code "44" and
            // number "7000" give "447000".
            !countryCode.isNullOrBlank() -> "$countryCode$phoneNumber"
            else -> phoneNumber
        }

    val picture: Uri?
        get() = contactPicture
}
