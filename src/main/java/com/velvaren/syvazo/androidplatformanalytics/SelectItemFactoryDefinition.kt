/*
 * Acts as a Koin definition for SelectItemFactory, fetching both list formatters, FormatListId and
 * FormatListName, from the calling scope and handing them to the constructor.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.SelectItemFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectItemFactoryDefinition : Function2<Scope, ParametersHolder, SelectItemFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectItemFactory {
        // Each lookup throws if the formatter has no definition reachable from this scope.
        val formatListId = scope.get<FormatListId>()
        val formatListName = scope.get<FormatListName>()

        return SelectItemFactory(formatListId, formatListName)
    }
}
