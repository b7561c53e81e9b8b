/*
 * Assembles InitializeConsentSettings for Koin from ten unqualified scope bindings. These include
 * RemoteConfigFetched, ConfigureCrashlytics, several Manage* use cases, VelvarenGdprSettingsFacade
 * and UserStateHolder. Nothing comes from the caller's parameters, so every resolution is wired
 * the same way.
 */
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

class InitializeConsentSettingsFactory : Function2<Scope, ParametersHolder, InitializeConsentSettings> {
    /**
     * If any one of the ten types lacks an unqualified definition, its get throws during
     * resolution and no InitializeConsentSettings is created. Arguments are matched by position,
     * so reordering them must follow the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeConsentSettings = InitializeConsentSettings(
        scope.get<RemoteConfigFetched>(null, null),
        scope.get<ConfigureCrashlytics>(null, null),
        scope.get<VelraTorWrapper>(null, null),
        scope.get<ManageBranchIdentity>(null, null),
        scope.get<ManageClarityIdentity>(null, null),
        scope.get<ManageConsentIntegrations>(null, null),
        scope.get<MaintainFlavorIdentity>(null, null),
        scope.get<ManageIxleraAgreementsChanged>(null, null),
        scope.get<VelvarenGdprSettingsFacade>(null, null),
        scope.get<UserStateHolder>(null, null),
    )
}
