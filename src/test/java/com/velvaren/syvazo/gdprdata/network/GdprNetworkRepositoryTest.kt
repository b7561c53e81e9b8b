package com.velvaren.syvazo.gdprdata.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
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

/** A guest's GDPR step through the app's network: the privacy settings come from the shop and the accepted consent is kept there. */
@RunWith(RobolectricTestRunner::class)
class GdprNetworkRepositoryTest {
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
    private val holder = UserStateHolder(
        silent(),
        UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()), users),
    )
    private val repository = GdprNetworkRepository(
        RetrofitNetwork(stack.caller, holder, NetworkCacheHolder(stack.config, silent<NetworkPlatformLogger>()), HttpExceptionConverter(stack.moshi)),
    )

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = backend.stop()

    @Test
    fun theSettingsComeFromTheShopAndTheAcceptedConsentIsKept() {
        val settings = repository.getSettings().blockingGet()
        assertEquals("1.0", settings.data.version)
        assertEquals(listOf("Zgoda marketingowa", "Statystyki"), settings.data.optionalConsents.map { it.name })
        assertEquals("Akceptuję", settings.bottomSheetData.primaryButtonTitle)

        val accepted = settings.data.copy(optionalConsents = settings.data.optionalConsents.mapIndexed { i, c -> c.copy(isAccepted = i == 0) })
        val saved = repository.fetchAcceptedConsents(GdprAcceptedConsentsParams(accepted)).blockingLast()

        assertEquals(saved.error.toString(), true, saved.hasData())
        assertEquals(listOf("1"), backend.shop.acceptedConsents["anonymous"])
    }
}
