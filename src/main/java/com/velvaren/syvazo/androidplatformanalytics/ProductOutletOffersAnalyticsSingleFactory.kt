/*
 * Builds the outlet offers analytics implementation for Koin from one dependency resolved in the
 * scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ProductOutletOffersAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is unused.
 */
val productOutletOffersAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        ProductOutletOffersAnalyticsImpl(
            scope.get()
        )
    }
