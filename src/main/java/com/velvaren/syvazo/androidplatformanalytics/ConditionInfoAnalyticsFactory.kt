/*
 * Koin factory function returning a ConditionInfoAnalyticsImpl whose event logger is resolved from
 * the scope at creation time.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ConditionInfoAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConditionInfoAnalyticsFactory: Function2<Scope, ParametersHolder, ConditionInfoAnalyticsImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ConditionInfoAnalyticsImpl {
        // The ParametersHolder is not consulted, so only scope definitions affect the result.
        return ConditionInfoAnalyticsImpl(
            eventLogger = scope.get()
        )
    }

}
