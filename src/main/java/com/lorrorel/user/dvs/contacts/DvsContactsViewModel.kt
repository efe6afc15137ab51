/*
 * Fetches the contacts page for the selected service, copies pictures from the device's contacts
 * onto matching entries, and publishes the outcome as a Resource through LiveData. The merge runs
 * in map on the io scheduler, and results arrive on the main thread, with loading shown on
 * subscribe and hidden on completion or error. fetchLocalContacts separately refills contactList
 * from the phone and passes it to a callback.
 */
package com.lorrorel.user.dvs.contacts

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.R
import com.lorrorel.core.models.Resource
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.dvs.homepage.Content
import com.lorrorel.user.models.PhoneUtils
import com.lorrorel.user.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class DvsContactsViewModel @Inject constructor(application: Application) :
  BaseViewModel(application) {

  val dataItems = ArrayList<PageBody>()

  /**
   * Starts in the loading state, so observers see loading until the first result or error arrives.
   */
  private val _dvsContactsResponse = MutableLiveData<Resource<Response>>(Resource.loading(null))
  val dvsHomePageResponse: LiveData<Resource<Response>> = _dvsContactsResponse

  val contactList = ArrayList<Content>()

  /**
   * Synchronized so concurrent calls cannot interleave the clear and the refill; the callback
   * receives contactList itself.
   */
  @Synchronized
  fun fetchLocalContacts(contactLoaded: (contacts: ArrayList<Content>) -> Unit) {
    contactList.clear()
    val contacts = PhoneUtils.getContacts(context, true)
    contactList.addAll(contacts)
    contactLoaded(contactList)
  }

  fun getDvsContactsPage() {
    val params =
      requestParams.apply {
        put("serviceid", preferenceHelper.getSelectedServiceId())
      }
    compositeDisposable.add(
      apiAppClient
        .getDvsContacts(
          params
        )
        .map {
          if (it.isSuccess) {
            val contacts = PhoneUtils.getContacts(context, false)

            // Copy local contact pictures onto the matching server contacts by phone number
            val contactsPage =
              it.response?.pageBody?.find { it.type == DvsContactsPageViewType.CONTACT_VERTICAL_LIST }
            // Only the first page body of that type is enriched; if there is none, the response
            // passes through unchanged.
            contactsPage?.content
              ?.forEach { content ->
                val localContactPhone = content.metadata?.contactPhone

                // Phones must match exactly. Only the first local match is used, and a null server
                // phone matches no local contact.
                val contactData =
                  contacts.find { localContactPhone != null && it.metadata?.contactPhone == localContactPhone }
                if (contactData != null) {
                  content.metadata?.localContactPicture =
                    contactData.metadata?.localContactPicture
                }
              }
          }

          it
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { showLoading() }
        .doOnComplete { hideLoading() }
        .subscribe(
          { response ->
            _dvsContactsResponse.value = Resource.success(response.response)
            // Success is published even when isSuccess is false; the error message shows only if
            // parseSessionToken returns true.
            if (!response.isSuccess) {
              if (parseSessionToken(response.errorCode)) {
                // display error message
                showErrorMsg(getErrorMsg(response.errorCode))
              }
            }
          },
          {
            // doOnComplete does not run on error, so loading is hidden here.
            hideLoading()
            _dvsContactsResponse.value = Resource.error(context.getString(R.string.something_went_wrong), null, null)
            AppLog.handleException(TAG, it)
          },
        ),
    )
  }

  val pageData: ArrayList<PageBody>
    get() = dataItems

  /**
   * postValue allows calls from background threads.
   */
  fun showDataLoading() {
    _dvsContactsResponse.postValue(Resource.loading(null))
  }
}
