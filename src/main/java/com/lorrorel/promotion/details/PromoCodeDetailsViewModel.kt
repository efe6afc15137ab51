package com.lorrorel.promotion.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.promotion.models.PromoCodeDetailsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PromoCodeDetailsViewModel @Inject constructor(
    application: Application,
    private val promotionApi: PromotionApi
) : BaseViewModel(application)
{

    private val _promoCodeDetailsResponse = MutableLiveData<PromoCodeDetailsResponse>()
    val promoCodeDetailsResponse: LiveData<PromoCodeDetailsResponse> = _promoCodeDetailsResponse

    fun getPromoDetails(promoId : String?) {
        // A null id is sent as-is under "promo_id".
        val requestParams: HashMap<String, Any?> = requestParams;
        requestParams["promo_id"] = promoId
        // Work runs on io and results arrive on main, where setting value is allowed. On error
        // the message is shown, and observers keep any previous value.
        compositeDisposable.add(
            promotionApi.getPromoDetails(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ promoCodeDetailsResponse: PromoCodeDetailsResponse ->
                    _promoCodeDetailsResponse.value = promoCodeDetailsResponse
                }) { throwable: Throwable -> parseError(throwable) })
    }

    /** Splits the terms text into its non-blank lines, trimmed; null when there are none. */
    fun separateStringWithNewline(text: String?): List<String>? =
        text?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }

}
