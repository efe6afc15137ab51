/*
 * Loads the gowin home page and the gowin welcome-screen visuals and exposes them as LiveData.
 * Both requests run on the io scheduler, deliver results on the main thread, and are added to
 * compositeDisposable. The level, profile and benefit getters read the latest home response on
 * each call. They return empty or null until getGowinHomePage has succeeded.
 */
package com.lorrorel.gowin.home

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.AppVisualsResponse
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.GowinLevel
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.utils.AppLog
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.Advantage
import com.lorrorel.gowin.models.GowinHomeResponse
import com.lorrorel.gowin.models.SectionType

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class GowinHomeViewModel @Inject constructor(
    application: Application,
    private val gowinApi: GowinApi,
    private val coreApi : CoreApi
) : BaseViewModel(application) {


    private val _gowinHomePageResponse = MutableLiveData<GowinHomeResponse?>()
    val gowinHomePageResponse: LiveData<GowinHomeResponse?> = _gowinHomePageResponse



    private val _appVisualsResponse = MutableLiveData<EventMsg<AppVisualsResponse>>()
    val appVisualsResponse: LiveData<EventMsg<AppVisualsResponse>> = _appVisualsResponse

    /**
     * Returns a new empty list, not null, when there is no response or no header.
     */
    val gowinLevels : ArrayList<GowinLevel>
        get() = _gowinHomePageResponse.value?.header?.gowinLevels ?: ArrayList()

    val gowinProfile : GowinProfile?
        get() = _gowinHomePageResponse.value?.header?.gowinProfile

    /**
     * Takes the advantages of the first section whose type is GOWIN_ADVANTAGES. The result is null
     * if there is no response, no such section, or no advantages in it.
     */
    val gowinBenefits : ArrayList<Advantage>?
        get() = _gowinHomePageResponse.value?.sections?.firstOrNull {
            it.type == SectionType.GOWIN_ADVANTAGES
        }?.advantages

    val currentGowinLevel : GowinLevel?
        get() = gowinProfile?.gowinLevel

    /**
     * The loader is shown on subscribe and hidden in doFinally, so it is hidden after success,
     * error or disposal. Errors reach parseError by two paths: as a failed Result made by
     * toResult, or through the stream's own error callback.
     */
    fun getGowinHomePage() {
        compositeDisposable.add(
            gowinApi.getGowinHomePage()
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ result ->
                    result.fold(
                        onSuccess = { data ->
                            _gowinHomePageResponse.value = data
                        },
                        onFailure = { error ->
                            parseError(error)
                        }
                    )
                }, { error ->
                    parseError(error)
                })
        )
    }


    fun getAppVisuals() {
        val params = requestParams.apply {
            this["visual_type"] = AppVisualsType.GOWIN_WELCOME_SCREEN
            this["type"] = 10
        }
        compositeDisposable.add(coreApi.getAppVisuals(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each response is wrapped in a new EventMsg before it is posted.
                _appVisualsResponse.value = EventMsg(it)
            }, {
                // Failures are only logged, so appVisualsResponse keeps its earlier value.
                AppLog.handleException(TAG, it)
            })
        )
    }
}
