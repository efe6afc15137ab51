/*
 * Returns a fixed value for each classId with no receiver. That is Unit for ids 0, 1 and 4 to 7,
 * and an error message string for any id above 7.
 */
package com.lorrorel.user.home

import androidx.compose.runtime.retain.RetainedValuesStoreRegistryWrapper
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

class HomeActivityLambda47(@JvmField val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> Unit
            1 -> Unit
            // A new wrapper is constructed on every call.
            2 -> RetainedValuesStoreRegistryWrapper()
            3 -> SafeActivityEmbeddingComponentProvider.`isClassSplitPairRuleBuilderLevel2Valid$lambda$24`()
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            else -> "CustomerSheet must be created in the context of an Activity"
        }
    }
}
