package com.velvaren.syvazo.location

import com.velvaren.syvazo.location.model.ApplicationPermissionChecker
import com.velvaren.syvazo.location.model.DistanceFormatter
import com.velvaren.syvazo.location.model.GeoPermissionManager
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The location part's definitions: the location permission checks, the distance text and the
 * address geocoder. The device's location itself (`GoogleLocationManager`) joins once it compiles.
 */
fun getLocationModule(): Module = module {
    factory { ApplicationPermissionChecker(get()) }
    factory { GeoPermissionManager(get(), get()) }
    factory { DistanceFormatter() }
    factory { Geocoder(get()) }
}
