/*
 * Converts between `Date` and epoch milliseconds for Room, substituting the current time whenever
 * the input is null.
 */
package com.lorrorel.core.data.database.dao

import androidx.room.TypeConverter

import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun dateToLong(value: Date?): Long {
        return value?.time ?: Date().time
    }

    @TypeConverter
    fun longToDate(value: Long?): Date {
        return Date(value ?: System.currentTimeMillis())
    }
}
