/*
 * Builds the BoxFactories bundle for Koin by resolving eleven box state factories from the current
 * scope and passing them to the BoxFactories constructor by position. The class is itself the
 * definition function, so Koin calls invoke whenever a BoxFactories is requested from a scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.ui.lists.adfooter.AdFooterStateFactory
import com.velvaren.syvazo.ui.lists.button.ButtonBoxStateFactory
import com.velvaren.syvazo.ui.lists.expandable.text.TextStateFactory
import com.velvaren.syvazo.ui.lists.featured.FeaturedStateFactory
import com.velvaren.syvazo.ui.lists.grid.GridStateFactory
import com.velvaren.syvazo.ui.lists.promo.PromoBoxStateFactory
import com.velvaren.syvazo.ui.lists.rotator.factory.RotatorStateFactory
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsStateFactory
import com.velvaren.syvazo.ui.lists.single.SingleStateFactory
import com.velvaren.syvazo.ui.lists.slider.factory.SliderStateFactory
import com.velvaren.syvazo.ui.lists.slider.factory.TabsSliderStateFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Koin's definition function type directly lets an instance of this class be used
 * wherever a definition lambda is expected.
 */
class BoxFactoriesFactory : (Scope, ParametersHolder) -> BoxFactories {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BoxFactories {
		// Each get is evaluated left to right in the BoxFactories parameter order, and the first
		// type with no definition visible from this scope makes Koin throw, so no BoxFactories is
		// built.
		return BoxFactories(scope.get<AdFooterStateFactory>(), scope.get<ButtonBoxStateFactory>(), scope.get<FeaturedStateFactory>(), scope.get<GridStateFactory>(), scope.get<PromoBoxStateFactory>(), scope.get<RotatorStateFactory>(), scope.get<ShortcutsStateFactory>(), scope.get<SingleStateFactory>(), scope.get<SliderStateFactory>(), scope.get<TabsSliderStateFactory>(), scope.get<TextStateFactory>())
	}
}
