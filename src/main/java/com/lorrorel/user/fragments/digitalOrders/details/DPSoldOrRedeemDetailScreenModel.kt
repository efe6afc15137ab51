/*
 * Loads the details of a sold or redeemed digital product and downloads its QR code for a screen
 * to use. The detail request runs through RxJava and sets a LiveData to loading, then to success
 * or error, on the main thread. The QR download runs as a coroutine on the IO dispatcher, saves
 * the body through MediaDownload and hands the outcome to a callback on the main thread. A
 * separate Boolean LiveData signals when to play the redeem animation.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.Resource
import com.lorrorel.invoice.download.MediaDownload
import com.lorrorel.invoice.download.events.TaskState
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DPSoldOrRedeemDetailScreenModel @Inject constructor(
    application: Application
) :
    BaseViewModel(application) {
    /**
     * Holds the latest state of the detail request; only this class writes it, and observers get
     * the read-only view below.
     */
    private val _dpSoldOrRedeemProductDetailResponse =
        MutableLiveData<Resource<DPSoldOrRedeemDetailResponse>>()
    val dpSoldOrRedeemProductDetailResponse: LiveData<Resource<DPSoldOrRedeemDetailResponse>>
        get() = _dpSoldOrRedeemProductDetailResponse

    private val _isShowAnimation = MutableLiveData(false)
    val isShowAnimation: MutableLiveData<Boolean> = _isShowAnimation


    fun getDigitalSoldOrRedeemProductDetailResponse(soldProductId: String?) {
        // This is set with value, so the method must be called on the main thread; observers see
        // loading before any result.
        _dpSoldOrRedeemProductDetailResponse.value = Resource.loading(null)
        val requestMap = requestParams
        requestMap["sold_product_id"] = soldProductId
        // The request runs on the io scheduler and is observed on the main thread, so both
        // callbacks can set the value directly.
        compositeDisposable.add(
            apiAppClient.getDigitalProductDetailResponse(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            _dpSoldOrRedeemProductDetailResponse.value =
                                Resource.success(it)
                        } else {
                            _dpSoldOrRedeemProductDetailResponse.value =
                                Resource.error("", null, null)
                            // Only a reply the server marked as failed passes on its error code;
                            // the throwable branch below does not.
                            parseSessionToken(it.errorCode)
                        }
                    },
                    {
                        _dpSoldOrRedeemProductDetailResponse.value =
                            Resource.error("", null, null)
                    }
                )
        )
    }

    fun downloadDigitalProductQRCodeResponse(
        context: Context,
        soldProductId: String?,
        mode: String,
        applicationId: String,
        file: File,
        onCompletion: (Boolean, Uri?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestMap = requestParams
                requestMap["sold_product_id"] = soldProductId
                requestMap["mode"] = mode
                val response = apiAppClient.downloadDigitalProductQRCode(requestMap)
                // A non-2xx status skips saving; a 2xx reply with a null body throws at the !! and
                // ends in the catch, which reports false.
                if (response.isSuccessful) {
                    val result = MediaDownload.saveFileToDevice(
                        context = context,
                        file = file,
                        applicationId = applicationId,
                        responseBody = response.body()!!
                    )
                    // Every path hands its result back on the main thread; success means the save
                    // reported TaskCompletedSuccessful, and the URI is passed either way.
                    withContext(Dispatchers.Main) {
                        onCompletion(
                            result.taskState == TaskState.TaskCompletedSuccessful,
                            result.contentUriOnDevice
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onCompletion(false, null)
                    }
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    onCompletion(false, null)
                }
            }
        }
    }

    fun showRedeemAnimation() {
        // postValue lets this run from any thread; observers get the change later on the main
        // thread.
        _isShowAnimation.postValue(true)
    }
}
