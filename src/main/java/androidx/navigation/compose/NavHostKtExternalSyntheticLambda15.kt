/*
 * Wraps one NavHost call, which takes a start-destination string and a graph builder, into a
 * (Composer, Int) function that repeats the call with every argument captured at construction.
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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * The fields mirror the NavHost parameters in call order, and changedFlags and defaultFlags are
 * the bit masks replayed on each invocation.
 */
class NavHostKtExternalSyntheticLambda15(
    val navController: NavHostController,
    val startDestination: String,
    val modifier: Modifier,
    val contentAlignment: Alignment,
    val route: String?,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val builder: (NavGraphBuilder) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored; the captured changedFlags are used instead, with the lowest
     * bit set before they pass through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        NavHost(
            navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
            popEnterTransition, popExitTransition, builder, composer, updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
