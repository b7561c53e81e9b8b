/*
 * Creates SyncTabsSliderCartState for Koin, giving it the CartStateHolder resolved from the scope,
 * the same holder type ToggleBoxProductInCartFactory pulls in.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cms.usecase.slider.tab.SyncTabsSliderCartState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SyncTabsSliderCartStateFactory : (Scope, ParametersHolder) -> SyncTabsSliderCartState {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SyncTabsSliderCartState {
		return SyncTabsSliderCartState(scope.get<CartStateHolder>())
	}
}
