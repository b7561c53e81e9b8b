/*
 * Builds an AttributeDetailsInfoFactory for Koin by taking its only dependency,
 * AttributeDetailsInfoResources, from the given scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoFactory
import com.velvaren.syvazo.product.details.attribute.AttributeDetailsInfoResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AttributeDetailsInfoFactoryDefinition :
    (Scope, ParametersHolder) -> AttributeDetailsInfoFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AttributeDetailsInfoFactory {
        // Each call builds a new factory, and scope.get throws if nothing in the scope supplies
        // AttributeDetailsInfoResources, which AttributeDetailsInfoResourcesDefinition provides.
        return AttributeDetailsInfoFactory(
            scope.get<AttributeDetailsInfoResources>()
        )
    }
}
