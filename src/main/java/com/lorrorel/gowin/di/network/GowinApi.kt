package com.lorrorel.gowin.di.network

import com.lorrorel.core.di.network.Authenticated
import com.lorrorel.gowin.models.GowinHomeResponse
import com.lorrorel.gowin.models.GowinRewardsCalculationResponse
import com.lorrorel.gowin.models.GowinSection
import com.lorrorel.gowin.models.GowinTransactionsResponse
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for the Gowin application API.
 *
 * It defines the endpoints for fetching Gowin-related data, such as the home page,
 * sections, transactions, and reward calculations. Authenticated endpoints are
 * annotated with [Authenticated].
 */
interface GowinApi {

    /**
     * Fetches data for a specific Gowin section by its ID.
     *
     * @param sectionId The unique identifier of the section to fetch.
     * @return An [Observable] emitting a [Response] containing the [GowinSection] details.
     */
    @GET("api_user/v1/gowin/section/details/{section_id}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    @Authenticated
    fun getGowinSectionDetails(
        @Path("section_id") sectionId: String?,
    ): Observable<Response<GowinSection>>


    /**
     * Requests a Gowin rewards calculation.
     *
     * @param params A map of parameters required for the calculation.
     * @return An [Observable] emitting a [Response] containing the [GowinRewardsCalculationResponse].
     */
    @POST("api/gowin/rewards_calculate")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getGowinRewardsCalculate(
        @Body params: HashMap<String, Any>,
    ): Observable<Response<GowinRewardsCalculationResponse>>

    /**
     * Fetches the list of Gowin transactions.
     *
     * @param params A map of parameters for fetching transactions.
     * @return An [Observable] emitting a [Response] containing the [GowinTransactionsResponse].
     */
    @POST("api/gowin/transactions")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getGowinTransaction(
        @Body params: HashMap<String, Any>,
    ): Observable<Response<GowinTransactionsResponse>>

    /**
     * Fetches the main data for the Gowin home page.
     *
     * This is an authenticated endpoint.
     *
     * @return An [Observable] emitting a [Response] containing the [GowinHomeResponse].
     */
    @Authenticated
    @GET("api_user/v1/gowin/homepage")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getGowinHomePage(): Observable<Response<GowinHomeResponse>>
}
