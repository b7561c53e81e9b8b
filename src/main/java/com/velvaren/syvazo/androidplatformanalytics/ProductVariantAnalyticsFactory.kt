/*
 * Creates ProductVariantAnalyticsImpl objects for Koin, supplying the event logger registered in
 * the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ProductVariantAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductVariantAnalyticsFactory: Function2<Scope, ParametersHolder, ProductVariantAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductVariantAnalyticsImpl {
        // No value is read from the ParametersHolder, and a missing logger definition makes Koin
        // throw.
        return ProductVariantAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
