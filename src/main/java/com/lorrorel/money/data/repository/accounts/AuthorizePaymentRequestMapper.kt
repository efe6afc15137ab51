/*
 * RxJava Function over a Retrofit Response of any body type, returning the result of m called with
 * response, "p0", response.
 */
package com.lorrorel.money.data.repository.accounts

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object AuthorizePaymentRequestMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any =
        `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
}
