/*
 * Acts as a public Koin definition that constructs an OnlineOrderAnalyticsImpl from the
 * EventLogger resolved in the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.OnlineOrderAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnlineOrderAnalyticsDefinition :
    Function2<Scope, ParametersHolder, OnlineOrderAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): OnlineOrderAnalyticsImpl {
        // Throws at resolution if no EventLogger definition is reachable, so no impl is created.
        val eventLogger = scope.get<EventLogger>()
        return OnlineOrderAnalyticsImpl(eventLogger)
    }
}
