/*
 * Supplies device locations through the fused provider of Play services, via RxLocation, and uses
 * Android's own location service for silent updates and the last fix when Play services are
 * missing. One-shot requests first check the location settings and ask the user to resolve them.
 * They then take either the first accurate fix or the last fix, with one fresh fix as fallback.
 * Silent updates use a low-power request and drop fixes whose accuracy is worse than the
 * threshold.
 */
package com.velvaren.syvazo.location.model

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.core.location.LocationListenerCompat
import com.velvaren.syvazo.common.playservices.isPlayServicesAvailable
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.patloew.rxlocation.RxLocation
import io.reactivex.Maybe
import io.reactivex.Observable

class GoogleLocationManager(private val context: Context) : LocationManager {

    private val rxLocation = RxLocation(context)

    override fun requestLocation(maxWaitTime: Long?, interval: Long?, isAccurate: Boolean): Maybe<GeoLocation> {
        // One-shot requests have no platform fallback, so they complete empty without Play
        // services.
        if (!context.isPlayServicesAvailable()) {
            return Maybe.empty()
        }
        // High accuracy is always asked; wait time and interval are set only when non-null,
        // otherwise the request keeps its own defaults.
        val req = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .apply { maxWaitTime?.let { setMaxWaitTime(it) } }
                .apply { interval?.let { setInterval(it) } }

        // A false settings result is filtered out, so the Maybe completes empty when the settings
        // stay unsatisfied.
        return rxLocation.settings()
                .checkAndHandleResolution(LocationSettingsRequest.Builder().addLocationRequest(req).setAlwaysShow(true).build())
                .filter { it }
                .flatMap { if (isAccurate) requestFreshLocation(req) else requestLocationWithFallback(req) }
    }

    override fun requestSilentLocationUpdates(isNoPowerMode: Boolean): Observable<GeoLocation> {
        if (!context.isPlayServicesAvailable()) {
            return platformLocationUpdates(isNoPowerMode)
                    .filter { location -> location.hasGoodAccuracy() }
                    .map { location -> GeoLocation(location.latitude, location.longitude) }
        }
        // Priority depends on isNoPowerMode, while the displacement and interval limits are the
        // same in both modes.
        val req = LocationRequest.create()
                .setPriority(if (isNoPowerMode) LocationRequest.PRIORITY_NO_POWER else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setSmallestDisplacement(LOCATION_UPDATE_SMALLEST_DISPLACEMENT)
                .setInterval(LOCATION_UPDATE_INTERVAL)
                .setFastestInterval(LOCATION_UPDATE_FASTEST_INTERVAL)

        return rxLocation.location().updates(req)
                .filter { location -> location.hasGoodAccuracy() }
                .map { location -> GeoLocation(location.latitude, location.longitude) }
    }

    override fun getLastLocation(): Maybe<Location> {
        if (!context.isPlayServicesAvailable()) {
            return platformLastLocation()
        }
        return rxLocation.location().lastLocation()
    }

    /**
     * Without Play services, the last fix of Android's own location service, from the provider that
     * the silent updates ask (its network provider); none completes empty.
     */
    @SuppressLint("MissingPermission")
    private fun platformLastLocation(): Maybe<Location> = Maybe.fromCallable {
        (context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
                .getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Without Play services, the fixes of Android's own location service, asked for as the silent
     * request above asks the fused one: its network provider (its passive one in no-power mode), at
     * most one fix each fastest interval and smallest displacement. A new request first gets the
     * provider's last known fix, as the fused provider hands a new request a recent one.
     */
    @SuppressLint("MissingPermission")
    private fun platformLocationUpdates(isNoPowerMode: Boolean): Observable<Location> = Observable.create { emitter ->
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val provider = if (isNoPowerMode) android.location.LocationManager.PASSIVE_PROVIDER else android.location.LocationManager.NETWORK_PROVIDER
        // Each fix the platform delivers goes straight to the emitter.
        val listener = LocationListenerCompat(emitter::onNext)
        // A cached fix, if any, is emitted before updates are registered, so a subscriber can get
        // a value at once.
        manager.getLastKnownLocation(provider)?.let(emitter::onNext)
        // Callbacks run on the main looper, so the subscribing thread needs no looper of its own.
        manager.requestLocationUpdates(provider, LOCATION_UPDATE_FASTEST_INTERVAL, LOCATION_UPDATE_SMALLEST_DISPLACEMENT, listener, Looper.getMainLooper())
        // Disposing the subscription unregisters the listener.
        emitter.setCancellable { manager.removeUpdates(listener) }
    }

    /**
     * Tries the last fix first and then fresh updates; the first fix within the accuracy threshold
     * wins, and taking it ends the updates.
     */
    private fun requestFreshLocation(locationRequest: LocationRequest): Maybe<GeoLocation> = Observable
            .concat(getLastLocation().toObservable(), rxLocation.location().updates(locationRequest))
            .filter { it.isAccurateLocation() }
            .firstElement()
            .map { location -> GeoLocation(location.latitude, location.longitude) }


    /**
     * Uses the last fix if there is one; only when that is empty does it subscribe to updates and
     * take the first fix, whatever its accuracy.
     */
    private fun requestLocationWithFallback(locationRequest: LocationRequest): Maybe<GeoLocation> = Maybe
            .concat(getLastLocation(), rxLocation.location().updates(locationRequest).firstElement())
            .firstElement()
            .map { location -> GeoLocation(location.latitude, location.longitude) }

}
