/*
 * Public Koin definition that builds ConfigurePurchaseBranchAnalytics on top of the branch
 * analytics object found in the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.purchase.ConfigurePurchaseBranchAnalytics

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfigurePurchaseBranchAnalyticsFactory: Function2<Scope, ParametersHolder, ConfigurePurchaseBranchAnalytics> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigurePurchaseBranchAnalytics {
        // The branchAnalytics type must be resolvable from this scope, otherwise Koin throws
        // before the object is created.
        return ConfigurePurchaseBranchAnalytics(
            branchAnalytics = scope.get()
        )
    }
}
