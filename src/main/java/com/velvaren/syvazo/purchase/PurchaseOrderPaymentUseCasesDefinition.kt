/*
 * Koin definition for PurchaseOrderPaymentUseCases, constructed with one dependency that the scope
 * supplies according to the type of the constructor's parameter.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.order.viewmodel.PurchaseOrderPaymentUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PurchaseOrderPaymentUseCasesDefinition :
    Function2<Scope, ParametersHolder, PurchaseOrderPaymentUseCases> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PurchaseOrderPaymentUseCases =
        PurchaseOrderPaymentUseCases(scope.get())
}
