package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartCheckboxFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the checkbox factory's single dependency from this scope; a missing definition fails at
 * resolution time.
 */
internal class CartCheckboxFactoryDefinition : Function2<Scope, ParametersHolder, CartCheckboxFactory> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartCheckboxFactory =
        CartCheckboxFactory(scope.get())
}
