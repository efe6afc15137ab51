/*
 * Holds a contact's and a transaction's details decoded by Gson from JSON keys, and can be passed
 * between Android components as a Parcelable. Every property is nullable, so missing keys leave
 * defaults in place. The name and both picture fields are mutable, so localContactPicture can be
 * set after decoding and then read through picture.
 */
package com.lorrorel.user.dvs.homepage

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, so keys absent from
 * the JSON keep these defaults; for example, transactionStatusType stays -1. Alternate names are
 * only accepted when reading. The picture property has no backing field, so it is neither parceled
 * nor serialized.
 */
@Parcelize
data class Metadata(
    @SerializedName("contact_id")
    val contactId : String?= null,

    @SerializedName("contact_isMe")
    val contactIsMe:Boolean?=null,

    @SerializedName(value = "contact_name", alternate = ["transaction_contact_name"])
    var contactName:String?=null,

    @SerializedName(value = "contact_phone", alternate = ["transaction_contact_phone"])
    val contactPhone:String?=null,

    @SerializedName(value = "contact_picture", alternate = ["transaction_contact_picture"])
    var contactPicture: Uri?=null,

    @SerializedName("local_contact_picture")
    var localContactPicture: Uri? = null,

    @SerializedName("transaction_amount")
    val transactionAmount: Double?=null,

    @SerializedName("transaction_amount_currency")
    val transactionAmountCurrency: String?=null,

    @SerializedName("transaction_date")
    val transactionDate:String?=null,

    @SerializedName("transaction_description")
    val transactionDescription:String?=null,

    @SerializedName("transaction_product")
    val transactionProduct:String?=null,

    @SerializedName("transaction_operator")
    val transactionOperator:String?=null,

    @SerializedName("transaction_icon")
    val transactionIcon:String?=null,

    @SerializedName("transaction_id")
    val transactionId:String?=null,

    @SerializedName("transaction_ref")
    val transactionRef:String?=null,

    @SerializedName("transaction_status")
    val transactionStatus:String?=null,

    @SerializedName("user_wallet_after_purchase")
    val userWalletAfterPurchase:String?=null,

    @SerializedName("transaction_status_type")
    val transactionStatusType:Int?= -1,
) : Parcelable {

    // Prefers the contact picture, falling back to the local contact picture.
    val picture: Uri?
        get() = contactPicture ?: localContactPicture
}
