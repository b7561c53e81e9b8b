/*
 * Builds a ReviewAnalyticsImpl for Koin from one dependency resolved out of the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ReviewAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReviewAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, ReviewAnalyticsImpl> {
    /**
     * The argument is positional, and the return type is inferred from the constructor call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReviewAnalyticsImpl(scope.get())
}
