/*
 * Gives Koin a ScanCodeAnalyticsImpl whose event logger is resolved from the invoking scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ScanCodeAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScanCodeAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, ScanCodeAnalyticsImpl> {
    /**
     * Only the scope feeds this constructor; a missing logger definition makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScanCodeAnalyticsImpl =
        ScanCodeAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
