/*
 * Exposes a statistic id as a state flow that starts as null and is filled once by a coroutine
 * launched when the instance is built.
 */
package com.velvaren.syvazo.androidplatformdevice.statistic

import com.velvaren.syvazo.androidplatformdevice.GenerateStatisticId
import com.velvaren.syvazo.platformdevice.PlatformStatisticIdProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AndroidPlatformStatisticIdProvider(
    generateId: GenerateStatisticId,
    coroutineScope: CoroutineScope = CoroutineScope(context = Dispatchers.Default)
) : PlatformStatisticIdProvider {

    /**
     * Null means the id is not ready yet, so readers should wait for a non-null value.
     */
    private val statisticIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        coroutineScope.launch {
            statisticIdFlow.value = generateId.generate()
        }
    }

    override fun getStatisticIdState(): StateFlow<String?> = statisticIdFlow
}
