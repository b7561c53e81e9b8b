/*
 * Constructs a PermissionAnalyticsImpl for Koin, resolving both an event logger and a
 * user-properties analytics object from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.PermissionAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PermissionAnalyticsFactory: Function2<Scope, ParametersHolder, PermissionAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PermissionAnalyticsImpl {
        // Both lookups must succeed for the instance to be built, and the parameters are unused.
        return PermissionAnalyticsImpl(
            eventLogger = scope.get(),
            userPropertiesAnalytics = scope.get()
        )
    }
}
