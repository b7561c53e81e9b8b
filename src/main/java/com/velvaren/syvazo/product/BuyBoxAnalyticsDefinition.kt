/*
 * Builds a BuyBoxAnalytics for Koin from one dependency that the scope resolves by the constructor
 * parameter's type, and fails if that type is unbound.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuyBoxAnalyticsDefinition : Function2<Scope, ParametersHolder, BuyBoxAnalytics> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BuyBoxAnalytics(scope.get())
}
