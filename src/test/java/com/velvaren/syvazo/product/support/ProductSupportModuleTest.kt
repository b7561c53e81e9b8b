package com.velvaren.syvazo.product.support

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The product repository from its Koin module, fetching the variants' prices from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProductSupportModuleTest {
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
    private val userState = UserStateHolder(
        silent(), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()), users),
    )

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = backend.stop()

    @Test
    fun variantPricesComeFromTheBestOffers() {
        val app = module {
            single<NetworkCaller> { stack.caller }
            single { userState }
            single<Network> {
                RetrofitNetwork(stack.caller, userState, NetworkCacheHolder(stack.config, silent<NetworkPlatformLogger>()), HttpExceptionConverter(stack.moshi))
            }
        }
        val repository = koinApplication { modules(app, getProductSupportModule()) }.koin.get<ProductRepository>()

        val prices = repository.fetchVariantPrices(ProductId("1001"), ProductId("1002")).blockingFirst().data!!

        assertEquals(listOf("1001", "1002"), prices.map { it.productId.value })
        assertEquals(BigDecimal("24.50"), prices[0].currentPrice.amount.setScale(2))
    }
}
