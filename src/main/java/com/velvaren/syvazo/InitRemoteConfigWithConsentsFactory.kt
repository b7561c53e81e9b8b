package com.velvaren.syvazo

import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.usecase.InitRemoteConfigWithConsents
import com.velvaren.syvazo.usecase.WaitForRemoteConfigUpdate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InitRemoteConfigWithConsentsFactory :
    Function2<Scope, ParametersHolder, InitRemoteConfigWithConsents> {
    /**
     * Pulls WaitForRemoteConfigUpdate from the scope, so its own definition must be registered
     * too. Injection parameters in [parameters] are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitRemoteConfigWithConsents =
        InitRemoteConfigWithConsents(
            scope.get<GdprSettingsDownloaded>(null, null),
            scope.get<WaitForRemoteConfigUpdate>(null, null)
        )
}
