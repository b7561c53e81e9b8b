@file:JvmName("GoogleLocationManagerKt")

package com.velvaren.syvazo.location.model

import android.location.Location

internal fun Location.hasGoodAccuracy(): Boolean {
    return accuracy <= GOOD_ACCURACY_THRESHOLD
}

internal fun Location.isAccurateLocation(): Boolean {
    return accuracy <= ACCURATE_LOCATION_ACCURACY_THRESHOLD
}

/**
 * Both thresholds are in meters, like Location.accuracy. A fix of exactly 100 m still passes.
 */
internal const val GOOD_ACCURACY_THRESHOLD = 100.0f
internal const val ACCURATE_LOCATION_ACCURACY_THRESHOLD = 100.0f

/*
    Smallest displacement between silent location updates.
 */
internal const val LOCATION_UPDATE_SMALLEST_DISPLACEMENT = 1000f

/*
    Interval between silent location updates, in milliseconds.
 */
internal const val LOCATION_UPDATE_INTERVAL: Long = 60 * 1000

/*
    Fastest interval of silent location updates, in milliseconds.
    With low power priorities this value might not be achieved.
 */
internal const val LOCATION_UPDATE_FASTEST_INTERVAL: Long = 15 * 1000
