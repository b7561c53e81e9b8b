/*
 * Gives Koin a FormAnalyticsImpl constructed around the event logger that the supplied scope
 * resolves.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.FormAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FormAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, FormAnalyticsImpl> {
    /**
     * The lookup is by inferred type alone, and the parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FormAnalyticsImpl =
        FormAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
