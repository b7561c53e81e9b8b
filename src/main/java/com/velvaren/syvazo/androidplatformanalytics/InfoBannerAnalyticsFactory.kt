/*
 * Module-internal Koin definition function that builds an InfoBannerAnalyticsImpl from the scope's
 * EventLogger, producing a new instance per invoke.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.InfoBannerAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InfoBannerAnalyticsFactory : Function2<Scope, ParametersHolder, InfoBannerAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InfoBannerAnalyticsImpl {
        // Koin's get throws when the scope cannot resolve an EventLogger.
        return InfoBannerAnalyticsImpl(scope.get<EventLogger>())
    }
}
