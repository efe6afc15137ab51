/*
 * Maps a Retrofit response carrying a TransactionDetail into a Result by delegating to asResult,
 * as an RxJava Function.
 */
package com.lorrorel.money.data.repository.accounts

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

object UpdateTransactionDetailsResponseMapper : Function<Response<TransactionDetail>, Result<TransactionDetail>> {
    override fun apply(p0: Response<TransactionDetail>): Result<TransactionDetail> = p0.asResult()
}
