package com.lorrorel.user.viewmodel

import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class NextPageMarketPlaceMapper(
    private val page: Int,
    private val model: HomeViewModel,
    private val params: HashMap<String, Any>) : Function<Result<MarketPlaceResponse>, Observable<Result<MarketPlaceResponse>>> {
    // This method maps the Result<MarketPlaceResponse> to an Observable<Result<MarketPlaceResponse>>
    override fun apply(marketPlaceResult: Result<MarketPlaceResponse>): Observable<Result<MarketPlaceResponse>> {
        // Check if there is an error in the result
        if (marketPlaceResult.exceptionOrNull() != null) {
            // A failure is passed on unchanged; no further page is requested.
            return Observable.just(marketPlaceResult)
        }

        // Retrieve the market place response
        val marketPlaceResponse = marketPlaceResult.getOrThrow()
        return when {
            // Check if a next page should be loaded
            marketPlaceResponse.loadNextPage() -> {
                // Without pagination the constructor page is used, e.g. page 2 leads to a request
                // for page 3.
                val currentPage = marketPlaceResponse.pagination?.page ?: page
                val nextPage = currentPage + 1

                // "page" is written into the shared params map itself, so the caller's map keeps
                // the new page after this call.
                model.apiAppClient.getMarketPlace(
                    params.apply { put("page", nextPage) }.convertMapToQueryMap()
                ).map(HomePageSuggestionsResponseMapper)
            }
            else -> Observable.just(marketPlaceResult)
        }
    }
}
