/*
 * Selects by classId between a 700 ms fade-out, a no-op that returns Unit, and reading a Pair's
 * second value as a Boolean.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

// Each classId selects one of several unrelated lambdas merged into this class.
public class `NavHostKt$$ExternalSyntheticLambda28` : Function1<Any?, Any?> {
    public val classId: Int

    public constructor(classId: Int) {
        this.classId = classId
    }

    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                return fadeOut(tween(700))
            }
            1 -> {
                return Unit
            }
            else -> {
                // Any classId from 2 upward lands here. arg must be a Pair whose second value is a
                // Boolean, or the cast throws.
                return (arg as Pair<*, *>).component2() as Boolean
            }
        }
    }
}
