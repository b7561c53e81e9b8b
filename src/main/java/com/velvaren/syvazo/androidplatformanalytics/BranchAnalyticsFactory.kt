/*
 * Builds a BranchAnalyticsImpl for Koin, resolving the values for contextWrapper,
 * logOnInvalidUserId and remoteConfig from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.BranchAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BranchAnalyticsFactory: Function2<Scope, ParametersHolder, BranchAnalyticsImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BranchAnalyticsImpl {
        // Each scope.get() resolves by its parameter's type, so all three must be registered or
        // creation fails before any instance exists.
        return BranchAnalyticsImpl(
            contextWrapper = scope.get(),
            logOnInvalidUserId = scope.get(),
            remoteConfig = scope.get()
        )
    }

}
