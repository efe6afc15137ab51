/*
 * Converts a Retrofit response of TransactionsHistoryResponse into a Result through asResult, as
 * an RxJava Function; the same types as TransactionsHistoryResponseMapper.
 */
package com.lorrorel.money.data.repository.accounts

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object TransactionSummaryResponseMapper : Function<Response<TransactionsHistoryResponse>, Result<TransactionsHistoryResponse>> {
    override fun apply(p0: Response<TransactionsHistoryResponse>): Result<TransactionsHistoryResponse> = p0.asResult()
}
