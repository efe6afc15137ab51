/*
 * Narrows a Result of CounterpartsResponse down to its counterparts filter, taking exactly the
 * type TransactionsCounterpartsResponseMapper produces.
 */
package com.lorrorel.money.data.repository.accounts

import com.lorrorel.money.data.models.CounterpartsResponse

import io.reactivex.rxjava3.functions.Function

import kotlin.Result

object TransactionsCounterpartsResultMapper : Function<Result<CounterpartsResponse>, Result<TransactionCounterpartsFilter?>> {
    override fun apply(p0: Result<CounterpartsResponse>): Result<TransactionCounterpartsFilter?> {
        // A success keeps only counterpartsFilter, which may be null, and a failure passes on its
        // exception unchanged.
        return p0.fold(onSuccess = { Result.success(it.counterpartsFilter) }, onFailure = { Result.failure(it) })
    }
}
