/*
 * Runs ProductRepository.getProduct against a ShopBackend server started per test instance,
 * building the chain by hand: a Retrofit stack on the server's port, a UserStateHolder over the
 * platform settings store, a RetrofitNetwork and a ProductNetwork. The fetch helper blocks for the
 * stream's last emission and returns its product, failing with the resource's error when there is
 * none. One test checks the title and the asked merchant's price; the other gives the fetched
 * product to VariantSelectorFactory and captures what its callback opens.
 */
package com.velvaren.syvazo.product.support.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.product.state.VariantSelectorFactory
import com.velvaren.syvazo.product.view.viewentity.ProductVariantsViewEntity
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The product page's fetch, through the repository and the app's Retrofit stack, against the
 * backend replacement, and the variant selector built from the fetched product.
 */
@RunWith(RobolectricTestRunner::class)
class ProductRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a fresh stack, user holder and repository on each call, so no state is carried
     * between fetches.
     */
    private fun fetch(productId: String, merchantId: MerchantId?): Product {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val users = UserStateHolder(mockk(relaxed = true), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true)))
        val network = RetrofitNetwork(stack.caller, users, NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi))
        val repository = ProductRepository(network, ProductNetwork(stack.caller, users))
        // blockingLast waits for the stream to complete and keeps only its final resource; the
        // four nulls leave the remaining optional parameters unset.
        val resource = repository.getProduct(ProductId(productId), merchantId, null, null, null, null).blockingLast()
        return requireNotNull(resource.data) { "error: ${resource.error}" }
    }

    @Test
    fun getProductGivesTheCatalogueProductWithTheAskedMerchantsOffer() {
        val product = fetch("1001", MerchantId("1"))

        assertEquals("Lalka", product.title.value)
        // A delta of 0.0 makes the double comparison exact.
        assertEquals(39.99, product.currentOffer!!.price.money.amount.toDouble(), 0.0)
    }

    @Test
    fun theVariantSelectorShowsTheProductsVariantAndOpensItsGroup() {
        var opened: ProductVariantsViewEntity? = null

        // The factory returns null when it makes no selector, so the !! asserts that product 1002
        // gets one; the lambda stores whatever entity the selector opens.
        val selector = VariantSelectorFactory().createVariantSelector(fetch("1002", null)) { opened = it }!!
        selector.onSelectVariant(selector.variants.single())

        assertEquals("Wersja: Okładka twarda", selector.variants.single().label!!.getString(context))
        // The opened group holds both products' ids in order, although the selector itself lists a
        // single variant.
        assertEquals(listOf("1001", "1002"), opened!!.productConfig.variants.map { it.productId.value })
    }
}
