package com.velvaren.syvazo.start

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf

/**
 * Where the device stands, as Android's location service (Robolectric's) knows it: [report] gives
 * it a fix of its network provider at a position. `-Dvelvaren.location=LAT,LON` puts the device
 * there from the start, with the app's location permission allowed (as its user allowed it before).
 */
object DeviceLocation {

    const val PROPERTY = "velvaren.location"

    /** The position that [PROPERTY] names, given before the app starts; none without it. */
    fun fromProperty(app: Application) {
        val (latitude, longitude) = System.getProperty(PROPERTY)?.split(',')?.map { it.trim().toDouble() } ?: return
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        report(app, latitude, longitude)
    }

    /** A fix at [latitude], [longitude] now, as the device's network provider finds it. */
    fun report(context: Context, latitude: Double, longitude: Double) {
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 20f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }
}
