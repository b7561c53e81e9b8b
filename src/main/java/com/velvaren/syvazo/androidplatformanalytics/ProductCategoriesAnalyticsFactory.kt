/*
 * Koin definition returning a ProductCategoriesAnalyticsImpl that receives its event logger from
 * the current scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ProductCategoriesAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductCategoriesAnalyticsFactory : Function2<Scope, ParametersHolder, ProductCategoriesAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductCategoriesAnalyticsImpl {
        // Each call resolves the logger again, so the instance gets whatever the scope currently
        // supplies for that type.
        return ProductCategoriesAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
