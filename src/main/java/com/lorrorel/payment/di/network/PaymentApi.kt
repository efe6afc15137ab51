/*
 * Declares the payment, saved-card, token, top-up and withdrawal endpoints that Retrofit turns
 * into HTTP calls. Every method is a POST to a path relative to the Retrofit base URL. Each sends
 * its map as the JSON body under a UTF-8 JSON content type. Each returns a cold RxJava stream, so
 * every subscription sends a new request. Except for confirmPayment, a non-success HTTP status
 * reaches subscribers as an error; confirmPayment hands back the raw Response so its caller
 * decides what to do.
 */
package com.lorrorel.payment.di.network

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.data.models.PaymentConfirmResponse
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.lorrorel.payment.models.CorporateAccountResponse
import com.lorrorel.payment.models.PaymentCardsResponse
import com.lorrorel.payment.models.SetupIntentCardResponse
import com.lorrorel.payment.topup.AddPaymentTokenResponse
import com.lorrorel.payment.topup.EasyAmountResponse
import com.lorrorel.payment.topup.PayPaymentResponse
import com.lorrorel.payment.topup.WithdrawAmountResponse
import com.lorrorel.payment.topup.processor.ProcessorListResponse
import com.lorrorel.payment.topup.token.FetchTokenResponse
import com.lorrorel.payment.topup.token.TokenListResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the payment calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface PaymentApi {

    /**
     * Paths carry no leading slash, so Retrofit appends them to the path of the base URL rather
     * than replacing it.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/cards")
    fun getCards(@Body params: HashMap<String, Any>): Observable<PaymentCardsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/card/add")
    fun addCard(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * Card add, delete and select return only BaseResponse, so callers learn success or failure
     * but get no card data back.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/card/delete")
    fun deleteCard(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/card/select")
    fun cardSelection(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/card/setup_intent")
    fun getSetupIntentCard(@Body params: HashMap<String, Any>): Observable<SetupIntentCardResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/authorize")
    fun authorizePayment(@Body params: HashMap<String, Any>): Observable<AuthorizePaymentResponse>

    /**
     * Wrapping the body in Response means a non-2xx status arrives as a normal emission with its
     * code and error body, not as onError, and the parsed body is null in that case.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/confirm")
    fun confirmPayment(@Body params: HashMap<String, Any>): Observable<Response<ConfirmPaymentResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/business_merchant")
    fun getBusinessMerchant(@Body params: HashMap<String, Any>): Observable<CorporateAccountResponse>

    /**
     * The request body is the same untyped map as in the other calls, so its keys and value types
     * are not checked at compile time.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topup_withdrawal_method/processors")
    fun getPaymentTypeList(@Body params: HashMap<String, Any>): Observable<ProcessorListResponse>

    /**
     * The token list, create, fetch and delete calls each parse into their own model, except
     * delete, which returns only BaseResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/list")
    fun getTokenList(@Body params: HashMap<String, Any>): Observable<TokenListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/create")
    fun createToken(@Body params: HashMap<String, Any>): Observable<AddPaymentTokenResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/fetch")
    fun fetchToken(@Body params: HashMap<String, Any>): Observable<FetchTokenResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/delete")
    fun deleteToken(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topup/easy_amount")
    fun getEasyAmount(@Body params: HashMap<String, Any>): Observable<EasyAmountResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/withdrawal/amount")
    fun getWithdrawAmount(@Body params: HashMap<String, Any>): Observable<WithdrawAmountResponse>

    /**
     * pay and paymentComplete share PayPaymentResponse, so callers parse both results with the
     * same model.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topup/pay")
    fun pay(@Body params: HashMap<String, Any>): Observable<PayPaymentResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topup/complete")
    fun paymentComplete(@Body params: HashMap<String, Any>): Observable<PayPaymentResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topup/confirm")
    fun paymentConfirm(@Body params: HashMap<String, Any>): Observable<PaymentConfirmResponse>
}
