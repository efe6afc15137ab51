/*
 * Converts a Retrofit StatusResponse response into a Result via asResult, packaged as an RxJava
 * Function.
 */
package com.lorrorel.money.data.repository.accounts

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object VerifyPinResponseMapper : Function<Response<StatusResponse>, Result<StatusResponse>> {
    override fun apply(p0: Response<StatusResponse>): Result<StatusResponse> = p0.asResult()
}
