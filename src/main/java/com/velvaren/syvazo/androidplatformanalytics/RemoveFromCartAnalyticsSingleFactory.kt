/*
 * Builds the remove-from-cart analytics implementation for Koin from one scope dependency and
 * ignores lookup parameters.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.RemoveFromCartAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creation throws if it is unresolved.
 */
val removeFromCartAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        RemoveFromCartAnalyticsImpl(
            scope.get()
        )
    }
