/*
 * Checks the path from a store tapped in the list chooser back to the screen that asked for a
 * store, on a real PanelActivity. An AskingScreen is opened and a ListScreen is pushed over it.
 * ListStoreChooserViewModel.onStoreClicked then runs with a ModuleNavigator whose
 * SelectStoreNavigator drives the same panel. Its AppNavigator, SystemNavigator and StoreAnalytics
 * are reflection proxies that record method names. After the looper is idled, the asking screen
 * must be current again and hold the result.
 */
package com.velvaren.syvazo.menu.store

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.CurrentStoreOpeningState
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreContact
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.domain.store.StoreOpeningHours
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.store.list.view.ListStoreChooserArgs
import com.velvaren.syvazo.menu.store.list.view.ListStoreChooserTitle
import com.velvaren.syvazo.menu.store.list.viewmodel.ListStoreChooserViewModel
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserArgs
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreId
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ListStoreChooserViewModelTest {

    /**
     * It keeps the last FragmentResult delivered to it, so a test can read what a chooser
     * returned.
     */
    class AskingScreen : ContentFragment(android.R.layout.simple_list_item_1) {
        var result: FragmentResult? = null
        override fun onFragmentResult(result: FragmentResult) {
            this.result = result
        }
    }

    /**
     * A plain screen stacked over the asking one; the pick must take it off.
     */
    class ListScreen : ContentFragment(android.R.layout.simple_list_item_1)

    /**
     * Builds a java.lang.reflect.Proxy for interface T, which must be an interface because Proxy
     * accepts only interfaces. Each call's method name is appended to calls, and the call returns
     * null.
     */
    private inline fun <reified T> recorder(calls: MutableList<String> = mutableListOf()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as T

    @Test
    fun aPickedStoreClosesTheListAndGoesBackToTheAskingScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() takes the activity through create, start and resume, so fragments can be placed
        // on it straight away.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        val panel = PanelActivityNavigator().apply { attach(activity) }
        val asking = AskingScreen()
        CustomizableNavigator(panel).openFragment(asking)
        CustomizableNavigator(panel).navigateTo(ListScreen())
        // Runs the pending fragment transactions so that ListScreen is on top before the pick.
        shadowOf(Looper.getMainLooper()).idle()

        val tracked = mutableListOf<String>()
        val navigator = ModuleNavigator(recorder<AppNavigator>(), SelectStoreNavigator(panel), recorder<SystemNavigator>(), panel)
        // Id 12 must come back as PCLStoreId(12) in the asking screen's result.
        val store = Store(
            StoreId(12), StoreName("Centrum"), StoreContact(Email("centrum@shop.example")),
            PointAddress("Złota 59", "Warszawa", "00-120"), GeoLocation(52.23, 21.0),
            StoreOpeningHours(CurrentStoreOpeningState("", ""), emptyList()),
        )
        val args = ListStoreChooserArgs(listOf(store), ListStoreChooserTitle.MY_STORE, MapStoreChooserArgs.MY_STORE)
        ListStoreChooserViewModel(args, navigator, recorder<StoreAnalytics>(tracked)).onStoreClicked(store)
        // Runs what the pick posted, so the list is gone and the result is delivered before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(asking, activity.currentFragment())
        val result = asking.result!!
        assertEquals("PROVIDE_STORE", result.requestCode)
        @Suppress("DEPRECATION")
        assertEquals(PCLStoreId(12), result.data.getParcelable<PCLStoreId>("STORE_SELECTED_BY_USER"))
        // Exactly one analytics call must be recorded, and its name must begin with
        // trackStoreSelected; the recorded list is the failure message.
        assertTrue(tracked.toString(), tracked.single().startsWith("trackStoreSelected"))
    }
}
