/*
 * Opens PushNotificationPermissionFragment inside a PanelActivity, using the class name, argument
 * bundle and theme given in the intent extras. permissionModule is started beside a local module
 * of recorded or fixed instances. The test checks two things: an empty remote description falls
 * back to the default string resource, and pressing the button finishes the activity and tracks
 * the permission request.
 */
package com.velvaren.syvazo.permission

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionArgs
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionFragment
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push permission screen, through permissionModule: the default description, and "not now" closes it. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationPermissionFragmentTest {

    /**
     * Stops the global Koin context so that the next test can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `not now closes the screen and is tracked`() {
        val analytics = mockk<PermissionAnalytics>(relaxed = true)
        val changer = mockk<UserStateChanger>(relaxed = true)
        // The remote description is empty, so the screen shows the default string resource
        // instead, as the first assertion checks.
        val remoteConfig = mockk<RemoteConfigDataHolder> { every { pushNotificationPermissionDescription() } returns "" }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The local module registers the analytics, remote config and other singletons next to
        // permissionModule. The screen built through the graph therefore gets instances this test
        // records or fixes.
        startKoin {
            modules(module {
                single { analytics }
                single { changer }
                single { remoteConfig }
                single { AndroidPlatformDevice() }
                single { AndroidPlatformNotifications(context) }
                // ModuleNavigator gets a real PanelActivityNavigator; its second argument is
                // relaxed, so any call on it returns a default instead of throwing.
                single { ModuleNavigator(PanelActivityNavigator(), mockk(relaxed = true)) }
            }, permissionModule)
        }
        // The first declared source is taken, and none of the assertions here depend on which
        // source it is.
        val args = PushNotificationPermissionArgs(PushNotificationPermissionSource.entries.first())
        // PanelActivity reads the fragment's class name, its argument bundle and a theme from
        // these extras; the args go under the key the fragment reads them back from.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PushNotificationPermissionFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("PUSH_NOTIFICATION_PERMISSION_ARGS" to args))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() drives the activity to resumed, and idling the main looper lets the fragment
        // transaction and any posted view work finish before views are looked up.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // With the remote text empty, the text view must show the default description string
        // resource.
        assertEquals(
            context.getString(R.string.push_notification_permission_default_description),
            ActivityCompat.requireViewById<TextView>(activity, R.id.c).text.toString()
        )
        // The click is followed by a looper idle, so any work it posts has run before the activity
        // is checked for finishing.
        ActivityCompat.requireViewById<Button>(activity, R.id.e).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // The tracking call is verified to have happened, with no arguments.
        verify { analytics.trackPermissionRequest() }
    }
}
