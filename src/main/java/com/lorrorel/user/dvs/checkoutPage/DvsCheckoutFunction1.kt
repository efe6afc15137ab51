/*
 * Dispatches a one-argument call by classId. 0 hands the stored throwable to the checkout view
 * model's parseError and ignores the ErrorResponse argument. Any other id treats the stored value
 * as a search query and the argument as a product, then opens that product's details from the
 * search results fragment.
 */
package com.lorrorel.user.dvs.checkoutPage

import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.fragments.searchResult.ProductResultFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource

import android.content.Intent
import java.io.Serializable

class DvsCheckoutFunction1(
    private val classId: Int,
    val first: Any,
    val second: Serializable,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        return when (classId) {
            0 -> {
                (first as DvsCheckoutActivity)(
                    second as Throwable,
                    p1 as ErrorResponse
                )
            }

            else -> {
                (first as ProductResultFragment)(
                    second as String?,
                    p1 as Products
                )
            }
        }
    }

    private operator fun DvsCheckoutActivity.invoke(
        throwable: Throwable,
        errorResponse: ErrorResponse
    ) {
        dvsCheckoutViewModel.parseError(throwable)
    }

    /**
     * The order source changes only when the query is non-empty.
     */
    private operator fun ProductResultFragment.invoke(
        query: String?,
        product: Products
    ) {
        if (!query.isNullOrEmpty()) {
            val orderSource =
                if (EcommerceUtils.orderSource?.sourceType != "universal_search") {
                    OrderSource(
                        sourceType = "search",
                        searchKey = query
                    )
                } else {
                    EcommerceUtils.orderSource?.copy(searchKey = query)
                }
            EcommerceUtils.orderSource = orderSource
        }


        val intent = Intent(requireContext(), ProductDetailsActivity::class.java)
        intent.putExtra("product_id", product.id)
        intent.putExtra("is_from_section", true)
        intent.putExtra("discounted_text", product.discountedText)
        intent.putExtra("promo_id", product.promoCode?.promoCodeId)
        // Request code -1 is negative, so Android delivers no result back. Focus then leaves the
        // search field.
        startActivityForResult(intent, -1, null)
        ecommerceSearchActivity.clearFocus()
    }
}
