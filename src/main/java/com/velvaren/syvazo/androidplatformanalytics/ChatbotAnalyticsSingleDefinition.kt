/*
 * Supplies a ChatbotAnalyticsImpl to Koin, using the event logger resolved from the given scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ChatbotAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChatbotAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, ChatbotAnalyticsImpl> {
    /**
     * Ignores parameters; the only input is the logger resolved from the scope by its inferred
     * type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChatbotAnalyticsImpl =
        ChatbotAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
