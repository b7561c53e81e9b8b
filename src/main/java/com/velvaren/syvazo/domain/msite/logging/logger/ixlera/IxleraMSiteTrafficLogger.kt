/*
 * Forwards the latest traffic snapshot from the shared state holder to the analytics tracker while
 * the latest permission signal is true. observeTraffic combines the state flow with a flag flow
 * fed by permission callbacks, and combine waits for a value from both, so nothing is tracked
 * before the first callback.
 */
package com.velvaren.syvazo.domain.msite.logging.logger.ixlera

import com.velvaren.syvazo.domain.msite.logging.logger.MSiteTrafficLogger
import com.velvaren.syvazo.domain.msite.logging.state.MSiteTrafficStateHolder
import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.ixlera_analytics.OnIxleraTrackingPermissionChanged
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.annotation.Singleton

/**
 * Both bindings resolve to this one instance, so permission callbacks reach the same flag that
 * observeTraffic reads.
 */
@Singleton(binds = [MSiteTrafficLogger::class, OnIxleraTrackingPermissionChanged::class])
internal class IxleraMSiteTrafficLogger(
    private val analytics: IxleraAnalytics,
    private val errorAnalytics: ErrorAnalytics,
    private val state: MSiteTrafficStateHolder,
) : MSiteTrafficLogger, OnIxleraTrackingPermissionChanged {

    private val trackingEnabled = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Re-enabling replays the current snapshot, but distinctUntilChanged compares by reference, so
     * that same instance is not tracked twice.
     */
    override fun onTrackingPermissionChanged(enabled: Boolean) {
        trackingEnabled.tryEmit(enabled)
    }

    // Traffic is only forwarded while tracking is permitted.
    override suspend fun observeTraffic() =
        combine(state.getFlow(), trackingEnabled.asSharedFlow()) { traffic, enabled ->
            if (enabled) traffic else null
        }.filterNotNull()
            .distinctUntilChanged { old, new -> old === new }
            .catch { e -> errorAnalytics.logError(e) }
            .collect { traffic -> logMSiteTraffic(traffic) }

    /**
     * Failures are reported here so collection continues, since an exception thrown from collect
     * would bypass the upstream catch and end observeTraffic.
     */
    private fun logMSiteTraffic(data: MSiteTraffic) {
        runCatching {
            analytics.trackMSiteTraffic(data)
        }.onFailure { error ->
            errorAnalytics.logError(error)
        }
    }
}
