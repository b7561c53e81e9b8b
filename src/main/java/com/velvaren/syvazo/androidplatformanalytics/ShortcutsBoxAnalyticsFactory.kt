/*
 * Module-internal Koin definition function that constructs a ShortcutsBoxAnalyticsImpl around the
 * EventLogger resolved from the scope passed to invoke.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.box.shortcuts.ShortcutsBoxAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShortcutsBoxAnalyticsFactory : Function2<Scope, ParametersHolder, ShortcutsBoxAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShortcutsBoxAnalyticsImpl {
        // A fresh instance is made on each call.
        return ShortcutsBoxAnalyticsImpl(scope.get<EventLogger>())
    }
}
