/*
 * Creates a PayForOrder use case for Koin, wired to the PurchaseOrderPaymentRepository resolved
 * from the scope.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.order.model.PurchaseOrderPaymentRepository
import com.velvaren.syvazo.purchase.order.usecase.PayForOrder

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartModulePayForOrderFactory : Function2<Scope, ParametersHolder, PayForOrder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PayForOrder {
        // Koin throws here if the scope has no definition for the repository.
        val repository = scope.get<PurchaseOrderPaymentRepository>()
        return PayForOrder(repository)
    }
}
