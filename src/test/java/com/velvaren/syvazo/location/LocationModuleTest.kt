package com.velvaren.syvazo.location

import android.content.Context
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.location.model.LocationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The location module's device location on a device without Google Play services: it answers
 * nothing rather than an error, as its interface says.
 */
@RunWith(RobolectricTestRunner::class)
class LocationModuleTest {

    @Test
    fun withoutPlayServicesTheLocationCompletesEmpty() {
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
        locationManager.requestSilentLocationUpdates().test().assertNoValues().assertComplete()
    }
}
