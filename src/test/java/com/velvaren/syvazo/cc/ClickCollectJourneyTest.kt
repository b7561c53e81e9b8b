package com.velvaren.syvazo.cc

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvaren.syvazo.cc.view.CCFormFragment
import com.velvaren.syvazo.cc.view.CCMapFragment
import com.velvaren.syvazo.cc.view.CCThankYouPageFragment
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.DeviceLocation
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.userstate.UserStateChanger
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start, as a new user: a product's page, its click and collect button, the map of the
 * stores that have it, the store looked up by its city and picked (its distance from the device shown), the
 * reservation form filled and sent; the shop records the reservation in that store and the thank-you page opens,
 * whose notifications button, once the user refused them, opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class ClickCollectJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aProductIsReservedInAStoreFromItsPage() {
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.home()
        app.closeInfoPopUp()
        // Home's sliders show their products; Lalka opens through the app's navigator, as its tap in the Bestsellery slider does.
        app.get<AppNavigator>().openProduct(ProductId("1001"))
        app.awaitOrFail("Lalka's click and collect button", 20_000) {
            (app.screen as? ProductFragment)?.view?.findViewById<TextView>(R.id.product_click_and_collect)?.text?.isNotEmpty() == true
        }
        app.screen!!.requireView().requireViewById<View>(R.id.product_click_and_collect).performClick()
        app.awaitOrFail("the map of stores", 20_000) { content() is CCMapFragment && "Szukaj salonu lub adresu" in ScreenTexts.of(app.root) }
        // The device stands 2 km south of the store; the map's location request needs Play services (none here), so the
        // user looks the store up by its city and picks it, and the store shows its distance from the device's last fix.
        DeviceLocation.report(app.app, 52.2119, 21.0067)
        ScreenTexts.type(app.root, "Warszawa", 0)
        app.awaitOrFail("the store found", 20_000) { "Salon Warszawa Centrum" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, "Salon Warszawa Centrum")
        app.awaitOrFail("the store's button") { "Zarezerwuj w tym salonie" in ScreenTexts.of(app.root) }
        app.awaitOrFail("the store's distance") { ScreenTexts.of(app.root).any { it.startsWith("Odległość: 2") && it.endsWith(" km") } }
        // The search emptied first: under Robolectric a Compose field that holds text throws when its screen is
        // replaced (focus passes to it once its text layout is gone).
        ScreenTexts.type(app.root, "", 0)
        ScreenTexts.click(app.root, "Zarezerwuj w tym salonie")
        app.awaitOrFail("the form", 20_000) { content() is CCFormFragment && "Lalka" in ScreenTexts.of(app.root) }
        ScreenTexts.type(app.root, "Anna Nowak", 0)
        ScreenTexts.type(app.root, "501 502 503", 1)
        ScreenTexts.click(app.root, "Rezerwuję")
        app.awaitOrFail("the thank-you page", 20_000) { content() is CCThankYouPageFragment }

        val reservation = RunningApp.backend.shop.reservations.single()
        assertEquals(listOf("1001", 7, "Anna Nowak", "501502503"), listOf("productId", "storeId", "name", "phone").map { reservation[it] })

        // Asked for notifications before and refused them, the user turns them on from the page: the device's
        // notification settings of the app open (its settings app takes the request).
        app.get<UserStateChanger>().setStateFlag(true)
        val settings = ComponentName("com.android.settings", "com.android.settings.Settings\$AppNotificationSettingsActivity")
        shadowOf(app.app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.app.packageManager).addIntentFilterForActivity(
            settings, IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) },
        )
        val notifications = content()!!.requireView().touchables.filterIsInstance<Button>().single { it.text == "Włącz powiadomienia" }
        assertTrue(notifications.isEnabled)
        notifications.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app.app).nextStartedActivity?.action)
    }

    /** The screen in the panel activity's content (its toolbar panel comes after it). */
    private fun content() = (app.activity as? PanelActivity)?.currentFragment()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackends() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackends() = RunningApp.stopBackends()
    }
}
