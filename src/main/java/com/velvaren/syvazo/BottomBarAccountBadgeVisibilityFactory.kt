/*
 * Gives Koin a BottomBarAccountBadgeVisibility made by its no-argument constructor, reading
 * nothing from the scope or the passed parameters.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.bottombar.standard.status.BottomBarAccountBadgeVisibility
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BottomBarAccountBadgeVisibilityFactory : Function2<Scope, ParametersHolder, BottomBarAccountBadgeVisibility> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BottomBarAccountBadgeVisibility = BottomBarAccountBadgeVisibility()
}
