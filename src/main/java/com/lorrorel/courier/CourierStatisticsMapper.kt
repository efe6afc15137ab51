package com.lorrorel.courier

import com.lorrorel.courier.di.Mapper
import com.lorrorel.courier.models.CourierStatisticsResponse
import io.reactivex.rxjava3.functions.Function

/**
 * A failed response yields an empty map instead of an error; null stats count as empty.
 */
object CourierStatisticsMapper : Function<CourierStatisticsResponse, Any> {
    override fun apply(response: CourierStatisticsResponse): Any {
        return if (response.isSuccess) {
            Mapper.periodStatsToStaticsData(response.stats.orEmpty())
        }
        else LinkedHashMap<Any, Any>()
    }
}
