package com.velvaren.syvazo.location

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.location.model.LocationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The location module's device location on a device without Google Play services: a location
 * request answers nothing rather than an error, as its interface says; the last location and the silent
 * updates come from Android's own location service: its last known fix first, then each fix a smallest
 * displacement on.
 */
@RunWith(RobolectricTestRunner::class)
class LocationModuleTest {

    private fun fix(latitude: Double, time: Long) = Location(android.location.LocationManager.NETWORK_PROVIDER).also {
        it.latitude = latitude
        it.longitude = 21.0067
        it.time = time
    }

    @Test
    fun withoutPlayServicesTheLocationCompletesEmptyAndTheSilentUpdatesComeFromAndroidsLocationService() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The Play services library's manifest entry, which a Gradle build merges into the app's.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            bundleOf("com.google.android.gms.version" to 12451000)
        val koin = koinApplication {
            androidContext(context)
            modules(getLocationModule())
        }.koin
        val locationManager = koin.get<LocationManager>()
        locationManager.requestLocation().test().assertNoValues().assertComplete()
        // Before any fix the last location completes empty too (Android's own service knows none), not with an error.
        locationManager.getLastLocation().test().assertNoValues().assertComplete()

        val android = shadowOf(context.getSystemService(android.location.LocationManager::class.java))
        android.simulateLocation(fix(52.2499, 0))
        val updates = locationManager.requestSilentLocationUpdates().test()
        android.simulateLocation(fix(52.2319, 60_000))
        // 11 m on: less than the smallest displacement.
        android.simulateLocation(fix(52.2320, 120_000))
        shadowOf(Looper.getMainLooper()).idle()
        updates.assertValues(GeoLocation(52.2499, 21.0067), GeoLocation(52.2319, 21.0067)).assertNotComplete()
    }
}
