/*
 * Dispatches on classId among a 700 ms fade-out, rebuilding a BottomAppBarState from a saved list,
 * running one SQL cleanup on a SQLiteConnection, and a no-op for any other classId.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.material3.BottomAppBarState

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Each classId selects one of several unrelated lambdas merged into this class.
public class `NavHostKt$$ExternalSyntheticLambda4` : Function1<Any?, Any?> {
    public val classId: Int

    public constructor(classId: Int) {
        this.classId = classId
    }

    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                return fadeOut(tween(700))
            }
            1 -> {
                val list = arg as List<*>
                // The list must hold at least three Numbers, read by index and converted to
                // floats. A shorter list throws IndexOutOfBoundsException, and a non-number throws
                // ClassCastException.
                return BottomAppBarState(
                    (list[0] as Number).toFloat(),
                    (list[1] as Number).toFloat(),
                    (list[2] as Number).toFloat()
                )
            }
            2 -> {
                // Deletes workspec rows whose state is in the listed set, but only when no
                // dependency row names them as prerequisite of a workspec whose state lies outside
                // that set.
                val statement: SQLiteStatement = (arg as SQLiteConnection).prepare(
                    "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
                )
                // step runs the delete once, and finally closes the statement even if step throws.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
