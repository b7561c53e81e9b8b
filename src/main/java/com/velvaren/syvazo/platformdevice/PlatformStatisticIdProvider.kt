package com.velvaren.syvazo.platformdevice

import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the statistic id sent with requests; null until it has been worked out.
 */
interface PlatformStatisticIdProvider {
    fun getStatisticIdState(): StateFlow<String?>
}
