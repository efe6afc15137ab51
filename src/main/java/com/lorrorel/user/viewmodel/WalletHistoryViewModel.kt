/*
 * Loads wallet history pages from the API and turns each page into alternating month Header and
 * Items entries. The running list is kept in walletHistories, and only the newly added entries are
 * published through walletHistoryResponse. Page 1 resets the running list, while a later page
 * merges its first month into the last section when that section has the same month label. hasMore
 * and the stored wallet amount are refreshed from each successful response, and an unsuccessful
 * response or error arrives as Result.failure.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.models.History
import com.lorrorel.user.models.WalletHistoryResponse.WalletItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class WalletHistoryViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    private val _walletHistoryResponse = MutableLiveData<Result<ArrayList<History<WalletItem>>>>()
    val walletHistoryResponse: LiveData<Result<ArrayList<History<WalletItem>>>> = _walletHistoryResponse

    /**
     * Holds every page loaded since the last page-1 response; callers read it for the full list.
     */
    val walletHistories = ArrayList<History<WalletItem>>()

    /**
     * Updated only by successful responses.
     */
    var hasMore = false
    private val formatDate: SimpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    fun getWalletHistory(startDate: String? = null, endDate: String? = null, page: Int = 1) {
        val params = requestParams
        params["type"] = 10
        params["page"] = page
        params["start_date"] = startDate
        params["end_date"] = endDate

        compositeDisposable.add(
            apiAppClient.getWalletHistory(params)
                .observeOn(AndroidSchedulers.mainThread())
                .map { walletHistoryResponse ->
                    val groupWalletHistories = ArrayList<History<WalletItem>>()
                    if (walletHistoryResponse.isSuccess) {
                        preferenceHelper.putWalletAmount(walletHistoryResponse.wallet)
                        hasMore = walletHistoryResponse.hasMore

                        val walletHistoryItems = walletHistoryResponse.walletHistory ?: arrayListOf()
                        walletHistoryItems.forEach {
                            // Each item gets a month label in the default locale, first letter
                            // title-cased; an item without createdAt is labelled with the current
                            // month.
                            val dateString = formatDate.format(it.createdAt ?: Date()).replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() }
                            it.date = dateString
                        }

                        // Clear previous data only if it's the first page
                        if (walletHistoryResponse.page == 1) {
                            walletHistories.clear()
                        }

                        // groupBy keeps the months in the order they first appear, so sections
                        // follow the API's item order.
                        val groupedMap = walletHistoryItems.groupBy { it.date }
                        // When walletHistories ends with a Header and Items pair, its
                        // second-to-last entry is that Header; an empty or one-entry list gives
                        // null.
                        val lastHeader = walletHistories.getOrNull(walletHistories.size - 2)

                        groupedMap.entries.forEachIndexed { index, entry ->
                            if (page != 1 && index == 0 && lastHeader is History.Header && lastHeader.month == entry.key) {
                                val lastItem = walletHistories.lastOrNull() as? History.Items
                                if (lastItem != null) {
                                    lastItem.items.addAll(ArrayList(entry.value))
                                    lastHeader.count = lastItem.items.size
                                }
                            } else {
                                groupWalletHistories.add(History.Header(entry.key, entry.value.size))
                                groupWalletHistories.add(History.Items(ArrayList(entry.value)))
                            }
                        }
                    } else {
                        // Thrown inside map, so the subscriber's error branch posts it as
                        // Result.failure.
                        throw IllegalStateException("Wallet history request was not successful")
                    }

                    // Only new sections are published, while items merged into an existing section
                    // show up only through walletHistories.
                    walletHistories.addAll(groupWalletHistories)
                    groupWalletHistories
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ history ->
                    _walletHistoryResponse.value = Result.success(history)
                }, { throwable ->
                    _walletHistoryResponse.value = Result.failure(throwable)
                })
        )
    }



}
