/*
 * Supplies Koin with a builder for ClearRuntimeCartData that passes it three objects resolved from
 * the calling scope: the cart analytics state changer, the cart-id clearing use case and the main
 * cart holder.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.usecase.ClearCartId
import com.velvaren.syvazo.cartstate.usecase.main.ClearRuntimeCartData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearRuntimeCartDataFactory : Function2<Scope, ParametersHolder, ClearRuntimeCartData> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClearRuntimeCartData {
        return ClearRuntimeCartData(
            scope.get<CartAnalyticsStateChanger>(),
            scope.get<ClearCartId>(),
            scope.get<MainCartHolder>()
        )
    }
}
