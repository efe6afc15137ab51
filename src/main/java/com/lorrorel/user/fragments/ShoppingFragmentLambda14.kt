/*
 * Returns Unit for every classId except 1, which returns the result of the embedding provider's
 * check.
 */
package com.lorrorel.user.fragments

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

// Shared lambda class; classId selects which body runs
class ShoppingFragmentLambda14(private val classId: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (classId) {
            0 -> Unit
            1 -> SafeActivityEmbeddingComponentProvider.`isMethodGetLayoutDirectionValid$lambda$5`()
            2 -> Unit
            else -> Unit
        }
    }
}
