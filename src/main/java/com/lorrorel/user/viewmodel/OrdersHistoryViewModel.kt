/*
 * Loads the user's order history from the API one page at a time, grouped by day, and flattens
 * each day into a header entry followed by an entry holding that day's orders. getOrders builds
 * the request, and the map step runs on the main thread after observeOn, so it can read and change
 * the shared orders list safely while it builds the new entries. The subscriber then resets the
 * list on page 1 or extends it, and posts only the new entries to ordersListResponse. hasMore and
 * potentialOrderCount keep the paging state from the last successful page.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.extensions.capitalized
import com.lorrorel.core.models.History
import com.lorrorel.user.models.CreateOrderResponse.Order

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.Result

@HiltViewModel
class OrdersHistoryViewModel @Inject constructor(application: Application) :
   BaseViewModel(application) {
   private val parseToDate = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
   /**
    * Headers use day, full month name and year, then capitalized(), so two groups share a key
    * exactly when they fall on the same day.
    */
   private val formatToMonth = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
   /**
    * Entries alternate Header then Items, which lets the merge check treat the second-to-last
    * entry as the last day's header.
    */
   val orders = ArrayList<History<Order>>()
   private val _ordersListResponse = MutableLiveData<Result<ArrayList<History<Order>>>>()
   val ordersListResponse: LiveData<Result<ArrayList<History<Order>>>> = _ordersListResponse
   var hasMore = false
   /** The orders the user placed this month, as the last page said. */
   var potentialOrderCount = 0

   fun getOrders(
      startDate: String? = null,
      endDate: String? = null,
      page: Int
   ) {

      val requestParams = requestParams
      // Both dates must be non-empty; if only one is given, neither is sent and the request is
      // unfiltered.
      if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
         requestParams.put("start_date", startDate)
         requestParams.put("end_date", endDate)
      }
      requestParams.put("page", page)
      requestParams.put("items_per_page", 50)
      requestParams.put("group_by", "day")
      compositeDisposable.add(
         apiAppClient.getOrderListByGroup(requestParams).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map {
            val list = arrayListOf<History<Order>>()
            if (it.isSuccess) {
               hasMore = it.hasMore
               // A response without a count keeps the previous value instead of resetting it to
               // zero.
               potentialOrderCount = it.potentialOrderCount ?: potentialOrderCount
               it.ordersData?.forEachIndexed { index, data ->
                  val orderDate = data.convertKeyToDate(parseToDate)
                  val key = orderDate.let(formatToMonth::format).capitalized()

                  // When the first group of a later page continues the last day already shown,
                  // its orders are appended to that day's items instead of adding a new header.
                  val header = orders.getOrNull(orders.size - 2)
                  // Only index 0 of a page after the first can merge; those orders go straight
                  // into the shared list and are not part of the entries posted below.
                  if (page != 1 && index == 0 && header is History.Header && header.key == key) {
                     ((orders.lastOrNull() as? History.Items)?.items as? MutableList<Order>)?.addAll(data.orders ?: listOf())
                  } else {
                     list.add(History.Header(key, data.count))
                     list.add(History.Items(data.orders ?: arrayListOf()))
                  }
               }
            }
            // A response with isSuccess false yields an empty list, which is still posted as a
            // success.
            list
         }
            .doOnSubscribe { showLoading() }
            .doFinally(::hideLoading)
            .subscribe(
               {
                  // Page 1 starts the list again; later pages follow it.
                  if (page == 1) orders.clear()
                  orders.addAll(it)
                  // Observers get only this page's new entries; the full history is in orders.
                  _ordersListResponse.value = Result.success(it)
               },
               { _ordersListResponse.value = Result.failure(it) }))
   }

}
