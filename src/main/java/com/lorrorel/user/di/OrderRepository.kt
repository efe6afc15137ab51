/*
 * Contract for reordering an Order, emitting the result as an RxJava Observable of BaseResponse.
 */
package com.lorrorel.user.di

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.CreateOrderResponse.Order
import io.reactivex.rxjava3.core.Observable

interface OrderRepository {
  fun reOrder(order: Order): Observable<BaseResponse>
}
