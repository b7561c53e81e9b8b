/*
 * Runs the map store chooser in a PanelActivity against a local ShopBackend. Koin holds the real
 * menu, user, map, location and permission modules, with mocks for navigation, location, geocoding
 * and analytics. The test opens an AskingScreen and asks the ModuleNavigator to show empty stores,
 * then waits for MapStoreChooserFragment. It types a city, taps the matching store and then its
 * select button, and waits for the asking screen to be current again. That screen's recorded
 * result must carry the picked store's id.
 */
package com.velvaren.syvazo.menu.store

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.location.Geocoder
import com.velvaren.syvazo.location.getLocationModule
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.map.getMapModule
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.menuModule
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserFragment
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreId
import com.velvaren.syvazo.permission.permissionModule
import com.velvaren.syvazo.platformanalytics.GeoMapAnalytics
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.user.userModule
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Maybe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The store map, opened as the user's store choice opens it when they have no stores yet: a store
 * found by its city in the search and picked goes back to the screen that asked for a store.
 */
@RunWith(RobolectricTestRunner::class)
class MapStoreChooserFragmentTest {

    /**
     * The backend starts when the test instance is built; JUnit makes one instance per test, and
     * tearDown stops it.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        // Screens close first and then Koin, so the next test can call startKoin again; the
        // backend goes last.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun aStoreFoundInTheSearchGoesBackToTheAskingScreen() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // The recording screen from the list chooser test is reused here to capture the result.
        val asking = ListStoreChooserViewModelTest.AskingScreen()
        // CustomizableNavigator's argument is resolved from the graph started above by its
        // parameter type.
        CustomizableNavigator(GlobalContext.get().get()).openFragment(asking)
        // An empty store list is what takes this call to the map, and the wait below holds until
        // MapStoreChooserFragment is current.
        GlobalContext.get().get<ModuleNavigator>().showMyStores(MyStores.emptyStores())
        ScreenActivities.awaitView(activity) { activity.currentFragment() is MapStoreChooserFragment }
        // A lambda, so each use reads the window's decor view anew. awaitText takes the lambda
        // itself, while type and click get the view it returns.
        val root = { activity.window.decorView }

        // The typed city drives the search. Each await lets the result and then the store's card
        // appear before its text is tapped.
        ScreenTexts.type(root(), "Warszawa")
        ScreenTexts.awaitText(root, "Salon Warszawa Centrum")
        ScreenTexts.click(root(), "Salon Warszawa Centrum")
        ScreenTexts.awaitText(root, "Wybierz ten sklep")
        ScreenTexts.click(root(), "Wybierz ten sklep")
        // An identity check: the same AskingScreen instance must be current, not a new one.
        ScreenActivities.awaitView(activity) { activity.currentFragment() === asking }

        assertSame(asking, activity.currentFragment())
        @Suppress("DEPRECATION")
        assertEquals(PCLStoreId(7), asking.result!!.data.getParcelable<PCLStoreId>("STORE_SELECTED_BY_USER"))
    }

    private fun startApp() {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // The Network is built for a user who is not signed in.
        val users = mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns false }
        startKoin {
            androidContext(context)
            modules(menuModule, userModule, getMapModule(), getLocationModule(), permissionModule, module {
                single { ApplicationContextWrapper(context) }
                viewModel { StandardToolbarViewModel() }
                single { PanelActivityNavigator() }
                single<AppNavigator> { mockk(relaxed = true) }
                single<SystemNavigator> { mockk(relaxed = true) }
                // RetrofitNetwork is assembled from the stack's caller, config and Moshi, all
                // bound to the backend's port, with a relaxed mockk as the cache holder's second
                // argument.
                single<Network> { RetrofitNetwork(stack.caller, users, NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi)) }
                // getLastLocation returns an empty Maybe, which completes with no value, so the
                // map gets no device location.
                single<LocationManager> { mockk(relaxed = true) { every { getLastLocation() } returns Maybe.empty() } }
                single<Geocoder> { mockk(relaxed = true) }
                single<GeoMapAnalytics> { mockk(relaxed = true) }
                single<PermissionAnalytics> { mockk(relaxed = true) }
            })
        }
    }
}
