/*
 * Maps a Retrofit Response of any body type through an RxJava Function, returning whatever m gives
 * for response, "p0", response.
 */
package com.lorrorel.money.data.repository.accounts

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object AuthorizeWithdrawalMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any =
        `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
}
