package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.MerchantUpsellFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The one lookup takes its type from the constructor parameter. Koin throws if the scope has no
 * definition for that type.
 */
internal class MerchantUpsellFactoryDefinition : Function2<Scope, ParametersHolder, MerchantUpsellFactory> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): MerchantUpsellFactory =
        MerchantUpsellFactory(scope.get())
}
