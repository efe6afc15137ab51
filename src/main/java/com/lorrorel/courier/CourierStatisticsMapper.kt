/*
 * Turns a statistics response into a map of statistics lists through
 * Mapper.periodStatsToStaticsData. An unsuccessful response gives an empty LinkedHashMap, and null
 * stats on a successful one are passed on as empty.
 */
package com.lorrorel.courier

import com.lorrorel.courier.di.Mapper
import com.lorrorel.courier.models.CourierStatisticsResponse
import com.lorrorel.library.statistics.models.StatisticsItem
import io.reactivex.rxjava3.functions.Function

object CourierStatisticsMapper : Function<CourierStatisticsResponse, Map<String, List<StatisticsItem>>> {
    override fun apply(response: CourierStatisticsResponse): Map<String, List<StatisticsItem>> {
        return if (response.isSuccess) {
            Mapper.periodStatsToStaticsData(response.stats.orEmpty())
        }
        else LinkedHashMap()
    }
}
