/*
 * Holds the QR scanner screen's state. getAccountNumber pulls an account number from scanned text.
 * retrieveUserInfo looks up the scanned payload through MoneyRepository and publishes the outcome
 * as a one-shot EventMsg in userInfo, while errors go to the inherited parseError. setScanResult
 * publishes raw scan text for observers of scanResult.
 */
package com.lorrorel.money.presentation.qrScan

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrorel.core.Const
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.data.models.AccountDetails
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.data.models.ScanUserAccountResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class MoneyQrCodeScannerViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository,
    private val gson: Gson,
    application: Application,
) : BaseViewModel(application) {

    private val _scanResult = MutableLiveData<EventMsg<String>>()
    val scanResult: LiveData<EventMsg<String>>
        get() = _scanResult
    var paymentRequest: PaymentRequest = PaymentRequest()

    private val _userInfo = MutableLiveData<EventMsg<Result<ScanUserAccountResponse>>>()
    val userInfo: LiveData<EventMsg<Result<ScanUserAccountResponse>>>
        get() = _userInfo

    /**
     * The link form is tried first: when the text parses as a Uri whose path matches
     * MONEY_ACCOUNT_LINK, the last path segment is returned, so a matching ".../12345" gives
     * "12345". Otherwise the text is read as AccountDetails JSON. The method returns null when
     * both forms fail.
     */
    fun getAccountNumber(code: String): String? {
        runCatching { Uri.parse(code) }.getOrNull()?.let {
            if (it.path != null && it.path?.let { path -> Const.PATH.MONEY_ACCOUNT_LINK.matches(path) } == true) {
                return it.lastPathSegment
            }
        }

        val accountData = runCatching {
            gson.fromJson(
                code,
                AccountDetails::class.java,
            )
        }.getOrNull()

        return accountData?.accountNumber
    }

    fun retrieveUserInfo(
        qrCodePayload: String,
    ) {
        // The loading indicator is shown on subscribe and hidden when the stream ends or is
        // disposed.
        compositeDisposable.add(
            moneyRepository.scanUserAccount(qrCodePayload)
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .doOnComplete(::hideLoading)
                .subscribe({ userInfo ->
                    _userInfo.value = EventMsg(userInfo)
                }, ::parseError),
        )
    }
    fun setScanResult(result: String) {
        // postValue lets this be called from any thread. If several posts arrive before the main
        // thread runs, only the last value is delivered.
        _scanResult.postValue(EventMsg(result))
    }
}
