/*
 * Contract for saving an invoice fetched with credentials to a file and reporting success plus a
 * content URI.
 */
package com.lorrorel.invoice.download

import android.net.Uri
import java.io.File
import java.util.HashMap

interface DownloadManagerInterface {

  fun startDownload(
    credentials: HashMap<String, Any>,
    applicationId: String,
    file: File,
    onCompletion: (Boolean, Uri?) -> Unit
  )
}
