/*
 * Converts ContactStatus to and from a JSON string, using a new Gson on each call, and converts a
 * Uri to and from its string form, so Room can store both as TEXT.
 */
package com.lorrorel.money.data.database.dao

import android.net.Uri

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.lorrorel.money.data.models.ContactStatus

class ContactsTypeConverter {

    @TypeConverter
    fun fromContactStatus(value: ContactStatus?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toContactStatus(value: String?): ContactStatus? {
        return Gson().fromJson(value, ContactStatus::class.java)
    }

    @TypeConverter
    fun uriToString(value: Uri?): String? {
        return value?.toString()
    }

    @TypeConverter
    fun stringToUri(value: String?): Uri? {
        // An empty stored string reads back as null rather than being parsed into a Uri.
        return value?.takeIf { it.isNotEmpty() }?.let { str ->
            Uri.parse(str)
        }
    }

}
