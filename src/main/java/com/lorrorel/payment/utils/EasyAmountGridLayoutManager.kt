/*
 * Lays out preset amounts in a grid where how wide each amount is depends on the row group it was
 * put in. updateEasyAmounts replaces the contents of the constructor's list in place, so the
 * caller's list changes too, and then rebuilds the groups. The span lookup reads both the list and
 * the groups each time RecyclerView asks for a width. Until updateEasyAmounts runs, the groups are
 * empty and every item takes the whole row.
 */
package com.lorrorel.payment.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import java.text.DecimalFormat

class EasyAmountGridLayoutManager(
    context: Context,
    spanCount: Int,
    private val easyAmounts: ArrayList<Double>,
) : GridLayoutManager(context, spanCount) {

    private val amountFormat = DecimalFormat("###,###")
    private val groupEasyAmounts = ArrayList<ArrayList<Double>>()

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With no groups yet, each position gets the full spanCount.
                return if (groupEasyAmounts.isEmpty()) {
                    spanCount
                } else {
                    val easyAmount = easyAmounts[position]
                    var foundSpanSize = spanCount
                    for (value in groupEasyAmounts) {
                        // Groups are matched by value, so a duplicate amount takes the width of
                        // the first group that contains it.
                        if (value.contains(easyAmount)) {
                            // Integer division: with spanCount 6, an amount in a group of 3 spans
                            // 2 and one in a group of 2 spans 3.
                            foundSpanSize = spanCount / value.size
                            break
                        }
                    }
                    foundSpanSize
                }
            }
        }
    }

    fun updateEasyAmounts(amounts: ArrayList<Double>) {
        this.easyAmounts.clear()
        this.easyAmounts.addAll(amounts)

        // Rows hold fewer amounts the longer their formatted text is
        groupEasyAmounts.clear()
        for (value in easyAmounts) {
            // Only the last group is checked: a value joins it if that row still has room under
            // its text length's limit, otherwise it opens a new row; e.g. 100, 200, 500, 700 give
            // [100, 200, 500] then [700].
            if (amountFormat.format(value).length <= 3 && groupEasyAmounts.isNotEmpty() && groupEasyAmounts.last().size <= 2) {
                groupEasyAmounts.last().add(value)
            } else if (amountFormat.format(value).length == 4 && groupEasyAmounts.isNotEmpty() && groupEasyAmounts.last().size < 3) {
                groupEasyAmounts.last().add(value)
            } else if (amountFormat.format(value).length >= 5 && groupEasyAmounts.isNotEmpty() && groupEasyAmounts.last().size < 2) {
                groupEasyAmounts.last().add(value)
            } else {
                groupEasyAmounts.add(arrayListOf(value))
            }
        }
    }
}
