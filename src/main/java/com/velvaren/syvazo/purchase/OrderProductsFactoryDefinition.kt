/*
 * Koin definition building an OrderProductsFactory; its single constructor dependency is looked up
 * in the scope by the parameter's declared type.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.products.viewmodel.OrderProductsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderProductsFactoryDefinition : Function2<Scope, ParametersHolder, OrderProductsFactory> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): OrderProductsFactory =
        OrderProductsFactory(scope.get())
}
