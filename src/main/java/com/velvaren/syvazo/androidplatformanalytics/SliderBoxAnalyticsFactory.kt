/*
 * Builds a SliderBoxAnalyticsImpl for Koin from three scope lookups: the event logger,
 * viewItemListFactory and linkMoreFactory.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.SliderBoxAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SliderBoxAnalyticsFactory: Function2<Scope, ParametersHolder, SliderBoxAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SliderBoxAnalyticsImpl {
        // Each lookup resolves by its constructor parameter's type, and if any is undefined,
        // creation fails and no instance is returned.
        return SliderBoxAnalyticsImpl(
            eventLogger = scope.get(),
            viewItemListFactory = scope.get(),
            linkMoreFactory = scope.get()
        )
    }
}
