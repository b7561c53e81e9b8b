/*
 * Creates LoadContentForShortcuts for Koin from two scope-resolved use cases, the shortcut
 * recommendations lookup and the shortcuts screen view lookup, passed in that order.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.LoadContentForShortcuts
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutRecommendations
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutsScreenView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadContentForShortcutsFactory : (Scope, ParametersHolder) -> LoadContentForShortcuts {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadContentForShortcuts {
		// A missing definition for either type makes Koin throw before the constructor runs.
		return LoadContentForShortcuts(scope.get<GetShortcutRecommendations>(), scope.get<GetShortcutsScreenView>())
	}
}
