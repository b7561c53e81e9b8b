/*
 * Builds a SubscriptionAnalyticsImpl for Koin from three scope-resolved dependencies: branch
 * analytics, event logger and user properties.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.SubscriptionAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscriptionAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, SubscriptionAnalyticsImpl> {
    /**
     * Each argument comes from its own type-inferred scope.get() call, evaluated in order, while
     * the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionAnalyticsImpl =
        SubscriptionAnalyticsImpl(
            branchAnalytics = scope.get(),
            eventLogger = scope.get(),
            userPropertiesAnalytics = scope.get(),
        )
}
