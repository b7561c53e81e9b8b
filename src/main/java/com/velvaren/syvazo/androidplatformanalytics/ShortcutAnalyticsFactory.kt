/*
 * Supplies Koin with a ShortcutAnalyticsImpl wired to the event logger resolved from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ShortcutAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShortcutAnalyticsFactory: Function2<Scope, ParametersHolder, ShortcutAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShortcutAnalyticsImpl {
        // The logger type is inferred from the named argument, and call-time parameters are
        // ignored.
        return ShortcutAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
