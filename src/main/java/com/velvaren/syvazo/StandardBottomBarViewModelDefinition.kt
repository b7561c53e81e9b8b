/*
 * Koin definition that builds StandardBottomBarViewModel from a StandardBottomBarStatus and a
 * BottomBarMenuItemStatusChanger, both looked up by type in the scope. The status is the same type
 * that StandardBottomBarStatusDefinition produces. Injection parameters are ignored.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.bottombar.standard.status.StandardBottomBarStatus
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarViewModel
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StandardBottomBarViewModelDefinition : Function2<Scope, ParametersHolder, StandardBottomBarViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StandardBottomBarViewModel {
        return StandardBottomBarViewModel(
            standardBottomBarStatus = scope.get<StandardBottomBarStatus>(),
            bottomBarMenuItemStatusChanger = scope.get<BottomBarMenuItemStatusChanger>(),
        )
    }

}
