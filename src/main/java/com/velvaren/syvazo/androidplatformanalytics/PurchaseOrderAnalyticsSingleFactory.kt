/*
 * Builds the purchase order analytics implementation for Koin from a single dependency resolved in
 * the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.PurchaseOrderAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookup parameters are ignored.
 */
val purchaseOrderAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        PurchaseOrderAnalyticsImpl(
            scope.get()
        )
    }
