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
     * Positional arguments must follow the constructor order. All five are resolved from the same
     * scope when invoke runs, so one missing binding makes the whole construction fail.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AppConfigManager = AppConfigManager(
        p1.get<BestsellersCache>(null, null),
        p1.get<ErrorAnalytics>(null, null),
        p1.get<PlatformPersistentStateDao>(null, null),
        p1.get<NativeCountryRepository>(null, null),
        p1.get<RegulationsCache>(null, null),
    )
}
