/*
 * Card is at once a Room row in payment_cards and a Gson and Parcelable model, so one object moves
 * between the network, the database and Android bundles.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.data.database.dao.DateTypeConverter
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * DateTypeConverter lets Room store expiryDate; cardId defaults to a random UUID, so a card
 * constructed without an id still gets a primary key, and isDefault is an Int flag that is 0
 * unless set.
 */
@Entity(tableName = "payment_cards", indices = [Index(value = ["_id"], unique = true)])
@TypeConverters(DateTypeConverter::class)
@Parcelize
data class Card(
    @SerializedName("card_type")
    @ColumnInfo(name = "card_type")
    var cardType: String? = null,

    @SerializedName("last_four")
    @ColumnInfo(name = "last_four")
    var lastFour: String? = null,

    @SerializedName("_id")
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val cardId: String = UUID.randomUUID().toString(),

    @SerializedName("card_expiry_date")
    @ColumnInfo(name = "card_expiry_date")
    var expiryDate: Date? = null,

    @SerializedName("is_default")
    @ColumnInfo(name = "is_default")
    var isDefault: Int = 0

) : Parcelable
