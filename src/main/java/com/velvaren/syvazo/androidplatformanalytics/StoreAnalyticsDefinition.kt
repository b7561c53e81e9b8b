/*
 * Acts as a Koin definition for StoreAnalyticsImpl, resolving an EventLogger and a
 * UserPropertiesAnalytics from the calling scope inline as the two constructor arguments.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.StoreAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreAnalyticsDefinition : Function2<Scope, ParametersHolder, StoreAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): StoreAnalyticsImpl {
        // Either inline lookup throws if its type has no definition in this scope, so no impl is
        // created.
        return StoreAnalyticsImpl(
            scope.get<EventLogger>(),
            scope.get<UserPropertiesAnalytics>()
        )
    }
}
