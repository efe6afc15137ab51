/*
 * Loads the user's trip history page by page and turns each page into alternating day-header and
 * trip-list entries, published through LiveData as a Result. getTripsHistory builds the request
 * parameters, maps the response on an IO thread and posts success or failure on the main thread,
 * with the loading indicator shown for the duration. tripHistories is only read here, to merge a
 * later page's first day into the last day already shown.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrorel.core.extensions.capitalized
import com.lorrorel.core.models.History
import com.lorrorel.core.models.TripType
import com.lorrorel.transport.models.TripHistoryListResponse.TripsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class TripsHistoryViewModel @Inject constructor(val gson: Gson, application: Application) : BaseViewModel(application) {
    /**
     * Trip keys are parsed in day-month-year form, and header labels are formatted with the full
     * month name.
     */
    private val parseToDate = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
    private val formatToMonth = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    var hasMore = false
    val tripHistories: ArrayList<History<TripsItem>> = ArrayList()

    private val _tripsHistoryResponse = MutableLiveData<Result<ArrayList<History<TripsItem>>>>()
    val tripsHistoryResponse: LiveData<Result<ArrayList<History<TripsItem>>>>
        get() = _tripsHistoryResponse

    fun checkForRetryRequest(tripType: TripType?) {
        if (tripsHistoryResponse.value.hasNeedToRetry()) {
            // Only the trip type is passed, so a retry always reloads page 1 with no date range.
            getTripsHistory(tripType = tripType)
        }
    }

    fun getTripsHistory(
        startDate: String? = null,
        endDate: String? = null,
        page: Int = 1,
        tripType: TripType? = null
    ) {
        val params = requestParams
        params.put("page", page)
        params.put("limit", 20)
        params.put("start_date", startDate)
        params.put("end_date", endDate)
        // When a trip type is given it is sent as a one-element list; otherwise the key is left
        // out.
        tripType?.let { params.put("trip_type", arrayListOf(it)) }
        params.put("is_group_data", true)
        params.put("group_by", "day")

        compositeDisposable.add(
            apiAppClient.getUserHistory(params)
                .map {
                    val currentTrips = ArrayList<History<TripsItem>>().apply {
                        if (it.isSuccess) {

                            // hasMore is updated only on a successful response.
                            hasMore = it.hasMore
                            it.trips.orEmpty().forEachIndexed { index, item ->
                                val date = item.convertKeyToDate(parseToDate)
                                val parsedDate = formatToMonth.format(date).capitalized()
                                // Entries alternate header then items, so size - 2 is the last
                                // header; with fewer than two entries this is null and a new
                                // header is added.
                                val lastHeaders = tripHistories.getOrNull(tripHistories.size - 2)
                                // if this is the first item of a later page and the second-to-last entry is the
                                // header of the same day, add the orders to the last items entry
                                if (page != 1 && index == 0 && lastHeaders is History.Header && lastHeaders.key == parsedDate) {
                                    // The existing items entry is extended in place; if its list
                                    // is not mutable, the cast fails and the orders are dropped.
                                    val lastItems = tripHistories.lastOrNull()
                                    ((lastItems as? History.Items<TripsItem>)?.items as? MutableList<TripsItem>)?.addAll(item.orders.orEmpty())

                                } else {
                                    add(History.Header(parsedDate, item.count))
                                    add(History.Items(item.orders ?: ArrayList()))
                                }
                            }
                        }
                    }
                    // An unsuccessful response still yields an empty list wrapped as success.
                    return@map currentTrips
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The Result holds only this page's new entries, not orders merged into an
                        // earlier entry.
                        _tripsHistoryResponse.value = Result.success(it)
                    },
                    { _tripsHistoryResponse.value = Result.failure(it) })
        )
    }
}
