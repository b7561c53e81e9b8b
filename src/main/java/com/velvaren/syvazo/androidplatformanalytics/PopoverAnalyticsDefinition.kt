/*
 * Acts as a Koin definition that produces a PopoverAnalyticsImpl whose single dependency, the
 * EventLogger, is taken from the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.PopoverAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PopoverAnalyticsDefinition : Function2<Scope, ParametersHolder, PopoverAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): PopoverAnalyticsImpl {
        // Resolution throws when the scope has no EventLogger definition, so the impl is never
        // constructed.
        val eventLogger = scope.get<EventLogger>()
        return PopoverAnalyticsImpl(eventLogger)
    }
}
