package com.velvaren.syvazo.location.model

import android.location.Location
import com.velvaren.syvazo.domain.geo.GeoLocation
import io.reactivex.Maybe
import io.reactivex.Observable

interface LocationManager {

    /**
     * Request location
     *
     * @param maxWaitTime max wait time in ms for location updates,
     * @param interval time in ms between new location requests,
     * @param isAccurate if passed as true will emit the first location with good accuracy, from the last known value or from fresh updates
     *
     * Completes empty if Google Play Services are unavailable or location settings are not satisfied,
     *
     * see: [com.google.android.gms.location.LocationRequest.setMaxWaitTime] and/or [com.google.android.gms.location.LocationRequest.setInterval]
     */
    fun requestLocation(maxWaitTime: Long? = 5000, interval: Long? = 1000, isAccurate: Boolean = false): Maybe<GeoLocation>

    /**
     * Request periodic location updates with low power usage.
     *
     * Observable filters updates on the client side by their accuracy.
     */
    fun requestSilentLocationUpdates(isNoPowerMode: Boolean = false): Observable<GeoLocation>

    /**
     * Retrieve last known location
     */
    fun getLastLocation(): Maybe<Location>

}
