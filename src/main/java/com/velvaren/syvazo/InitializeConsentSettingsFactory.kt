package com.velvaren.syvazo

import com.velvaren.syvazo.androidplatformanalytics.crashlytics.ConfigureCrashlytics
import com.velvaren.syvazo.clarity.usecase.ManageClarityIdentity
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchIdentity
import com.velvaren.syvazo.platformanalytics.identity.MaintainFlavorIdentity
import com.velvaren.syvazo.remoteconfig.RemoteConfigFetched
import com.velvaren.syvazo.startup.gdpr.InitializeConsentSettings
import com.velvaren.syvazo.startup.gdpr.ManageConsentIntegrations
import com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAgreementsChanged
import com.velvaren.syvazo.velrator.VelraTorWrapper
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition lambda: Koin calls invoke with the resolving scope and any injection parameters,
 * and this builds an InitializeConsentSettings from that scope.
 */
class InitializeConsentSettingsFactory : Function2<Scope, ParametersHolder, InitializeConsentSettings> {
    /**
     * Arguments are positional, so their order must match the constructor. Each get passes no
     * qualifier and no parameters, so it resolves the unqualified binding and throws if none is
     * registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): InitializeConsentSettings = InitializeConsentSettings(
        p1.get<RemoteConfigFetched>(null, null),
        p1.get<ConfigureCrashlytics>(null, null),
        p1.get<VelraTorWrapper>(null, null),
        p1.get<ManageBranchIdentity>(null, null),
        p1.get<ManageClarityIdentity>(null, null),
        p1.get<ManageConsentIntegrations>(null, null),
        p1.get<MaintainFlavorIdentity>(null, null),
        p1.get<ManageIxleraAgreementsChanged>(null, null),
        p1.get<VelvarenGdprSettingsFacade>(null, null),
        p1.get<UserStateHolder>(null, null),
    )
}
