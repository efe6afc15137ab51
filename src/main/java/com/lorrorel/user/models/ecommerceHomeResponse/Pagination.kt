/*
 * Gson-mapped, parcelable paging state that reports whether more pages remain and whether the
 * current page is the first.
 */
package com.lorrorel.user.models.ecommerceHomeResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pagination(@SerializedName("total")
                           val total: Int = 0,
                      @SerializedName("limit")
                           val limit: Int = 5,
                      @SerializedName("page")
                           val page: Int = 0
) : Parcelable {
    fun hasMore(): Boolean {

        // Guards the division below, where a zero limit would give an infinite ratio.
        if(limit==0){
            return false
        }
        val totalGap=total.toDouble()/limit.toDouble()
        // Example: total 12 and limit 5 give 2.4, rounded up to 3 pages, so page 2 has more and
        // page 3 does not.
        val roundedUp= Math.ceil(totalGap).toInt()

        return roundedUp > page
    }

     fun isFirstPage(): Boolean {
        // Both 0 and 1 count as first, so either numbering base works.
        return  ((page == 1)||(page == 0))
    }
}
