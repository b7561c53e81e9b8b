/*
 * Creates LoadContentForGrid for Koin, wiring in the GetGridScreenView use case resolved from the
 * requesting scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.LoadContentForGrid
import com.velvaren.syvazo.ixlera.boxes.grid.usecase.GetGridScreenView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope is not consulted, so this definition has no dependencies to resolve.
 */
class LoadContentForGridFactory : (Scope, ParametersHolder) -> LoadContentForGrid {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadContentForGrid {
		// Koin throws from get if GetGridScreenView has no definition visible from this scope.
		return LoadContentForGrid(scope.get<GetGridScreenView>())
	}
}
