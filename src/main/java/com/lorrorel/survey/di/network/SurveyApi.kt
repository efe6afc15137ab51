package com.lorrorel.survey.di.network

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.models.PendingSurveyResponseDetails
import com.lorrorel.survey.models.SubmitSurveyResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface of the survey calls, written from the calls the app makes on it: each method
 * takes what its callers pass and returns what they consume. Paths follow the in-tree interfaces.
 */
interface SurveyApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/survey/pending")
    fun getPendingSurvey(@Body params: HashMap<String, Any>): Observable<PendingSurveyResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/survey/details")
    fun getSurvey(@Body params: HashMap<String, Any>): Observable<PendingSurveyResponseDetails>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/survey/submit")
    fun saveSurveyResponse(@Body params: HashMap<String, Any>): Observable<SubmitSurveyResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/survey/cancel")
    fun cancelSurvey(@Body params: HashMap<String, Any>): Observable<BaseResponse>
}
