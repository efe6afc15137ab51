/*
 * Declares the invoice HTTP endpoints: a JSON POST returning the raw invoice body, a streamed GET
 * for any absolute URL, and a transport pricing POST exposed as an RxJava Observable.
 */
package com.lorrorel.invoice.di.network

import com.lorrorel.invoice.models.TransportPricingResponse
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface InvoiceApi {

  /**
   * Returns the raw Response so callers can check the status before reading the bytes.
   */
  @Headers("Content-Type:application/json;charset=UTF-8")
  @POST(value = "api/order/download")
  suspend fun downloadOrderInvoice(@Body credentials: HashMap<String, Any>): Response<ResponseBody>

  /** The file an invoice links to (its invoice_url), streamed. */
  @Streaming
  @GET
  suspend fun downloadFile(@Url url: String): Response<ResponseBody>

  /**
   * Not suspending: no request is made until the Observable is subscribed, and the subscriber
   * picks the threads.
   */
  @Headers("Content-Type:application/json;charset=UTF-8")
  @POST(value = "api/transport/pricing")
  fun getTransportPricing(@Body credentials: HashMap<String, Any>): Observable<TransportPricingResponse>
}
