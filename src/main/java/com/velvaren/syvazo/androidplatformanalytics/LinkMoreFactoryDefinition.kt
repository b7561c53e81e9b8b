/*
 * Supplies Koin with a LinkMoreFactory by resolving the FormatListId and FormatListName formatters
 * from the calling scope and passing them, id first, to the factory constructor.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.LinkMoreFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinkMoreFactoryDefinition : Function2<Scope, ParametersHolder, LinkMoreFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): LinkMoreFactory {
        // Each get throws if its formatter has no definition reachable from the scope.
        val formatListId = scope.get<FormatListId>()
        val formatListName = scope.get<FormatListName>()

        return LinkMoreFactory(formatListId, formatListName)
    }
}
