/*
 * RxJava Function whose apply takes a Retrofit Response of any body type and returns m's result
 * for response, "p0", response.
 */
package com.lorrorel.money.data.repository.accounts

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object GetTokenListMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any {
        return `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
    }
}
