package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformdevice.PlatformStatisticIdProvider

/**
 * The statistic id as "X-Statistic-ID", empty while it is not known yet (as GetRequestHeader sends it).
 */
class StatisticIdHeaderProvider(private val statisticsIdProvider: PlatformStatisticIdProvider) : HTTPHeaderProvider {
    override fun header() = "X-Statistic-ID" to (statisticsIdProvider.getStatisticIdState().value ?: "")
}
