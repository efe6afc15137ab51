/*
 * Declares the Retrofit service for the money feature: each method maps to one HTTP endpoint,
 * resolved against the base URL of the Retrofit instance that builds the proxy, and returns an
 * RxJava3 Observable that makes the call on each subscription. Most calls post a string-keyed map
 * that the configured converter serializes, and the api_user/v1 group adds GET and PUT calls with
 * path or query parameters. Every call except the four token calls (create, fetch, update and
 * delete) wraps the model in Retrofit's Response, so callers read the status code themselves.
 */
package com.lorrorel.money.data.network

import com.lorrorel.address.models.AddressResponse
import com.lorrorel.core.di.network.Authenticated
import com.lorrorel.core.di.network.NoRetry
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.data.models.AuthorizeTransactionResponse
import com.lorrorel.money.data.models.AuthorizeWithdrawalResponse
import com.lorrorel.money.data.models.BeneficiaryResponse
import com.lorrorel.money.data.models.CounterpartsResponse
import com.lorrorel.money.data.models.CreateLorrorelMoneyUser
import com.lorrorel.money.data.models.FindMerchantsByPhoneNumbers
import com.lorrorel.money.data.models.GMoneyOtpOptionsResponse
import com.lorrorel.money.data.models.GMoneyOtpResponse
import com.lorrorel.money.data.models.HomeSectionsResponse
import com.lorrorel.money.data.models.InitTransactionResponse
import com.lorrorel.money.data.models.KycDetailsResponse
import com.lorrorel.money.data.models.KycDocumentsResponse
import com.lorrorel.money.data.models.MerchantCategoriesResponse
import com.lorrorel.money.data.models.MethodsResponse
import com.lorrorel.money.data.models.PaymentTagsResponse
import com.lorrorel.money.data.models.ScanUserAccountResponse
import com.lorrorel.money.data.models.TokenListResponse
import com.lorrorel.money.data.models.TokenResponse
import com.lorrorel.money.data.models.TransactionCategoriesResponse
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.data.models.TransactionFilters
import com.lorrorel.money.data.models.TransactionHistoryResponse
import com.lorrorel.money.data.models.UserAccountResponse
import com.lorrorel.money.data.models.UserProfileResponse
import com.lorrorel.money.data.models.ValidateAmountResponse
import com.lorrorel.money.presentation.merchantPayment.MerchantPaymentResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Client Lorrorel Money Api
 */
interface MoneyApi {

    /**
     * The map's value type is non-null Any, so a caller cannot put null entries in the body. The
     * Response wrapper means a non-2xx status still arrives as an emitted item, with body() null
     * and the server payload in errorBody().
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money_auth/verify_otp")
    fun getGMoneyMigrationVerifyOtp(
        @Body fields: HashMap<String, Any>,
    ): Observable<Response<BaseResponse>>

    /**
     * Shares the lorrorel_money_auth path prefix and the NoRetry marker with verify_otp and
     * migrate_user, and differs only in its response model.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money_auth/send_otp")
    fun getGMoneyMigrationSendOtp(
        @Body fields: HashMap<String, Any>,
    ): Observable<Response<GMoneyOtpResponse>>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money_auth/migrate_user")
    fun migrateUserToLorrorelMoney(
        @Body fields: HashMap<String, Any>
    ): Observable<Response<CreateLorrorelMoneyUser>>

    /**
     * Posts to the same lorrorel_money_auth prefix as the three calls above but carries no NoRetry
     * marker.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money_auth/otp_options")
    fun getGMoneyMigrationOtpOptions(
        @Body fields: HashMap<String, Any>
    ): Observable<Response<GMoneyOtpOptionsResponse>>

    /**
     * Posts to validate_password under the auth prefix and returns only BaseResponse, so success
     * has to be read from the status code or the base fields.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money_auth/validate_password")
    fun verifyUser(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    /**
     * Profile and accounts fetch data through POST with a JSON body rather than through GET with
     * query parameters.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/user_profile")
    fun getUserProfile(@Body fields: HashMap<String, Any>)
    : Observable<Response<UserProfileResponse>>

    /**
     * The Content-Type set in Headers overrides the media type the converter gives the body, so
     * the request goes out as application/json with the UTF-8 charset.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/user_accounts")
    fun getAccounts(@Body fields: HashMap<String, Any>)
    : Observable<Response<UserAccountResponse>>

    /**
     * Here Headers follows POST. Retrofit reads method annotations regardless of their order, so
     * this call behaves like the others.
     */
    @POST("api/topup_withdrawal_method")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getMethods(@Body fields: HashMap<String, Any>)
    : Observable<Response<MethodsResponse>>

    /**
     * Checking an amount against a method is a separate round trip with its own
     * ValidateAmountResponse model, apart from the MethodsResponse list.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topup_withdrawal_method/validate_method")
    fun validateMethodForAmount(@Body fields: HashMap<String, Any>)
    : Observable<Response<ValidateAmountResponse>>

    /**
     * Typed as BaseResponse, unlike history below, which has its own model.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/payments/request_export")
    fun requestExportTransaction(
        @Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    /**
     * History, filters and counterparts share the payments path prefix, and filter values travel
     * in the body map rather than as query parameters.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/payments/history")
    fun getTransactionsHistory(@Body fields: HashMap<String, Any>)
    : Observable<Response<TransactionHistoryResponse>>

    /**
     * Reading details and update_payment both parse into TransactionDetailsResponse under the v1
     * segment, so an update result has the same shape as a fresh read.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/v1/payment_details")
    fun getTransactionDetails(@Body fields: HashMap<String, Any>)
    : Observable<Response<TransactionDetailsResponse>>

    /**
     * Update carries NoRetry, while the read above does not.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/v1/update_payment")
    fun updateTransactionDetails(@Body fields: HashMap<String, Any>)
    : Observable<Response<TransactionDetailsResponse>>

    /**
     * The only token call that wraps its result in Response.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token")
    fun getTokenList(@Body fields: HashMap<String, Any>)
    : Observable<Response<TokenListResponse>>

    /**
     * With a bare model type, Retrofit emits the body for a 2xx response and signals any other
     * status as an HttpException through onError. Failures of create, fetch, update and delete
     * must therefore be handled in the error path, not by checking a status code.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/create")
    fun createToken(@Body fields: HashMap<String, Any>)
    : Observable<TokenResponse>

    /**
     * Parses into the same TokenResponse as create and update.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/fetch")
    fun fetchToken(@Body fields: HashMap<String, Any>)
    : Observable<TokenResponse>

    /**
     * Create and update are the token calls marked NoRetry; fetch and delete carry no such marker.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/update")
    fun updateToken(@Body fields: HashMap<String, Any>)
    : Observable<TokenResponse>

    /**
     * A successful delete is one emitted BaseResponse, and any non-2xx status ends the stream with
     * an error.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/delete")
    fun deleteToken(@Body fields: HashMap<String, Any>)
    : Observable<BaseResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/scan")
    fun scanUserAccount(@Body fields: HashMap<String, Any>)
    : Observable<Response<ScanUserAccountResponse>>

    /**
     * initiateTransfer, initiatePayment and the three init_psp calls all parse into
     * InitTransactionResponse and all carry NoRetry, so a change to that model affects all five.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/user/init_transfer")
    fun initiateTransfer(@Body fields: HashMap<String, Any>)
    : Observable<Response<InitTransactionResponse>>

    /**
     * Posts to auth_txn and parses AuthorizeTransactionResponse, whatever the summary name
     * suggests. Unlike the init calls around it, it has no NoRetry marker.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/auth_txn")
    fun getTransactionSummary(@Body fields: HashMap<String, Any>)
    : Observable<Response<AuthorizeTransactionResponse>>

    /**
     * verify_pin sits on the lorrorel_money prefix, not the auth prefix used by validate_password.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/verify_pin")
    fun verifyPin(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/user/init_payment")
    fun initiatePayment(@Body fields: HashMap<String, Any>)
    : Observable<Response<InitTransactionResponse>>

    /**
     * payment_request/authorize and authorize_withdraw share AuthorizeWithdrawalResponse, not the
     * AuthorizeTransactionResponse returned for auth_txn.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/payment_request/authorize")
    fun authorizePaymentRequest(@Body fields: HashMap<String, Any>)
    : Observable<Response<AuthorizeWithdrawalResponse>>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/authorize_withdraw")
    fun authorizeWithdrawal(@Body fields: HashMap<String, Any>)
    : Observable<Response<AuthorizeWithdrawalResponse>>

    /**
     * Filters and counterparts are separate calls from history, so a screen that needs all three
     * makes three requests.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/payments/get_filters")
    fun getTransactionsFilters(@Body fields: HashMap<String, Any>)
    : Observable<Response<TransactionFilters>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/payments/get_counterparts")
    fun getTransactionsCounterparts(@Body fields: HashMap<String, Any>)
    : Observable<Response<CounterpartsResponse>>

    /**
     * The three init_psp calls differ only in their path; their body type and result model are the
     * same.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/user/init_psp_withdraw")
    fun initiatePspWithdrawal(@Body fields: HashMap<String, Any>)
    : Observable<Response<InitTransactionResponse>>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/user/init_psp_transfer")
    fun initiatePspTransfer(@Body fields: HashMap<String, Any>)
    : Observable<Response<InitTransactionResponse>>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/user/init_psp_topup")
    fun initiatePspTopup(@Body fields: HashMap<String, Any>)
    : Observable<Response<InitTransactionResponse>>

    /**
     * The home content comes back as one HomeSectionsResponse from a single POST.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/home")
    fun getMoneyHomeSections(@Body fields: HashMap<String, Any>)
    : Observable<Response<HomeSectionsResponse>>

    /**
     * Parses into BeneficiaryResponse, the same model getBeneficiaries returns from
     * api_user/v1/recipients.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/find_users_by_phone_numbers")
    fun getAvailableBeneficiaries(@Body fields: HashMap<String, Any>)
    : Observable<Response<BeneficiaryResponse>>

    /**
     * The merchant lookup by phone numbers uses its own FindMerchantsByPhoneNumbers model rather
     * than BeneficiaryResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/find_merchants_by_phone_numbers")
    fun findMerchantsByPhoneNumbers(@Body fields: HashMap<String, Any>)
    : Observable<Response<FindMerchantsByPhoneNumbers>>

    // BillPayment
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/merchant/list")
    fun getMerchantList(@Body fields: HashMap<String, Any>)
    : Observable<Response<MerchantPaymentResponse>>

    /**
     * Shares the merchant path prefix with the list call above, which parses into
     * MerchantPaymentResponse from the presentation package.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/merchant/categories")
    fun getMerchantCategories(@Body fields: HashMap<String, Any>)
    : Observable<Response<MerchantCategoriesResponse>>

    // Profile
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/address_book/create")
    fun saveContact(@Body fields: HashMap<String, Any>)
    : Observable<Response<AddressResponse>>

    /**
     * The five payment tag calls post under api/rider/payment_tags rather than the money prefix.
     * Every one except list returns only BaseResponse, and none is marked NoRetry.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/payment_tags/list")
    fun getPaymentTags(@Body fields: HashMap<String, Any>)
    : Observable<Response<PaymentTagsResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/payment_tags/create")
    fun createPaymentTag(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/payment_tags/update")
    fun updatePaymentTag(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/payment_tags/delete")
    fun deletePaymentTag(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    /**
     * Which tag and which payment are affected is carried in the body map; the path names only the
     * action.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/payment_tags/remove_from_payment")
    fun removePaymentTagToPayment(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    /**
     * Also under the rider prefix but, unlike the tag calls, marked NoRetry.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/update_biometry")
    fun updateBiometrics(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    /**
     * Returns only BaseResponse and carries NoRetry, like update_payment.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/lorrorel_money/cancel_payment")
    fun cancelPayment(@Body fields: HashMap<String, Any>)
    : Observable<Response<BaseResponse>>

    // KYC
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @Authenticated
    @POST("api_user/v1/kycs")
    fun createKycDocuments(
        @Body fields: HashMap<String, Any>
    ): Observable<Response<KycDetailsResponse>>

    /**
     * The only call using QueryMap. Each entry becomes a URL-encoded query parameter because
     * encoded is not set, and an empty map sends no query string; a map of a to b requests
     * kyc-configs?a=b. It is also the only api_user/v1 call without the Content-Type header.
     */
    @Authenticated
    @GET("api_user/v1/kyc-configs")
    fun getKycDocuments(@QueryMap options: Map<String, String>)
    : Observable<Response<KycDocumentsResponse>>

    /**
     * The id is encoded as a single path segment, so a slash inside it is percent-encoded instead
     * of adding a segment. With no body, the Content-Type value is sent as a plain request header.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @Authenticated
    @GET("api_user/v1/kycs/{id}")
    fun getKycDetails(@Path("id") id: String): Observable<Response<KycDetailsResponse>>

    /**
     * PUT to the same kycs/{id} path as the GET above, with a body map. Retrofit matches the
     * parameters by their annotations, not by their position.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @Authenticated
    @PUT("api_user/v1/kycs/{id}")
    fun updateKycDetails(
        @Path("id") id: String,
        @Body fields: HashMap<String, Any>
    ): Observable<Response<KycDetailsResponse>>

    /**
     * Takes no parameters, so every subscription sends the identical GET to api_user/v1/recipients
     * with no body or query.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @Authenticated
    @GET("api_user/v1/recipients")
    fun getBeneficiaries(): Observable<Response<BeneficiaryResponse>>

    /**
     * Every api_user/v1 call in this interface, including this one, carries Authenticated, and
     * none of the api/ calls do.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @Authenticated
    @GET("api_user/v1/transaction-categories")
    fun getTransactionCategories(): Observable<Response<TransactionCategoriesResponse>>

}
