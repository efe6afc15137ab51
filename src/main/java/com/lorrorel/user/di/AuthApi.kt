/*
 * Declares the Retrofit endpoints for user authentication: login, phone check, one-time-code
 * sending and checking for phone, device, email and password reset, registration with an optional
 * photo, password reset by code or deep link, and device verification. Every method is a POST. All
 * but registration send a JSON body built from a plain map, so field names and value types are not
 * checked here. Results come as Observable of Response, so non-2xx statuses arrive as values the
 * caller must inspect, while transport failures arrive as errors. Nothing is sent until the
 * Observable is subscribed.
 */
package com.lorrorel.user.di

import com.lorrorel.core.di.network.NoRetry
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.RegistrationResponse
import com.lorrorel.user.auth.enterPassword.ResetPasswordOtpOptionsResponse
import com.lorrorel.user.auth.login.CheckUserResponse
import com.lorrorel.user.models.OtpResponse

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

/**
 * Retrofit generates the implementation, and each call builds its request only from its own
 * arguments.
 */
interface AuthApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/login")
    fun userLogin(@Body body: HashMap<String, Any>): Observable<Response<LoginResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/check-phone")
    fun loginVerification(@Body body: HashMap<String, Any>): Observable<Response<CheckUserResponse>>

    /**
     * Only the code-sending, registration and email-verify calls carry NoRetry; the login,
     * validate and reset calls do not.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @NoRetry
    @POST("api_user/v1/auth/otp/send")
    fun getOtp(@Body body: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @NoRetry
    @POST("api_user/v1/auth/device/otp/send")
    fun getDeviceOtp(@Body body: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/otp/validate")
    fun validateOtp(@Body hashMap: HashMap<String, Any>): Observable<Response<BaseResponse>>

    /**
     * Each map key becomes a part name with its RequestBody as content, and a null photo is
     * skipped, so registration without a photo sends only the map parts; no JSON Content-Type
     * header is set because multipart supplies its own boundary type.
     */
    @Multipart
    @NoRetry
    @POST("api_user/v1/auth/register")
    fun userRegister(
        @PartMap hashMap: HashMap<String, RequestBody>, @Part photo: MultipartBody.Part?)
    : Observable<Response<RegistrationResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @NoRetry
    @POST("api_user/v1/auth/email/verify")
    fun userCheckEmail(@Body body: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/email/otp/validate")
    fun validateEmailOtp(@Body hashMap: HashMap<String, Any>): Observable<Response<BaseResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @NoRetry
    @POST("api_user/v1/auth/password/otp/send")
    fun getResetPasswordOtp(@Body body: HashMap<String, Any>): Observable<Response<OtpResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/password/otp/verify")
    fun verifyResetPasswordOtp(@Body body: HashMap<String, Any>): Observable<Response<BaseResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/password/reset/init")
    fun getResetPasswordOtpOptions(@Body body: HashMap<String, Any>): Observable<Response<ResetPasswordOtpOptionsResponse>>

    /**
     * Finalizing a reset returns the same LoginResponse as userLogin, while the plain verify steps
     * only return BaseResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/password/reset/finalize")
    fun resetPassword(@Body body: HashMap<String, Any>): Observable<Response<LoginResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/password/reset/deeplink")
    fun resetPasswordDeepLink(@Body body: HashMap<String, Any>): Observable<Response<LoginResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/password/reset/verify/deeplink")
    fun verifyResetPasswordDeepLink(@Body body: HashMap<String, Any>): Observable<Response<BaseResponse>>

    /**
     * Returns LoginResponse like userLogin, so a verified device yields the same response type as
     * a normal login.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_user/v1/auth/device/verify")
    fun verifyDevice(@Body body: HashMap<String, Any>) : Observable<Response<LoginResponse>>

}
