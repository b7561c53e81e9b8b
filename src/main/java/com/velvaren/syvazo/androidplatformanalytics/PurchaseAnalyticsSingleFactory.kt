/*
 * Builds the purchase analytics implementation for Koin from four dependencies that the scope
 * resolves in argument order.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.PurchaseAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any one that is missing makes creation throw.
 */
val purchaseAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        PurchaseAnalyticsImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
