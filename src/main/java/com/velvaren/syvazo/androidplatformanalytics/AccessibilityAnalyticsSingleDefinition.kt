/*
 * Builds an AccessibilityAnalyticsImpl for Koin, resolving its user properties dependency from the
 * calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AccessibilityAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccessibilityAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, AccessibilityAnalyticsImpl> {
    /**
     * Koin infers the type for scope.get() from the constructor parameter, and it throws if no
     * definition matches; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessibilityAnalyticsImpl =
        AccessibilityAnalyticsImpl(
            userPropertiesAnalytics = scope.get(),
        )
}
