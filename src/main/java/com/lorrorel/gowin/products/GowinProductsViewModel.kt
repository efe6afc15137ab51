/*
 * Fetches one section's details through GowinApi and exposes them as LiveData for the products
 * fragment. The request runs on the io scheduler, and the result is delivered on the main thread.
 * The loading indicator is shown on subscribe and hidden when the stream ends. A null response
 * body and a transport error both end in parseError.
 */
package com.lorrorel.gowin.products

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.GowinSection
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class GowinProductsViewModel @Inject constructor(
    application: Application,
    private val gowinApi: GowinApi
) : BaseViewModel(application) {
    /**
     * Holds only successful results; a failure leaves any earlier section in place.
     */
    private val _gowinSection = MutableLiveData<GowinSection>()
    val gowinSection: LiveData<GowinSection> = _gowinSection

    /**
     * Each call adds a new subscription, so calling it twice starts two requests.
     */
    fun getGowinSectionDetails(sectionId: String?) {
        compositeDisposable.add(
            gowinApi.getGowinSectionDetails(sectionId)
                .map { response ->
                    runCatching { response.body()!! }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { response ->
                        response
                            .onSuccess {
                                // Setting value directly works because observeOn has already moved
                                // delivery to the main thread.
                                _gowinSection.value = it
                            }
                            .onFailure {
                                parseError(it)
                            }
                    },
                    {
                        // Network or stream errors come here instead of through the Result.
                        parseError(it)
                    }
                )
        )
    }
}
