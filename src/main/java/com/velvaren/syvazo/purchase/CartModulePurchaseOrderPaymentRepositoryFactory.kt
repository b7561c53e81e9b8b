/*
 * Builds a PurchaseOrderPaymentRepository for Koin on top of the Network resolved from the scope,
 * producing the same type that CartModulePayForOrderFactory asks its scope for.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.purchase.order.model.PurchaseOrderPaymentRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartModulePurchaseOrderPaymentRepositoryFactory :
    Function2<Scope, ParametersHolder, PurchaseOrderPaymentRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PurchaseOrderPaymentRepository {
        // Parameters are ignored, so only the scope decides which Network is used.
        val network = scope.get<Network>()
        return PurchaseOrderPaymentRepository(network)
    }
}
