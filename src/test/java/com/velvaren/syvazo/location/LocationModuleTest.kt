package com.velvaren.syvazo.location

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.location.model.LocationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

/**
 * The location module's device location on a device without Google Play services: it answers
 * nothing rather than an error, as its interface says.
 */
@RunWith(RobolectricTestRunner::class)
class LocationModuleTest {

    @Test
    fun withoutPlayServicesTheLocationCompletesEmpty() {
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(getLocationModule())
        }.koin
        val locationManager = koin.get<LocationManager>()
        locationManager.requestLocation().test().assertNoValues().assertComplete()
        locationManager.requestSilentLocationUpdates().test().assertNoValues().assertComplete()
    }
}
