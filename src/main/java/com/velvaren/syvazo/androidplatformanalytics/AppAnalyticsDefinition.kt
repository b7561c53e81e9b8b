/*
 * Acts as a Koin definition that builds an AppAnalyticsImpl around the EventLogger resolved from
 * the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AppAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppAnalyticsDefinition :
    Function2<Scope, ParametersHolder, AppAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppAnalyticsImpl {
        // Throws at resolution if no EventLogger definition is reachable from this scope.
        val eventLogger = scope.get<EventLogger>()
        return AppAnalyticsImpl(eventLogger)
    }

}
