/*
 * Acts as an internal Koin definition that builds an UpsellAnalyticsImpl around the EventLogger
 * resolved from the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.UpsellAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsellAnalyticsDefinition : Function2<Scope, ParametersHolder, UpsellAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): UpsellAnalyticsImpl {
        // Throws at resolution if no EventLogger definition is reachable from this scope.
        val eventLogger = scope.get<EventLogger>()
        return UpsellAnalyticsImpl(eventLogger)
    }
}
