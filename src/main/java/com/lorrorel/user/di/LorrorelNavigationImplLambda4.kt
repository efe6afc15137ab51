/*
 * Five unrelated single-argument functions share one class, with lambdaId picking the branch and
 * the argument cast to whatever that branch expects. Ids 0 to 3 do small jobs: set is_privacy on
 * an intent, cast a value to Float, give a semantics node the checkbox role, and create a
 * ClearEntryStateViewModel. Any other id treats the argument as an open SQLite connection and
 * reads matching workspec rows into WorkSpec objects, returning the list. A wrong argument type
 * throws ClassCastException at the cast.
 */
package com.lorrorel.user.di

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters

/**
 * Shared single-argument function; [lambdaId] selects the behaviour.
 * The last branch loads all enqueued work specs that were already scheduled.
 */
class LorrorelNavigationImplLambda4(
    val lambdaId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The return type is Any? so Unit-returning branches, the view-model factory and the query
        // can share one signature; callers cast the result to what their branch gives.
        when (lambdaId) {
            0 -> {
                val intent = value as Intent
                // The caller's intent is changed in place; nothing new is returned.
                intent.putExtra("is_privacy", true)
                return Unit
            }
            1 -> {
                (value as Float).toFloat()
                return Unit
            }
            2 -> {
                (value as SemanticsPropertyReceiver).role = Role.Checkbox
                return Unit
            }
            3 -> {
                value as CreationExtras
                // Each call returns a new view model instance.
                return FragmentNavigator.ClearEntryStateViewModel()
            }
            else -> {
                // The connection is only borrowed: this branch closes its statement but leaves the
                // connection open.
                val _connection = value as SQLiteConnection
                // Rows whose state is 0 and whose schedule_requested_at is anything but -1 are
                // returned; a row holding -1 in that column is skipped.
                val _sql = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1"
                // If prepare throws there is no statement to close; once it succeeds, the finally
                // block closes it even when a column lookup or row read throws.
                val _stmt = _connection.prepare(_sql)
                try {
                    // Every index is resolved by name once before the loop, and
                    // getColumnIndexOrThrow fails at once if any of these columns is missing, so a
                    // schema mismatch shows here rather than as a wrong read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName = getColumnIndexOrThrow(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput = getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput = getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay = getColumnIndexOrThrow(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration = getColumnIndexOrThrow(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration = getColumnIndexOrThrow(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount = getColumnIndexOrThrow(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy = getColumnIndexOrThrow(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration = getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground = getColumnIndexOrThrow(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount = getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride = getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration = getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason = getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag = getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions = getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType = getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest = getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging = getColumnIndexOrThrow(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle = getColumnIndexOrThrow(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay = getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    // No matching rows gives an empty list, never null.
                    val arrayList = ArrayList<WorkSpec>()
                    // step moves forward one row per call and returns false after the last row,
                    // ending the loop.
                    while (_stmt.step()) {
                        val id = _stmt.getText(_columnIndexOfId)
                        // SQLite integers come back as Long and are narrowed to Int before the
                        // WorkManager converters map them to enums; backoff policy and
                        // out-of-quota policy below are handled the same way.
                        val state = WorkTypeConverters.intToState(_stmt.getLong(_columnIndexOfState).toInt())
                        val workerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val inputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        // Input and output are stored as blobs and rebuilt into Data objects.
                        val input = Data.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                        val output = Data.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                        val initialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val intervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val flexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val runAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val backoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val lastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val minimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val scheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        // Flags are stored as integers: 0 reads as false, and any other value, 1
                        // or 2 alike, reads as true.
                        val runInForeground = _stmt.getLong(_columnIndexOfRunInForeground).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val periodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val generation = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val nextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val nextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val stopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        // Only trace_tag and backoff_on_system_interruptions are checked with
                        // isNull; every other column is read as if a value is always present.
                        val traceTag: String? = if (_stmt.isNull(_columnIndexOfTraceTag)) null else _stmt.getText(_columnIndexOfTraceTag)
                        val backoffOnSystemInterruptionsValue: Int? = if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        // Nullable column: keep null instead of forcing a value
                        val backoffOnSystemInterruptions: Boolean? = if (backoffOnSystemInterruptionsValue != null) {
                            // The result has three states: stored 0 gives false, any other number
                            // true, and SQL NULL stays null.
                            backoffOnSystemInterruptionsValue != 0
                        } else {
                            null
                        }
                        // Constraints are rebuilt from the flattened requirement columns in the
                        // constructor's order: network request blob, network type, four flags, two
                        // trigger delays, then the trigger set blob.
                        val constraints = Constraints(
                            WorkTypeConverters.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest)),
                            WorkTypeConverters.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt()),
                            _stmt.getLong(_columnIndexOfRequiresCharging).toInt() != 0,
                            _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt() != 0,
                            _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt() != 0,
                            _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt() != 0,
                            _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay),
                            _stmt.getLong(_columnIndexOfTriggerMaxContentDelay),
                            WorkTypeConverters.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                        )
                        // Arguments are positional, so their order must match the WorkSpec
                        // constructor exactly; swapping two Long values such as initial delay and
                        // interval duration would compile but store wrong timing.
                        arrayList.add(
                            WorkSpec(
                                id, state, workerClassName, inputMergerClassName, input, output,
                                initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount,
                                backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                                scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                traceTag, backoffOnSystemInterruptions
                            )
                        )
                    }
                    // The finally block still runs after this return, so the statement is closed
                    // before the list reaches the caller.
                    return arrayList
                } finally {
                    // Runs on both normal return and exception, so no prepared statement is left
                    // open after this branch.
                    _stmt.close()
                }
            }
        }
    }
}
