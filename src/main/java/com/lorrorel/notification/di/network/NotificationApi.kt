/*
 * Declares the notification HTTP calls as Retrofit methods that return RxJava Observables. The
 * five POST calls under api/notification each take a map as the request body. The two preference
 * calls share one path, one as GET and one as POST, and both are marked Authenticated.
 */
package com.lorrorel.notification.di.network

import com.lorrorel.core.di.network.Authenticated
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.notification.details.GetNotificationResponse
import com.lorrorel.notification.home.NotificationsResponse
import com.lorrorel.notification.settings.NotificationPreferences
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the notification calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface NotificationApi {

    /**
     * The map is serialized into the JSON body by the Retrofit converter; the header fixes the
     * content type as UTF-8 JSON.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification/list")
    fun getNotifications(@Body params: HashMap<String, Any>): Observable<NotificationsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification/details")
    fun getNotificationDetails(@Body params: HashMap<String, Any>): Observable<GetNotificationResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification/read")
    fun readNotification(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * Wrapped in Response, so non-2xx statuses arrive as values the caller must check rather than
     * as stream errors; the plain Observable<BaseResponse> calls signal those statuses with an
     * HttpException instead.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification/log")
    fun updateNotificationLog(@Body params: HashMap<String, Any>): Observable<Response<BaseResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification/logs")
    fun updateNotificationLogs(@Body params: HashMap<String, Any>): Observable<BaseResponse>

    /**
     * Has no body and no Content-Type header; it is also wrapped in Response, so the caller
     * inspects the status code.
     */
    @Authenticated
    @GET("api_user/v1/notification/preferences")
    fun getNotificationSettings(): Observable<Response<NotificationPreferences>>

    @Authenticated
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/notification/preferences")
    fun updateNotificationSettings(@Body params: HashMap<String, Any>): Observable<Response<BaseResponse>>
}
