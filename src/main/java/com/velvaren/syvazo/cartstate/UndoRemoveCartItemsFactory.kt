package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.UndoRemoveHolder
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.UndoRemoveCartItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UndoRemoveCartItemsFactory : Function2<Scope, ParametersHolder, UndoRemoveCartItems> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): UndoRemoveCartItems {
		// AddCartItems is resolved from the scope, not constructed here, so its own definition and
		// dependencies must resolve too.
		return UndoRemoveCartItems(scope.get<AddCartItems>(null, null),
                scope.get<UndoRemoveHolder>(null, null))
	}
}
