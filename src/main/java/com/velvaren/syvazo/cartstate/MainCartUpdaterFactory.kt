package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.model.cart.MainCartUpdater
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainCartUpdaterFactory : Function2<Scope, ParametersHolder, MainCartUpdater> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): MainCartUpdater {
		// Needs MainCartHolder and SaveCartId resolvable unqualified in this scope, passed in that
		// constructor order.
		return MainCartUpdater(scope.get<MainCartHolder>(null, null),
                scope.get<SaveCartId>(null, null))
	}
}
