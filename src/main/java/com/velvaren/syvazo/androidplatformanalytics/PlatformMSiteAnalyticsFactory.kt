/*
 * Creates a PlatformMSiteAnalyticsImpl, a type from this same package, injecting the EventLogger
 * resolved from the Koin scope on each invoke.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlatformMSiteAnalyticsFactory : Function2<Scope, ParametersHolder, PlatformMSiteAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlatformMSiteAnalyticsImpl {
        return PlatformMSiteAnalyticsImpl(
            scope.get<EventLogger>()
        )
    }
}
