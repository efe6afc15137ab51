/*
 * Keeps the picked reference document's path and PDF flag in SavedStateHandle so they outlive
 * process recreation, and combines them with a reference number into a PaymentReference. The
 * caller sets referenceDocumentFilePath and isReferencePdfDocument first, then calls
 * createPaymentReference, then passes the results to updatePaymentDetails. That method sends them
 * through MoneyRepository and publishes a successful Result on transactionDetailsResponse.
 */
package com.lorrorel.money.presentation.paymentReference

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.data.models.PaymentReference
import com.lorrorel.money.data.models.TransactionDetailsResponse
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class PaymentReferenceViewModel @Inject constructor(
    val stateHandle: SavedStateHandle,
    private val moneyRepository: MoneyRepository,
    application: Application,
) : BaseViewModel(application) {

    private val referenceDocumentFilePathDelegate =
        StateHandleDelegate<String?>("reference_document_path", stateHandle)

    var referenceDocumentFilePath by referenceDocumentFilePathDelegate

    private val isReferencePdfDocumentDelegate =
        NonNullStateHandleDelegate(stateHandle, "is_reference_pdf_document", false)

    var isReferencePdfDocument by isReferencePdfDocumentDelegate

    private val _transactionDetailsResponse =
        MutableLiveData<Result<TransactionDetailsResponse>>()

    val transactionDetailsResponse: LiveData<Result<TransactionDetailsResponse>> get() = _transactionDetailsResponse

    fun createPaymentReference(
        refNumber: String?,
        oldUUID: String? = null,
    ): PaymentReference? {
        // Passing oldUUID keeps an existing reference's id; otherwise a fresh random UUID is used.
        val ref = oldUUID ?: UUID.randomUUID().toString()
        // A stored document path wins, so the file-backed reference is built even when refNumber
        // is null or empty.
        if (referenceDocumentFilePath != null) {
            // The name is the last path segment, so "/files/ref.pdf" gives "ref.pdf".
            val filename = referenceDocumentFilePath?.split(File.separator)?.lastOrNull()
            val filePath = referenceDocumentFilePath?.let { referenceDocumentFilePath }
            // Length is in bytes and is 0 if the file is missing. The division below truncates, so
            // 1,500 bytes gives 1 and 1,023 gives 0.
            val fileSize = File(referenceDocumentFilePath!!).length()
            // Size is stored in kilobytes
            val size = fileSize / 1024
            // The MIME type comes only from the flag, not from the file's name or contents.
            val contentType = if (isReferencePdfDocument) "application/pdf" else "image/jpeg"
            return PaymentReference(
                ref,
                filename,
                refNumber = refNumber,
                filePath = filePath,
                size = size,
                mimetype = contentType
            )
        }
        // With no document, a reference is made only when refNumber has text. Null tells the
        // caller there is nothing to attach.
        return if (!refNumber.isNullOrEmpty()) {
            PaymentReference(ref, refNumber = refNumber)
        } else {
            null
        }
    }


    fun updatePaymentDetails(
        paymentId: String,
        paymentReferences: ArrayList<PaymentReference>? = null,
    ) {
        // The loading indicator starts on subscription and stops on completion. A failed Result or
        // a stream error goes to parseError and leaves transactionDetailsResponse unchanged.
        compositeDisposable.add(
            moneyRepository.updateTransactionDetails(
                paymentId,
                paymentReferences = paymentReferences
            )
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .subscribe({ response ->
                    response.exceptionOrNull()?.let { parseError(it) }
                        ?: run {
                            _transactionDetailsResponse.value = response
                        }
                }, { throwable ->
                    parseError(throwable)
                })
        )
    }

}
