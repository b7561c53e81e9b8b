/*
 * Koin definition constructing a WidgetPremiumAnalyticsImpl with the event logger the scope
 * provides.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.WidgetPremiumAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WidgetPremiumAnalyticsFactory: Function2<Scope, ParametersHolder, WidgetPremiumAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WidgetPremiumAnalyticsImpl {
        // Parameters passed at resolution are ignored, so every instance depends only on the
        // scope's logger definition.
        return WidgetPremiumAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
