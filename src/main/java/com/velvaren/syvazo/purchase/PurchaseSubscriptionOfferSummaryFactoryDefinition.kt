package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.summary.viewmodel.factory.PurchaseSubscriptionOfferSummaryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PurchaseSubscriptionOfferSummaryFactoryDefinition :
    Function2<Scope, ParametersHolder, PurchaseSubscriptionOfferSummaryFactory> {
    /**
     * The single scope.get() resolves by the constructor parameter's type without a qualifier, so
     * a qualified definition of it is not matched.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PurchaseSubscriptionOfferSummaryFactory =
        PurchaseSubscriptionOfferSummaryFactory(scope.get())
}
