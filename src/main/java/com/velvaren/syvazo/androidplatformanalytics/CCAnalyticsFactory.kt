/*
 * Supplies Koin with a CCAnalyticsImpl built around an event logger taken from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.CCAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CCAnalyticsFactory: Function2<Scope, ParametersHolder, CCAnalyticsImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CCAnalyticsImpl {
        // Parameters are ignored, and a missing logger definition makes Koin throw here.
        return CCAnalyticsImpl(
            eventLogger = scope.get()
        )
    }

}
