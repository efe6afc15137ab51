/*
 * Drives a checkout screen that buys a DVS product: it fetches the checkout (cart total, products,
 * gowin profile), loads the user's cards, authorizes and confirms a card payment, then creates the
 * purchase transaction. Each request reads the mutable fields `data`, `metadata`, `checkoutId`,
 * `merchantId` and `gowinProfile`, so these should be set before the calls that send them. Results
 * reach the screen through LiveData: `kotlin.Result` for checkout and cards, `EventMsg` for
 * payment steps, `Resource` for the transaction. `getCartTotal` and `getPaymentIntent` only give
 * useful values after the checkout and card list have loaded, so the order is: load checkout and
 * cards, then request the payment intent, then confirm, then purchase.
 */
package com.lorrorel.user.dvs.checkoutPage

import android.app.Application

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.R
import com.lorrorel.core.extensions.nonNullDelegate
import com.lorrorel.core.models.ActivityType
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.Resource
import com.lorrorel.core.utils.AppLog
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.Rewards
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.payment.models.AuthorizePaymentResponse
import com.lorrorel.payment.models.ConfirmPaymentResponse
import com.lorrorel.user.dvs.homepage.Metadata
import com.lorrorel.user.dvs.products.Data
import com.lorrorel.user.dvs.transactionDetails.TransactionDetailsResponse
import com.lorrorel.user.viewmodel.BaseViewModel
import com.stripe.android.model.PaymentIntent

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Hilt supplies the constructor arguments; `savedStateHandle` is used only to back `paymentMode`.
 */
@HiltViewModel
class DvsCheckoutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val gowinApi: GowinApi,
    private val paymentCardsRepository:PaymentCardsRepository,
    private val analyticsAdapter: FirebaseAnalyticsAdapter
): BaseViewModel(application) {
    /**
     * Product details; its `metadata` supplies product id, price, currency, name and type for both
     * checkout and purchase requests, and a null value is sent as a null entry.
     */
    var data: Data? = null
    var checkoutId: String? = null
    /**
     * Beneficiary contact; its name and phone are sent as beneficiary fields and split into first
     * and last name.
     */
    var metadata: Metadata? = null
    /**
     * Delegated to `savedStateHandle` under "payment_mode" with -1 as default;
     * `createDvsProductsPurchase` has a parameter of the same name that shadows this property, so
     * this value is not what that request sends.
     */
    var paymentMode: Int by savedStateHandle.nonNullDelegate("payment_mode", -1)
    private val _dvsCreateTransactionResponse = MutableLiveData<Resource<TransactionDetailsResponse>>()
    val dvsCreateTransactionResponse = _dvsCreateTransactionResponse as LiveData<Resource<TransactionDetailsResponse>>
    /**
     * Holds a failure with its throwable when the request errors, which `checkForRetryRequest`
     * inspects.
     */
    private val _dvsCheckoutResponse = MutableLiveData<kotlin.Result<DvsCheckoutResponse>>()
    val dvsCheckoutResponse = _dvsCheckoutResponse as LiveData<kotlin.Result<DvsCheckoutResponse>>
    private val _cardList = MutableLiveData<kotlin.Result<ArrayList<Card>>>()
    val cardList = _cardList as LiveData<kotlin.Result<ArrayList<Card>>>
    private val _authorizePaymentResponse = MutableLiveData<EventMsg<AuthorizePaymentResponse>>()
    val authorizePaymentResponse =
        _authorizePaymentResponse as LiveData<EventMsg<AuthorizePaymentResponse>>
    private val _confirmPaymentResponse = MutableLiveData<EventMsg<kotlin.Result<ConfirmPaymentResponse?>>>()
    val confirmPaymentResponse =
        _confirmPaymentResponse as LiveData<EventMsg<kotlin.Result<ConfirmPaymentResponse?>>>
    /**
     * Replaced by every successful checkout response, and its `usedPoints` is sent with the next
     * checkout request.
     */
    var gowinProfile: GowinProfile? = null
    private val _gowinRewards = MutableLiveData<Rewards>()
    val gowinRewards = _gowinRewards as LiveData<Rewards>
    private val _deleteCardsResponse = MutableLiveData<BaseResponse>()
    val deleteCardsResponse = _deleteCardsResponse as LiveData<BaseResponse>
    var merchantId: String? = null
    /** The id of the card last deleted, read by the deleteCardsResponse observer. */
    var deletedCardId: String? = null
    /**
     * Starts true and is flipped once by `getAndSet(false)`, so purchase analytics fire at most
     * once per view model instance.
     */
    private val firstInvoice = AtomicBoolean(true)


    /**
     * Shows loading when subscribed and hides it in `doFinally`, which runs after both success and
     * error; errors go to `parseError` and leave `authorizePaymentResponse` unchanged.
     */
    fun authorizePayment(amount: Double, cardId : String){
        compositeDisposable.add(
            paymentCardsRepository.authorizePayment(
                amount,
                cardId,
                ActivityType.AIRTIME,
                preferenceHelper.getSelectedServiceId()
            ).doOnSubscribe {
                showLoading()
            }.doFinally {
                hideLoading()
            }.subscribe(
                { response ->
                    _authorizePaymentResponse.value = EventMsg(response)
                },
                { error ->
                    parseError(error)
                }
            )
        )
    }

    /**
     * Each of the two checks is independent, so both the checkout and the card list can be
     * requested again in one call.
     */
    fun checkForRetryRequest() {
        if (dvsCheckoutResponse.value.hasNeedToRetry()) {
            getDvsOrderIntention()
        }
        if (cardList.value.hasNeedToRetry()) {
            getCreditCard()
        }
    }

    /**
     * No loading indicator is shown here; the repository result is wrapped in `EventMsg` as is,
     * and stream errors go to `parseError`.
     */
    fun confirmPayment(paymentId: String?, paymentIntent: PaymentIntent) {
        compositeDisposable.add(
            paymentCardsRepository.confirmPayment(
                paymentId,
                paymentIntent
            ).
            subscribe(
                { response ->
                    _confirmPaymentResponse.value = EventMsg(response)
                },
                { error ->
                    parseError(error)
                }
            )
        )
    }

    /**
     * `paymentMode` defaults to 2 when the caller omits it; `transactionId` is sent as
     * "authorized_payment_id".
     */
    fun createDvsProductsPurchase(
        transactionId: String? = null,
        paymentMode: Int? = 2,
        cardId: String? = null
    ) {
        val requestParams = requestParams
        requestParams.put("product_id", data?.metadata?.dvsProductId)
        requestParams.put("beneficiary_phone_number", metadata?.contactPhone)
        requestParams.put("product_amount", data?.metadata?.dvsProductPrice?.amount)
        requestParams.put("product_currency", data?.metadata?.dvsProductPrice?.unit)
        requestParams.put("payment_mode", paymentMode)
        requestParams.put("campaign_id", sessionManager.utmId)
        requestParams.put("firebase_session_id", sessionManager.firebaseSessionId)
        requestParams.put("checkout_id", checkoutId)
        requestParams.put("beneficiary_name", metadata?.contactName)
        requestParams.put("merchant_id", merchantId)
        requestParams.put("serviceid", preferenceHelper.getSelectedServiceId())
        requestParams.put("authorized_payment_id", transactionId)
        // Adds "first_name" and, when the contact name has a space, "last_name".
        requestParams.putAll(addFirstNameAndLastName(metadata))
        requestParams.put("card_id", cardId)
        requestParams.put("sender_phone_number", sessionManager.getFullPhone())

        // Loading is emitted before the request starts so observers can show progress until
        // success or error replaces it.
        _dvsCreateTransactionResponse.value = Resource.loading(null)
        compositeDisposable.add(
            apiAppClient.createDvsTransaction(requestParams)
                .map { transactionDetailsResponse ->
                    val transactionEvents = transactionDetailsResponse.events?:listOf()
                    // Analytics events are only logged for the first successful invoice
                    if (transactionDetailsResponse.isSuccess && transactionEvents.isNotEmpty() && firstInvoice.getAndSet(false)) {
                        // A fresh bundle is built per event with the same three values, so a
                        // response with three event names produces three `logEvent` calls.
                        transactionEvents.forEach {
                            val firebaseBundle = bundleOf()
                            firebaseBundle.putString(
                                "user_id",
                                preferenceHelper.getUserUniqueId()
                            )
                            firebaseBundle.putString(
                                "transaction_amount",
                                transactionDetailsResponse.transaction?.metadata?.transactionAmount?.toString()
                            )
                            firebaseBundle.putString(
                                "transaction_id",
                                transactionDetailsResponse.transaction?.metadata?.transactionRef
                            )
                            analyticsAdapter.logEvent(it, firebaseBundle)
                        }
                    }
                    // The response passes through unchanged; the logging runs upstream of
                    // `observeOn`, before the result reaches the main thread.
                    transactionDetailsResponse
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { transactionResponse ->
                        _dvsCreateTransactionResponse.value =
                            Resource.success(transactionResponse)
                    },
                    { error ->
                        _dvsCreateTransactionResponse.value = Resource.error(context.getString(
                            R.string.something_went_wrong), null, null)
                        // Observers only see the generic message; the original throwable is only
                        // logged.
                        AppLog.handleException(TAG, error)
                    }
                )
        )
    }


    fun deleteCard(cardId: String) {
        compositeDisposable.add(
            paymentCardsRepository.deleteCard(
                cardId
            ).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(
                { response ->
                    if (response.isSuccess) {
                        // Set before the response is posted so the `deleteCardsResponse` observer
                        // can read which card went.
                        deletedCardId = cardId
                        _deleteCardsResponse.value = response
                    } else {
                        // An unsuccessful response shows an error and never updates
                        // `deleteCardsResponse`.
                        showErrorMsg(getErrorMsg(response.errorCode))
                    }
                },{ error->
                    AppLog.handleException(TAG, error)
                    showSomethingWentWrong()
                }
            )
        )
    }

    /**
     * Returns 0.0 when the checkout has not loaded, failed, or has no total.
     */
    fun getCartTotal(): Double {
        return dvsCheckoutResponse.value ?.getOrNull()?.checkout?.cartTotal ?: 0.0
    }

    fun getCheckoutProducts(): kotlin.collections.List<Product> {
        return dvsCheckoutResponse.value ?.getOrNull()?.checkout?.products ?: emptyList()
    }

    /**
     * Loading is hidden on the first emitted list by `doOnNext`, or in the error branch.
     */
    fun getCreditCard() {
        compositeDisposable.add(
            paymentCardsRepository.getAllCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnNext { hideLoading() }
                .subscribe(
                    { cardList ->
                       _cardList.value = kotlin.Result.success(cardList)
                    },
                    { error ->
                       hideLoading()
                       // Storing the failure lets `checkForRetryRequest` request the cards again.
                       _cardList.value = kotlin.Result.failure(error)
                    }
                )
        )
    }

    /**
     * Builds the checkout request from product, beneficiary and promotion data.
     */
    fun getDvsOrderIntention(promoId : String? = null) {
        val requestParams = requestParams
        requestParams.put("dvs_product_id", data?.metadata?.dvsProductId)
        requestParams.put("dvs_product_description", data?.metadata?.dvsProductDescription)
        requestParams.put("product_price", data?.metadata?.dvsProductPrice?.amount)
        requestParams.put("operator_name", data?.metadata?.dvsOperatorName)
        requestParams.put("dvs_product_name", data?.metadata?.dvsProductName)
        requestParams.put("product_currency", data?.metadata?.dvsProductPrice?.unit)
        requestParams.put("product_type", data?.metadata?.productType)
        requestParams.put("beneficiary_phone_number", metadata?.contactPhone)
        requestParams.put("beneficiary_name", metadata?.contactName)
        requestParams.put("serviceid", preferenceHelper.getSelectedServiceId())
        requestParams.put("checkout_id", checkoutId)
        // An explicit `promoId` wins; when it is null the shared current trip promo code id is
        // sent, or null if none.
        requestParams.put("promotionid", promoId?: CurrentTrip.instance.promoCode ?.promoCodeId)
        requestParams.putAll(addFirstNameAndLastName(metadata))
        requestParams.put("gowin_points", gowinProfile?.usedPoints)
        compositeDisposable.add(
            apiAppClient.getDvsCheckout(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ orderResp ->
                    gowinProfile = orderResp.checkout?.getGowinProfile()
                    // Posted as success even when `isSuccess` is false, so `getCartTotal` and
                    // `getCheckoutProducts` read whatever checkout the response carries.
                    _dvsCheckoutResponse.value = kotlin.Result.success(orderResp)
                    // Codes "899" and "348" fail without a message: a response with errorCode
                    // "348" shows nothing, while "500" shows `getErrorMsg("500")`.
                    if (!orderResp.isSuccess && !orderResp.errorCode.equals("899") && !orderResp.errorCode.equals(
                            "348", ignoreCase = false
                        )
                    ) {
                        showErrorMsg(getErrorMsg(orderResp.errorCode))
                    }
                }, { error ->
                    _dvsCheckoutResponse.value = kotlin.Result.failure(error)
                })
        )
    }

    /**
     * The activity type is always "airtime"; only a successful body with non-null rewards updates
     * `gowinRewards`.
     */
    fun getGowinReawardsCalculate(spendAmount: Double?){
        val sessionRequest = sessionManager.getSessionRequest()
        sessionRequest.put("activity_type", "airtime")
        sessionRequest.put("spend_amount", spendAmount)
        compositeDisposable.add(
            gowinApi.getGowinRewardsCalculate(
                sessionRequest
            ).map { response ->
                // Converts the HTTP response into a Result holding the body
                val body = response.body()
                // A 2xx status with an empty body is also treated as failure.
                if (response.isSuccessful && body != null) {
                    Result.success(body)
                } else {
                    // This failure reaches the success callback as a failed `Result`, which is
                    // ignored, so `gowinRewards` keeps its old value; only stream errors are
                    // logged.
                    Result.failure(HttpException(response))
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {result ->
                    if(result.isSuccess){
                        result.getOrNull()?.rewards?.let {
                            _gowinRewards.value = it
                        }
                    }
                },
                {error ->
                    AppLog.handleException(TAG, error)
                }
            )
        )
    }

    /**
     * Asks for a card payment intent on the checkout total, with [cardId] or else the default
     * card; with neither, nothing is sent.
     */
    fun getPaymentIntent(cardId: String?) {
        // Example: with `cardId` null and cards whose `isDefault` are 0 and 1, the first card with
        // 1 is used; with no loaded list or no default card the method returns.
        val card = cardId ?: cardList.value?.getOrNull()?.find { it.isDefault == 1 }?.cardId ?: return
        authorizePayment(getCartTotal(), card)
    }

    /**
     * Null until an authorize response has arrived; `peekContent` reads the latest one, whose
     * `paymentId` is passed to `confirmPayment`.
     */
    fun getPaymentId(): String? {
        return authorizePaymentResponse.value?.peekContent()?.paymentId
    }

    /**
     * A successful selection updates no LiveData; only failures are shown as error messages.
     */
    fun selectCard(cardId : String){
        compositeDisposable.add(
            paymentCardsRepository.selectCard(
             cardId
            ).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(
                { response ->
                    if (!response.isSuccess) {
                        showErrorMsg(getErrorMsg(response.errorCode))
                    }
                },{ error->
                    AppLog.handleException(TAG, error)
                    showSomethingWentWrong()
                }
            )
        )
    }



    companion object {
        @JvmStatic
        fun addFirstNameAndLastName(metaData: Metadata?): HashMap<String, String> {
            val map = HashMap<String, String>()
            // An empty name still splits into one empty word, so first_name is put as "".
            val words =  metaData?.contactName?.split(" ", limit = 2)?: emptyList()
            if (words.isNotEmpty()) {
                map["first_name"] = words.first()
                if (words.size > 1) {
                    map["last_name"] = words.last()
                }
            }
            return map
        }
    }
}
