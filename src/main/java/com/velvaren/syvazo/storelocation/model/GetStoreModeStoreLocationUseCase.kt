package com.velvaren.syvazo.storelocation.model

import com.velvaren.syvazo.common.extension.distanceBetween
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.location.model.LocationManager
import io.reactivex.Single

// Stores closer than this count as nearest when the user is inside none.
private const val NEAREST_RADIUS_METERS = 20_000

/**
 * Tells where the user stands against the store-mode stores, from one location fix: inside the
 * first store whose radius holds the user, or outside all of them, with the stores nearer than
 * 20 km (closest first) and the others.
 */
class GetStoreModeStoreLocationUseCase(
    private val storeModeLocationRepository: StoreModeLocationRepository,
    private var locationManager: LocationManager
) {

    /** Uses the screen's own location manager, which holds its permission, for the next checks. */
    fun setLocationManager(locationManager: LocationManager) {
        this.locationManager = locationManager
    }

    fun checkUserLocation(): Single<UserLocationState> =
        Single.zip(
            locationManager.requestSilentLocationUpdates().firstOrError(),
            storeModeLocationRepository.getStoreLocations()
        ) { userLocation, storeLocations -> locationState(userLocation, storeLocations) }

    private fun locationState(userLocation: GeoLocation, storeLocations: List<StoreLocation>): UserLocationState {
        val available = storeLocations.filter { it.isStoreModeAvailable }
        available.firstOrNull { distanceBetween(userLocation, it.geoLocation) < it.radius }
            ?.let { return UserInsideStore(it) }
        val (nearest, others) = available
            .map { NearestLocation(it, distanceBetween(userLocation, it.geoLocation)) }
            .sortedBy { it.distance }
            .partition { it.distance < Distance(NEAREST_RADIUS_METERS) }
        return UserOutsideStore(nearestLocations = nearest, allLocations = others.map { other -> available.first { it.id == other.id } })
    }
}
