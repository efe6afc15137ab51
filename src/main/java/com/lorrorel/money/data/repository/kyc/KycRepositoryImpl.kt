/*
 * Implements KYC access over MoneyApi and wraps each Retrofit response in a Result, so non-success
 * statuses or missing bodies arrive as failures holding HttpException. Every call subscribes on
 * the IO scheduler and delivers on the Android main thread. Creation and update share one request
 * body built from the session request, and the id alone picks the endpoint.
 */
package com.lorrorel.money.data.repository.kyc

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.money.data.models.Document
import com.lorrorel.money.data.models.KycDetailsResponse
import com.lorrorel.money.data.models.KycDocumentsResponse
import com.lorrorel.money.data.network.MoneyApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

class KycRepositoryImpl @Inject constructor(
        private val moneyApi: MoneyApi,
        private val sessionManager: SessionManager,
        private val preferenceHelper: PreferenceHelper
) : KycRepository {

    /**
     * Fetches one record by id, and no session fields are added to this request.
     */
    override fun getKycDetails(id: String): Observable<Result<KycDetailsResponse>> {
        return moneyApi.getKycDetails(id)
                .map { response ->
                    val body = response.body()
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure<KycDetailsResponse>(HttpException(response))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     *  If an [id] is given the existing KYC details are updated,
     *  otherwise new KYC documents are created.
     */
    override fun createOrUpdateKycDocuments(
        id: String?,
        firstName: String?,
        lastName: String?,
        gender: String?,
        birthDate: String?,
        selfieDoc: Document?,
        identityDocument: Document?,
        residencyDocument: Document?
    ): Observable<Result<KycDetailsResponse>> {

        // Null identity or residency documents are dropped, so the list holds zero, one or two
        // entries, and the selfie is sent under its own key.
        val documents = arrayListOf(identityDocument, residencyDocument).filterNotNull()
        return sessionManager.getSessionRequest().apply {
            put("first_name", firstName)
            put("last_name", lastName)
            put("birthdate", birthDate)
            put("selfie", selfieDoc)
            put("gender", gender)
            put("documents", documents)

        }.let {
            when {
                // An empty id is treated like null, so both create a new record rather than update
                // one.
                id.isNullOrEmpty() -> {
                    moneyApi.createKycDocuments(it)
                }

                else -> {
                    moneyApi.updateKycDetails(id, it)
                }
            }
        }.map { response ->
            val body = response.body()
            // The mapping sits after the endpoint choice, so create and update responses are
            // handled alike.
            if (response.isSuccessful && body != null) Result.success(body)
            else Result.failure<KycDetailsResponse>(HttpException(response))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getKycDocuments(): Observable<Result<KycDocumentsResponse>> {
        // The stored country id is the only option, and it is converted into the query map that
        // the documents endpoint takes.
        val options = hashMapOf<String, Any?>("country_id" to preferenceHelper.getCountryId())
        val optionQueryMap = options.convertMapToQueryMap()

        return moneyApi.getKycDocuments(optionQueryMap)
                .map { response ->
                    val body = response.body()
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure<KycDocumentsResponse>(HttpException(response))
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
