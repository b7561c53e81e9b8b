/*
 * Builds the statistic id from a DeviceInfoProvider that combines remote config with
 * EmulatorDetector and a RootDetector given a list of paths. The first test checks how the root
 * check flag changes that id. The second checks VanillaNightModeOptionSupported against the API
 * level and a remote config flag. Flags are set on the FirebaseRemoteConfig singleton and read
 * back through RemoteConfigDataHolder. @After resets both flags to "false" and deletes the
 * temporary file, so the next test starts with both checks off.
 */
package com.velvaren.syvazo.androidplatformdevice

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvaren.syvazo.androidplatformdevice.darkmode.VanillaNightModeOptionSupported
import com.velvaren.syvazo.androidplatformdevice.statistic.AndroidPlatformStatisticIdProvider
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.remoteconfig.FirebaseRemoteConfigProxy
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The statistic id and the night mode option follow the device checks that remote config enables. */
@RunWith(RobolectricTestRunner::class)
class StatisticIdTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val firebase = FirebaseRemoteConfig.getInstance()
    private val remoteConfig = RemoteConfigDataHolder(FirebaseRemoteConfigProxy(firebase), MoshiWrapper())
    /**
     * A file that exists on disk, so its path handed to RootDetector is a path that is present.
     */
    private val su = File.createTempFile("su-binary", null)

    @After
    fun clear() {
        firebase.setValue(RemoteConfigDataHolder.ROOT_CHECK_ENABLED, "false")
        firebase.setValue(RemoteConfigDataHolder.DARK_MODE_DISABLED, "false")
        su.delete()
    }

    /**
     * The runBlocking scope is passed to the provider. filterNotNull().first() waits for the first
     * non-null id, so the call returns only once an id has been produced.
     */
    private fun statisticId(rootPaths: List<String>): String = runBlocking {
        val info = DeviceInfoProvider(context, remoteConfig, EmulatorDetector(), RootDetector(context, rootPaths))
        AndroidPlatformStatisticIdProvider(GenerateStatisticId(info), this).getStatisticIdState().filterNotNull().first()
    }

    @Test
    fun aRootedDeviceGetsItsOwnIdOnlyWhenTheRootCheckIsOn() {
        val rooted = listOf(su.path)
        val plain = statisticId(emptyList())
        // With the root check off, the existing path makes no difference to the id.
        assertEquals(plain, statisticId(rooted))

        firebase.setValue(RemoteConfigDataHolder.ROOT_CHECK_ENABLED, "true")
        // Turning the check on leaves the id of a device without the path unchanged but gives the
        // rooted one a different id. Comparing ids across calls relies on the id being the same
        // for the same inputs, as the assertion above shows.
        assertEquals(plain, statisticId(emptyList()))
        assertTrue(plain != statisticId(rooted))
    }

    @Test
    fun nightModeIsOfferedFromApi29UnlessRemoteConfigDisablesIt() {
        // API 28 is not offered and 29 is, so 29 is the lowest level where the option appears.
        assertFalse(VanillaNightModeOptionSupported(AndroidPlatformDevice(28), remoteConfig).isSupported())
        assertTrue(VanillaNightModeOptionSupported(AndroidPlatformDevice(29), remoteConfig).isSupported())
        // The remote config flag turns the option off even on API 29.
        firebase.setValue(RemoteConfigDataHolder.DARK_MODE_DISABLED, "true")
        assertFalse(VanillaNightModeOptionSupported(AndroidPlatformDevice(29), remoteConfig).isSupported())
    }
}
