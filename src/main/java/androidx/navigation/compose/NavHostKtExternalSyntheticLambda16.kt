/*
 * Provides a 700 ms fade-in, a sparse-array serializer factory, a query that reads work-spec ids
 * through a SQLite connection, and a cast-only body that returns Unit.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.sqlite.SQLiteConnection
import com.lorrorel.money.data.models.AllowedDocument
import kotlinx.serialization.KSerializer

/** Shared lambda body; [classId] selects which one runs. */
class NavHostKtExternalSyntheticLambda16(val classId: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            0 -> fadeIn(animationSpec = tween(durationMillis = 700))
            1 -> {
                val argSerializers = argument as List<*>
                // Uses only the first element serializer, so an empty list throws
                // NoSuchElementException.
                SparseArraySerializer(argSerializers.first() as KSerializer<Any?>)
            }
            2 -> {
                val connection = argument as SQLiteConnection
                // Because of DISTINCT, each id appears once in the returned list, in the order the
                // statement steps through the rows.
                val statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
                val list = ArrayList<String>()
                try {
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                } finally {
                    // Closing in finally releases the statement even when stepping or reading a
                    // column throws.
                    statement.close()
                }
                list
            }
            else -> {
                argument as AllowedDocument
                Unit
            }
        }
    }
}
