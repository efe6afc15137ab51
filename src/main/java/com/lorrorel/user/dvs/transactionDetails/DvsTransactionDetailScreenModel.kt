/*
 * Fetches one transaction's details and re-fetches them every 10 seconds. Each successful response
 * first has its contact picture filled in off the main thread, then its metadata is published on
 * the main thread through transactionDetails. Polling continues only while the status type is 2;
 * any other result clears compositeDisposable, which ends the loop. All calls share
 * compositeDisposable, so starting a fetch or calling stopTransactionFetching cancels whatever
 * poll is running.
 */
package com.lorrorel.user.dvs.transactionDetails

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.user.dvs.homepage.Metadata
import com.lorrorel.user.models.PhoneUtils
import com.lorrorel.user.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class DvsTransactionDetailScreenModel @Inject constructor(
        application: Application,
) : BaseViewModel(application) {
  /**
   * Set by the screen; while null, no animation is played.
   */
  var dvsTransactionDetailsAction: DvsTransactionDetailsAction? = null

  private val _transactionDetails = MutableLiveData<Metadata?>()
  val transactionDetails: LiveData<Metadata?> = _transactionDetails

  /**
   * clear() disposes the running poll but leaves the container usable for the next fetch.
   */
  fun stopTransactionFetching() {
    compositeDisposable.clear()
  }

  fun getTransactionDetails(transactionId: String?, showAnimation: Boolean = false) {
    // Cancels any earlier poll so only one loop runs at a time.
    compositeDisposable.clear()
    val params = requestParams
    params["transaction_id"] = transactionId
    compositeDisposable.add(
            apiAppClient
                    .getDvsTransactionDetails(params)
                    // poll the transaction again every 10 seconds
                    .repeatWhen { o ->
                      o.delay(
                              10,
                              TimeUnit.SECONDS
                      )
                    }
                    .map { it ->
                      if (it.isSuccess) {
                        val metadata = it?.transaction?.metadata
                        val phoneNumber = metadata?.contactPhone
                        // If the contact is the signed-in user's own number, the stored profile
                        // picture is used in place of a device contact.
                        if (phoneNumber.equals(sessionManager.fullPhone, ignoreCase = false)) {
                          metadata?.contactPicture =
                                  preferenceHelper.getProfilePic()?.let { pic -> Uri.parse(pic) }
                        } else {
                          // Loads the device contacts before the lookup; this map runs before
                          // observeOn, so it stays off the main thread.
                          PhoneUtils.getContacts(context, false)
                          PhoneUtils.findMarchingMetadata(phoneNumber)?.let {
                            metadata?.localContactPicture = it.localContactPicture
                          }
                        }
                      }

                      // Passes the response on with its metadata changed in place.
                      it
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { it ->
                              if (it.isSuccess) {
                                val metadata = it?.transaction?.metadata
                                metadata?.let {
                                  _transactionDetails.value = it
                                }
                                metadata?.let {
                                  // Status 4 plays the animation only if the caller asked for it
                                  // with showAnimation.
                                  if (it.transactionStatusType == 4 && showAnimation) {
                                    dvsTransactionDetailsAction?.playAnimation()
                                  }
                                }
                                // keep polling while the transaction is in status 2
                                metadata?.let {
                                  // Returning here keeps the subscription alive, so repeatWhen
                                  // fetches again 10 seconds later. For example, statuses 2, 2, 4
                                  // give three fetches, and polling stops after the third.
                                  if (it.transactionStatusType == 2) {
                                    return@subscribe
                                  }
                                }
                                // Reached for any status other than 2 or when metadata is null.
                                stopTransactionFetching()
                              } else {
                                showErrorMsg(getErrorMsg(it.errorCode))
                              }
                            },
                            { t -> showSomethingWentWrong() }
                    )
    )
  }
}
