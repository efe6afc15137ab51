package com.lorrorel.invoice.download

import android.app.Application
import android.net.Uri
import com.lorrorel.invoice.di.network.InvoiceApi
import com.lorrorel.invoice.download.events.TaskState
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    // Work runs on IO; every path ends in a single onCompletion call posted to the main thread.
    CoroutineScope(Dispatchers.IO).launch {
      val response = try {
        invoiceApi.downloadOrderInvoice(credentials)
      } catch (e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
          onCompletion(false, null)
        }
        return@launch
      }

      // A non-2xx status counts as failure and its body is never read.
      if (!response.isSuccessful) {
        CoroutineScope(Dispatchers.Main).launch {
          onCompletion(false, null)
        }
        return@launch
      }

      val result = try {
        // A null body throws here and is reported as a failure like any save error.
        MediaDownload.saveFileToDevice(application, file, applicationId, response.body()!!)
      } catch (e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
          onCompletion(false, null)
        }
        return@launch
      }

      CoroutineScope(Dispatchers.Main).launch {
        onCompletion(
          result.taskState == TaskState.TaskCompletedSuccessful,
          result.contentUriOnDevice
        )
      }
    }
  }
}
