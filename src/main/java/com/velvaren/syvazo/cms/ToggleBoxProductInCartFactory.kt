/*
 * Creates ToggleBoxProductInCart for Koin from three scope-resolved dependencies: box cart
 * analytics, the cart state changer and the cart state holder.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.platformanalytics.BoxCartAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ToggleBoxProductInCartFactory : (Scope, ParametersHolder) -> ToggleBoxProductInCart {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ToggleBoxProductInCart {
		// Order follows the constructor, and Koin throws if any of the three has no definition in
		// this scope.
		return ToggleBoxProductInCart(scope.get<BoxCartAnalytics>(), scope.get<CartStateChanger>(), scope.get<CartStateHolder>())
	}
}
