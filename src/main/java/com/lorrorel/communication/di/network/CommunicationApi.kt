package com.lorrorel.communication.di.network

import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.communication.models.QuickRepliesResponse
import com.lorrorel.communication.models.UploadChatContentResponse
import com.lorrorel.core.di.network.NoRetry
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface CommunicationApi {
    
    @POST("api/chat/status")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getChatStatusResponse(@Body map: HashMap<String, Any>): Observable<ChatStatusResponse>
    
    @NoRetry
    @Multipart
    @POST("api/chat/upload")
    fun uploadChatContent(
        @PartMap partMap: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): Observable<UploadChatContentResponse>
    
    @POST("api/call/status")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getCallStatusResponse(@Body map: HashMap<String, Any>): Observable<Response<CallStatusResponse>>
    
    @POST("api/activity_reasons/list")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getQuickRepliesResponse(@Body map: HashMap<String, Any>): Observable<QuickRepliesResponse>
}
