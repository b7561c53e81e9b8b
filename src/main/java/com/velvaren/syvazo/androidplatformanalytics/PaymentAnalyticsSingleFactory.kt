/*
 * Builds the payment analytics implementation for Koin from one scope dependency and ignores
 * passed parameters.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.PaymentAnalyticsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creating it fails if that dependency cannot be resolved.
 */
val paymentAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        PaymentAnalyticsImpl(
            scope.get()
        )
    }
