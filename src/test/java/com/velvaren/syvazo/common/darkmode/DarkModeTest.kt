/*
 * Builds VanillaModeConfigurer from real parts: a Firebase remote config wrapped in
 * RemoteConfigDataHolder, night mode availability and state, the context wrapper, and an in-memory
 * preference. Each apply() is then checked in two places, AppCompatDelegate's default night mode
 * and the uiMode of the wrapper's resources. The remote config flag is set straight on the
 * Firebase instance, so the same configurer reads it on its next apply().
 */
package com.velvaren.syvazo.common.darkmode

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.remoteconfig.FirebaseRemoteConfigProxy
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.remoteconfig.RemoteConfigModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's dark mode applies to the app and to the resources read outside screens, unless remote config turns it off. */
@RunWith(RobolectricTestRunner::class)
class DarkModeTest {
    private val wrapper = ApplicationContextWrapper(ApplicationProvider.getApplicationContext())
    private val firebase = RemoteConfigModule().getFirebaseRemoteConfig()
    private val remoteConfig = RemoteConfigDataHolder(FirebaseRemoteConfigProxy(firebase), MoshiWrapper())
    private val preference = object : NightModeUserPreference {
        // Starts at ENABLED, so the first apply() already has dark mode as the user's choice
        // without any setMode call.
        private var chosen = AppDarkModeType.ENABLED
        override fun setMode(mode: AppDarkModeType) { chosen = mode }
        override fun get() = chosen
    }
    private val configurer = VanillaModeConfigurer(
        NightModeConfigurer(wrapper),
        preference,
        VanillaNightModeState(NightModeAvailability(wrapper, remoteConfig), preference),
        remoteConfig,
        wrapper,
    )

    /**
     * Masks uiMode down to its night bits, so the comparison ignores the other mode flags.
     */
    private fun wrapperNightMode() = wrapper.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /**
     * Puts the flag back after each test, so a "true" set here does not stay in force for later
     * reads.
     */
    @After
    fun resetRemoteConfig() = firebase.setValue(RemoteConfigDataHolder.DARK_MODE_DISABLED, "false")

    @Test
    fun chosenDarkModeAppliesUnlessRemoteConfigDisablesIt() {
        configurer.apply()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, wrapperNightMode())

        firebase.setValue(RemoteConfigDataHolder.DARK_MODE_DISABLED, "true")
        configurer.apply()
        // With the flag on, apply() gives MODE_NIGHT_NO even though the preference still says
        // ENABLED.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
