package com.velvaren.syvazo.location

import com.velvaren.syvazo.location.model.ApplicationPermissionChecker
import com.velvaren.syvazo.location.model.DistanceCalculator
import com.velvaren.syvazo.location.model.DistanceFormatter
import com.velvaren.syvazo.location.model.GeoPermissionManager
import com.velvaren.syvazo.location.model.GoogleLocationManager
import com.velvaren.syvazo.location.model.LocationManager
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The location part's definitions: the location permission checks, the distance and its text, the
 * address geocoder and the device's location (through Google Play services' fused location).
 */
fun getLocationModule(): Module = module {
    factory { ApplicationPermissionChecker(get()) }
    factory { GeoPermissionManager(get(), get()) }
    factory { DistanceFormatter() }
    factory { DistanceCalculator() }
    factory { Geocoder(get()) }
    single<LocationManager> { GoogleLocationManager(get()) }
}
