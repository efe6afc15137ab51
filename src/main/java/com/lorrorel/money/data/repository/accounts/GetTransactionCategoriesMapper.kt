/*
 * RxJava Function over a Retrofit Response of any body type; apply returns what m produces given
 * response, "p0", then response again.
 */
package com.lorrorel.money.data.repository.accounts

import com.bumptech.glide.load.resource.bitmap.`Downsampler$$ExternalSyntheticApiModelOutline4`
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object GetTransactionCategoriesMapper :
    Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any {
        return `Downsampler$$ExternalSyntheticApiModelOutline4`.m(response, "p0", response)
    }
}
