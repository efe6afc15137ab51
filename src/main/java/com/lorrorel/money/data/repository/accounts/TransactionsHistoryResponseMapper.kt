/*
 * Maps a Retrofit TransactionsHistoryResponse response to a Result through asResult, as an RxJava
 * Function; TransactionSummaryResponseMapper has identical types.
 */
package com.lorrorel.money.data.repository.accounts

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object TransactionsHistoryResponseMapper : Function<Response<TransactionsHistoryResponse>, Result<TransactionsHistoryResponse>> {
    override fun apply(p0: Response<TransactionsHistoryResponse>): Result<TransactionsHistoryResponse> = p0.asResult()
}
