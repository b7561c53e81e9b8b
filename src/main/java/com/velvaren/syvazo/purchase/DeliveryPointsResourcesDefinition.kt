/*
 * Koin definition that creates a DeliveryPointsResources through its no-argument constructor,
 * taking nothing from the scope or the injection parameters.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeliveryPointsResourcesDefinition : Function2<Scope, ParametersHolder, DeliveryPointsResources> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DeliveryPointsResources =
        DeliveryPointsResources()
}
