/*
 * Koin definition that constructs a BottomSheetMessageAnalyticsImpl, taking its event logger from
 * the current scope on every call.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.BottomSheetMessageAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BottomSheetMessageAnalyticsFactory: Function2<Scope, ParametersHolder, BottomSheetMessageAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BottomSheetMessageAnalyticsImpl {
        // Nothing from the ParametersHolder is used, so parameters passed by callers have no
        // effect on the result.
        return BottomSheetMessageAnalyticsImpl(
            eventLogger = scope.get(),
        )
    }
}
