/*
 * Gives Koin a StoreModeNearbyNotifier built from several scope bindings, each taken without a
 * qualifier. These are the store state changer and holder, the store mode location repository, the
 * availability use case and GdprSettingsDownloaded.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.storelocation.model.GetStoreModeAvailabilityUseCase
import com.velvaren.syvazo.storelocation.model.StoreModeLocationRepository
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.velvaren.syvazo.storestate.StoreStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreModeNearbyNotifierFactory : Function2<Scope, ParametersHolder, StoreModeNearbyNotifier> {
    /**
     * The ParametersHolder is not read, so callers cannot pass values into the notifier through
     * it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreModeNearbyNotifier = StoreModeNearbyNotifier(
        scope.get<StoreStateChanger>(null, null),
        scope.get<StoreStateHolder>(null, null),
        scope.get<StoreModeLocationRepository>(null, null),
        scope.get<GetStoreModeAvailabilityUseCase>(null, null),
        scope.get<GdprSettingsDownloaded>(null, null)
    )
}
