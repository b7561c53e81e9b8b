/*
 * Forwards traffic values from the state holder to platform analytics, gated by the tracking
 * permission. onTrackingPermissionChanged records the permission in a replayed flag, and
 * observeTraffic combines that flag with the traffic flow.
 */
package com.velvaren.syvazo.domain.msite.logging.logger.platform

import com.velvaren.syvazo.domain.msite.logging.logger.MSiteTrafficLogger
import com.velvaren.syvazo.domain.msite.logging.state.MSiteTrafficStateHolder
import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PlatformMSiteAnalytics
import com.velvaren.syvazo.platformanalytics.branch.usecase.OnPlatformTrackingPermissionChanged
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.annotation.Singleton

/**
 * Passes the recorded mobile-site traffic on to the platform analytics while the platform's
 * tracking is permitted; one failed track call is reported and does not end the observation.
 */
@Singleton(binds = [MSiteTrafficLogger::class, OnPlatformTrackingPermissionChanged::class])
internal class PlatformMSiteTrafficLogger(
    private val analytics: PlatformMSiteAnalytics,
    private val errorAnalytics: ErrorAnalytics,
    private val state: MSiteTrafficStateHolder,
) : MSiteTrafficLogger, OnPlatformTrackingPermissionChanged {

    /**
     * Replay of one lets a later collector see the last permission, and DROP_OLDEST means tryEmit
     * always succeeds.
     */
    private val trackingEnabled = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun onTrackingPermissionChanged(enabled: Boolean) {
        trackingEnabled.tryEmit(enabled)
    }

    /**
     * Nothing is tracked until the permission has been set once. Identity comparison means
     * disabling and then re-enabling does not re-track the same traffic instance. An upstream
     * error is reported and then ends collection.
     */
    override suspend fun observeTraffic() =
        combine(state.getFlow(), trackingEnabled.asSharedFlow()) { traffic, enabled ->
            if (enabled) traffic else null
        }.filterNotNull()
            .distinctUntilChanged { old, new -> old === new }
            .catch { e -> errorAnalytics.logError(e) }
            .collect { traffic -> logMSiteTraffic(traffic) }

    private fun logMSiteTraffic(data: MSiteTraffic) {
        // Catching here keeps the collection going after a failed track call.
        runCatching {
            analytics.trackMSiteTraffic(data)
        }.onFailure { error ->
            errorAnalytics.logError(error)
        }
    }
}
