/*
 * Builds a LikeButtonFactory from ProductResources and UserStateHolder, both resolved in the given
 * scope; OutletOffersUiStateFactoryDefinition pulls this factory in.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.LikeButtonFactory
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LikeButtonFactoryDefinition : (Scope, ParametersHolder) -> LikeButtonFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LikeButtonFactory {
        // The arguments are positional, so their order must match the constructor, with the
        // resources before the user state holder.
        return LikeButtonFactory(
            scope.get<ProductResources>(),
            scope.get<UserStateHolder>()
        )
    }
}
