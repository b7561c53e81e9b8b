package com.velvaren.syvazo.menu.settings

import android.content.Context
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.account.getAccountModule
import com.velvaren.syvazo.changepassword.getChangePasswordModule
import com.velvaren.syvazo.changepassword.view.ChangePasswordFragment
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.menu.MenuModule
import com.velvaren.syvazo.menu.menuModule
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.common.darkmode.NightModeUserPreference
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/**
 * The settings screen, opened by the app navigator's route on the menu module's view model, for a
 * signed-in user: its change-password option opens the change-password screen (in a new panel
 * activity) through the app's navigation.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theChangePasswordOptionOpensTheChangePasswordScreen() {
        // Animations off, as on a device set so: the store section's loading shimmer then stops
        // after its first frame instead of recomposing the screen on every frame.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        GlobalContext.get().get<AppNavigator>().openCategories()
        val option = GlobalContext.get().get<SettingsResources>().faqLabel.resolve(context)
        ScreenTexts.awaitText({ activity.currentFragment()!!.requireView() }, option)
        assertTrue(activity.currentFragment() is SettingsFragment)

        ScreenTexts.click(activity.currentFragment()!!.requireView(), option)
        var started: android.content.Intent? = null
        repeat(100) { if (started == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); started = shadowOf(activity).nextStartedActivity } }

        assertEquals(ChangePasswordFragment::class.java.name, started?.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
    }

    private fun startApp() {
        startKoin {
            androidContext(context)
            allowOverride(true)
            modules(MenuModule().module, menuModule, getChangePasswordModule(), getAccountModule(), module {
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                single { mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true } }
                single { mockk<NightModeUserPreference>(relaxed = true) { every { get() } returns AppDarkModeType.AUTOMATIC } }
                relaxedRest()
            })
        }
    }

    /** Relaxed stand-ins for what the settings view model's factories and use cases read. */
    private fun Module.relaxedRest() {
        relaxed<com.velvaren.syvazo.menu.settings.usecase.SettingsUseCases>()
        relaxed<com.velvaren.syvazo.menu.settings.model.MyStoreStateHolder>()
        relaxed<com.velvaren.syvazo.menu.settings.usecase.IsWhatsAppVisible>()
        relaxed<com.velvaren.syvazo.common.AppInfoProvider>()
        relaxed<com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger>()
        relaxed<com.velvaren.syvazo.common.darkmode.AppDarkModeResolver>()
        relaxed<com.velvaren.syvazo.common.navigation.SystemNavigator>()
        relaxed<com.velvaren.syvazo.menu.store.SelectStoreNavigator>()
        relaxed<com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications>()
        relaxed<com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice>()
        relaxed<com.velvaren.syvazo.androidplatformdevice.darkmode.NightModeOptionSupported>()
        relaxed<com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade>()
        relaxed<com.velvaren.syvazo.velrator.VelraTorWrapper>()
        relaxed<com.velvaren.syvazo.permission.PermissionManager>()
        relaxed<com.velvaren.syvazo.platformanalytics.AppAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.AccountAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.GdprAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.StoreAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.CCAnalytics>()
        relaxed<com.velvaren.syvazo.network.retrofit.NetworkCaller>()
        relaxed<com.velvaren.syvazo.authstate.session.SessionStateChanger>()
    }

    private inline fun <reified T : Any> Module.relaxed() {
        single { mockk<T>(relaxed = true) }
    }
}
