/*
 * Creates a DarkModeAnalyticsImpl for Koin from one dependency resolved out of the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.DarkModeAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DarkModeAnalyticsFactory: Function2<Scope, ParametersHolder, DarkModeAnalyticsImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DarkModeAnalyticsImpl {
        // The dependency's type follows from the constructor's first parameter, and the
        // ParametersHolder goes unused.
        return DarkModeAnalyticsImpl(scope.get())
    }

}
