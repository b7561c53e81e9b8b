/*
 * Supplies Koin with a builder for ClearCartData that combines two use cases taken from the
 * calling scope: clearing runtime cart data and removing cart content.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.main.ClearCartData
import com.velvaren.syvazo.cartstate.usecase.main.ClearRuntimeCartData
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearCartDataFactory :
    Function2<Scope, ParametersHolder, ClearCartData> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClearCartData {
        return ClearCartData(
            scope.get<ClearRuntimeCartData>(),
            scope.get<RemoveCartContent>()
        )
    }
}
