/*
 * Creates CartValueChangedResources for Koin around the ApplicationContextWrapper taken from the
 * scope, ignoring injection parameters. A missing wrapper definition makes resolution throw.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangedResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartValueChangedResourcesDefinition : (Scope, ParametersHolder) -> CartValueChangedResources {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CartValueChangedResources(
        scope.get<ApplicationContextWrapper>()
    )
}
