/*
 * Creates AttributeDetailsInfoResources with no arguments and reads nothing from the scope;
 * AttributeDetailsInfoFactoryDefinition resolves this type when it builds its factory.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AttributeDetailsInfoResourcesDefinition :
    (Scope, ParametersHolder) -> AttributeDetailsInfoResources {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AttributeDetailsInfoResources {
        return AttributeDetailsInfoResources()
    }
}
