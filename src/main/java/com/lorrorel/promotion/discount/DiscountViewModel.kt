/*
 * Runs the promotion screen's requests: finding the city for a position, checking a promo code,
 * and loading promo sections for the current country and city. Each call fills a map from
 * requestParams, runs on the io scheduler, is observed on the main thread and is added to
 * compositeDisposable. City lookups write the city and country ids to addressUtils, and the code
 * check and list fetch then read them, so those calls send whatever ids the last lookup stored.
 * Results reach the UI through promoCodeList, hidePromoLoading and the base class's message
 * helpers.
 */
package com.lorrorel.promotion.discount

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.utils.AppLog
import com.lorrorel.promotion.R
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.promotion.models.CityDetailsResponse
import com.lorrorel.promotion.models.PromoCodeListResponse
import com.lorrorel.promotion.models.PromoCodeResponse
import com.lorrorel.promotion.models.PromoSection
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DiscountViewModel @Inject constructor(
    application: Application,
    private val addressUtils: AddressUtils,
    private val locationService: Lazy<LocationService>,
    private val promotionApi: PromotionApi,
    private val preferenceHelper: PreferenceHelper,
) : BaseViewModel(application) {

    val promoSections = ArrayList<PromoSection>()
    /**
     * Set only by getPromoCodesList, and given an empty list after a request error.
     */
    private val _promoCodeList = MutableLiveData<ArrayList<PromoSection>>()
    val promoCodeList: LiveData<ArrayList<PromoSection>> = _promoCodeList

    /**
     * These initializers call locationService.get(), so the lazy service is created when this view
     * model is built.
     */
    val liveLocation: LiveData<Location> = locationService.get().liveLocation

    val locationSettingsRequest: LocationSettingsRequest = locationService.get().locationSettingsRequest

    val currentLocation: Location?
        get() = locationService.get().location

    /**
     * Set to true only on the failure and error paths of checkPromoCode; a successful check leaves
     * it unchanged.
     */
    private val _hidePromoLoading = MutableLiveData(false)
    val hidePromoLoading = _hidePromoLoading

    fun startLocationUpdate() {
        locationService.get().startLocationUpdate()
    }

    /**
     * On success, shows a confirmation and reloads the list with the accepted code's id as the
     * default. On a rejected code, shows the error for its errorCode and reloads without a default
     * only if fetchList is true. On a request error, always reloads without a default.
     */
    fun checkPromoCode(promoCode: String?, fetchList: Boolean = true) {
        val map = requestParams
        map["promocode"] = promoCode
        map["country_id"] = addressUtils.countryId
        map["city_id"] = addressUtils.cityId
        compositeDisposable.add(
            promotionApi.checkPromoCodeAvailability(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: PromoCodeResponse ->
                    if (result.isSuccess) {
                        showSuccessMsg(context.getString(R.string.message_promo_code_added_successfully))
                        getPromoCodesList(result.promocode?.promoCodeId)
                    } else {
                        showErrorMsg(getErrorMsg(result.errorCode))
                        _hidePromoLoading.postValue(true)
                        if (fetchList) {
                            getPromoCodesList(null)
                        }
                    }
                }) {
                    showSomethingWentWrong()
                    getPromoCodesList(null)
                    _hidePromoLoading.postValue(true)
                }
        )
    }

    /**
     * Falls back to the saved country name when countryName is null or empty. Only a successful
     * response that has cityDetail stores the ids, saves the city id to preferences and then
     * checks promoCode, so the check uses the new ids; otherwise nothing follows, and errors are
     * only logged.
     */
    fun getCityDetailsResponse(countryName: String?, latLng: LatLng?, promoCode: String?) {
        val params = requestParams
        params["country"] = if (TextUtils.isEmpty(countryName)) preferenceHelper.getCountryName() else countryName
        // A null latLng still sends both keys, with null values.
        params["latitude"] = latLng?.latitude
        params["longitude"] = latLng?.longitude
        compositeDisposable.add(
            promotionApi.getCity(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: CityDetailsResponse ->
                    if (response.isSuccess) {
                        response.cityDetail?.let { cityDetail ->
                            addressUtils.cityId = cityDetail.id
                            addressUtils.countryId = cityDetail.countryid
                            preferenceHelper.setCityId(cityDetail.id)
                            checkPromoCode(promoCode)
                        }
                    }
                }) { e -> AppLog.handleException(TAG, e) })
    }

    /**
     * defaultPromoId is sent only when it is non-empty. A non-success result shows its error and
     * leaves promoCodeList unchanged, as does a success with null sections; a request error posts
     * an empty list so observers still get a value.
     */
    fun getPromoCodesList(defaultPromoId: String?) {
        val map = requestParams
        if (!TextUtils.isEmpty(defaultPromoId)) {
            map["default_promo_code_id"] = defaultPromoId
        }
        map["country_id"] = addressUtils.countryId
        map["city_id"] = addressUtils.cityId
        compositeDisposable.add(promotionApi.getPromoSection(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result: PromoCodeListResponse ->
                if (result.isSuccess) {
                    result.sections?.let {
                        _promoCodeList.postValue(it)
                    }
                } else {
                    showErrorMsg(getErrorMsg(result.errorCode))
                }
            }) {
                showSomethingWentWrong()
                _promoCodeList.postValue(ArrayList())
            })
    }

    /**
     * The discounts offered around a position: the position's city is looked up (kept on
     * addressUtils like getCityDetailsResponse does), then that city's promo sections are fetched.
     */
    fun getMerchantsList(latitude: Double, longitude: Double) {
        // Unlike getCityDetailsResponse, this always uses the saved country name, does not save
        // the city id to preferences, and loads the list without checking a code.
        val params = requestParams
        params["country"] = preferenceHelper.getCountryName()
        params["latitude"] = latitude
        params["longitude"] = longitude
        compositeDisposable.add(
            promotionApi.getCity(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: CityDetailsResponse ->
                    if (response.isSuccess) {
                        response.cityDetail?.let { cityDetail ->
                            addressUtils.cityId = cityDetail.id
                            addressUtils.countryId = cityDetail.countryid
                            getPromoCodesList(null)
                        }
                    }
                }) { e -> AppLog.handleException(TAG, e) })
    }
}
