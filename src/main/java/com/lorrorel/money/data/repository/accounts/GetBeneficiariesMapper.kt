/*
 * Takes a Retrofit Response of any body type as an RxJava Function and returns m's result for
 * arguments response, "p0", response.
 */
package com.lorrorel.money.data.repository.accounts

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object GetBeneficiariesMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any {
        return `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
    }
}
