package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemsSelection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangeCartItemsSelectionFactory : Function2<Scope, ParametersHolder, ChangeCartItemsSelection> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeCartItemsSelection {
		// Both dependencies resolve from the calling scope with no qualifier or parameters, and a
		// missing definition fails this resolution.
		return ChangeCartItemsSelection(scope.get<CartResultTransformer>(null, null),
                scope.get<MainCartRepository>(null, null))
	}
}
