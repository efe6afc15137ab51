/*
 * Declares the app's HTTP endpoints for Retrofit to implement at runtime. They cover sessions and
 * config, account changes with OTP steps, home services, marketplace search and merchant pages,
 * favourites, orders and invoices, digital products and the dvs calls. Most calls POST a HashMap
 * serialized as a JSON object; GET calls send a map as query parameters, and one call sends
 * multipart form data. Results come back as RxJava Observables, plus one Maybe and one coroutine.
 * Whether a Response wrapper surrounds the model decides if HTTP errors reach the caller as values
 * or as stream errors.
 */
package com.lorrorel.user.di

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.checkServiceAvailability.CheckServiceAvailabilityResponse
import io.reactivex.rxjava3.core.Maybe
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.invoice.models.InvoiceDetailsResponse
import com.lorrorel.notification.home.NotificationsResponse
import com.lorrorel.transport.models.TripHistoryListResponse.TripHistoryListResponse
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutResponse
import com.lorrorel.user.dvs.contacts.DvsContactsResponse
import com.lorrorel.user.dvs.homepage.DvsHomePageResponse
import com.lorrorel.user.dvs.products.DvsProductsResponse
import com.lorrorel.user.dvs.transactionDetails.TransactionDetailsResponse
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionListResponse
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailResponse
import com.lorrorel.user.fragments.digitalOrders.list.DpAllSaleOrRedeemListResponse
import com.lorrorel.user.home.account.otpVerification.UpdateAccountResponse
import com.lorrorel.user.home.account.updatePhone.CheckPhoneResponse
import com.lorrorel.user.home.account.verifyPassword.CheckIdentityResponse
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.lorrorel.user.models.CurrentActivitiesResponse.CurrentActivitiesResponse
import com.lorrorel.user.models.MerchantsListResponse.MerchantListResponse
import com.lorrorel.user.models.OrderListResponse.OrderListResponse
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.models.ProductListResponse.ProductListResponse
import com.lorrorel.user.models.SecureResponse
import com.lorrorel.user.models.UpdateProfileResponse
import com.lorrorel.user.models.UserDetailResponse
import com.lorrorel.user.models.WalletHistoryResponse.WalletHistoryResponse
import com.lorrorel.user.models.abandonnedCartResponse.CheckoutListResponse
import com.lorrorel.user.models.abandonnedCartResponse.LiveActivityCardResponse
import com.lorrorel.user.models.cancellationReasonResponse.CancellationReasonsResponse
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductResponse
import com.lorrorel.user.models.ecommerceHomeResponse.MarketPlaceResponse
import com.lorrorel.user.models.homeServicesResponse.HomeDataOnlyServicesResponse
import com.lorrorel.user.models.homeServicesResponse.HomeServicesResponse
import com.lorrorel.user.models.homeServicesResponse.SingleServiceResponse
import com.lorrorel.user.models.homeServicesResponse.ViewAllServicesResponse
import com.lorrorel.user.models.marketplaceSearch.MerchantTypesResponse
import com.lorrorel.user.models.marketplaceSearch.SearchMerchantListResponse
import com.lorrorel.user.models.marketplaceSearch.SearchProductListResponse
import com.lorrorel.user.models.merchantCategoryResponse.MerchantPageSectionsResponse
import com.lorrorel.user.models.merchantCategoryResponse.MerchantSubCategoryResponse
import com.lorrorel.user.models.orderIntentionResponse.OrderIntentionResponse
import com.lorrorel.user.models.orderTrackingResponse.OrderTrackingResponse
import com.lorrorel.user.models.productDetailsResponse.ProductDetailsResponse
import com.lorrorel.user.models.simpleProductListResponse.MerchantProductListResponse
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsDataResponse
import com.lorrorel.user.models.simpleProductListResponse.SectionProductsResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

/**
 * Retrofit interface of the user calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface AppApiInterface {

    /**
     * Wrapping the model in Response means a 4xx or 5xx reply is emitted as a value rather than an
     * error. Callers must check isSuccessful, because body() is null in that case. No path in this
     * interface starts with a slash, so each is appended to the base URL's path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/update_location")
    fun userUpdateLocation(@Body params: HashMap<String, Any>): Observable<Response<BaseResponse>>

    /**
     * The body comes back unwrapped: with the RxJava adapter, a non-2xx status ends the stream
     * with an HttpException instead of emitting SecureResponse. Every Observable here is cold, so
     * each subscription performs a new HTTP request, and disposing it cancels the call in flight.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/app")
    fun getAppKeys(@Body params: HashMap<String, Any>): Observable<SecureResponse>

    /**
     * Paths under api_user/v1 and under api share this interface, so they resolve against the base
     * URL of whichever Retrofit instance creates it.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/session/create")
    fun createUserSession(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * Unlike createUserSession, this call keeps the Response, so the caller can read the status
     * code and headers of the session reply alongside LoginResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/session/retrieve")
    fun retrieveLoginSession(@Body params: HashMap<String, Any>): Observable<Response<LoginResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/login_ads")
    fun getLoginAds(@Body params: HashMap<String, Any>): Observable<NotificationsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/service_availability")
    fun checkServiceAvailability(@Body params: HashMap<String, Any>): Observable<Response<CheckServiceAvailabilityResponse>>

    /**
     * Returned as a Maybe, so a subscriber gets a single success or an error rather than an
     * Observable stream.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/install_referrer")
    fun uploadInstallReferrer(@Body params: HashMap<String, Any>): Maybe<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/installed_apps")
    fun uploadInstalledPackages(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/details")
    fun getUserDetail(@Body params: HashMap<String, Any>): Observable<UserDetailResponse>

    /**
     * There is no JSON header here because multipart encoding sets its own Content-Type with a
     * boundary. Each PartMap entry becomes a form part named by its key. Retrofit skips a null
     * files argument, so the profile fields can be sent without a file part.
     */
    @Multipart
    @POST("api/rider/update_profile")
    fun updateProfileDetail(@PartMap params: HashMap<String, RequestBody>, @Part files: MultipartBody.Part?): Observable<UpdateProfileResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/password/change")
    fun changePassword(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/delete")
    fun deleteAccount(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/referral/apply")
    fun applyReferralCode(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * verifyUser and verifyIdentity post to different paths but parse into the same
     * CheckIdentityResponse. Both are wrapped, so error statuses reach the caller as values.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/verify_user")
    fun verifyUser(@Body params: HashMap<String, Any>): Observable<Response<CheckIdentityResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/verify_identity")
    fun verifyIdentity(@Body params: HashMap<String, Any>): Observable<Response<CheckIdentityResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/pin/otp/send")
    fun getPinRecoveryOtp(@Body params: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/pin/reset")
    fun resetPin(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/phone/check")
    fun checkUpdatedPhone(@Body params: HashMap<String, Any>): Observable<Response<CheckPhoneResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/phone/otp/send")
    fun getUpdatedPhoneOtp(@Body params: HashMap<String, Any>): Observable<Response<OtpResponse>>

    /**
     * Of the validate calls, only this one and validateUpdatedEmailOtp parse
     * UpdateAccountResponse; the other validate calls return BaseResponse or OtpResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/phone/otp/validate")
    fun validateUpdatedPhoneOtp(@Body params: HashMap<String, Any>): Observable<Response<UpdateAccountResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/phone/email_otp/send")
    fun getEmailOtpToUpdatePhone(@Body params: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/phone/email_otp/validate")
    fun validateEmailOtpToUpdatePhone(@Body params: HashMap<String, Any>): Observable<Response<BaseResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/email/verify")
    fun validateEmail(@Body params: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/email/otp/resend")
    fun resendOtpToUpdatedEmail(@Body params: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/email/otp/validate")
    fun validateUpdatedEmailOtp(@Body params: HashMap<String, Any>): Observable<Response<UpdateAccountResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/email/phone_otp/send")
    fun getPhoneOtpToUpdateEmail(@Body params: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/account/email/phone_otp/validate")
    fun validatePhoneOtpToUpdateEmail(@Body params: HashMap<String, Any>): Observable<Response<OtpResponse>>

    /**
     * getBusinessServices and getRichServices post to different paths but decode into the same
     * HomeServicesResponse. getAllActiveServices and searchServices likewise share
     * ViewAllServicesResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/home/services/business")
    fun getBusinessServices(@Body params: HashMap<String, Any>): Observable<HomeServicesResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/home/services/rich")
    fun getRichServices(@Body params: HashMap<String, Any>): Observable<HomeServicesResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/home/services/all")
    fun getAllActiveServices(@Body params: HashMap<String, Any>): Observable<ViewAllServicesResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/home/services/search")
    fun searchServices(@Body params: HashMap<String, Any>): Observable<ViewAllServicesResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/home/service/details")
    fun getHomeServiceById(@Body params: HashMap<String, Any>): Observable<SingleServiceResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/home/services/data_only")
    fun getDataOnlyService(@Body params: HashMap<String, Any>): Observable<HomeDataOnlyServicesResponse>

    /**
     * A GET carries no body, so there is no Content-Type header. Each map entry becomes a query
     * parameter, and Retrofit throws IllegalArgumentException for a null key or value.
     * getMarketPlace and getSectionMerchants decode the same MarketPlaceResponse but wrap it in
     * Response; this call does not.
     */
    @GET("api/home/suggestions")
    fun getHomeSuggestions(@QueryMap params: Map<String, String>): Observable<MarketPlaceResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/home/notifications")
    fun getHomeNotifications(@Body params: HashMap<String, Any>): Observable<NotificationsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/activities/current")
    fun getCurrentActivities(@Body params: HashMap<String, Any>): Observable<CurrentActivitiesResponse>

    /**
     * The trip history model lives in the transport package, so changes there alter how this reply
     * is parsed.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/trips/history")
    fun getUserHistory(@Body params: HashMap<String, Any>): Observable<TripHistoryListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/wallet/history")
    fun getWalletHistory(@Body params: HashMap<String, Any>): Observable<WalletHistoryResponse>

    @GET("api/marketplace/homepage")
    fun getMarketPlace(@QueryMap params: Map<String, String>): Observable<Response<MarketPlaceResponse>>

    @GET("api/marketplace/merchant_types")
    fun getMerchantTypes(@QueryMap params: Map<String, String>): Observable<MerchantTypesResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/marketplace/checkout/activities")
    fun getCheckoutActivities(@Body params: HashMap<String, Any>): Observable<LiveActivityCardResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/marketplace/checkout/list")
    fun getCheckoutList(@Body params: HashMap<String, Any>): Observable<Response<CheckoutListResponse>>

    /**
     * Unlike the other GET calls, this map has Any values. Unless a converter factory supplies a
     * string converter, Retrofit turns each value into query text with toString, so a nested
     * object or list is sent as its toString output rather than as JSON.
     */
    @GET("api/marketplace/checkout/products")
    fun getCheckoutProducts(@QueryMap params: HashMap<String, Any>): Observable<CheckoutProductResponse>

    /**
     * The favourite merchant list decodes the same MerchantListResponse as getMerchantList. The
     * add and remove calls below return only BaseResponse, with no updated list.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/merchant_favourite/list")
    fun getFavouriteMerchants(@Body params: HashMap<String, Any>): Observable<MerchantListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/product_favourite/list")
    fun getFavouriteProducts(@Body params: HashMap<String, Any>): Observable<ProductListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/merchant_favourite/add")
    fun addMerchantFavourite(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/merchant_favourite/remove")
    fun removeMerchantFavourite(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/product_favourite/add")
    fun addProductFavourite(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/rider/product_favourite/remove")
    fun removeProductFavourite(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * Home-page search and marketplace search use separate paths but the same result models. A
     * merchant search from either place yields SearchMerchantListResponse, and a product search
     * yields SearchProductListResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/marketplace/search/home/merchants")
    fun getHomePageSearchMerchant(@Body params: HashMap<String, Any>): Observable<SearchMerchantListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/marketplace/search/home/products")
    fun getHomePageSearchProduct(@Body params: HashMap<String, Any>): Observable<SearchProductListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/marketplace/search/merchants")
    fun getSearchMerchant(@Body params: HashMap<String, Any>): Observable<SearchMerchantListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/marketplace/search/products")
    fun getSearchProduct(@Body params: HashMap<String, Any>): Observable<SearchProductListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/list")
    fun getMerchantList(@Body params: HashMap<String, Any>): Observable<MerchantListResponse>

    @GET("api/marketplace/section/merchants")
    fun getSectionMerchants(@QueryMap params: Map<String, String>): Observable<Response<MarketPlaceResponse>>

    /**
     * This call and getMerchantSectionProducts both decode SectionProductsResponse, while the
     * "more" variant below decodes SectionProductsDataResponse.
     */
    @GET("api/marketplace/section/products")
    fun getSectionProducts(@QueryMap params: Map<String, String>): Observable<Response<SectionProductsResponse>>

    @GET("api/marketplace/section/products/more")
    fun getSectionMoreProducts(@QueryMap params: Map<String, String>): Observable<Response<SectionProductsDataResponse>>

    /**
     * The merchant page calls are POSTs with JSON bodies and wrapped results, unlike the
     * marketplace section GETs above.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/page")
    fun getMerchantPageDetails(@Body params: HashMap<String, Any>): Observable<Response<MerchantPageSectionsResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/products")
    fun getMerchantProductsList(@Body params: HashMap<String, Any>): Observable<Response<MerchantProductListResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/section/products")
    fun getMerchantSectionProducts(@Body params: HashMap<String, Any>): Observable<Response<SectionProductsResponse>>

    /**
     * The sub-category call and its products call share MerchantSubCategoryResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/sub_category")
    fun getMerchantSubCategory(@Body params: HashMap<String, Any>): Observable<Response<MerchantSubCategoryResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/merchant/sub_category/products")
    fun getMerchantSubCategoryProducts(@Body params: HashMap<String, Any>): Observable<Response<MerchantSubCategoryResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/product/options")
    fun getProductOptions(@Body params: HashMap<String, Any>): Observable<ProductDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/product/optin_disclaimer")
    fun getOptinDisclaimer(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/cart_pricing")
    fun getCartPricing(@Body params: HashMap<String, Any>): Observable<CartPricingResponse>

    /**
     * getOrderIntention keeps the Response wrapper but deleteOrderIntention does not. A failed
     * delete arrives as an HttpException in onError, while a failed fetch arrives as a value.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/intention")
    fun getOrderIntention(@Body params: HashMap<String, Any>): Observable<Response<OrderIntentionResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/intention/delete")
    fun deleteOrderIntention(@Body params: HashMap<String, Any>): Observable<OrderIntentionResponse>

    /**
     * Because the Observable is cold, resubscribing (for example through a retry operator) sends
     * this POST again. createOrder and getOrderDetails both decode CreateOrderResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/create")
    fun createOrder(@Body params: HashMap<String, Any>): Observable<CreateOrderResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/details")
    fun getOrderDetails(@Body params: HashMap<String, Any>): Observable<CreateOrderResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/track")
    fun getOrderTrackDetails(@Body params: HashMap<String, Any>): Observable<OrderTrackingResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/cancel")
    fun cancelOrder(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/cancellation_reasons")
    fun getCancellationReasonList(@Body params: HashMap<String, Any>): Observable<CancellationReasonsResponse>

    /**
     * The grouped and filtered order lists differ only in path; both decode OrderListResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/list/group")
    fun getOrderListByGroup(@Body params: HashMap<String, Any>): Observable<OrderListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/list/filter")
    fun getOrderListFiltered(@Body params: HashMap<String, Any>): Observable<OrderListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/rate")
    fun orderRating(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * The invoice model comes from the invoice package; submitOrderInvoice returns only
     * BaseResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/invoice")
    fun getOrderInvoice(@Body params: HashMap<String, Any>): Observable<InvoiceDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/order/invoice/submit")
    fun submitOrderInvoice(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * The purchased and redeemed lists share DpAllSaleOrRedeemListResponse, and the detail call
     * below decodes a single entry model.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/digital_product/purchased")
    fun getDigitalPurchasedProductsResponse(@Body params: HashMap<String, Any>): Observable<DpAllSaleOrRedeemListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/digital_product/redeemed")
    fun getDigitalRedeemedProductsResponse(@Body params: HashMap<String, Any>): Observable<DpAllSaleOrRedeemListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/digital_product/details")
    fun getDigitalProductDetailResponse(@Body params: HashMap<String, Any>): Observable<DPSoldOrRedeemDetailResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/digital_product/qr_code/download")
    suspend fun downloadDigitalProductQRCode(@Body params: HashMap<String, Any>): Response<ResponseBody>

    /**
     * Every dvs call below returns its model unwrapped, so an HTTP error ends that call's stream
     * instead of being emitted.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dvs/homepage")
    fun getDvsHomePage(@Body params: HashMap<String, Any>): Observable<DvsHomePageResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dvs/contacts")
    fun getDvsContacts(@Body params: HashMap<String, Any>): Observable<DvsContactsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dvs/products")
    fun getDvsProducts(@Body params: HashMap<String, Any>): Observable<DvsProductsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dvs/checkout")
    fun getDvsCheckout(@Body params: HashMap<String, Any>): Observable<DvsCheckoutResponse>

    /**
     * createDvsTransaction and getDvsTransactionDetails both decode TransactionDetailsResponse. As
     * with createOrder, a resubscription repeats the create POST.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dvs/transaction/create")
    fun createDvsTransaction(@Body params: HashMap<String, Any>): Observable<TransactionDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dvs/transaction/details")
    fun getDvsTransactionDetails(@Body params: HashMap<String, Any>): Observable<TransactionDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dvs/transactions")
    fun getDvsTransactionList(@Body params: HashMap<String, Any>): Observable<DvsTransactionListResponse>
}
