/*
 * Acts as a public Koin definition that builds a ShoppingListAnalyticsImpl around the EventLogger
 * resolved in the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ShoppingListAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShoppingListAnalyticsDefinition :
    Function2<Scope, ParametersHolder, ShoppingListAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShoppingListAnalyticsImpl {
        // Throws at resolution if no EventLogger definition is reachable from this scope.
        val eventLogger = scope.get<EventLogger>()
        return ShoppingListAnalyticsImpl(eventLogger)
    }
}
