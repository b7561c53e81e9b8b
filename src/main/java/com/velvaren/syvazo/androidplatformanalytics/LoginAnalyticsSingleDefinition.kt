/*
 * Builds a LoginAnalyticsImpl for Koin from three dependencies, each resolved from the same scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.LoginAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoginAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, LoginAnalyticsImpl> {
    /**
     * The logger, user properties and user id dependencies are fetched in argument order, each by
     * its inferred type; any missing one makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginAnalyticsImpl =
        LoginAnalyticsImpl(
            eventLogger = scope.get(),
            userPropertiesAnalytics = scope.get(),
            userIdAnalytics = scope.get(),
        )
}
