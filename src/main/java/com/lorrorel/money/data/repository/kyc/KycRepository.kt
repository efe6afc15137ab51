/*
 * Contract for KYC data: fetching one record's details by id, creating or updating documents from
 * optional personal fields and files, and listing document types, each returned as an Observable
 * that emits a Result.
 */
package com.lorrorel.money.data.repository.kyc

import com.lorrorel.money.data.models.Document
import com.lorrorel.money.data.models.KycDetailsResponse
import com.lorrorel.money.data.models.KycDocumentsResponse
import io.reactivex.rxjava3.core.Observable

interface KycRepository {

    fun getKycDetails(id: String): Observable<Result<KycDetailsResponse>>

    fun createOrUpdateKycDocuments(
        id: String? = null,
        firstName: String?,
        lastName: String?,
        gender: String?,
        birthDate: String?,
        selfieDoc: Document?,
        identityDocument: Document?,
        residencyDocument: Document?
    ): Observable<Result<KycDetailsResponse>>

    fun getKycDocuments(): Observable<Result<KycDocumentsResponse>>
}
