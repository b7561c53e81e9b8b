/*
 * Koin definition that builds a CategoryBreadcrumbFactory whose only dependency, resources, comes
 * from the requesting scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryBreadcrumbFactoryDefinition : Function2<Scope, ParametersHolder, CategoryBreadcrumbFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryBreadcrumbFactory {
        // Passed parameters are ignored, and resources is resolved by type.
        return CategoryBreadcrumbFactory(
            resources = scope.get()
        )
    }
}
