package com.velvaren.syvazo

import com.velvaren.syvazo.platformanalytics.AppAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigUpdateTask
import com.velvaren.syvazo.usecase.WaitForRemoteConfigUpdate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WaitForRemoteConfigUpdateFactory :
    Function2<Scope, ParametersHolder, WaitForRemoteConfigUpdate> {
    /**
     * Both dependencies come from the unqualified bindings in this scope. Injection parameters
     * passed in [parameters] are not forwarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WaitForRemoteConfigUpdate =
        WaitForRemoteConfigUpdate(
            scope.get<RemoteConfigUpdateTask>(null, null),
            scope.get<AppAnalytics>(null, null)
        )
}
