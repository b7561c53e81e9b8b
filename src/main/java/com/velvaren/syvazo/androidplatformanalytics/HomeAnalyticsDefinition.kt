/*
 * Acts as a Koin definition that produces a HomeAnalyticsImpl whose only dependency, the
 * EventLogger, comes from the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.HomeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeAnalyticsDefinition : Function2<Scope, ParametersHolder, HomeAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeAnalyticsImpl {
        // This get throws if no EventLogger definition exists, so construction fails before the
        // impl is created.
        val eventLogger = scope.get<EventLogger>()
        return HomeAnalyticsImpl(eventLogger)
    }
}
