/*
 * Drives the app's Retrofit network against a locally started ShopBackend, reached on its loopback
 * port under an "/api/" base path. A single test checks, in order, the user settings, the
 * notifications pop-up, the home screen's slider boxes, the stock of each slider box, and a 404
 * for an unknown box. Each test instance starts its own backend, and stop() frees it after the
 * test.
 */
package com.velvaren.syvazo.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The start's calls through the app's [RetrofitNetwork]: the app config, the info pop-up, home and a home box's products. */
@RunWith(RobolectricTestRunner::class)
class HomeAndConfigJobsTest {
    /**
     * JUnit builds a fresh instance for each test, so every test starts a backend seeded from what
     * ShopBackend.load() returns.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val network = stack.network()

    @After
    fun stop() = backend.stop()

    @Test
    fun homeBoxesLoadTheirProductsAndTheConfigNamesTheCountry() {
        val config = network.fetchUserSettings().blockingGet()
        assertEquals("PL", config.nativeCountry.id.value)
        assertEquals(1, config.staticRegulations.size)
        val popUp = network.fetchNotifications().blockingGet()
        assertEquals("welcome" to "Zobacz", popUp.id.value to popUp.buttons!!.single().title)

        // Only SliderBox entries are kept, so home boxes of other kinds do not shift the indices
        // used in the next two lines.
        val sliders = network.getHome().blockingGet().boxes.filterIsInstance<SliderBox>()
        assertEquals(listOf("Bestsellery", "Gry na wieczór"), sliders.map { it.header.header })
        assertEquals(listOf("2001", "1001", "1003"), network.fetchBoxStock(sliders[0].id).blockingGet().products.map { it.id.value })
        assertEquals(listOf("2001", "2002"), network.fetchBoxStock(sliders[1].id).blockingGet().products.map { it.id.value })

        // runCatching turns the thrown error into a value; if no HttpException was thrown, the
        // cast below throws and the test fails.
        val refused = runCatching { network.fetchBoxStock(BoxId("99")).blockingGet() }.exceptionOrNull()
        assertEquals(404, (refused as HttpException).code())
    }
}
