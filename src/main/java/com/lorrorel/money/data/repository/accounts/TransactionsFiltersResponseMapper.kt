/*
 * Converts a Retrofit response of TransactionsFiltersResponse into a Result by delegating to
 * asResult, as an RxJava mapping Function.
 */
package com.lorrorel.money.data.repository.accounts

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object TransactionsFiltersResponseMapper : Function<Response<TransactionsFiltersResponse>, Result<TransactionsFiltersResponse>> {
    override fun apply(p0: Response<TransactionsFiltersResponse>): Result<TransactionsFiltersResponse> = p0.asResult()
}
