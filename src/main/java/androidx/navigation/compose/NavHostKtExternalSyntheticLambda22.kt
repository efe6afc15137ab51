/*
 * Puts four small conversions behind one Function1, chosen by the classId fixed at construction: a
 * fade-in spec, a command that deletes the next character, a reset of the verification state, and
 * a phone formatter's visual transformation. Any classId other than 0, 1 or 2 takes the last
 * branch.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.uicore.elements.PhoneNumberFormatter

// Each classId selects one of several unrelated lambdas merged into this class.
public class `NavHostKt$$ExternalSyntheticLambda22` : Function1<Any?, Any?> {
    public val classId: Int

    public constructor(classId: Int) {
        this.classId = classId
    }

    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                // Ignores arg and builds a fade-in driven by a 700 ms tween.
                return fadeIn(tween(700))
            }
            1 -> {
                val selection = arg as TextFieldPreparedSelection
                val nextCharacterIndex = selection.getNextCharacterIndex()
                return if (nextCharacterIndex != -1) {
                    // Deletes the text between the selection end and the next character index:
                    // with end 4 and next index 6, that is 0 characters before and 2 after. An
                    // index of -1 yields null instead.
                    DeleteSurroundingTextCommand(0, nextCharacterIndex - selection.selection.end)
                } else {
                    null
                }
            }
            2 -> {
                val state = arg as VerificationViewState
                // Returns a copy with errorMessage cleared and isSendingNewCode set to true; all
                // other fields carry over.
                return state.copy(errorMessage = null, isSendingNewCode = true)
            }
            else -> {
                return (arg as PhoneNumberFormatter).visualTransformation
            }
        }
    }
}
