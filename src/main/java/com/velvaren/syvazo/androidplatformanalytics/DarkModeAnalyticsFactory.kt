package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.DarkModeAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DarkModeAnalyticsFactory: Function2<Scope, ParametersHolder, DarkModeAnalyticsImpl> {

    override fun invoke(p1: Scope, p2: ParametersHolder): DarkModeAnalyticsImpl {
        // Positional argument: the scope lookup type follows the first constructor parameter's
        // type.
        return DarkModeAnalyticsImpl(p1.get())
    }

}
