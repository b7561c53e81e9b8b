/*
 * Acts as a Koin definition for StoreModeAnalyticsImpl, pairing the EventLogger with the
 * StoreStateHolder, both resolved inline from the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.StoreModeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.storestate.StoreStateHolder
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreModeAnalyticsDefinition :
    Function2<Scope, ParametersHolder, StoreModeAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): StoreModeAnalyticsImpl {
        // Either lookup throws if its type has no definition reachable from this scope, so no impl
        // is created.
        return StoreModeAnalyticsImpl(
            scope.get<EventLogger>(),
            scope.get<StoreStateHolder>()
        )
    }
}
