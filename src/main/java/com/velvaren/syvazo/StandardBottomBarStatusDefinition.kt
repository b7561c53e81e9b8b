/*
 * Koin definition that assembles StandardBottomBarStatus from five collaborators resolved out of
 * the scope: the account badge visibility, the cart state holder, the bottom bar factory, the user
 * session state and the previous-item resolver.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.authstate.runtime.UserSessionState
import com.velvaren.syvazo.bottombar.standard.status.BottomBarAccountBadgeVisibility
import com.velvaren.syvazo.bottombar.standard.status.StandardBottomBarPreviousItemResolver
import com.velvaren.syvazo.bottombar.standard.status.StandardBottomBarStatus
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarFactory
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StandardBottomBarStatusDefinition : Function2<Scope, ParametersHolder, StandardBottomBarStatus> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StandardBottomBarStatus {
        // Every dependency is looked up by type on each invocation, so each call yields a new
        // status object wrapping whatever instances the scope returns.
        return StandardBottomBarStatus(
            account = scope.get<BottomBarAccountBadgeVisibility>(),
            cart = scope.get<CartStateHolder>(),
            factory = scope.get<StandardBottomBarFactory>(),
            session = scope.get<UserSessionState>(),
            resolver = scope.get<StandardBottomBarPreviousItemResolver>()
        )
    }

}
