/*
 * Wraps one NavHost call that takes a prebuilt NavGraph rather than a builder into a (Composer,
 * Int) function, which repeats the call with the captured navigation controller, graph, layout and
 * transition values.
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

/**
 * sizeTransform may be null, and it is forwarded as is.
 */
class NavHostKtExternalSyntheticLambda2(
    val navController: NavHostController,
    val graph: NavGraph,
    val modifier: Modifier,
    val contentAlignment: Alignment,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val sizeTransform: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?)?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is ORed into the captured changedFlags before updateChangedFlags; the
        // incoming changed argument is not used, and defaultFlags passes through untouched.
        NavHost(
            navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition,
            popExitTransition, sizeTransform, composer, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
