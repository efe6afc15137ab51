package com.lorrorel.invoice.download.events

/**
 * How a download ended.
 */
enum class TaskState {
    TaskCompletedSuccessful,
    TaskFailed
}
