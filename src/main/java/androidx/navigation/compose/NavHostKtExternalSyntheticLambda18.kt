/*
 * Wraps one NavHost call into a (Composer, Int) function that repeats the call with the values
 * captured at construction. This call takes a start destination of any type, an optional route
 * class, a type map and an optional size transform.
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
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * changedFlags and changedFlags1 are separate masks, passed to NavHost in that order after the
 * composer.
 */
class NavHostKtExternalSyntheticLambda18(
    val navController: NavHostController,
    val startDestination: Any,
    val modifier: Modifier,
    val contentAlignment: Alignment,
    val route: KClass<*>?,
    val typeMap: Map<KType, NavType<*>>,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val sizeTransform: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?)?,
    val builder: (NavGraphBuilder) -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets its lowest bit set; the second goes through updateChangedFlags
        // unchanged, and the incoming changed argument is not used.
        NavHost(
            navController, startDestination, modifier, contentAlignment, route, typeMap, enterTransition,
            exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, composer,
            updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags
        )
    }
}
