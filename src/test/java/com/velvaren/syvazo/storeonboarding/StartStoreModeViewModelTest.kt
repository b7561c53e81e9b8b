/*
 * Builds StartStoreModeViewModel by hand. Its repository gets stores from a reflection proxy of
 * Network that returns two stores, while its dao holds none. The location manager is fixed near
 * the first store, and the arguments carry no store. After onLocationReady the test polls the view
 * model's LiveData until it holds a fail entity. It then checks the store count, the order of item
 * kinds and the last item's labels.
 */
package com.velvaren.syvazo.storeonboarding

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import com.velvaren.syvazo.storelocation.model.GetStoreModeStoreLocationUseCase
import com.velvaren.syvazo.storelocation.model.StoreModeLocationRepository
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeArgs
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeFailViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StoreDataViewEntity
import com.velvaren.syvazo.storeonboarding.start.viewmodel.StartStoreModeViewModel
import com.velvaren.syvazo.storestate.StoreState
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.velvaren.syvazo.storestate.StoreStateStorage
import io.mockk.mockk
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The store mode start screen outside every store: the stores within 20 km, then the others. */
@RunWith(RobolectricTestRunner::class)
class StartStoreModeViewModelTest {

    /**
     * Implements interface T with java.lang.reflect.Proxy; every call, whatever its arguments,
     * returns answer(method name), so answer must give a value the called method's return type
     * accepts.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Every store gets the same street, postcode and Distance(100); only id, name, city and
     * coordinates differ.
     */
    private fun store(id: String, name: String, city: String, lat: Double, lon: Double) = StoreLocation(
        StoreGold5Id(id), StoreName(name), PointAddress("Główna 1", city, "00-001"), GeoLocation(lat, lon), emptyList(), Distance(100),
    )

    @Test
    fun outsideEveryStoreTheNearestAndTheOtherStoresAreListed() {
        val near = store("G1", "Warszawa Centrum", "Warszawa", 52.23, 21.00)
        val far = store("G2", "Kraków Rynek", "Kraków", 50.06, 19.94)
        // Answers only fetchBestsellersVotes, with both stores; any other method fails the check
        // with its name as the message.
        val network = proxy<Network> { name -> check(name == "fetchBestsellersVotes") { name }; Single.just(listOf(near, far)) }
        // Holds no stores and drops saves, so the two stores reach the view model only through the
        // network proxy.
        val dao = object : StoreLocationDao {
            override fun getLocations() = Single.just(emptyList<StoreLocation>())
            override fun saveLocations(storeLocations: List<StoreLocation>) = Unit
        }
        val repository = StoreModeLocationRepository(network, dao)
        // Every LocationManager method returns this position, 0.03° of latitude (about 3 km) south
        // of the Warszawa store and roughly 250 km from the Kraków one.
        val locationManager = proxy<LocationManager> { Observable.just(GeoLocation(52.20, 21.00)) }
        val viewModel = StartStoreModeViewModel(
            StartStoreModeArgs(null as StoreLocation?, false, null, false, false),
            GetStoreModeStoreLocationUseCase(repository, locationManager),
            repository,
            StoreStateChanger(StoreState(), StoreStateStorage(ApplicationProvider.getApplicationContext())),
            ModuleNavigator(PanelActivityNavigator(), mockk(relaxed = true)),
            mockk(relaxed = true),
        )

        viewModel.onLocationReady(locationManager)
        // Polls at most 100 times, sleeping 50 ms and idling the main looper in each round until a
        // fail entity appears, so about 5 s at worst; the cast below fails if it never does.
        repeat(100) { if (viewModel.stateLiveData.value !is StartStoreModeFailViewEntity) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }

        val state = viewModel.stateLiveData.value as StartStoreModeFailViewEntity
        assertEquals(2, state.storeCount)
        // Each group is a separator, a header and its stores: the Warszawa store as the nearest,
        // the Kraków one among the others.
        assertEquals(
            listOf("SeparatorViewEntity", "HeaderViewEntity", "NearestStoreDataViewEntity", "SeparatorViewEntity", "HeaderViewEntity", "StoreDataViewEntity"),
            state.itemViewEntities.map { it::class.simpleName },
        )
        assertEquals(StoreDataViewEntity(Label.fromText("Kraków Rynek"), Label.fromText("Główna 1"), Label.fromText("Kraków")), state.itemViewEntities.last())
    }
}
