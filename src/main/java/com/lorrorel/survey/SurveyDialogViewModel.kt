/*
 * Runs three survey network calls for a dialog: fetching one survey's details, saving answers, and
 * cancelling. Each call goes through SurveyApi on the io scheduler, and its result is delivered on
 * the main thread. Every outcome, including failures, is published to the LiveData for that call,
 * so observers always get a value. Each subscription is added to the inherited
 * compositeDisposable.
 */
package com.lorrorel.survey

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.survey.di.network.SurveyApi
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.models.SubmitSurveyResponse
import com.lorrorel.survey.models.SurveyResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class SurveyDialogViewModel @Inject constructor(
	application: Application,
	private val surveyApi: SurveyApi
) : BaseViewModel(application) {

	private val _pendingSurvey: MutableLiveData<PendingSurveyResponse> = MutableLiveData()
	val pendingSurvey: MutableLiveData<PendingSurveyResponse> = _pendingSurvey

	private val _saveSurvey: MutableLiveData<SubmitSurveyResponse> = MutableLiveData()
	val saveSurvey: LiveData<SubmitSurveyResponse> = _saveSurvey

	private val _cancelSurvey: MutableLiveData<BaseResponse> = MutableLiveData()
	val cancelSurvey: LiveData<BaseResponse> = _cancelSurvey

	fun cancelSurvey(surveyResponseId: String) {
		val requestParams = requestParams
		requestParams.put("survey_response_id", surveyResponseId)
		// The cancel request is sent with the fixed status value "sent" alongside the response id.
		requestParams.put("status", "sent")

		compositeDisposable.add(
			surveyApi.cancelSurvey(requestParams).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(
					{ response ->
						_cancelSurvey.value = response
					}
				) {
					// On error, observers still receive a response, with isSuccess forced to false
					// so they can tell it from a server reply.
					_cancelSurvey.value = BaseResponse().apply {
						isSuccess = false
					}
					showSomethingWentWrong()
				})
	}

	fun getSaveSurveyResponse(
		surveyResults: List<SurveyResult>? = null, userResponseId: String, showPromoCode: Boolean
	) {
		val requestParams = requestParams
		requestParams.put("survey_response_id", userResponseId)
		requestParams.put("survey_results", surveyResults)

		compositeDisposable.add(
			surveyApi.saveSurveyResponse(requestParams).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(
					{ response ->
						if (showPromoCode) {
							_saveSurvey.value = response
						} else {
							// When the caller does not want a promo code shown, the reply is
							// republished with promoCode cleared. For example, a reply carrying a
							// code becomes one with promoCode null.
							_saveSurvey.value = response.copy(promoCode = null)
						}
					}
				) {
					// A failed save publishes an empty SubmitSurveyResponse, whose promoCode is
					// null.
					_saveSurvey.value = SubmitSurveyResponse()
					showSomethingWentWrong()
				})
	}

	fun getSurveyDetails(surveyResponseId: String) {
		val requestParams = requestParams
		requestParams.put("survey_response_id", surveyResponseId)

		compositeDisposable.add(
			surveyApi.getSurvey(requestParams).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
					if (response.isSuccess && response.userSurveyResponse != null) {
						// The single user survey response is wrapped in a one-element list, so
						// pendingSurvey observers get the same shape as a pending-list reply.
						val surveyResponse = PendingSurveyResponse(arrayListOf(response.userSurveyResponse))
						// The new object is built only from the list, so success must be set here
						// rather than copied from the reply.
						surveyResponse.isSuccess = true
						_pendingSurvey.value = surveyResponse
					} else {
						// An unsuccessful reply or a missing survey yields an empty
						// PendingSurveyResponse, the same value a network error produces.
						_pendingSurvey.value = PendingSurveyResponse()
					}
				}) {
				_pendingSurvey.value = PendingSurveyResponse()
				showSomethingWentWrong()
			})
	}

}
