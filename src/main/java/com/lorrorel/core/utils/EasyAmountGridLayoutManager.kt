/*
 * Lays amounts out in rows, where each row is a group of amounts sharing the grid's spans evenly.
 * How many amounts fit in a group depends on the length of each formatted amount.
 * updateEasyAmounts clears and refills the constructor's list in place and rebuilds the groups.
 * The span lookup then finds the group that holds each position's amount. Until updateEasyAmounts
 * runs there are no groups, so every item takes a full row.
 */
package com.lorrorel.core.utils

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import java.text.DecimalFormat

// Custom grid layout manager for easy amounts.
class EasyAmountGridLayoutManager(
    context: Context,
    spanCount: Int,
    private val easyAmounts: ArrayList<Double>,
) : GridLayoutManager(context, spanCount) {
    /**
     * Groups thousands and rounds to whole numbers, so the length counts digits plus separators.
     * With a comma separator, 500 gives "500" (length 3) and 5000 gives "5,000" (length 5).
     */
    private val amountFormat = DecimalFormat("###,###")
    private val groupEasyAmounts: ArrayList<ArrayList<Double>> = ArrayList()

    init {
        val sizeLookup =
            object : SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Groups are matched by value, so if an amount appears twice, every copy takes
                    // the span of the first group that holds that value.
                    val easyAmount = easyAmounts[position]
                    groupEasyAmounts.forEach { group ->
                        if (group.contains(easyAmount)) {
                            // Uses integer division. With spanCount 6, a group of 3 gives 2 spans
                            // each. With spanCount 4, a group of 3 gives 1 span each and leaves
                            // one span unused.
                            return spanCount / group.size
                        }
                    }
                    // An amount found in no group fills the whole row.
                    return spanCount
                }
            }
        spanSizeLookup = sizeLookup
    }

    fun updateEasyAmounts(amounts: ArrayList<Double>) {
        easyAmounts.clear()
        easyAmounts.addAll(amounts)
        groupEasyAmounts.clear()
        // Walks the amounts in order and appends each to the last group while that group has room.
        // The limit is 3 for formatted lengths up to 4, and 2 for lengths of 5 or more; otherwise
        // a new group starts. Room is judged only by the new amount's length. For example, 5000,
        // 200, 300, 7000 gives [5000, 200, 300] and then [7000].
        easyAmounts.forEach { easyAmount ->
            if ((
                    amountFormat.format(easyAmount).length <= 3 &&
                        groupEasyAmounts.isNotEmpty() &&
                        groupEasyAmounts.last().size <=
                        2
                    ) ||
                (
                    amountFormat.format(easyAmount).length ==
                        4 &&
                        groupEasyAmounts.isNotEmpty() &&
                        groupEasyAmounts.last().size <
                        3
                    ) ||
                (
                    amountFormat.format(easyAmount).length >=
                        5 &&
                        groupEasyAmounts.isNotEmpty() &&
                        groupEasyAmounts.last().size <
                        2
                    )
            ) {
                groupEasyAmounts.last().add(easyAmount)
            } else {
                val newGroup: ArrayList<Double> = ArrayList()
                newGroup.add(easyAmount)
                groupEasyAmounts.add(newGroup)
            }
        }
    }
}
