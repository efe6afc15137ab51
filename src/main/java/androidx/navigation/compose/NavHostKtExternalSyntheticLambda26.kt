/*
 * Replays the NavHost overload that builds its graph from a string start destination, an optional
 * route and a NavGraphBuilder lambda, without any transition or alignment arguments. Each
 * invocation casts the first argument to Composer and calls NavHost again with the stored values.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

public class `NavHostKt$$ExternalSyntheticLambda26`(
    public val navController: NavHostController,
    public val startDestination: String,
    public val modifier: Modifier,
    public val route: String?,
    public val builder: NavGraphBuilder.() -> Unit,
    public val changed: Int,
    public val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    // Recomposes NavHost with the captured arguments.
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        // route may be null and is forwarded as is. The builder lambda is handed back to NavHost
        // unchanged, and the changed mask gets its lowest bit set before updateChangedFlags
        // adjusts it.
        NavHost(
            navController,
            startDestination,
            modifier,
            route,
            builder,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
        return Unit
    }
}
