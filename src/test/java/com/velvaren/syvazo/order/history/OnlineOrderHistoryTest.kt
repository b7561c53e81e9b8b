/*
 * Exercises the online order history model without any UI. A real Retrofit network against a local
 * backend replacement feeds a repository, a paging source factory and a search object. Each page
 * call builds a new paging source from the search's current criteria. Dependencies the test does
 * not care about are dynamic proxies that return null. The single test signs in, adds twelve
 * orders, then pages, searches, filters and fetches one order's details, in that order.
 */
package com.velvaren.syvazo.order.history

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.order.online.OnlineOrder
import com.velvaren.syvazo.domain.order.online.OnlineOrderAction
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.order.history.analytics.OnlineOrderHistoryAnalytics
import com.velvaren.syvazo.order.history.model.OnlineOrderPager
import com.velvaren.syvazo.order.history.model.OnlineOrderPagingSourceFactory
import com.velvaren.syvazo.order.history.model.OnlineOrderSearch
import com.velvaren.syvazo.order.history.model.OnlineOrderSearchFilters
import com.velvaren.syvazo.order.history.model.OnlineOrderSearchInput
import com.velvaren.syvazo.order.history.model.OrderHistoryRepository
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderUseCases
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.Order
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.tabfilter.OrderFilter
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The online order history pages the signed-in user's orders from the backend replacement, narrowed by phrase and filter; an order's details follow. */
@RunWith(RobolectricTestRunner::class)
class OnlineOrderHistoryTest {
    private val shop = ShopBackend.load()
    private val backend = ShopBackend(shop).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    /**
     * Assembled from the stack's caller, config and Moshi, with user state read through the
     * platform settings storage.
     */
    private val network = RetrofitNetwork(
        stack.caller,
        UserStateHolder(silent(), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(ApplicationProvider.getApplicationContext()), silent())),
        NetworkCacheHolder(stack.config, silent()),
        HttpExceptionConverter(stack.moshi),
    )
    private val repository = OrderHistoryRepository(network)
    private val sources = OnlineOrderPagingSourceFactory(repository)
    private val search = OnlineOrderSearch(OnlineOrderSearchFilters(), OnlineOrderSearchInput(), OnlineOrderPager(sources))
    private val useCases = OnlineOrderUseCases(OnlineOrderHistoryAnalytics(silent(), silent()), GetOnlineOrderDetails(OrderCommonRepository(network)))

    /**
     * A JDK proxy can only implement an interface, so T must be one; every call on it returns
     * null.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = backend.stop()

    /**
     * Builds a fresh source per call from the criteria flow's current value, so each search or
     * filter change is seen by the next page. Refresh asks for up to 10 items starting from key.
     */
    private fun page(key: Int? = null) = runBlocking {
        val source = sources.withCriteria(search.criteriaFlow.first()).withUseCases(useCases).invoke()
        source.load(PagingSource.LoadParams.Refresh(key, 10, false)) as PagingSource.LoadResult.Page<Int, OnlineOrder>
    }

    @Test
    fun historyPagesAndNarrows() {
        stack.signIn()
        (1..12).forEach { n ->
            val line = CartLine(if (n == 5) "1003-1" else "1001-1", 1)
            // Only ORD-5 carries offer 1003-1, so only it should match the later phrase search.
            shop.orders += Order("ORD-$n", "u1", 1, listOf(line), BigDecimal("39.99"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
        }
        shop.orders.first { it.id == "ORD-7" }.status = "IN_PROCESSING"

        val first = page()
        // Twelve orders, ten per page, newest first: the first page holds ORD-12 down to ORD-3,
        // and the next key is 10.
        assertEquals((12 downTo 3).map { "ORD-$it" }, first.data.map { it.orderSummary.orderId.value })
        assertEquals(10, first.nextKey)
        // 52.98 is 39.99 plus 12.99; compareTo ignores the scale that equals would also check.
        assertEquals(0, BigDecimal("52.98").compareTo(first.data.first().orderSummary.orderTotal.amount))

        search.search("pan tadeusz")
        assertEquals(listOf("ORD-5"), page().data.map { it.orderSummary.orderId.value })

        // The phrase is cleared before filtering, so only the status filter narrows the list,
        // leaving ORD-7, the one set to IN_PROCESSING.
        search.reset()
        search.filter(listOf(OrderFilter("IN_PROCESSING")))
        assertEquals(listOf("ORD-7"), page().data.map { it.orderSummary.orderId.value })

        // Skips loading emissions, blocks for the first finished one, and fails with its error
        // when it carries no data.
        val details = useCases.getOrderDetails.fetchDetails(OnlineOrderId("ORD-5")).filter { !it.isLoading }.blockingFirst().let { it.data ?: error("${it.error}") }
        val shipment = details.shipments.single()
        assertEquals(listOf("Pan Tadeusz"), shipment.products.map { it.title.value })
        assertEquals("Polna 5" to "Kurier", shipment.deliveryDetails.address.addressLine1 to shipment.deliveryDetails.address.deliveryMethodDescription)
        // The actions are expected in exactly this order.
        assertEquals(listOf(OnlineOrderAction.PAY, OnlineOrderAction.CANCEL), details.actions)
    }
}
