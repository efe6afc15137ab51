/*
 * Returns request maps unchanged, but for secure calls it keeps an MD5 of the map's Gson JSON
 * under the given API name until getSecureApiHash reads it.
 */
package com.lorrorel.user.di

import com.google.gson.Gson
import com.lorrorel.core.utils.SecurityUtils
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiClient @Inject constructor(val gson: Gson) {
    private val hashData: HashMap<String, String> = HashMap()
    fun createGsonRequestBody(
        requestMap: HashMap<String, Any>,
        isSecure: Boolean = false,
        secureApi: String? = null
    ): HashMap<String, Any> {
        if (isSecure && !secureApi.isNullOrEmpty()) {
            hashData[secureApi] =
                SecurityUtils.toMD5(gson.toJson(requestMap))
        }
        return requestMap
    }

    /**
     * Reading consumes the hash, so a second call for the same name returns an empty string.
     */
    fun getSecureApiHash(secureApi: String): String {
        val hashSecureData = hashData[secureApi] ?: ""
        hashData.remove(secureApi)
        return hashSecureData
    }

    fun provideGson(): Gson {
        return gson
    }
}
