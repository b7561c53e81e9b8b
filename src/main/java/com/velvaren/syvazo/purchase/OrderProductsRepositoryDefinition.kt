/*
 * Koin definition that creates an OrderProductsRepository, resolving its one constructor argument
 * from the current scope through type inference on scope.get().
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.products.model.OrderProductsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderProductsRepositoryDefinition : Function2<Scope, ParametersHolder, OrderProductsRepository> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): OrderProductsRepository =
        OrderProductsRepository(scope.get())
}
