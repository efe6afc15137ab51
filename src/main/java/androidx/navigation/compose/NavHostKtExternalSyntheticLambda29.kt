/*
 * Stores every argument of the NavHost overload whose start destination and optional route are
 * KClass values. That overload also takes a typeMap from KType to NavType, the four transitions,
 * an optional sizeTransform and the graph builder. Invoking this object with a Composer calls that
 * overload again with the same objects, so the host is rebuilt from identical inputs. The changed,
 * changed1 and defaults masks recorded at capture go back with each call.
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

public class `NavHostKt$$ExternalSyntheticLambda29`(
    public val navController: NavHostController,
    public val startDestination: KClass<*>,
    public val modifier: Modifier,
    public val contentAlignment: Alignment,
    public val route: KClass<*>?,
    public val typeMap: Map<KType, NavType<*>>,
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
        // The first argument has to be a Composer; otherwise this cast throws before NavHost is
        // reached.
        val composer = composerArg as Composer
        // typeMap sits directly after route in this overload's order. The four transition lambdas
        // share types, so reordering them would still compile but would play the wrong animation.
        // Only changed gets the lowest bit forced on; changed1 goes through updateChangedFlags as
        // captured, and defaults goes through untouched.
        NavHost(
            navController,
            startDestination,
            modifier,
            contentAlignment,
            route,
            typeMap,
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
