/*
 * Captures the generic List<CountryCode?> type so Gson can parse countries.json into a typed list.
 */
package com.lorrorel.address

import com.google.gson.reflect.TypeToken
import com.lorrorel.core.models.CountryCode

internal class CountryCodeTypeToken : TypeToken<List<CountryCode?>?>()
