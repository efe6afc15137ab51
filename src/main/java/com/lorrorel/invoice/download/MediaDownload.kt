/*
 * Copies an HTTP response body to a file in 4096-byte chunks on the IO dispatcher, then wraps the
 * file in a FileProvider content URI. Write errors become a TaskFailed result instead of an
 * exception.
 */
package com.lorrorel.invoice.download

import android.content.Context
import androidx.core.content.FileProvider
import com.lorrorel.invoice.download.events.TaskState
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object MediaDownload {

  suspend fun saveFileToDevice(
    context: Context,
    file: File,
    applicationId: String,
    responseBody: ResponseBody
  ): DownloadResult {
    try {
      writeResponseBodyToFile(responseBody, file)
    } catch (e: Exception) {
      return DownloadResult(TaskState.TaskFailed, null)
    }
    // Uses applicationId as the authority. A file outside the provider's configured paths makes
    // this throw, and it is not caught here.
    val fileUri = FileProvider.getUriForFile(context, applicationId, file)
    return DownloadResult(TaskState.TaskCompletedSuccessful, fileUri)
  }

  private suspend fun writeResponseBodyToFile(responseBody: ResponseBody, outputFile: File) {
    withContext(Dispatchers.IO) {
      val inputStream: InputStream = responseBody.byteStream()
      val outputStream = FileOutputStream(outputFile)
      val data = ByteArray(4096)

      while (true) {
        val count: Int = inputStream.read(data)
        // read returns -1 only at end of stream. count can be below 4096, so only that many bytes
        // are written.
        if (count == -1) {
          break
        }
        outputStream.write(data, 0, count)
      }

      outputStream.flush()
      inputStream.close()
      outputStream.close()
    }
  }
}
