/*
 * Supplies Koin with a builder for CartStateChanger that resolves six collaborators from the
 * calling scope and hands them to its constructor: the add use cases for the cart and the mini
 * cart, the state proxy, cart loading, merging and mini-cart removal.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.LoadCart
import com.velvaren.syvazo.cartstate.usecase.main.MergeInfoPointCart
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartStateChangerSingle : Function2<Scope, ParametersHolder, CartStateChanger> {
    override fun invoke(scope: Scope, params: ParametersHolder): CartStateChanger {
        // Each scope.get throws if Koin has no definition for that type, so all six types must be
        // registered.
        return CartStateChanger(
            scope.get<AddCartItems>(),
            scope.get<AddMiniItems>(),
            scope.get<CartStateProxy>(),
            scope.get<LoadCart>(),
            scope.get<MergeInfoPointCart>(),
            scope.get<RemoveMiniItems>()
        )
    }
}
