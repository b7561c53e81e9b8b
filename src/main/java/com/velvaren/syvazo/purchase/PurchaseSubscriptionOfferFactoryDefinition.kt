/*
 * Koin definition that builds a PurchaseSubscriptionOfferFactory through its no-argument
 * constructor; it makes no scope lookups and reads nothing from the injection parameters.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSubscriptionOfferFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PurchaseSubscriptionOfferFactoryDefinition :
    Function2<Scope, ParametersHolder, PurchaseSubscriptionOfferFactory> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PurchaseSubscriptionOfferFactory =
        PurchaseSubscriptionOfferFactory()
}
