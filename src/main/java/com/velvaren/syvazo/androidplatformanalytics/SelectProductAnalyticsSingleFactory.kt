/*
 * Builds the select-product analytics implementation for Koin from two scope dependencies.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.SelectProductAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being internal, this factory is visible only inside its own module, unlike its public
 * neighbours.
 */
internal val selectProductAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        SelectProductAnalyticsImpl(
            scope.get(),
            scope.get()
        )
    }
