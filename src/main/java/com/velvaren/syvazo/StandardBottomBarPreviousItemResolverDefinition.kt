/*
 * Returns a StandardBottomBarPreviousItemResolver made with its empty constructor when Koin
 * invokes this definition, so construction needs nothing from the scope or ParametersHolder.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.bottombar.standard.status.StandardBottomBarPreviousItemResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StandardBottomBarPreviousItemResolverDefinition : Function2<Scope, ParametersHolder, StandardBottomBarPreviousItemResolver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StandardBottomBarPreviousItemResolver {
        return StandardBottomBarPreviousItemResolver(
        )
    }
}
