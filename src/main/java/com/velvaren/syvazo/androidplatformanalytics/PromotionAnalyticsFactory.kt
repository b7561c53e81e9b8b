/*
 * Koin definition function that returns a new PromotionAnalyticsImpl on every invoke, wired to the
 * EventLogger that the given scope resolves by type.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.PromotionAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromotionAnalyticsFactory : Function2<Scope, ParametersHolder, PromotionAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PromotionAnalyticsImpl {
        return PromotionAnalyticsImpl(scope.get<EventLogger>())
    }
}
