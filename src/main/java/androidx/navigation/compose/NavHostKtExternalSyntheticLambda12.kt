/*
 * Builds the content transform for a navigation change and keeps a z-index per entry in a shared
 * map, so that each transition's target stacks relative to its starting entry.
 */
package androidx.navigation.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

class NavHostKtExternalSyntheticLambda12(
    val zIndices: MutableObjectFloatMap<String>,
    val composeNavigator: ComposeNavigator,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
    val visibleEntries: State<List<NavBackStackEntry>>,
    val isBackInProgress: MutableState<Boolean>
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {
        // An initial entry that is no longer among the visible entries gets no animation.
        if (visibleEntries.value.contains(scope.initialState)) {
            val id = scope.initialState.id
            // An unseen id is stored with 0 before it is adjusted.
            var zIndex = zIndices.getOrPut(id) { 0f }
            // Entries pushed on top go above the previous one, popped ones below
            if (scope.targetState.id != scope.initialState.id) {
                // Example: starting from A at 0, pushing B gives B 1, and popping or
                // back-gesturing from B at 1 gives A 0.
                if (!composeNavigator.isPop.value && !isBackInProgress.value) {
                    zIndex += 1f
                } else {
                    zIndex -= 1f
                }
            }
            // A transition to the same id stores the unchanged value for the target.
            zIndices[scope.targetState.id] = zIndex
            // Only the z-index is computed here; the enter, exit and size parts come from the
            // captured functions.
            return ContentTransform(enterTransition(scope), exitTransition(scope), zIndex, sizeTransform(scope))
        }
        return EnterTransition.None togetherWith ExitTransition.None
    }
}
