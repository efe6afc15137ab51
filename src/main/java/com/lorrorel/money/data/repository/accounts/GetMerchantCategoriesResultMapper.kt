/*
 * Converts a merchant-categories result into a single CATEGORY filter whose items pair each
 * category's name as title with its id as value, keeping list order. A null category list yields a
 * successful filter with no items rather than a failure; upstream failures pass through unchanged.
 */
package com.lorrorel.money.data.repository.accounts

import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.FilterType
import com.lorrorel.money.data.models.MerchantCategoriesResponse
import io.reactivex.rxjava3.functions.Function

object GetMerchantCategoriesResultMapper :
    Function<Result<MerchantCategoriesResponse>, Result<Filter>> {
    override fun apply(result: Result<MerchantCategoriesResponse>): Result<Filter> {
        return result.fold(onSuccess = { data ->
            val categories = data.categories ?: emptyList()
            Result.success(
                Filter(
                    filterType = FilterType.CATEGORY,
                    filterItems = categories.map { cat ->
                        Filter.FilterItem(
                            title = cat.categoryName,
                            value = cat.categoryId
                        )
                    })
            )
        }, onFailure = { Result.failure(it) })
    }
}
