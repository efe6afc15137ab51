package com.lorrorel.core.utils

import com.google.openlocationcode.OpenLocationCode

/** Reads a plus code typed in the address search; a short code is recovered near the given point. */
object OpenLocationCodeUtil {
    fun getCodeForSearchString(search: String, lat: Double, lng: Double): OpenLocationCode? {
        val code = search.trim().substringBefore(' ')
        if (!OpenLocationCode.isValidCode(code)) return null
        val openLocationCode = OpenLocationCode(code)
        return if (openLocationCode.isShort) openLocationCode.recover(lat, lng) else openLocationCode.takeIf { it.isFull }
    }
}
