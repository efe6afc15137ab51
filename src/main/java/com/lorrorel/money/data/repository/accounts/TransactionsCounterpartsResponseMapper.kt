/*
 * Turns a Retrofit response of CounterpartsResponse into a Result via asResult; its output type is
 * the input TransactionsCounterpartsResultMapper expects.
 */
package com.lorrorel.money.data.repository.accounts

import com.lorrorel.money.data.models.CounterpartsResponse

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object TransactionsCounterpartsResponseMapper : Function<Response<CounterpartsResponse>, Result<CounterpartsResponse>> {
    override fun apply(p0: Response<CounterpartsResponse>): Result<CounterpartsResponse> = p0.asResult()
}
