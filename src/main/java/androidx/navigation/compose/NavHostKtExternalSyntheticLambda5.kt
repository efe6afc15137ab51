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

/**
 * Keeps the arguments of the NavHost overload that takes a NavGraph, an alignment, four
 * transitions and an optional sizeTransform, and calls NavHost again with them each time it is
 * invoked with a Composer. The changed and defaults masks recorded with the call go back with it.
 */
public class `NavHostKt$$ExternalSyntheticLambda5`(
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
        // A first argument that is not a Composer fails here before NavHost is called.
        val composer = composerArg as Composer
        // The order matches the NavGraph overload with sizeTransform: enter, exit, popEnter,
        // popExit, then sizeTransform. The masks follow the composer; changed has its lowest bit
        // set first (8 becomes 9), and defaults is passed unchanged.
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
