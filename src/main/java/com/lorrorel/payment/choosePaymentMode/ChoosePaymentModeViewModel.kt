/*
 * Backs a payment-mode selection screen. It loads the user's saved cards and the business merchant
 * account for the current trip, and publishes each outcome as a Result in LiveData so the screen
 * can tell success from failure. changePaymentModeRequest should be set before getBusinessMerchant
 * or the promo-code calls, since they read the service type, vehicle type, locations and merchant
 * id from it. Promo lookups and card deletion return Observables for the caller to subscribe to.
 * The two fetches subscribe here and register their disposables in compositeDisposable.
 */
package com.lorrorel.payment.choosePaymentMode

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.nonNullDelegate
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.ChangePaymentModeRequest
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.di.paymentCards.PaymentCardsRepository
import com.lorrorel.payment.models.CorporateAccountResponse
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.promotion.models.PromoCodeListResponse
import com.lorrorel.promotion.models.PromoCodeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ChoosePaymentModeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentCardsRepository: PaymentCardsRepository,
    private val paymentApi: PaymentApi,
    private val promotionApi: PromotionApi,
    private val addressUtils: AddressUtils,
    application: Application,
) : BaseViewModel(application) {
    /**
     * Read and written through the saved state under "payment_mode", so the choice outlives
     * process recreation; 1 is the default passed when nothing is stored.
     */
    var paymentMode: Int by savedStateHandle.nonNullDelegate(
        "payment_mode",
        1,
    )
    private val _corporateAccountResponse = MutableLiveData<Result<CorporateAccountResponse>>()
    val corporateAccountResponse: LiveData<Result<CorporateAccountResponse>> =
        _corporateAccountResponse
    /**
     * These button flags are exposed as mutable LiveData so that outside code can set them;
     * nothing in this class writes them.
     */
    val _showButton = MutableLiveData<Boolean>()
    val showButton: LiveData<Boolean> = _showButton
    val _clickButton = MutableLiveData<Boolean>()
    val clickButton: LiveData<Boolean> = _clickButton
    val _clickPaymentButton = MutableLiveData<Boolean>()
    val clickPaymentButton: LiveData<Boolean> = _clickPaymentButton
    private val _cardList = MutableLiveData<Result<ArrayList<Card>>>()
    val cardList: LiveData<Result<ArrayList<Card>>> = _cardList

    /**
     * Trip details used by the merchant and promo requests; while null, getBusinessMerchant does
     * nothing and every promo filter is null.
     */
    var changePaymentModeRequest: ChangePaymentModeRequest? = null

    /**
     * The repository's getAllCards is called once, when the view model is built; each
     * getCreditCard call subscribes again to this same Observable.
     */
    private val allCardsObservable: Observable<ArrayList<Card>> =
        paymentCardsRepository.getAllCards()

    /**
     * Each fetch is checked on its own stored Result, so neither, one or both may be requested
     * again.
     */
    fun checkForRetryRequest() {
        if (cardList.value.hasNeedToRetry()) {
            getCreditCard()
        }
        if (corporateAccountResponse.value.hasNeedToRetry()) {
            getBusinessMerchant()
        }
    }

    /**
     * A null promoCode is still put under "promocode" as a null value; the filters are added
     * afterwards, so they replace any same-named keys.
     */
    fun checkPromoCodeAvailability(promoCode: String? = null): Observable<PromoCodeResponse> {
        val params = requestParams
        params["promocode"] = promoCode
        params.putAll(createPromoCodeFilters())
        return promotionApi.checkPromoCodeAvailability(params)
    }

    /**
     * All nine keys are always present, holding null whenever the request or one of its fields is
     * missing.
     */
    fun createPromoCodeFilters(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["country_id"] = addressUtils.countryId
        params["city_id"] = addressUtils.cityId
        params["service_type_id"] = changePaymentModeRequest?.serviceTypeId
        params["vehicle_type_id"] = changePaymentModeRequest?.vehicleTypeId
        val merchantId: String? = changePaymentModeRequest?.merchantId
        params["promo_types"] = changePaymentModeRequest?.promoTypes
        params["pickup_location"] = changePaymentModeRequest?.pickupLocation
        params["destination_location"] = changePaymentModeRequest?.destinationLocation
        params["merchant_id"] = merchantId
        return params
    }

    fun deleteCard(cardId: String): Observable<BaseResponse> {
        return paymentCardsRepository.deleteCard(cardId)
    }

    fun getBusinessMerchant() {
        val serviceTypeId = changePaymentModeRequest?.serviceTypeId
        // A null or empty service type skips the request, and corporateAccountResponse keeps
        // whatever value it held before.
        serviceTypeId?.let {
            if (serviceTypeId.isNotEmpty()) {
                val params = requestParams
                params["pickup_location"] = changePaymentModeRequest?.pickupLocation
                params["destination_location"] = changePaymentModeRequest?.destinationLocation
                params["service_type_id"] = serviceTypeId
                compositeDisposable.add(
                    paymentApi.getBusinessMerchant(params)
                        .subscribeOn(Schedulers.io()) // Execute in background
                        .observeOn(AndroidSchedulers.mainThread()) // Deliver result in Main Thread
                        .subscribe(
                            {
                                // Results arrive on the main thread, which setting LiveData.value
                                // directly requires.
                                _corporateAccountResponse.value = Result.success(it)
                            },
                            {
                                _corporateAccountResponse.value = Result.failure(it)
                            },
                        ),
                )
            }
        }
    }

    fun getCreditCard() {
        compositeDisposable.add(
            allCardsObservable
                .subscribeOn(Schedulers.io()) // Execute in background
                .observeOn(AndroidSchedulers.mainThread()) // Deliver result in Main Thread
                .subscribe(
                    {
                        _cardList.value = Result.success(it)
                    },
                    {
                        _cardList.value = Result.failure(it)
                    },
                ),
        )
    }

    fun getPromoCodes(defaultPromoId: String? = null): Observable<PromoCodeListResponse> {
        val params = requestParams
        // TextUtils.isEmpty treats null and "" alike, so the key is sent only for a real id.
        if (!TextUtils.isEmpty(defaultPromoId)) {
            params["default_promo_code_id"] = defaultPromoId
        }
        params.putAll(createPromoCodeFilters())

        return promotionApi.getPromoCodes(params)
    }
}
