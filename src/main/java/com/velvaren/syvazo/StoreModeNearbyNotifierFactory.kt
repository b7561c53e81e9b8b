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
     * StoreModeNearbyNotifier is in this package, so no import is needed. It receives both
     * StoreStateChanger and StoreStateHolder, and each resolves independently from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): StoreModeNearbyNotifier = StoreModeNearbyNotifier(
        p1.get<StoreStateChanger>(null, null),
        p1.get<StoreStateHolder>(null, null),
        p1.get<StoreModeLocationRepository>(null, null),
        p1.get<GetStoreModeAvailabilityUseCase>(null, null),
        p1.get<GdprSettingsDownloaded>(null, null)
    )
}
