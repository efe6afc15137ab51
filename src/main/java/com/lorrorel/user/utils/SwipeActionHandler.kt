/*
 * Callbacks for ProductSwipeHelper; both checks default to true, so implementers need only the two
 * swipe handlers.
 */
package com.lorrorel.user.utils

import androidx.recyclerview.widget.RecyclerView

interface SwipeActionHandler<VH : RecyclerView.ViewHolder> {
    fun isSwipeEnabled(viewHolder: VH): Boolean = true
    fun canSwipeLeft(viewHolder: VH): Boolean = true
    fun onSwipedRight(viewHolder: VH, position: Int)
    fun onSwipedLeft(viewHolder: VH, position: Int)
}
