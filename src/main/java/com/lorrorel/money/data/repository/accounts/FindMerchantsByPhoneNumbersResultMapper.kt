/*
 * Reduces a merchant lookup result to one merchant: on success the first entry of accounts,
 * treated as empty when null, is returned; an empty list becomes a failure whose Throwable carries
 * the response message. Upstream failures pass through unchanged.
 */
package com.lorrorel.money.data.repository.accounts

import com.lorrorel.core.models.Merchant
import com.lorrorel.money.data.models.FindMerchantsByPhoneNumbers
import io.reactivex.rxjava3.functions.Function

object FindMerchantsByPhoneNumbersResultMapper :
    Function<Result<FindMerchantsByPhoneNumbers>, Result<Merchant>> {
    override fun apply(input: Result<FindMerchantsByPhoneNumbers>): Result<Merchant> {
        return input.fold(onSuccess = { data ->
            val accounts = data.accounts ?: emptyList()
            if (accounts.isNotEmpty()) Result.success(accounts.first()) else Result.failure(
                Throwable(
                    data.message
                )
            )
        }, onFailure = { Result.failure(it) })
    }
}
