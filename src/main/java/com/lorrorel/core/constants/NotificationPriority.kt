/*
 * Integer priority codes, where the high level is one above the default.
 */
package com.lorrorel.core.constants

object NotificationPriority {
    const val IMPORTANCE_DEFAULT = 0
    const val IMPORTANCE_HIGH = 1
}
