/*
 * Fetches invoices and linked files through InvoiceApi and stores them with MediaDownload, which
 * also yields a FileProvider content URI. startDownload is fire-and-forget on an IO coroutine and
 * reports every outcome through one callback on the main thread. downloadFile instead suspends in
 * the caller's scope and splits reporting into loading, error and completion callbacks.
 */
package com.lorrorel.invoice.download

import android.app.Application
import android.net.Uri
import com.lorrorel.invoice.di.network.InvoiceApi
import com.lorrorel.invoice.download.events.TaskState
import java.io.File
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class DownloadManagerUtils @Inject constructor(
  private val application: Application,
  private val invoiceApi: InvoiceApi
) : DownloadManagerInterface {

  override fun startDownload(
    credentials: HashMap<String, Any>,
    applicationId: String,
    file: File,
    onCompletion: (Boolean, Uri?) -> Unit
  ) {
    // The new scope is tied to no lifecycle, so the download keeps running after the caller goes
    // away.
    CoroutineScope(Dispatchers.IO).launch {
      val response = try {
        invoiceApi.downloadOrderInvoice(credentials)
      } catch (e: Exception) {
        // Each failure path posts (false, null) to Main, then returns so the later steps never
        // run.
        CoroutineScope(Dispatchers.Main).launch {
          onCompletion(false, null)
        }
        return@launch
      }

      if (!response.isSuccessful) {
        CoroutineScope(Dispatchers.Main).launch {
          onCompletion(false, null)
        }
        return@launch
      }

      val result = try {
        // A successful response with a null body throws here and is reported as a failure.
        MediaDownload.saveFileToDevice(application, file, applicationId, response.body()!!)
      } catch (e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
          onCompletion(false, null)
        }
        return@launch
      }

      // Success needs both a completed task state and the URI from MediaDownload.
      CoroutineScope(Dispatchers.Main).launch {
        onCompletion(
          result.taskState == TaskState.TaskCompletedSuccessful,
          result.contentUriOnDevice
        )
      }
    }
  }

  /**
   * Downloads the file at url (an invoice's link) into the app's files as fileName: onLoading is
   * true while it runs, then onComplete gets its content uri and the file, or onError the failure.
   */
  suspend fun downloadFile(
    url: String,
    fileName: String,
    onLoading: (Boolean) -> Unit,
    onError: (Exception) -> Unit,
    onComplete: (Uri, File) -> Unit,
  ) {
    onLoading(true)
    try {
      val response = withContext(Dispatchers.IO) { invoiceApi.downloadFile(url) }
      val body = response.body()
      if (!response.isSuccessful || body == null) throw HttpException(response)
      // Uses the cache dir when external storage is unavailable. FileProvider must be configured
      // for that dir, or getUriForFile throws and onError receives the exception.
      val file = File(application.getExternalFilesDir(null) ?: application.cacheDir, fileName)
      val result = MediaDownload.saveFileToDevice(application, file, application.packageName, body)
      val uri = result.contentUriOnDevice
      if (result.taskState != TaskState.TaskCompletedSuccessful || uri == null) throw IOException("$fileName was not saved")
      onComplete(uri, file)
    } catch (e: Exception) {
      onError(e)
    } finally {
      // Runs on both success and failure, so every onLoading(true) is followed by
      // onLoading(false).
      onLoading(false)
    }
  }
}
