package androidx.room

import androidx.sqlite.SQLiteStatement

/**
 * A typesafe query wrapper.
 *
 * @param sql The SQL query.
 * @param onBindStatement [Function] lambda to bind statement arguments.
 * @property sql The SQL query.
 */
public class RoomRawQuery
@JvmOverloads
public constructor(
    public val sql: String,
    onBindStatement: ((SQLiteStatement) -> Unit) = {},
) {
    // The caller's lambda is never handed the raw statement, only a BindOnlySQLiteStatement
    // wrapping it.
    public val bindingFunction: (SQLiteStatement) -> Unit = { statement ->
        onBindStatement(BindOnlySQLiteStatement(statement))
    }
}
