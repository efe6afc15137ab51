/*
 * Supplies a disposable-effect body that ignores its scope and returns a NavHostOnDisposeResult
 * built from the captured entries state and navigator.
 */
package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

class NavHostKtExternalSyntheticLambda11(
    val state: State<List<NavBackStackEntry>>,
    val navigator: ComposeNavigator
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return NavHostOnDisposeResult(state, navigator)
    }
}
