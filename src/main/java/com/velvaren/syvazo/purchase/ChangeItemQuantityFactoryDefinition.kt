package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.ChangeItemQuantityFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChangeItemQuantityFactoryDefinition : Function2<Scope, ParametersHolder, ChangeItemQuantityFactory> {
    /**
     * Type inference from the constructor parameter picks the definition; changing that
     * parameter's type changes what is looked up.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChangeItemQuantityFactory =
      ChangeItemQuantityFactory(scope.get())
}
