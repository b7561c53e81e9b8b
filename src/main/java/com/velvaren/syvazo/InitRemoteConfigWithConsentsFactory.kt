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
     * too. Injection parameters in p2 are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): InitRemoteConfigWithConsents =
        InitRemoteConfigWithConsents(
            p1.get<GdprSettingsDownloaded>(null, null),
            p1.get<WaitForRemoteConfigUpdate>(null, null)
        )
}
