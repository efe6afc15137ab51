/*
 * Loads one page of transactions for an optional date range and turns each returned group into a
 * Header and Items pair, dated from the group's key. Pages add up in transactions; a first page
 * clears it, and a later page whose first group has the same title as the last header is merged
 * into that last group. After each successful fetch a copy of the whole list is published through
 * gowinTransactions, and hasMore and currentPage record where paging stands. The loading indicator
 * is shown while a request is active, and errors are passed to parseError.
 */
package com.lorrorel.gowin.transactions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.capitalized
import com.lorrorel.core.models.History
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.gowin.models.GowinTransactionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
class GowinTransactionsViewModel @Inject constructor(
    application: Application,
    val gowinApi: GowinApi
) : BaseViewModel(application) {

    /**
     * Passed to convertKeyToDate for each group in the response.
     */
    val parseToDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /** The picker's days are UTC midnights, so the requested days are written in UTC. */
    private val requestDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Header titles use the default locale's long date style and are then capitalized.
     */
    private val formatToMonth = DateFormat.getDateInstance(DateFormat.LONG)
    /**
     * Accumulated header and items pairs across all pages loaded since the last first-page
     * request.
     */
    val transactions = arrayListOf<History<GowinTransactionItem>>()
    /**
     * hasMore and currentPage change only when a response body reports success.
     */
    var hasMore: Boolean = false
    var currentPage = 0
    private val _gowinTransactions = MutableLiveData<ArrayList<History<GowinTransactionItem>>>()
    val gowinTransactions: LiveData<ArrayList<History<GowinTransactionItem>>> get() = _gowinTransactions

    /**
     * startDate and endDate are epoch milliseconds, as Date(Long) expects; a null bound is written
     * as a null value.
     */
    fun getGowinTransaction(startDate: Long? = null, endDate: Long? = null, page: Int) {
        // Writes into the requestParams map from BaseViewModel, overwriting these three keys on
        // each call.
        val requestParams = requestParams.apply {
            put("page", page)
            put("start_date", startDate?.let { requestDate.format(Date(it)) })
            put("end_date", endDate?.let { requestDate.format(Date(it)) })
        }

        compositeDisposable.add(
            gowinApi.getGowinTransaction(requestParams)
                .map { response ->
                    // Wrap the HTTP response into a Result
                    val body = response.body()
                    // A response is a success only when its status is 2xx and its body is
                    // non-null; anything else becomes a failure carrying HttpException and reaches
                    // parseError through fold.
                    if (response.isSuccessful && body != null) {
                        Result.success(body)
                    } else {
                        Result.failure(HttpException(response))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe({ result ->
                    result.fold(
                        onSuccess = { body ->
                            val gowinTransactions = arrayListOf<History<GowinTransactionItem>>()

                            if (body.isSuccess) {
                                // Update hasMore from response
                                hasMore = body.hasMore
                                currentPage = page
                                // A first page starts the list over (a new filter or a retry).
                                if (page == 1) transactions.clear()

                                body.transactions?.forEachIndexed { index, gowinTransactionsData ->
                                    val date = gowinTransactionsData.convertKeyToDate(parseToDate)
                                    val historyHeaderTitle = formatToMonth.format(date).capitalized()
                                    // Because the list is made of pairs, the second-to-last entry
                                    // is the header of the last group.
                                    val previousItem = transactions.getOrNull(transactions.size - 2)

                                    // Example: page 2 begins with a group titled T and the last
                                    // header already reads T, so that group's transactions are
                                    // added to the last Items list instead of opening a second T
                                    // section; this check applies only to index 0 of a later page.
                                    if (page != 1 && index == 0 && previousItem is History.Header && previousItem.key.equals(historyHeaderTitle)) {
                                        ((transactions.lastOrNull() as? History.Items<GowinTransactionItem>)?.items as? MutableList<GowinTransactionItem>)?.addAll(
                                            gowinTransactionsData.gowinTransactions.orEmpty()
                                        )
                                    } else {
                                        // The header stores the group's title and its transaction
                                        // count, followed by the group's items (or an empty list).
                                        gowinTransactions.add(
                                            History.Header(
                                                historyHeaderTitle,
                                                gowinTransactionsData.gowinTransactions.orEmpty().size
                                            )
                                        )
                                        gowinTransactions.add(
                                            History.Items(
                                                gowinTransactionsData.gowinTransactions ?: arrayListOf()
                                            )
                                        )
                                    }
                                }
                                // The pairs built from this response join the list, which is
                                // emitted whole so the list and its header decoration agree.
                                transactions.addAll(gowinTransactions)
                                // A copy is emitted, so observers never hold the same list object
                                // that later pages keep changing.
                                _gowinTransactions.value = ArrayList(transactions)
                            } else {
                                // When the body reports failure, observers get an empty list,
                                // while transactions, hasMore and currentPage keep their old
                                // values.
                                _gowinTransactions.value = arrayListOf()
                            }
                        },
                        onFailure = { error -> parseError(error) }
                    )
                }, { throwable ->
                    parseError(throwable)
                })
        )
    }
}
