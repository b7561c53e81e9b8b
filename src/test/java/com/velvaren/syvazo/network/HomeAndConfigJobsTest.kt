package com.velvaren.syvazo.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The start's calls through the app's [RetrofitNetwork]: the app config, the info pop-up, home and a home box's products. */
@RunWith(RobolectricTestRunner::class)
class HomeAndConfigJobsTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val users = object : VelvarenComUserService {
        override fun fetchUser() = Unit
        override fun logoutUser() = Unit
        override fun saveUser(user: VelvarenComUser) = Unit
        override fun clear() = Unit
        override suspend fun loadCurrentUser(): VelvarenComUser? = null
        override fun updateStore(storeId: StoreId) = Unit
    }
    private val network = RetrofitNetwork(
        stack.caller,
        UserStateHolder(silent(), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()), users)),
        NetworkCacheHolder(stack.config, silent<NetworkPlatformLogger>()),
        HttpExceptionConverter(stack.moshi),
    )

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = backend.stop()

    @Test
    fun homeBoxesLoadTheirProductsAndTheConfigNamesTheCountry() {
        val config = network.fetchUserSettings().blockingGet()
        assertEquals("PL", config.nativeCountry.id.value)
        assertEquals(1, config.staticRegulations.size)
        val popUp = network.fetchNotifications().blockingGet()
        assertEquals("welcome" to "Zobacz", popUp.id.value to popUp.buttons!!.single().title)

        val sliders = network.getHome().blockingGet().boxes.filterIsInstance<SliderBox>()
        assertEquals(listOf("Bestsellery", "Gry na wieczór"), sliders.map { it.header.header })
        assertEquals(listOf("2001", "1001", "1003"), network.fetchBoxStock(sliders[0].id).blockingGet().products.map { it.id.value })
        assertEquals(listOf("2001", "2002"), network.fetchBoxStock(sliders[1].id).blockingGet().products.map { it.id.value })

        val refused = runCatching { network.fetchBoxStock(BoxId("99")).blockingGet() }.exceptionOrNull()
        assertEquals(404, (refused as HttpException).code())
    }
}
