/*
 * Row of the cacheProducts table, keyed by the product _id, holding a product's name, merchant and
 * image list; it is Parcelable so it can be passed in Bundles.
 */
package com.lorrorel.user.database

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Saving an _id that already exists replaces that row (see addSearchProductItem).
 */
@Parcelize
@Entity(tableName = "cacheProducts", indices = [Index(value = ["_id"], unique = true)])
data class ProductCacheItem(
    @SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String? = null,
    @SerializedName("_id")
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: String = "",
    @SerializedName("merchant_id")
    @ColumnInfo(name = "merchant_id")
    var merchant_id: String? = null,
    @SerializedName("images")
    var images: List<String>? = null,

) : Parcelable
