/*
 * Replays the NavGraph-based NavHost overload that takes, beyond controller, graph, modifier and
 * alignment, four transition lambdas and a nullable sizeTransform lambda. Each invocation casts
 * the first argument to Composer, reissues the call with the stored values and masks, and returns
 * Unit.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

public class `NavHostKt$$ExternalSyntheticLambda3`(
    public val navController: NavHostController,
    public val graph: NavGraph,
    public val modifier: Modifier,
    public val contentAlignment: Alignment,
    public val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    public val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    public val sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
    public val changed: Int,
    public val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    // Recomposes NavHost with the captured arguments.
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // The cast to Composer is the only check made here; a wrong type throws
        // ClassCastException.
        val composer = composerArg as Composer
        // sizeTransform may itself be null and is forwarded as is. The single changed mask gets
        // its lowest bit set (2 becomes 3) before updateChangedFlags, while defaults is forwarded
        // unchanged.
        NavHost(
            navController,
            graph,
            modifier,
            contentAlignment,
            enterTransition,
            exitTransition,
            popEnterTransition,
            popExitTransition,
            sizeTransform,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
        return Unit
    }
}
