/*
 * Wires ForceUpdateActivityCallbacks for Koin from four scope bindings. One of them is the
 * WaitForRemoteConfigUpdate that WaitForRemoteConfigUpdateFactory builds, so that definition must
 * also be resolvable in this scope.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.forceupdate.usecase.GetForceUpdateType
import com.velvaren.syvazo.forceupdate.ForceUpdateActivityCallbacks
import com.velvaren.syvazo.synerisemessaging.PanelActivityLifecycleManager
import com.velvaren.syvazo.usecase.WaitForRemoteConfigUpdate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ForceUpdateActivityCallbacksFactory :
    Function2<Scope, ParametersHolder, ForceUpdateActivityCallbacks> {
    /**
     * The gets follow the constructor's positional order, and the caller's injection parameters
     * are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ForceUpdateActivityCallbacks =
        ForceUpdateActivityCallbacks(
            scope.get<AppNavigator>(null, null),
            scope.get<GetForceUpdateType>(null, null),
            scope.get<PanelActivityLifecycleManager>(null, null),
            scope.get<WaitForRemoteConfigUpdate>(null, null)
        )
}
