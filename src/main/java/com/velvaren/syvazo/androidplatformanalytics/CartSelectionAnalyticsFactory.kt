/*
 * Koin definition function that returns a new CartSelectionAnalyticsImpl on every invoke, wired
 * only to the EventLogger resolved from the given scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.CartSelectionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartSelectionAnalyticsFactory : Function2<Scope, ParametersHolder, CartSelectionAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartSelectionAnalyticsImpl {
        // Koin's get throws if the scope cannot resolve an EventLogger.
        return CartSelectionAnalyticsImpl(scope.get<EventLogger>())
    }
}
