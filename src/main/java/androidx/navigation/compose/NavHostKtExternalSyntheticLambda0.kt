/*
 * Provides unrelated one-argument bodies behind a single function type: branch 0 returns a 700 ms
 * fade-in, the last returns a Boolean from payment metadata, and the keyframe, JSON and cast
 * branches return Unit.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.material3.tokens.MotionTokens
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import kotlinx.serialization.json.JsonBuilder

/** Shared lambda body; [classId] selects which one runs. */
class NavHostKtExternalSyntheticLambda0(val classId: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            0 -> fadeIn(animationSpec = tween(durationMillis = 700))
            1 -> {
                // Each 1500 ms block is a 300 ms move of 90 followed by a hold: 90 at 300, 180 at
                // 1800, 270 at 3300, 360 at 4800, held until 6000.
                val config = argument as KeyframesSpec.KeyframesSpecConfig<Float>
                with(config) {
                    durationMillis = 6000
                    90f at 300 using MotionTokens.EasingEmphasizedDecelerateCubicBezier
                    90f at 1500
                    180f at 1800
                    180f at 3000
                    270f at 3300
                    270f at 4500
                    360f at 4800
                    360f at 6000
                }
                Unit
            }
            2 -> {
                // Only the cast matters here, so a non-String argument throws ClassCastException.
                argument as String
                Unit
            }
            3 -> {
                val builder = argument as JsonBuilder
                builder.encodeDefaults = true
                Unit
            }
            else -> {
                // Null metadata gives false instead of throwing.
                val metadata = argument as PaymentMethodMetadata?
                metadata != null && metadata.isGooglePayReady
            }
        }
    }
}
