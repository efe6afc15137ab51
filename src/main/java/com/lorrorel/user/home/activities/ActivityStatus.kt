/*
 * Holds one step's display state: pin icon or image, status, connector hint and count.
 */
package com.lorrorel.user.home.activities

import androidx.annotation.DrawableRes

data class ActivityStatus(
    @DrawableRes var icon: Int = 0,
    val image: String? = null,
    var status: Status = Status.WAITING,
    var hasNext: Boolean = true,
    var count: String? = null
)
