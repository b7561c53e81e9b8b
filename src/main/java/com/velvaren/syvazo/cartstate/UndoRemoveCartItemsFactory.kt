package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.UndoRemoveHolder
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.UndoRemoveCartItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UndoRemoveCartItemsFactory : Function2<Scope, ParametersHolder, UndoRemoveCartItems> {
	override fun invoke(p1: Scope, p2: ParametersHolder): UndoRemoveCartItems {
		// AddCartItems is resolved from the scope, not constructed here, so its own definition and
		// dependencies must resolve too.
		return UndoRemoveCartItems(p1.get<AddCartItems>(null, null),
                p1.get<UndoRemoveHolder>(null, null))
	}
}
