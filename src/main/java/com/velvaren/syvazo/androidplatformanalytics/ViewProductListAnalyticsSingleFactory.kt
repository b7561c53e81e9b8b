/*
 * Builds the product list view analytics implementation for Koin from one dependency resolved in
 * the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.ViewProductListAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is ignored.
 */
val viewProductListAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        ViewProductListAnalyticsImpl(
            scope.get()
        )
    }
