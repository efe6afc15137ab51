/*
 * Requests the product groups for a contact phone number and publishes each result as a Resource
 * in LiveData for the screen to observe. It also keeps the product the user selected.
 */
package com.lorrorel.user.dvs.products

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.models.Resource
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DvsProductsViewModel @Inject constructor(application: Application) :
  BaseViewModel(application) {

    /**
     * Starts in the loading state, so observers show progress before the first request returns.
     */
    val _dvsProductsResponse = MutableLiveData<Resource<DvsProductsResponse>>(Resource.loading(null))
    val dvsProductsPageResponse: LiveData<Resource<DvsProductsResponse>> = _dvsProductsResponse
    private var selectedProduct: Data? = null

    fun getSelectedProduct(): Data? = selectedProduct

    fun setSelectedProduct(product: Data) {
        selectedProduct = product
    }

    fun getDvsProducts(contactPhone: String?) {
        val requestParams = requestParams
        // The same phone number is sent under both number and beneficiary_phone_number, together
        // with the stored service id.
        requestParams["number"] = contactPhone
        requestParams["beneficiary_phone_number"] = contactPhone
        requestParams["serviceid"] = preferenceHelper.getSelectedServiceId()

        compositeDisposable.add(apiAppClient.getDvsProducts(requestParams)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
                // A response that reports failure is still published as success. Its error message
                // is shown only when parseSessionToken returns true.
                _dvsProductsResponse.value = Resource.success(it)
                if (!it.isSuccess) {
                    if (parseSessionToken(it.errorCode)) {
                        showErrorMsg(getErrorMsg(it.errorCode))
                    }
                }
            },
            {
                _dvsProductsResponse.value =
                  Resource.error(context.getString(R.string.something_went_wrong), null, null)
                AppLog.handleException(TAG, it)
            })
        )
    }

    fun showDataLoading() {
        // postValue allows a call off the main thread, whereas the value assignments above rely on
        // observeOn(mainThread).
        _dvsProductsResponse.postValue(Resource.loading(null))
    }
}
