/*
 * Holds every argument of one NavHost call and repeats that call whenever it is invoked with a
 * Composer, so the same host can be composed again later with identical inputs. The call takes a
 * NavGraph, a content alignment and four transition lambdas. The stored changed and defaults masks
 * are forwarded with the call.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

public class `NavHostKt$$ExternalSyntheticLambda21`(
    public val navController: NavHostController,
    public val graph: NavGraph,
    public val modifier: Modifier,
    public val contentAlignment: Alignment,
    public val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    public val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    public val changed: Int,
    public val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    // Recomposes NavHost with the captured arguments.
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // The first argument must be a Composer; any other object makes this cast throw
        // ClassCastException before NavHost runs.
        val composer = composerArg as Composer
        // Arguments follow the order of the NavHost overload that takes a NavGraph and four
        // transitions. changed gets its lowest bit set by or 1 (6 becomes 7) before
        // updateChangedFlags adjusts it, and defaults is forwarded untouched.
        NavHost(
            navController,
            graph,
            modifier,
            contentAlignment,
            enterTransition,
            exitTransition,
            popEnterTransition,
            popExitTransition,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
        return Unit
    }
}
