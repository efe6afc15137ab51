/*
 * RxJava Function taking a Retrofit Response of any body type and handing back m's result for the
 * arguments response, "p0", response.
 */
package com.lorrorel.money.data.repository.accounts

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object CancelPaymentMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any =
        `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
}
