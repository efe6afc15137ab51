/*
 * Runs one of three single-argument functions picked by lambdaId: id 0 sets is_from_notification
 * on an intent in place, id 1 lists every workspec id through the given SQLite connection, and any
 * other id passes a sheet value to confirmSurveySheetValueChange and returns its answer.
 */
package com.lorrorel.user.di

import android.content.Intent
import androidx.compose.material3.SheetValue
import androidx.sqlite.SQLiteConnection
import com.lorrorel.library.survey.confirmSurveySheetValueChange

/**
 * Shared single-argument function; [lambdaId] selects the behaviour.
 */
class LorrorelNavigationImplLambda8(
    val lambdaId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val intent = value as Intent
                intent.putExtra("is_from_notification", true)
                return Unit
            }
            1 -> {
                val _connection = value as SQLiteConnection
                val _sql = "SELECT id FROM workspec"
                val _stmt = _connection.prepare(_sql)
                try {
                    val arrayList = ArrayList<String>()
                    // Column 0 is the only selected column, id; an empty table gives an empty
                    // list, and finally closes the statement even after a failed read.
                    while (_stmt.step()) {
                        arrayList.add(_stmt.getText(0))
                    }
                    return arrayList
                } finally {
                    _stmt.close()
                }
            }
            else -> return confirmSurveySheetValueChange(value as SheetValue)
        }
    }
}
