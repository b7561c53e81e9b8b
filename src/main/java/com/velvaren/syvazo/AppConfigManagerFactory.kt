/*
 * Builds an AppConfigManager for Koin from five unqualified bindings in the resolving scope,
 * passed in constructor order. The caller's ParametersHolder plays no part.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.entry.model.AppConfigManager
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppConfigManagerFactory : Function2<Scope, ParametersHolder, AppConfigManager> {
    /**
     * Each get uses a null qualifier and null parameters, so it throws if its type has no
     * unqualified definition in the scope. All five types must be declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppConfigManager = AppConfigManager(
        scope.get<BestsellersCache>(null, null),
        scope.get<ErrorAnalytics>(null, null),
        scope.get<PlatformPersistentStateDao>(null, null),
        scope.get<NativeCountryRepository>(null, null),
        scope.get<RegulationsCache>(null, null),
    )
}
