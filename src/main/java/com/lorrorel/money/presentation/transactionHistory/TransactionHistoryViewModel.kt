/*
 * Holds the transaction history screen's state: the fetched filter list, a separately fetched
 * counterpart filter, and the history groups loaded so far. fetchTransactionFilters and
 * fetchCounterpartsFilters fill the two filter sources. buildFilterQuery merges them through
 * allSelectedFilters into one FilterQuery, which getTransaction sends for a page of 20 items.
 * Results are published as EventMsg LiveData, and setTransactions collects groups across pages.
 */
package com.lorrorel.money.presentation.transactionHistory

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toDOBString
import com.lorrorel.core.models.EventMsg
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Filter
import com.lorrorel.money.data.models.FilterQuery
import com.lorrorel.money.data.models.FilterType
import com.lorrorel.money.data.models.TransactionHistory
import com.lorrorel.money.data.models.TransactionHistoryResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransactionHistoryViewModel @Inject constructor(private val moneyRepository: MoneyRepository, application: Application) :
    BaseViewModel(application) {

    /**
     * getTransaction only publishes results; this list changes only through setTransactions.
     */
    val transactions = ArrayList<TransactionHistory>()

    private val _transactionHistory =
        MutableLiveData<EventMsg<Result<TransactionHistoryResponse>>>()
    val transactionHistory: LiveData<EventMsg<Result<TransactionHistoryResponse>>>
        get() = _transactionHistory

    private val _transactionFilters =
        MutableLiveData<EventMsg<Result<List<Filter>>>>()
    val transactionFilters: LiveData<EventMsg<Result<List<Filter>>>>
        get() = _transactionFilters

    private val _counterpartsFilter = MutableLiveData<EventMsg<Result<Filter>>>()
    val counterpartsFilter: LiveData<EventMsg<Result<Filter>>>
        get() = _counterpartsFilter

    /**
     * Each filter type writes one field of a new FilterQuery. A type with no selected items gives
     * an empty list, not null, and a null item value becomes an empty string.
     */
    fun buildFilterQuery(): FilterQuery {

        val filterQuery = FilterQuery()
        allSelectedFilters.forEach { filter ->
            when (filter.filterType) {
                FilterType.STATUS -> {
                    // The "all" item is left out, so selecting "all" and "pending" sends
                    // ["pending"], and selecting only "all" sends an empty list.
                    filterQuery.status =
                        filter.filterItems.filter { it.selected && it.value != "all" }
                            .map { it.value ?: "" }
                }

                FilterType.TRANSACTION_TYPE -> {
                    filterQuery.transactionType =
                        filter.filterItems.filter { it.selected }.map { it.value ?: "" }
                }

                FilterType.DIRECTION -> {
                    filterQuery.transactionDirection =
                        filter.filterItems.filter { it.selected }.map { it.value ?: "" }
                }

                FilterType.ACCOUNT -> {
                    filterQuery.accountIds =
                        filter.filterItems.filter { it.selected }.map { it.value ?: "" }
                }

                FilterType.DATE_RANGE -> {
                    val selectedItem = filter.filterItems.firstOrNull { it.selected }
                    filterQuery.datePeriod = selectedItem?.value
                    if (selectedItem != null && selectedItem.value == "custom") {
                        filterQuery.startDate =
                            selectedItem.startDate?.toDOBString()
                        filterQuery.endDate =
                            selectedItem.endDate?.toDOBString()
                    }
                }

                FilterType.CATEGORY -> {
                    filterQuery.categoryIds =
                        filter.filterItems.filter { it.selected }.map { it.value ?: "" }
                }

                FilterType.COUNTERPART -> {
                    // Unlike the other list filters, items with a null or empty value are skipped,
                    // so the map never produces an empty string.
                    filterQuery.counterpartAccountIds =
                        filter.filterItems.filter { it.selected && !it.value.isNullOrEmpty() }.map { it.value ?: "" }
                }
            }
        }

        return filterQuery
    }

    fun fetchCounterpartsFilters() {
        compositeDisposable.add(moneyRepository.getTransactionsCounterparts()
            .subscribe(
                {
                    // A failure from the repository only reaches parseError and leaves the
                    // counterpart LiveData as it was. A success gets its title from resources
                    // before it is published.
                    it.onFailure { error ->
                        parseError(error)
                    }.onSuccess { counterpartsFilter ->
                        counterpartsFilter.title =
                            context.getString(R.string.gmoney_filter_with_whom)
                        _counterpartsFilter.value = EventMsg(Result.success(counterpartsFilter))
                    }
                },
                {
                    _counterpartsFilter.value = EventMsg(Result.failure(it))
                }
            )
        )
    }

    /**
     * The fetched filters, followed by the counterpart filter when one is loaded. A new list is
     * built on each read, so adding to it changes neither source.
     */
    val allSelectedFilters: List<Filter>
        get() {
            val allFilters: MutableList<Filter> = mutableListOf()
            allFilters.addAll(filters)
            counterpartsFilterValue?.let {
                allFilters.add(it)
            }
            return allFilters
        }

    /**
     * Searches only the fetched filters, so the counterpart filter is never returned here.
     */
    fun getFilterByType(filterType: FilterType): Filter? {
        return filters.firstOrNull { it.filterType == filterType }
    }

    /**
     * Empty until filters are fetched, or when the last published result is a failure.
     */
    val filters: List<Filter>
        get() = _transactionFilters.value?.peekContent()?.getOrNull() ?: arrayListOf()

    fun getTransaction(page: Int) {

        // The query is built from the selections at call time, so later selection changes do not
        // affect this request.
        val filterQuery: FilterQuery = buildFilterQuery()
        compositeDisposable.add(
            moneyRepository.getTransactionsHistory(page, 20, filterQuery)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // Errors on later pages are only reported, the loaded history is kept
                        if (it.isFailure && page > 1) {
                            it.exceptionOrNull()?.let { error -> parseError(error) }
                        } else {
                            // Every success is published. A repository failure is published only
                            // for page 1 or lower.
                            _transactionHistory.value = EventMsg(it)
                        }
                    },
                    {
                        // A stream error is published for any page, unlike a repository failure on
                        // a later page.
                        _transactionHistory.value = EventMsg(Result.failure(it))
                    }
                )
        )
    }

    /**
     * Page 1 replaces the loaded groups; a later page appends its groups. A missing list adds
     * nothing.
     */
    fun setTransactions(transactionHistory: List<TransactionHistory>?, page: Int) {
        if (page <= 1) transactions.clear()
        transactions.addAll(transactionHistory.orEmpty())
    }

    /**
     * Unselects every item of the fetched filters and drops the counterpart filter, so the next
     * query carries no filter.
     */
    fun resetFilter() {
        // Selections are stored on the filter items themselves, so this changes the objects held
        // in _transactionFilters without publishing a new event.
        filters.forEach { filter ->
            filter.filterItems.forEach { item ->
                item.selected = false
                item.startDate = null
                item.endDate = null
            }
        }
        resetCounterpartsFilter()
    }

    fun resetCounterpartsFilter() {
        // A failure means there is no counterpart filter: counterpartsFilterValue then returns
        // null, and allSelectedFilters leaves it out.
        val result = Result.failure<Filter>(Throwable("Invalid data, Need to fetch again!"))
        _counterpartsFilter.value = EventMsg(result)
    }

    val counterpartsFilterValue: Filter?
        get() = _counterpartsFilter.value?.peekContent()?.getOrNull()

    fun fetchTransactionFilters() {
        compositeDisposable.add(moneyRepository.getTransactionsFilters()
            .subscribe(
                {
                    // A failure from the repository only reaches parseError, so any earlier filter
                    // list stays in place. On success, getFilters(context) builds the list that is
                    // published.
                    it.onFailure { error ->
                        parseError(error)
                    }.onSuccess { transactionFilters ->
                        _transactionFilters.value = EventMsg(Result.success(transactionFilters.getFilters(context)))
                    }
                },
                {
                    _transactionFilters.value = EventMsg(Result.failure(it))
                }
            )
        )
    }

}
