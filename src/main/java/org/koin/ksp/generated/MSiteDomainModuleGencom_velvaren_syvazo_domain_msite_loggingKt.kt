/*
 * Builds the Koin module that wires up m-site traffic logging. A single MSiteTrafficStateHolder is
 * shared by both traffic loggers and by every UpdateMSiteTraffic, so they all read and write the
 * same state. Each logger is a singleton that can be looked up by its own class, as
 * MSiteTrafficLogger, or as its tracking-permission callback type, and MSiteLoggers holds both.
 * Koin builds these objects only when they are first requested, so the order of the definitions
 * does not matter. The analytics types are not defined here, so lookups fail unless another loaded
 * module provides them.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.domain.msite.logging.MSiteDomainModule
import com.velvaren.syvazo.domain.msite.logging.logger.MSiteLoggers
import com.velvaren.syvazo.domain.msite.logging.logger.MSiteTrafficLogger
import com.velvaren.syvazo.domain.msite.logging.logger.platform.PlatformMSiteTrafficLogger
import com.velvaren.syvazo.domain.msite.logging.logger.ixlera.IxleraMSiteTrafficLogger
import com.velvaren.syvazo.domain.msite.logging.state.MSiteTrafficStateHolder
import com.velvaren.syvazo.domain.msite.logging.usecase.UpdateMSiteTraffic
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PlatformMSiteAnalytics
import com.velvaren.syvazo.platformanalytics.branch.usecase.OnPlatformTrackingPermissionChanged
import com.velvaren.syvazo.ixlera_analytics.OnIxleraTrackingPermissionChanged
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

public fun getCom_velvaren_syvazo_domain_msite_logging_MSiteDomainModule(): Module {
        return module  {
            // A single instance per Koin container, holding the same platform and Ixlera logger
            // objects that are returned when each is requested directly.
            single(
                qualifier = null,
                definition = {
                    MSiteLoggers(
                        get<PlatformMSiteTrafficLogger>(),
                        get<IxleraMSiteTrafficLogger>(),
                    )
                },
            )

            // Both loggers are bound to MSiteTrafficLogger, so that type has two definitions in
            // this module, and getAll<MSiteTrafficLogger>() returns both; each lookup by type
            // still returns the one singleton instance.
            single(
                qualifier = null,
                definition = {
                    PlatformMSiteTrafficLogger(
                        get<PlatformMSiteAnalytics>(),
                        get<ErrorAnalytics>(),
                        get<MSiteTrafficStateHolder>(),
                    )
                },
            ).binds(arrayOf(MSiteTrafficLogger::class, OnPlatformTrackingPermissionChanged::class))

            single(
                qualifier = null,
                definition = {
                    IxleraMSiteTrafficLogger(
                        get<IxleraAnalytics>(),
                        get<ErrorAnalytics>(),
                        get<MSiteTrafficStateHolder>(),
                    )
                },
            ).binds(arrayOf(MSiteTrafficLogger::class, OnIxleraTrackingPermissionChanged::class))

            // This is the only state holder in the module, so every object that takes one gets the
            // same instance.
            single(
                qualifier = null,
                definition = {
                    MSiteTrafficStateHolder()
                },
            )

            // A factory, so each request creates a new UpdateMSiteTraffic, but each one wraps the
            // same singleton state holder.
            factory(
                qualifier = null,
                definition = {
                    UpdateMSiteTraffic(get<MSiteTrafficStateHolder>())
                },
            )
        }
}

/**
 * The getter calls the builder on every access, so reading this property twice gives two separate
 * Module objects.
 */
public val MSiteDomainModule.module: Module get() = getCom_velvaren_syvazo_domain_msite_logging_MSiteDomainModule()
