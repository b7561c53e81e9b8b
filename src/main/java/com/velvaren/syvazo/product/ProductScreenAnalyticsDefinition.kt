package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.viewmodel.ProductScreenAnalytics
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductScreenAnalyticsDefinition : Function2<Scope, ParametersHolder, ProductScreenAnalytics> {
    /**
     * Each of the twelve scope.get() calls takes its type from its constructor position, so
     * reordering constructor parameters needs no edit here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductScreenAnalytics(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
