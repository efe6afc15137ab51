/*
 * Holds the state of a KYC form and sends it for creation or update. Form values are kept in
 * SavedStateHandle entries through per-property delegates, so they can be restored after process
 * recreation. The document types (kycData) and the loaded KYC are kept only in memory.
 * getKycDocuments fills kycData, which getRequiredDocuments reads, and getKycDetails or
 * updateUploadedDocuments fill kycDetailsResponse, whose document ids uploadKycDocuments puts on
 * the selected documents. uploadKycDocuments reads every saved value when it is called and reports
 * success through uploadDocumentsResponse; failures go to parseError.
 */
package com.lorrorel.money.presentation.kycForm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toLatLng
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.data.models.AllowedDocument
import com.lorrorel.money.data.models.Document
import com.lorrorel.money.data.models.KycData
import com.lorrorel.money.data.models.KycDetailsResponse
import com.lorrorel.money.data.models.RequiredDocument
import com.lorrorel.money.data.repository.kyc.KycRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class KycFormViewModel @Inject constructor(
    val stateHandle: SavedStateHandle,
    application: Application,
    private val kycRepository: KycRepository,
    private val locationService: LocationService,
) : BaseViewModel(application) {

    /**
     * Set by field injection after construction, and read only in the upload success callback;
     * reading it before it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    ////////////////////////////////////////////////////////
    /////////////////// Document related variables //////////////////
    ////////////////////////////////////////////////////////
    // Identity Document Data
    var identityDocumentFilePath by KycFormViewModelIdentityDocumentFilePathDelegate<String>("identity_document_path", stateHandle)
    /**
     * Each saved property reads and writes its SavedStateHandle entry on every access; renaming a
     * key leaves any value saved under the old key unread.
     */
    var residencyDocumentFilePath by KycFormViewModelResidencyDocumentFilePathDelegate<String>("residency_document_path", stateHandle)
    /**
     * Non-null with default false: when the entry is missing, the delegate stores false and
     * returns it, so the upload sends image/jpeg.
     */
    var isIdentityPdfDocument by KycFormViewModelIsIdentityPdfDocumentDelegate(stateHandle, "is_identity_pdf_document", false)
    var isResidencyPdfDocument by KycFormViewModelIsResidencyPdfDocumentDelegate(stateHandle, "is_residency_pdf_document", false)
    var profileImagePath by KycFormViewModelProfileImagePathDelegate<String>("profile_image_path", stateHandle)
    var profileImageCaptureTime by KycFormViewModelProfileImageCaptureTimeDelegate<Date>("profile_image_date", stateHandle)
    /**
     * Null until the form or updateKycResponse sets it; while null, the upload sends today's date.
     */
    var birthDate by KycFormViewModelBirthDateDelegate<Date>("birth_date", stateHandle)
    var gender by KycFormViewModelGenderDelegate<String>("gender", stateHandle)
    var documentExpiryDate by KycFormViewModelDocumentExpiryDateDelegate<Date>("expiry_date", stateHandle)
    /**
     * Private so that only the setters below change the selection.
     */
    private var _selectedIdentityDocument by KycFormViewModelSelectedIdentityDocumentDelegate<Document>("selected_identity_document", stateHandle)
    private var _selectedResidencyDocument by KycFormViewModelSelectedResidencyDocumentDelegate<Document>("selected_residency_document", stateHandle)
    var requiredDocument by KycFormViewModelRequiredDocumentDelegate<RequiredDocument>("required_document", stateHandle)

    val selectedIdentityDocument: Document?
        get() = _selectedIdentityDocument

    val selectedResidencyDocument: Document?
        get() = _selectedResidencyDocument

    /**
     * Not kept in the handle, so it is empty after recreation until getKycDocuments runs again.
     */
    val kycData: ArrayList<KycData> = arrayListOf()

    private val _uploadDocumentsResponse = MutableLiveData<EventMsg<KycDetailsResponse>>()
    val uploadDocumentsResponse: LiveData<EventMsg<KycDetailsResponse>> = _uploadDocumentsResponse

    // Details of the existing kyc, used to match document ids
    private val _kycDetailsResponse = MutableLiveData<KycDetailsResponse>()
    val kycDetailsResponse: LiveData<KycDetailsResponse> = _kycDetailsResponse

    fun setSelectedIdentityDocument(document: Document) {
        _selectedIdentityDocument = document
    }

    fun setSelectedResidencyDocument(document: Document) {
        _selectedResidencyDocument = document
    }

    /**
     * An upload answers with the KYC as saved, so its document ids are kept like those of a loaded
     * KYC: a later upload then updates those documents instead of adding new ones.
     */
    fun updateUploadedDocuments(response: KycDetailsResponse) {
        _kycDetailsResponse.value = response
    }

    /**
     * Fills the birth date and gender the user hasn't set yet from a loaded KYC; a birth date
     * that isn't "yyyy-MM-dd" is left unset.
     */
    fun updateKycResponse(response: KycDetailsResponse) {
        if (birthDate == null) {
            // Example: "1990-03-05" becomes 5 March 1990 at midnight in the default time zone.
            birthDate = response.birthdate?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() }
        }
        if (gender == null) gender = response.gender
    }

    /**
     * Loads a KYC by id into kycDetailsResponse. A failed Result and an error from the stream both
     * end in parseError, and the previous value is kept.
     */
    fun getKycDetails(kycId: String) {
        compositeDisposable.add(
            kycRepository.getKycDetails(kycId).subscribe(
                { requestResult ->
                    requestResult.fold(
                        onSuccess = { response ->
                            _kycDetailsResponse.value = response
                        },
                        onFailure = { parseError(it) }
                    )
                },
                ::parseError
            )
        )
    }

    /**
     * Loads the document types into kycData; a null data list leaves kycData empty rather than
     * keeping the old entries.
     */
    fun getKycDocuments() {
        compositeDisposable.add(
            kycRepository.getKycDocuments().subscribe(
                { result ->
                    result.fold(
                        onSuccess = { response ->
                            // Replace old data with the new list
                            kycData.clear()
                            kycData.addAll(response.data ?: emptyList())
                        },
                        onFailure = { parseError(it) }
                    )
                },
                ::parseError
            )
        )
    }

    /**
     * Returns the id of the document matching the passed documentType
     * from the kycDetailsResponse (i.e _kycDetailsResponse.value).
     */
    fun getMatchingDocumentIdByRequiredDocumentType(requiredDocument: RequiredDocument?): String? {
        // Returns null when no KYC is loaded, when it has no documents, or when none matches; with
        // several matches the first id wins. A null argument matches a document whose
        // requiredDocument is null.
        _kycDetailsResponse.value?.let { kycDetailsResponse ->
            return kycDetailsResponse.documents?.firstOrNull {
                it.requiredDocument == requiredDocument
            }?.id
        }

        return null
    }

    /**
     * Returns an empty list when kycData is not loaded yet or has no entry for that required
     * document.
     */
    fun getRequiredDocuments(requiredDocument: RequiredDocument): List<AllowedDocument> {
        return kycData.firstOrNull { it.requiredDocument == requiredDocument }?.allowedDocuments
            ?: emptyList()
    }

    /**
     * Builds the request from the saved form values as they are when it is called, so the
     * selections, paths and flags must be set first.
     */
    fun uploadKycDocuments(
        firstName: String? = null,
        lastName: String? = null,
        kycId: String?,
    ) {
        // Example: a birthDate of 5 March 1990 is sent as "1990-03-05".
        val birthDay = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthDate ?: Date())
        // Only the portrait carries this location; a missing location reaches the mapper as null.
        val equivalentLoc = Mapper.mapToLocationRequest(locationService.location?.toLatLng())

        // The portrait is built and sent on every call, even when profileImagePath is unset; with
        // no capture time it uses the current time.
        val portrait = Document(
            data = Utils.filePathToBase64(profileImagePath),
            contentType = "image/jpeg",
            location = equivalentLoc,
            timeStamp = profileImageCaptureTime ?: Date(),
        )

        // Parse Identity document data if a document was provided for upload
        selectedIdentityDocument?.apply {
            // Reusing the id of a matching document from the loaded KYC lets the upload update
            // that document; with no loaded KYC or no match the id becomes null.
            id = getMatchingDocumentIdByRequiredDocumentType(requiredDocument)
            data = Utils.filePathToBase64(identityDocumentFilePath)
            // The saved PDF flag alone picks the content type, so it has to agree with the file at
            // identityDocumentFilePath.
            contentType = if (isIdentityPdfDocument) "application/pdf" else "image/jpeg"
            // Only the identity document gets an expiry date; with none set, today's date is sent.
            expiryDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                documentExpiryDate ?: Date()
            )
        }

        // Parse Residency document data if a document was provided for upload
        selectedResidencyDocument?.apply {
            id = getMatchingDocumentIdByRequiredDocumentType(requiredDocument)
            data = Utils.filePathToBase64(residencyDocumentFilePath)
            contentType = if (isResidencyPdfDocument) "application/pdf" else "image/jpeg"
        }

        // Loading is shown on subscribe and hidden in doFinally, so it is hidden after success,
        // error or disposal.
        compositeDisposable.add(
            kycRepository
                .createOrUpdateKycDocuments(
                    kycId, firstName, lastName, gender, birthDay, portrait,
                    identityDocument = selectedIdentityDocument,
                    residencyDocument = selectedResidencyDocument,
                )
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // The returned KYC id is saved to preferences before the event is posted,
                        // so observers of uploadDocumentsResponse can already read it.
                        it.fold(
                            onSuccess = { response ->
                                preferenceHelper.setLorrorelMoneyKycId(response.id)
                                _uploadDocumentsResponse.value = EventMsg(response)
                            },
                            onFailure = { parseError(it) }
                        )
                    },
                    ::parseError
                )
        )
    }
}
