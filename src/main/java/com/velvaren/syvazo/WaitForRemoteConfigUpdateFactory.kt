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
     * passed in p2 are not forwarded.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): WaitForRemoteConfigUpdate =
        WaitForRemoteConfigUpdate(
            p1.get<RemoteConfigUpdateTask>(null, null),
            p1.get<AppAnalytics>(null, null)
        )
}
