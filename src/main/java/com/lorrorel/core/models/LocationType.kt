/*
 * Integer codes for kinds of location, grouped under an annotation kept only at source level, so
 * callers use plain Int values.
 */
package com.lorrorel.core.models

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class LocationType {
    companion object {
        const val HISTORY: Int = 0
        const val HOME: Int = 1
        const val WORK: Int = 2
        const val FAVOURITE: Int = 3
        const val GOOGLE: Int = 4
        const val MAP: Int = 5
        const val NEAR_BY: Int = 6
        /**
         * ADD is -1, outside the 0 to 6 range the other kinds use.
         */
        const val ADD: Int = -1
    }
}
