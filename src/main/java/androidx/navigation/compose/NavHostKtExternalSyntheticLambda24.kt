/*
 * Captures the arguments of the NavHost overload that builds its graph from a string start
 * destination, an optional route and a NavGraphBuilder lambda, and calls that overload again each
 * time it is invoked with a Composer. Besides the four enter and exit transitions, it keeps an
 * optional sizeTransform. It also keeps two changed masks, changed and changed1, plus a defaults
 * mask, and all three are handed back to NavHost on every call.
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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

public class `NavHostKt$$ExternalSyntheticLambda24`(
    public val navController: NavHostController,
    public val startDestination: String,
    public val modifier: Modifier,
    public val contentAlignment: Alignment,
    public val route: String?,
    public val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    public val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    public val sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
    public val builder: NavGraphBuilder.() -> Unit,
    public val changed: Int,
    public val changed1: Int,
    public val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    // Recomposes NavHost with the captured arguments.
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // A first argument that is not a Composer fails this cast before any navigation work
        // starts.
        val composer = composerArg as Composer
        // Only the first mask gets its lowest bit forced on (4 becomes 5). changed1 passes through
        // updateChangedFlags as stored, and defaults is passed untouched, so the parameters
        // NavHost defaults stay the ones chosen by the first call. Argument order must match this
        // overload exactly, because the four transition lambdas share types and a swap would still
        // compile.
        NavHost(
            navController,
            startDestination,
            modifier,
            contentAlignment,
            route,
            enterTransition,
            exitTransition,
            popEnterTransition,
            popExitTransition,
            sizeTransform,
            builder,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
        return Unit
    }
}
