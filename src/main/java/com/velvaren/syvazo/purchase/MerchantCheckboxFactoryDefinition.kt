package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.MerchantCheckboxFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no dependencies. Each invoke builds a new instance, and the registration decides whether
 * that instance is reused.
 */
internal class MerchantCheckboxFactoryDefinition : Function2<Scope, ParametersHolder, MerchantCheckboxFactory> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): MerchantCheckboxFactory = MerchantCheckboxFactory()
}
