package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartOperationResultProcessor
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.NotifyProductAdded
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every AddCartItems request resolves all five dependencies anew from the scope.
 */
class AddCartItemsFactory : Function2<Scope, ParametersHolder, AddCartItems> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): AddCartItems {
		// Arguments are positional and follow the AddCartItems constructor: checker, repository,
		// transformer, notifier, processor. All five must resolve unqualified.
		return AddCartItems(scope.get<AbandonedCartChecker>(null, null),
                scope.get<MainCartRepository>(null, null),
                scope.get<CartResultTransformer>(null, null),
                scope.get<NotifyProductAdded>(null, null),
                scope.get<CartOperationResultProcessor>(null, null))
	}
}
