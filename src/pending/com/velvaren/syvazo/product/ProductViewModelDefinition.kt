/*
 * Koin definition that assembles the ProductViewModel from eighteen dependencies, each resolved by
 * type from the requesting scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.viewmodel.ProductViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductViewModelDefinition : Function2<Scope, ParametersHolder, ProductViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductViewModel {
        // moduleNavigator gets whatever ModuleNavigator is bound, such as the one
        // ModuleNavigatorDefinition builds, and args also comes from the scope rather than
        // parameters; any one unbound type among these makes the call throw.
        return ProductViewModel(
            analytics = scope.get(),
            appLinkService = scope.get(),
            appNavigator = scope.get(),
            args = scope.get(),
            quantityMapper = scope.get(),
            cartStateProxy = scope.get(),
            cartStateChangeUseCase = scope.get(),
            factories = scope.get(),
            moduleNavigator = scope.get(),
            repository = scope.get(),
            recommendationsStateHolder = scope.get(),
            remoteConfig = scope.get(),
            resources = scope.get(),
            searchSessionTracker = scope.get(),
            systemNavigator = scope.get(),
            userStateHolder = scope.get(),
            productUseCases = scope.get(),
            webViewUriHandler = scope.get()
        )
    }
}
