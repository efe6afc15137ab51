/*
 * Turns a Retrofit response carrying a ReceiverResponse into a Result via asResult, usable as an
 * RxJava mapping function.
 */
package com.lorrorel.money.data.repository.accounts

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object ScanUserAccountResponseMapper : Function<Response<ReceiverResponse>, Result<ReceiverResponse>> {
    override fun apply(p0: Response<ReceiverResponse>): Result<ReceiverResponse> = p0.asResult()
}
