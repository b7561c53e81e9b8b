/*
 * Public Koin definition creating an OrderProductsAnalyticsImpl whose logger comes from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.OrderProductsAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderProductsAnalyticsFactory: Function2<Scope, ParametersHolder, OrderProductsAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderProductsAnalyticsImpl {
        // The argument is named logger rather than eventLogger, and its type is still inferred
        // from the constructor.
        return OrderProductsAnalyticsImpl(
            logger = scope.get()
        )
    }
}
