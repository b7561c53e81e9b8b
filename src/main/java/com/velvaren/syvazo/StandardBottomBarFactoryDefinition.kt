/*
 * Builds a StandardBottomBarFactory for Koin, supplying its single constructor argument from the
 * scope according to that parameter's declared type; parameters go unused.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StandardBottomBarFactoryDefinition : Function2<Scope, ParametersHolder, StandardBottomBarFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StandardBottomBarFactory {
        return StandardBottomBarFactory(
            scope.get(),
        )
    }
}
