/*
 * Turns a Retrofit response of ValidateMethodResponse into a Result through asResult, usable as an
 * RxJava mapping Function.
 */
package com.lorrorel.money.data.repository.accounts

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object ValidateMethodForAmountResponseMapper : Function<Response<ValidateMethodResponse>, Result<ValidateMethodResponse>> {
    override fun apply(p0: Response<ValidateMethodResponse>): Result<ValidateMethodResponse> = p0.asResult()
}
