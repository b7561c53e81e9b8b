package com.velvaren.syvazo.location

import android.content.Context
import com.velvaren.syvazo.domain.geo.GeoLocation
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

/**
 * Finds the place that an address typed by the user names, through the platform's geocoder;
 * completes empty when the address names no place.
 */
class Geocoder(private val context: Context) {

    @Suppress("DEPRECATION")
    fun geocode(query: String): Maybe<GeoLocation> = Maybe.fromCallable<GeoLocation> {
        android.location.Geocoder(context)
            .getFromLocationName(query, 1)
            ?.firstOrNull()
            ?.let { GeoLocation(it.latitude, it.longitude) }
    }.subscribeOn(Schedulers.io())
}
