/*
 * Emits the store the user is standing in, but only when GPS permission is granted and the cached
 * store state has expired; otherwise it completes empty. observeAvailability fetches store
 * locations and keeps those with store mode available. One location fix then narrows them to
 * stores within 20 km. observeStoreLocations pairs each later silent location update with that
 * narrowed list and emits the first listed store whose own radius contains the user. After the
 * first match the flow emits that store and keeps observing in no power mode.
 */
package com.velvaren.syvazo.storelocation.model

import com.velvaren.syvazo.common.extension.distanceBetween
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.location.model.ApplicationPermissionChecker
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storestate.StoreStateHolder
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar

// 20 km
private const val SEARCH_RADIUS_METERS = 20_000

/**
 * Checks if user is near a store where store mode is available
 * When called observes the user location and checks if it is inside the radius
 * of any store located in max 20 km radius.
 *
 * In case it matches the store, returns it in the flow.
 * Nothing is emitted while the last store state is still valid.
 */
class GetStoreModeAvailabilityUseCase(
    private val locationManager: LocationManager,
    private val storeModeLocationRepository: StoreModeLocationRepository,
    private val storeStateHolder: StoreStateHolder,
    private val remoteConfig: RemoteConfigDataHolder,
    private val permissionChecker: ApplicationPermissionChecker
) {

    /**
     * Only stores closer than this to the first location fix stay in the list used for matching.
     */
    private val searchRadius = Distance(SEARCH_RADIUS_METERS)

    private fun filterAvailableStores(
        storeLocations: List<StoreLocation>
    ): List<StoreLocation> =
        storeLocations.filter { it.isStoreModeAvailable }

    private fun filterNearbyStores(
        userLocation: GeoLocation,
        storeLocations: List<StoreLocation>
    ): List<StoreLocation> =
        storeLocations.filter { storeLocation ->
            distanceBetween(storeLocation.geoLocation, userLocation) < searchRadius
        }


    /**
     * Fresh means the current time is still before lastUpdate plus the remote-configured validity
     * hours, converted to milliseconds.
     */
    private fun isCacheFresh(): Boolean {
        // With no recorded update the cache counts as stale, so availability is checked.
        val lastUpdate = storeStateHolder.lastUpdateTime() ?: return false

        val now = Calendar.getInstance().timeInMillis
        // Example: a validity of 2 hours gives 2 * 60 * 60 * 1_000 = 7,200,000 ms after
        // lastUpdate.
        val invalidAfter = lastUpdate + (remoteConfig.storeModeCacheValidityHours() * 60 * 60 * 1_000)

        return now < invalidAfter
    }

    private fun pairWithStores(
        userLocation: GeoLocation,
        storeLocations: List<StoreLocation>
    ): Pair<GeoLocation, List<StoreLocation>> =
        Pair(userLocation, storeLocations)

    /**
     * Returns the first store in list order whose own radius contains the user, so list order
     * decides between overlapping stores; returns null when none contains the user.
     */
    private fun findNearestStore(
        userAndStoreLocations: Pair<GeoLocation, List<StoreLocation>>
    ): StoreLocation? {
        val (userLocation, storeLocations) = userAndStoreLocations
        return storeLocations.firstOrNull { storeLocation ->
            val distance = distanceBetween(userLocation, storeLocation.geoLocation)
            distance < storeLocation.radius
        }
    }

    /**
     * Turns the optional match into a stream of zero or one items, so flatMap skips location
     * updates that match no store.
     */
    private fun nearestStoreObservable(
        userAndStoreLocations: Pair<GeoLocation, List<StoreLocation>>
    ): Observable<StoreLocation> = findNearestStore(userAndStoreLocations)?.let { storeLocation ->
        Observable.just(storeLocation)
    }
        ?: Observable.empty()

    /**
     * withLatestFrom drops location updates that arrive before the Single emits its list, then
     * pairs each later update with that list.
     */
    fun observeStoreLocations(
        storeLocationsObservable: Single<List<StoreLocation>>,
        isNoPowerMode: Boolean = false
    ): Observable<StoreLocation> =
        locationManager.requestSilentLocationUpdates(isNoPowerMode)
            .withLatestFrom(
                storeLocationsObservable.toObservable(),
                this::pairWithStores
            )
            .flatMap(this::nearestStoreObservable)

    /**
     * The selected store is not used here; this only restarts observation of the same list with
     * isNoPowerMode set to true.
     */
    private fun reloadAfterSelection(
        single: Single<List<StoreLocation>>,
        storeLocation: StoreLocation
    ): Observable<StoreLocation> = observeStoreLocations(single, true)


    /**
     * Without GPS permission, or while the cache is fresh, this completes without emitting.
     */
    fun observeAvailability(): Observable<StoreLocation> =
        if (permissionChecker.hasGpsPermission() && !isCacheFresh()) {
            // The inner firstOrError takes a single fix for the 20 km filter, so that list stays
            // fixed afterwards. The outer firstOrError waits for the first store that contains the
            // user. startWith then emits that store ahead of the no power mode observation.
            storeModeLocationRepository.getStoreLocations()
                .map(this::filterAvailableStores)
                .let { storeLocationsObservable ->
                    Single.zip(
                        locationManager.requestSilentLocationUpdates().firstOrError(),
                        storeLocationsObservable
                    ) { location, storeLocations ->
                        filterNearbyStores(location, storeLocations)
                    }
                        .let { storeLocationsObservable ->
                            observeStoreLocations(storeLocationsObservable)
                                .firstOrError()
                                .flatMapObservable { location -> // after the first match keep observing in no power mode
                                    reloadAfterSelection(storeLocationsObservable, location).startWith(location)
                                }
                        }
                }
        } else {
            Observable.empty()

        }
}
