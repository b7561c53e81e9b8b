/*
 * Builds the module-internal DefaultBoxCartAnalytics from the Koin scope, combining the
 * EventLogger with the AddToCartFactory and RemoveFromCartFactory it needs; both factories are
 * resolved from the scope rather than created here.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.DefaultBoxCartAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.AddToCartFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.RemoveFromCartFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefaultBoxCartAnalyticsFactory : Function2<Scope, ParametersHolder, DefaultBoxCartAnalytics> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultBoxCartAnalytics {
        // The get calls are positional arguments and must stay in the constructor's parameter
        // order.
        return DefaultBoxCartAnalytics(
            scope.get<EventLogger>(),
            scope.get<AddToCartFactory>(),
            scope.get<RemoveFromCartFactory>(),
        )
    }
}
