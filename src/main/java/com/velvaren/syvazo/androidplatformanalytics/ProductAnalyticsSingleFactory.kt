/*
 * Builds the product analytics implementation for Koin from two scope dependencies and ignores
 * passed parameters.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.ProductAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get() is resolved by its argument position.
 */
val productAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        ProductAnalyticsImpl(
            scope.get(),
            scope.get()
        )
    }
