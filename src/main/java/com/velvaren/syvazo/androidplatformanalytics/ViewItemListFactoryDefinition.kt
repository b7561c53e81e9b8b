/*
 * Supplies Koin with a ViewItemListFactory by resolving FormatListId and FormatListName from the
 * calling scope and passing them to the factory constructor, id then name.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.ViewItemListFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListId
import com.velvaren.syvazo.androidplatformanalytics.internal.product.formatter.FormatListName
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewItemListFactoryDefinition : Function2<Scope, ParametersHolder, ViewItemListFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewItemListFactory {
        // Each get throws if its formatter has no definition reachable from this scope.
        val formatListId = scope.get<FormatListId>()
        val formatListName = scope.get<FormatListName>()

        return ViewItemListFactory(formatListId, formatListName)
    }
}
