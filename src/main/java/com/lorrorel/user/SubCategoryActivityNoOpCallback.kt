package com.lorrorel.user

/**
 * No-op callback shared by several call sites.
 */
class SubCategoryActivityNoOpCallback(private val classId: Int) : Function0<Any> {

    override fun invoke(): Any {
        // Every classId returns Unit, so the id has no effect on the result.
        return when (classId) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }
}
