/*
 * Writes values through the daos that AndroidPlatformStorageModule provides and reads them through
 * newly provided daos. Because every dao is built anew over the same context, this stands in for a
 * restart. The tests cover strings, ints, longs, booleans and string sets, and removal. They also
 * cover nullable getters that tell a stored zero or false from a missing key, and keeping the
 * settings dao apart from the session cart dao.
 */
package com.velvaren.syvazo.androidplatformstorage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings stored through the storage module's daos survive a restart and keep their files apart. */
@RunWith(RobolectricTestRunner::class)
class AndroidPlatformPersistentStateDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val module = AndroidPlatformStorageModule()

    @Test
    fun settingsAreReadBackByANewInstanceAfterARestart() {
        val settings = module.provideVelvarenSettingsDao(context)
        settings.putString("theme", "dark")
        settings.putInt("launches", 3)
        settings.putStringSet("recent", setOf("a", "b"))

        // A second dao from the same provider sees the values, so they are kept outside the first
        // instance.
        val restarted = module.provideVelvarenSettingsDao(context)
        assertEquals("dark", restarted.getString("theme"))
        assertEquals(3, restarted.getIntOrNull("launches"))
        assertEquals(setOf("a", "b"), restarted.getStringSet("recent"))

        restarted.putString("theme", "light")
        // After remove, getIntOrNull returns null instead of 0.
        restarted.remove("launches")
        val again = module.provideVelvarenSettingsDao(context)
        assertEquals("light", again.getString("theme"))
        assertNull(again.getIntOrNull("launches"))
    }

    @Test
    fun aStoredZeroOrFalseIsToldApartFromAMissingKey() {
        val settings = module.provideVelvarenSettingsDao(context)
        assertNull(settings.getIntOrNull("count"))
        assertNull(settings.getBooleanOrNull("flag"))
        assertNull(settings.getLongOrNull("time"))
        // getStringSet on a missing key returns an empty set, not null.
        assertEquals(emptySet<String>(), settings.getStringSet("none"))

        settings.putInt("count", 0)
        settings.putBoolean("flag", false)
        settings.putLong("time", 0L)
        assertEquals(0, settings.getIntOrNull("count"))
        assertEquals(false, settings.getBooleanOrNull("flag"))
        assertEquals(0L, settings.getLongOrNull("time"))
    }

    @Test
    fun theSessionCartFileDoesNotSeeTheSettingsFile() {
        module.provideVelvarenSettingsDao(context).putBoolean("onboarded", true)
        val cart = module.provideSessionCartStateDao(context)
        // The flag written true through the settings dao is absent here: the nullable getter gives
        // null and the defaulted getter gives its default, false.
        assertNull(cart.getBooleanOrNull("onboarded"))
        assertFalse(cart.getBoolean("onboarded", false))
    }
}
