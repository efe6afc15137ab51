/*
 * Fetches onboarding visuals from CoreApi, plus migration OTP options and OTP sending from
 * MoneyRepository. Each result is kept in an in-memory list where needed and published as an
 * EventMsg on LiveData. The repository calls show loading on subscribe and hide it in doFinally,
 * so the indicator is cleared on success, on error or on disposal. getAppVisuals shows no loader
 * and sets its own io and main-thread schedulers. The expected order is
 * getGMoneyMigrationOtpOptions, then getGMoneyMigrationSendOtp with one of availableOtpOptions.
 * getDisplaySettings only returns content once getAppVisuals has filled displaySettings.
 */
package com.lorrorel.money.presentation.welcome

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.AppVisualsResponse
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.models.DisplaySetting
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.LanguageContent
import com.lorrorel.core.models.OtpOption
import com.lorrorel.money.data.models.GMoneyOtpOptionsResponse
import com.lorrorel.money.data.models.GMoneyOtpResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class GMoneyWelcomeViewModel @Inject constructor(
    private val coreApi: CoreApi,
    private val moneyRepository: MoneyRepository,
    application: Application,
) : BaseViewModel(application) {

    private var _appVisualsResponse = MutableLiveData<EventMsg<AppVisualsResponse>>()
    val appVisualsResponse: LiveData<EventMsg<AppVisualsResponse>> = _appVisualsResponse
    /**
     * Refilled by getAppVisuals and indexed by position in getDisplaySettings.
     */
    val displaySettings: ArrayList<DisplaySetting> = ArrayList()

    val visuals = arrayListOf<Uri>()


    private val _getOtpResponse = MutableLiveData<EventMsg<GMoneyOtpResponse>>()
    val getOtpResponse: LiveData<EventMsg<GMoneyOtpResponse>> = _getOtpResponse

    private val _gMoneyOtpOptionsResponse = MutableLiveData<EventMsg<GMoneyOtpOptionsResponse>>()
    val gMoneyOtpOptionsResponse: LiveData<EventMsg<GMoneyOtpOptionsResponse>> =
        _gMoneyOtpOptionsResponse

    private val _otpError = MutableLiveData<EventMsg<ErrorResponse>>()
    val otpError: LiveData<EventMsg<ErrorResponse>> = _otpError

    private val _otpOptions = arrayListOf<OtpOption>()
    /**
     * Returns the backing list itself, so callers see later refills and any change they make
     * alters it.
     */
    val availableOtpOptions: java.util.ArrayList<OtpOption> get() = _otpOptions

    /**
     * A failed result passes a handler to parseError that posts the ErrorResponse on otpError. An
     * error in the stream itself uses plain parseError.
     */
    fun getGMoneyMigrationOtpOptions() {
        compositeDisposable.add(
            moneyRepository.getGMoneyMigrationOtpOptions()
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    result.fold(
                        onSuccess = { response ->
                            _otpOptions.clear()
                            _otpOptions.addAll(response.getOtpOptions() ?: listOf())
                            _gMoneyOtpOptionsResponse.value = EventMsg(response)
                        },
                        onFailure = { exception ->
                            parseError(
                                exception
                            ) { errorResponse ->
                                _otpError.value = EventMsg(errorResponse)
                            }
                        }
                    )
                }, { parseError(it) })
        )
    }


    fun getGMoneyMigrationSendOtp(otpVerificationMethod: OtpOption) {
        compositeDisposable.add(
            moneyRepository.getGMoneyMigrationSendOtp(otpVerificationMethod)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    result.fold(
                        onSuccess = { response ->
                            if (response.isSuccess) {
                                // Records which option the OTP was sent through, so observers of
                                // getOtpResponse receive it together with the response.
                                response.otpOption = otpVerificationMethod
                                _getOtpResponse.value = EventMsg(response)
                            } else {
                                // A response that arrives but is not successful is shown as a
                                // message looked up from its errorCode, and getOtpResponse gets no
                                // event.
                                this.showErrorMsg(getErrorMsg(response.errorCode))
                            }
                        },
                        onFailure = { exception ->
                            parseError(exception)
                        }
                    )
                }, { parseError(it) })
        )
    }


    fun getAppVisuals() {
        // Both keys are put into the object returned by requestParams before the call is made.
        val params = requestParams
        params.put("visual_type", AppVisualsType.LORROREL_MONEY_ONBOARDING_IMAGES)
        params.put("type", 10)

        compositeDisposable.add(
            coreApi.getAppVisuals(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { response ->
                if (response.isSuccess) {
                    // The lists are cleared and refilled before the event is posted, so an
                    // observer reading visuals or displaySettings on that event sees the new data.
                    visuals.clear()
                    visuals.addAll(response.getVisuals())
                    displaySettings.clear()
                    displaySettings.addAll(response.getDisplaySettings())
                    _appVisualsResponse.value = EventMsg(response)
                } else {
                    // On an unsuccessful response the lists keep their previous contents.
                    parseError(response)
                }
            }
            ) { parseError(it) })
    }


    /**
     * Returns null when position is outside displaySettings, for example position 2 with two
     * settings, or when no content exists for the app's current language code.
     */
    fun getDisplaySettings(position: Int): LanguageContent? {
        return displaySettings.getOrNull(position)?.getLocalizedContent(
            language = sessionManager.getAppLanguageCode()
        )
    }
}
