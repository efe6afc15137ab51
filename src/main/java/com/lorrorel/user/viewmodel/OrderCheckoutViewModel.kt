/*
 * Drives a checkout screen: it prices the cart, manages saved payment cards, authorizes and
 * confirms a card payment, creates the order and estimates Gowin rewards. Each operation
 * subscribes an Rx stream into compositeDisposable and publishes its outcome through a LiveData
 * that the UI observes. Calls depend on earlier results: authorizePayment picks its activity type
 * from the last cart pricing, and getPaymentId reads the last authorization so its id can be
 * passed to confirmPayment. So pricing should load before authorizing, and authorizing should
 * finish before confirming.
 */
package com.lorrorel.user.viewmodel

import android.app.Application

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.Rewards
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.CreateOrderResponse.CreateOrderResponse
import com.lorrorel.user.models.cartPricingResponse.CartPricingResponse
import com.lorrorel.user.utils.LorrorelApplication
import com.stripe.android.model.PaymentIntent

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.Result

@HiltViewModel
class OrderCheckoutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val gowinApi: GowinApi,
    private val addressUtils: AddressUtils,
    private val paymentCardsRepository: PaymentCardsRepository,
    val cartUtils: CartUtils,
    private val analyticsAdapter: FirebaseAnalyticsAdapter
) : BaseViewModel(application) {

    /**
     * Kept in the SavedStateHandle under PAYMENT_MODE, with -1 as the default. A value of 4 makes
     * getGowinReawardsCalculate skip its request.
     */
    var paymentMode: Int by NonNullSavedStateDelegate(savedStateHandle, PAYMENT_MODE, -1)
    /**
     * Stays true until the first successful createOrder that carries event ids. getAndSet flips it
     * in one step inside the io-thread map, so those analytics events are logged once per
     * ViewModel.
     */
    private val firstInvoice = AtomicBoolean(true)

    private val _createOrderResponse = MutableLiveData<CreateOrderResponse>()
    val createOrderResponse: LiveData<CreateOrderResponse>
        get() = _createOrderResponse

    /**
     * Failures are wrapped in Result rather than dropped, so the observer sees errors and
     * checkForRetryRequest can inspect the last outcome.
     */
    private val _cartPricingResponse = MutableLiveData<Result<CartPricingResponse>>()
    val cartPricingResponse: LiveData<Result<CartPricingResponse>>
        get() = _cartPricingResponse

    private val _cardList = MutableLiveData<Result<ArrayList<Card>>>()
    val cardList: LiveData<Result<ArrayList<Card>>>
        get() = _cardList

    /**
     * Wrapped in EventMsg. getPaymentId reads it through peekContent.
     */
    private val _authorizePaymentResponse = MutableLiveData<EventMsg<AuthorizePaymentResponse>>()
    val authorizePaymentResponse: LiveData<EventMsg<AuthorizePaymentResponse>>
        get() = _authorizePaymentResponse

    private val _confirmPaymentResponse = MutableLiveData<EventMsg<Result<ConfirmPaymentResponse?>>>()
    val confirmPaymentResponse: LiveData<EventMsg<Result<ConfirmPaymentResponse?>>>
        get() = _confirmPaymentResponse

    private val _gowinRewards = MutableLiveData<Rewards>()
    val gowinRewards: LiveData<Rewards>
        get() = _gowinRewards

    /**
     * When true, the pricing request also carries payment_mode 4. gowinProfile's usedPoints is
     * sent as gowin_points and is null when there is no profile.
     */
    var isGowinProduct: Boolean = false
    var gowinProfile: GowinProfile? = null

    private val _deleteCardsResponse = MutableLiveData<BaseResponse>()
    val deleteCardsResponse: LiveData<BaseResponse>
        get() = _deleteCardsResponse

    fun getCartPricing(
        merchantId: String? = null,
        deliveryLatLng: LatLng? = null,
        promoId: String? = null
    ) {
        val requestParams = requestParams
        val mMerchantId = merchantId

        requestParams.put("merchant_id", mMerchantId)
        // Throws ClassCastException unless the application is a LorrorelApplication.
        requestParams.put(
            "service_id",
            (context as LorrorelApplication).ecommerceServiceId
        )
        requestParams.put("products", cartUtils.getProductsRequestParams())
        requestParams.put("location", Mapper.mapToLocationRequest(deliveryLatLng))
        // An explicit promoId wins; otherwise the CurrentTrip promo code id is used; otherwise
        // null.
        requestParams.put(
            "promo_id",
            promoId ?: CurrentTrip.instance.promoCode?.promoCodeId
        )

        requestParams.put("country_id", addressUtils.countryId)
        requestParams.put("city_id", addressUtils.cityId)

        requestParams.put("gowin_points", gowinProfile?.usedPoints)

        // The payment_mode key is only put for Gowin products; other products leave it untouched.
        if (isGowinProduct)
            requestParams.put("payment_mode", 4)

        // add promo deselected fields
        requestParams.put("promo_id", promoId ?: CurrentTrip.instance.promoCode?.promoCodeId)
        requestParams.put("all_promo_deselected", CurrentTrip.instance.allPromoDeselected)
        requestParams.put("selected_promo_code", CurrentTrip.instance.promoCode?.promoCodeId ?: null)

        // Both outcomes are posted as Result values, so a network error replaces any earlier
        // successful pricing.
        compositeDisposable.add(
            apiAppClient.getCartPricing(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _cartPricingResponse.value = Result.success(it) },
                    { _cartPricingResponse.value = Result.failure(it) }
                )
        )
    }

    fun deleteCard(cardId: String) {
        compositeDisposable.add(
            paymentCardsRepository.deleteCard(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only a successful response is posted. A response with isSuccess false is
                        // shown as an error message mapped from its errorCode, and a stream error
                        // shows the generic message.
                        when {
                            it.isSuccess -> _deleteCardsResponse.value = it
                            else -> showErrorMsg(getErrorMsg(it.errorCode))
                        }
                    },
                    { showSomethingWentWrong() }
                )
        )
    }

    /**
     * A successful selection posts nothing; only failures reach the user.
     */
    fun selectCard(cardId: String) {
        compositeDisposable.add(
            paymentCardsRepository.selectCard(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (!it.isSuccess) showErrorMsg(getErrorMsg(it.errorCode)) },
                    { showSomethingWentWrong() }
                )
        )
    }

    /**
     * The loader appears on subscribe and hides on the first emitted card list. doOnNext does not
     * run on error, so the error branch hides the loader itself.
     */
    fun getCreditCard() {
        compositeDisposable.add(
            paymentCardsRepository.getAllCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doOnNext {
                    hideLoading()
                }.subscribe(
                    {
                        _cardList.value = Result.success(it)
                    },
                    {
                        hideLoading()
                        _cardList.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * If pricing has not loaded or failed, isDigitalMerchant returns false and the payment is
     * authorized as ActivityType.ORDER.
     */
    fun authorizePayment(amount: Double, cardId: String) {
        val isDigital = isDigitalMerchant()
        val activityType = if (isDigital) ActivityType.DIGITAL else ActivityType.ORDER
        val selectedServiceId = preferenceHelper.getSelectedServiceId()

        // doFinally hides the loader after success, error or disposal alike.
        compositeDisposable.add(
            paymentCardsRepository.authorizePayment(amount, cardId, activityType, selectedServiceId)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        _authorizePaymentResponse.value = EventMsg(it)
                    },
                    { parseError(it) }
                ))
    }

    fun checkForRetryRequest(
        merchantId: String? = null,
        deliveryLatLng: LatLng? = null
    ) {
        // Re-issues only the requests whose latest stored result reports it needs a retry. Pricing
        // is retried without a promoId, so it falls back to the CurrentTrip promo code.
        if (cartPricingResponse.value.hasNeedToRetry()) getCartPricing(merchantId, deliveryLatLng)
        if (cardList.value.hasNeedToRetry()) getCreditCard()
    }

    fun getPaymentId(): String? {
        // Returns null until an authorization response has been posted.
        return authorizePaymentResponse.value?.peekContent()?.paymentId
    }

    fun isDigitalMerchant(): Boolean {
        // True only for a successful pricing result whose isDigital is true; a missing value, a
        // failure or a null flag all give false.
        return cartPricingResponse.value?.getOrNull()?.isDigital == true
    }

    fun confirmPayment(paymentId: String?, paymentIntent: PaymentIntent) {
        compositeDisposable.add(
            paymentCardsRepository.confirmPayment(paymentId, paymentIntent)
                .subscribe(
                    { _confirmPaymentResponse.value = EventMsg(it) },
                    { parseError(it) }
                )
        )
    }

    fun createOrder(hashMap: HashMap<String, Any>) {
        compositeDisposable.add(
            apiAppClient.createOrder(hashMap)
                .map { response ->
                    val trackerIds = response.events.orEmpty()
                    // Logs only when the order succeeded, the response listed event ids, and this
                    // is the first such order. Because && short-circuits, unsuccessful or
                    // event-less responses leave firstInvoice untouched. Example: events [a, b] on
                    // the first success give two logEvent calls, and a later order logs none.
                    if (response.isSuccess && trackerIds.isNotEmpty())
                        if (firstInvoice.getAndSet(false))
                            trackerIds.forEach {
                                analyticsAdapter.logEvent(
                                    it, bundleOf().apply {
                                        // order_amount is sent as a string, or null when the
                                        // response has no order or amount.
                                        putString("user_id", preferenceHelper.getUserUniqueId())
                                        putString(
                                            "order_amount",
                                            response.order?.amount?.toString()
                                        )
                                        putString("order_id", response.order?.uniqueId)
                                    }
                                )
                            }

                    return@map response
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A failed response is posted only when parseSessionToken accepts its
                        // error code; otherwise nothing is posted.
                        when {
                            it.isSuccess -> _createOrderResponse.value = it
                            parseSessionToken(it.errorCode) -> _createOrderResponse.value = it
                        }
                    },
                    {
                        AppLog.handleException(TAG, it)
                        showSomethingWentWrong()
                        // Posts an empty CreateOrderResponse, so observers are notified even after
                        // a stream error.
                        _createOrderResponse.value = CreateOrderResponse()
                    }
                ))
    }

    fun getGowinReawardsCalculate(spendAmount: Double?) {
        // Mode 4 skips the rewards estimate entirely.
        if (paymentMode == 4) return

        // Builds on the session request map and adds activity_type "ecommerce" and spend_amount,
        // which may be null.
        val params = sessionManager.sessionRequest.apply {
            put("activity_type", "ecommerce")
            put("spend_amount", spendAmount)
        }

        compositeDisposable.add(
            gowinApi.getGowinRewardsCalculate(params)
                .asResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.isSuccess) {
                            // Only non-null rewards are posted; a failure or missing rewards keeps
                            // the previous value.
                            result.getOrNull()?.rewards?.let { rewards ->
                                _gowinRewards.value = rewards
                            }
                        }
                    },
                    { AppLog.handleException(TAG, it) }
                )
        )
    }

    /**
     * Always reports false, whatever the cart or trip state.
     */
    fun hasDefaultPromoCode(): Boolean = false

    companion object {
        private const val PAYMENT_MODE = "payment_mode"
    }
}
