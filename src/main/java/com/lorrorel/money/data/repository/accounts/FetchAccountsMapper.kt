/*
 * Applies m to a Retrofit Response of any body type, passing response, "p0", response, and returns
 * that value as an RxJava Function.
 */
package com.lorrorel.money.data.repository.accounts

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object FetchAccountsMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any =
        `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
}
