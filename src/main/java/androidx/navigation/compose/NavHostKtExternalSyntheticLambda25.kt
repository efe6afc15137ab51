/*
 * Repeats the shortest NavHost overload in this group, which takes only a controller, a NavGraph
 * and a modifier, each time it is invoked with a Composer. The stored defaults mask is passed
 * through unchanged.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

public class `NavHostKt$$ExternalSyntheticLambda25`(
    public val navController: NavHostController,
    public val graph: NavGraph,
    public val modifier: Modifier,
    public val changed: Int,
    public val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    // Recomposes NavHost with the captured arguments.
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        // changed or 1 sets the lowest bit, so a stored mask of 0 becomes 1 before
        // updateChangedFlags adjusts it.
        NavHost(
            navController,
            graph,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
        return Unit
    }
}
