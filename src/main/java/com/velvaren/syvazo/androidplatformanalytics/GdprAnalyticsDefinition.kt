/*
 * Acts as an internal Koin definition that builds a GdprAnalyticsImpl around the EventLogger
 * resolved from the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.GdprAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GdprAnalyticsDefinition :
    Function2<Scope, ParametersHolder, GdprAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): GdprAnalyticsImpl {
        // Throws at resolution if no EventLogger definition is reachable from this scope, so no
        // impl is built.
        val eventLogger = scope.get<EventLogger>()
        return GdprAnalyticsImpl(eventLogger)
    }
}
