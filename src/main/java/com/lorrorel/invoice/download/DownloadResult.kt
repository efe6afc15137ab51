/*
 * Outcome of a save: the task state plus a content URI, which is null on failure.
 */
package com.lorrorel.invoice.download

import android.net.Uri
import com.lorrorel.invoice.download.events.TaskState

data class DownloadResult(
  val taskState: TaskState,
  val contentUriOnDevice: Uri?
)
