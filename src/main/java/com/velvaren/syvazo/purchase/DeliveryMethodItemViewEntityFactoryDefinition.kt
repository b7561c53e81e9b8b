/*
 * Koin definition that builds a DeliveryMethodItemViewEntityFactory with its no-argument
 * constructor; it reads nothing from the scope and ignores any injection parameters.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodItemViewEntityFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeliveryMethodItemViewEntityFactoryDefinition: Function2<Scope, ParametersHolder, DeliveryMethodItemViewEntityFactory> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DeliveryMethodItemViewEntityFactory = DeliveryMethodItemViewEntityFactory()
}
