/*
 * A classId-dispatched Function1 with two captured values whose types depend on the branch. Branch
 * 0 is the marketplace result observer: f0 is the ShoppingFragment and f1 the view whose resources
 * the removal dialog reads. Branch 1 forwards a changed text value. Any other classId updates a
 * typeface result cache. Every branch returns Unit.
 */
package com.lorrorel.user.fragments

import android.view.View
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.adapter.MarketplaceSectionsAdapter
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse

// Shared lambda class; classId selects which body runs
class ShoppingFragmentLambda5(
    private val classId: Int,
    private val f0: Any,
    private val f1: Any
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any {
        return when (classId) {
            0 -> {
                with(f0 as ShoppingFragment) {
                    // result must be a Result; the success and failure handling follows the
                    // observer in ShoppingFragment.
                    result as Result<*>
                    val data = result.getOrNull()
                    val error = result.exceptionOrNull()

                    if (error == null) {
                        data as MarketPlaceResponse
                        paginationListener?.updateLoadMoreStatus(data.pagination?.hasMore() == true)
                        binding.layoutError.hide()

                        ecommerceHomeViewModel.updateDataSections(data)
                        if (binding.rcvSections.adapter !is MarketplaceSectionsAdapter) {
                            // Built only while the current adapter is still the placeholder.
                            // Merchant favourite taps go through ShoppingFragmentLambda8, whereas
                            // product taps call addOrRemoveFavouriteProduct directly, with no
                            // connectivity check here.
                            binding.rcvSections.adapter = MarketplaceSectionsAdapter(
                                    activity = activity as EcommerceHomeActivity,
                                    bannerSlideTime = ecommerceHomeViewModel.appConfigs.carouselInterval,
                                    merchantType = ecommerceHomeActivity.merchantType,
                                    serviceId = ecommerceHomeViewModel.serviceId,
                                    appImageLoader = appImageLoader,
                                    dataSectionList = ecommerceHomeViewModel.dataSections,
                                    isFseService = false,
                                    cartUtils = ecommerceHomeViewModel.cartUtils,
                                    onAddFavoriteToMerchant = ShoppingFragmentLambda8(this, f1 as View),
                                    onAddFavoriteToProduct = { product, function -> addOrRemoveFavouriteProduct(product, function) }
                            )
                        }

                        // An empty merged list shows the empty state; otherwise the list is shown
                        // and the empty layout hidden.
                        if (ecommerceHomeViewModel.dataSections.isEmpty()) {
                            showEmptyState()
                        } else {
                            binding.rcvSections.visibility = View.VISIBLE
                            binding.emptyLayout.hide()
                        }
                        binding.rcvSections.adapter?.notifyDataSetChanged()

                        // Pagination handling
                        if (data.pagination?.hasMore() == true && !binding.rcvSections.canScrollVertically(1)) {
                            ecommerceHomeViewModel.fetchNextMarketPlacePage()
                        }
                    } else {
                        // On failure, the lambda passed to parseError shows the empty state.
                        ecommerceHomeViewModel.parseError(error) {
                            showEmptyState()
                        }
                    }
                }
                Unit
            }

            1 -> {
                val value = result as TextFieldValue
                // The callback fires only when the new value differs from the captured one. For
                // example, an equal TextFieldValue (same text, selection and composition) is
                // ignored.
                if (f0 as TextFieldValue != value) {
                    (f1 as (TextFieldValue) -> Unit).invoke(value)
                }
                Unit
            }

            else -> {
                // All updates to the cache happen under its lock. A cacheable result is stored
                // under the request in f1, while a non-cacheable one removes any entry for that
                // request.
                synchronized((f0 as TypefaceRequestCache).lock) {
                    result as TypefaceResult
                    if (result.cacheable) {
                        f0.resultCache.put(f1 as TypefaceRequest, result)
                    } else f0.resultCache.remove(f1 as TypefaceRequest)
                }
                Unit
            }
        }
    }
}
