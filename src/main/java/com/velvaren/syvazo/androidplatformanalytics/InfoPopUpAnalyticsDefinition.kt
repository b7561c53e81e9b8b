/*
 * Acts as a public Koin definition that constructs an InfoPopUpAnalyticsImpl from the EventLogger
 * resolved in the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.InfoPopUpAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InfoPopUpAnalyticsDefinition :
    Function2<Scope, ParametersHolder, InfoPopUpAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): InfoPopUpAnalyticsImpl {
        // Throws at resolution if the scope cannot supply an EventLogger, so no impl is built.
        val eventLogger = scope.get<EventLogger>()
        return InfoPopUpAnalyticsImpl(eventLogger)
    }
}
