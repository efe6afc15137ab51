/*
 * Returns a constant by classId: 1.0f for id 1, and Unit for every other id.
 */
package com.lorrorel.user

class ProductsListActivityLambda17(
    val classId: Int
) : () -> Any? {

    override fun invoke(): Any {
        return when (classId) {
            0 -> Unit
            1 -> 1.0f
            else -> Unit
        }
    }
}
