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
	override fun invoke(p1: Scope, p2: ParametersHolder): AddCartItems {
		// Arguments are positional and follow the AddCartItems constructor: checker, repository,
		// transformer, notifier, processor. All five must resolve unqualified.
		return AddCartItems(p1.get<AbandonedCartChecker>(null, null),
                p1.get<MainCartRepository>(null, null),
                p1.get<CartResultTransformer>(null, null),
                p1.get<NotifyProductAdded>(null, null),
                p1.get<CartOperationResultProcessor>(null, null))
	}
}
