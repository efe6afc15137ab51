/*
 * Compares dates by calendar day and turns server date strings into epoch milliseconds. Day checks
 * format both dates with one SHORT-style UTC formatter and compare the text, so a day is a UTC
 * calendar day; timeInMillis is static, the rest go through the lazy singleton.
 */
package com.lorrorel.core.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.abs

class DateUtils private constructor() {
    private val dateFormatUTC: DateFormat
    var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    // Both are read at each call, so isToday and isYesterday compare against the current time.
    private val today get() = Date()
    private val yesterday get() = Date(System.currentTimeMillis() - MILLISECONDS.convert(1, DAYS))

    init {
        // With UTC set, the formatted text and hence the day is the same on every device
        // regardless of its own zone.
        dateFormatUTC = DateFormat.getDateInstance(DateFormat.SHORT)
        dateFormatUTC.timeZone = TimeZone.getTimeZone("UTC")
    }


    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        return if (date1 == null || date2 == null) {
            false
        } else dateFormatUTC.format(date1) == dateFormatUTC.format(date2)
    }

    fun isToday(other: Date?): Boolean {
        if (other == null) return false
        // Instants over 24 hours apart cannot share a day, so e.g. one 30 hours old returns false
        // without formatting.
        if (abs(today.time - other.time) > MILLISECONDS.convert(1, DAYS)) return false
        return dateFormatUTC.format(other) == dateFormatUTC.format(today)
    }

    fun isYesterday(other: Date?): Boolean {
        if (other == null) return false
        // Yesterday is now minus 24 hours, so any time on the previous UTC day matches, with no
        // distance check first.
        return dateFormatUTC.format(other) == dateFormatUTC.format(yesterday)
    }

    companion object {
        @JvmField
        var instance: DateUtils? = null
        fun getInstance():DateUtils {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DateUtils()
                    }
                }
            }
            return instance!!
        }

        /**
         * The moment a server date stands for, in milliseconds: a UTC "yyyy-MM-dd'T'HH:mm:ss" time
         * (fraction and zone suffix ignored) or a bare "yyyy-MM-dd" day. 0 when absent or unreadable.
         */
        @JvmStatic
        fun timeInMillis(date: String?): Long {
            if (date.isNullOrBlank()) return 0L
            val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
            for (pattern in patterns) {
                val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                // Input is cut to the pattern's unquoted length, 19 or 10 characters, dropping
                // fraction and zone; a parse error becomes null and the next pattern is tried.
                val parsed = runCatching { format.parse(date.take(pattern.replace("'", "").length)) }.getOrNull()
                if (parsed != null) return parsed.time
            }
            return 0L
        }
    }
}
