package com.velvaren.syvazo.domain.msite.logging.logger

import com.velvaren.syvazo.domain.msite.logging.logger.ixlera.IxleraMSiteTrafficLogger
import com.velvaren.syvazo.domain.msite.logging.logger.platform.PlatformMSiteTrafficLogger
import org.koin.core.annotation.Singleton

/** The mobile-site traffic loggers that the app starts: the platform analytics' and the messaging SDK's. */
@Singleton
class MSiteLoggers internal constructor(
    private val platform: PlatformMSiteTrafficLogger,
    private val ixlera: IxleraMSiteTrafficLogger,
) {
    fun all(): List<MSiteTrafficLogger> = listOf(platform, ixlera)
}
