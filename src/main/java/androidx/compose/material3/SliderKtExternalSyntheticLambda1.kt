/*
 * Runs a wrapped one-argument function after adapting its input by classId: a SliderRange becomes
 * a closed float range, a String passes through, and form field values become an
 * OnFormFieldValuesCompleted action.
 */
package androidx.compose.material3

import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.paymentsheet.forms.FormFieldValues

public class SliderKtExternalSyntheticLambda1 : Function1<Any?, Unit> {
    val classId: Int
    val function: Function1<Any?, Any?>

    public constructor(classId: Int, function: Function1<Any?, Any?>) {
        this.classId = classId
        this.function = function
    }

    // classId selects which of the merged lambdas this instance runs.
    public override operator fun invoke(argument: Any?) {
        // Any classId other than 0 or 1 takes the form branch, an argument of the wrong type
        // throws ClassCastException, and the function's result is dropped.
        when (this.classId) {
            0 -> {
                val range = argument as SliderRange
                function.invoke(range.start..range.endInclusive)
            }
            1 -> {
                val otp = argument as String
                function.invoke(otp)
            }
            else -> {
                val values = argument as FormFieldValues
                function.invoke(CustomerSheetViewAction.OnFormFieldValuesCompleted(values))
            }
        }
    }
}
