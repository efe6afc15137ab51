/*
 * Room type converters that turn string lists and ProductOptions lists into Gson JSON text, so
 * each list fits in one TEXT column such as images, and parse that text back into lists when rows
 * are read.
 */
package com.lorrorel.user.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.user.models.productDetailsResponse.ProductOptions
import java.lang.reflect.Type

class Converters {
    /**
     * Carries the full generic type so Gson builds ProductOptions elements instead of untyped
     * maps.
     */
    @JvmField
    val productOptionsType: Type = object : TypeToken<ArrayList<ProductOptions?>?>() {}.type

    @TypeConverter
    fun jsonToList(value: String): List<String>? {
        // A null list is written as "null" (listToJson, productOptionsToJson), which reads back as null.
        return Gson().fromJson(value, Array<String>::class.java)?.toList()
    }

    @TypeConverter
    fun jsonToProductOptions(value: String?): List<ProductOptions>? {
        return Gson().fromJson<List<ProductOptions>>(value, productOptionsType)
    }

    @TypeConverter
    fun listToJson(value: List<String>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun productOptionsToJson(value: List<ProductOptions?>?): String {
        return Gson().toJson(value)
    }
}
