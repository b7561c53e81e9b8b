/*
 * Tests a product added to the store cart through StoreCartRepository, with an in-memory DAO
 * standing in for the device's storage and a reflective Network proxy standing in for the store.
 * The repository writes each added or removed line to the DAO, sends the whole local cart to the
 * proxy, and returns the cart the proxy priced. The proxy records every request in `sent` and
 * prices each piece at 20. JUnit builds a new instance for each test, so the DAO, `sent` and the
 * repository start empty every time.
 */
package com.velvaren.syvazo.storecartstate

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.StoreProductCategory
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storecartstate.model.StoreCartRepository
import com.velvaren.syvazo.storecartstate.model.StoreCartStateHolder
import com.velvaren.syvazo.storestate.StoreState
import com.velvaren.syvazo.storestate.StoreStateHolder
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.math.BigDecimal

/** A scanned product added to the store cart: saved on the device, synced with the store, shown by the holder. */
@RunWith(RobolectricTestRunner::class)
class StoreCartJobsTest {

    /** The device's cart as the Room DAO keeps it. */
    private class MemoryDao : StoreCartDao {
        /**
         * The one cart that all DAO methods read and replace; it starts with no session, no
         * products and null in its third field.
         */
        var cart = LocalStoreCart(null, emptyList(), null)
        /**
         * fromCallable reads `cart` only when the Single is subscribed, so a reader sees every
         * write made before it subscribes.
         */
        override fun getCart(): Single<LocalStoreCart> = Single.fromCallable { cart }
        override fun setSessionId(sessionId: SessionId) { cart = cart.copy(sessionId = sessionId) }
        /**
         * The Completable changes nothing until it is subscribed, unlike setSessionId and
         * addCartItem, which change the cart at once.
         */
        override fun saveCart(localCart: LocalStoreCart) = Completable.fromAction { cart = localCart }
        override fun addCartItem(localCartItem: LocalStoreCartItem) { cart = cart.copy(products = cart.products + localCartItem) }
        /**
         * Drops every line whose id is in the list, including duplicate lines of the same id; an
         * empty list leaves the cart as it was.
         */
        override fun removeCartItems(productGoldIds: List<ProductGoldId>) =
            Completable.fromAction { cart = cart.copy(products = cart.products.filterNot { it.productGoldId in productGoldIds }) }
    }

    /**
     * Store id and local cart of each sync request, in the order they were sent.
     */
    private val sent = mutableListOf<Pair<StoreGold5Id, LocalStoreCart>>()

    /** The store prices each line at 20 PLN a piece. */
    private val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, args ->
        check(method.name == "syncLocalStoreCart") { method.name }
        // The proxy checks the method name first, so a call to any other Network method fails with
        // that name.
        val cart = args[1] as LocalStoreCart
        sent += (args[0] as StoreGold5Id) to cart
        // The total is 20 times the pieces in the request: amounts 2 and 1 give 60. Every answer
        // carries session "session-1".
        Single.just(StoreCart(money(20 * cart.products.sumOf { it.amount }), cart.products.map(::storeItem), SessionId("session-1")))
    } as Network

    private fun money(amount: Int) = Money(BigDecimal(amount))

    /**
     * Mirrors a local line as the store returns it, priced at 20 per piece; amount 2 gives a 40
     * price.
     */
    private fun storeItem(item: LocalStoreCartItem) = StoreCartItem(
        item.productGoldId, ProductCreators(listOf(ProductCreator(item.creators))), ProductPrice(money(20 * item.amount), PriceType.VELVAREN_COM),
        item.title, item.subtitle, item.imageUrl, item.amount, StoreProductCategory(ProductCategoryId("c1"), ProductCategoryName("Books")), null, true,
    )

    /**
     * A freshly scanned line with one piece at 20 and the flag true.
     */
    private fun scanned(id: String) = LocalStoreCartItem(
        ProductGoldId(id), ImageUrl("https://img/$id"), ProductTitle("Title $id"), ProductSubtitle("Sub"),
        ProductCategoryName("Books"), ProductPrice(money(20), PriceType.VELVAREN_COM), 1, "Author", true,
    )

    private val dao = MemoryDao()
    /**
     * The store state already names store "G5-1", which the repository sends with each sync.
     */
    private val repository = StoreCartRepository(network, dao, StoreStateHolder(StoreState().apply { storeGold5Id = StoreGold5Id("G5-1") }))

    @Test
    fun aScannedProductIsSyncedWithTheStoreAndShownInTheCart() {
        val holder = StoreCartStateHolder()

        val synced = repository.addItem(scanned("p1")).blockingGet()
        holder.setSynchronizedCart(synced)
        // Runs whatever is queued on the main looper, so the holder's LiveData is current before
        // the asserts read it.
        ShadowLooper.idleMainLooper()

        // Exactly one sync, sent for the store set up in the holder.
        assertEquals(listOf(StoreGold5Id("G5-1")), sent.map { it.first })
        // One piece at 20 gives 20.
        assertEquals(money(20), synced.first.totalAmountToPay)
        assertEquals(SessionId("session-1"), holder.synchronizedCartSessionId)
        assertEquals(listOf(ProductGoldId("p1")), holder.cartLiveData.value.products.map { it.productGoldId })
        // The line is kept on the device as well, not only in the store's answer.
        assertEquals(listOf(ProductGoldId("p1")), dao.cart.products.map { it.productGoldId })
    }

    @Test
    fun scanningTheSameProductAgainAddsToItsAmountAndRemovingDropsIt() {
        repository.addItem(scanned("p1")).blockingGet()
        repository.addItem(scanned("p2")).blockingGet()
        // Scanning p1 a second time must raise its amount rather than add a second p1 line.
        val twice = repository.addItem(scanned("p1")).blockingGet()

        // The order of first appearance is kept: p1 with 2 pieces, then p2 with 1.
        assertEquals(listOf(2, 1), twice.first.products.map { it.amount })
        // Three pieces at 20 each: 2 × 20 + 1 × 20 = 60.
        assertEquals(money(60), twice.second.totalPrice)

        val removed = repository.removeItem(scanned("p1")).blockingGet()
        assertEquals(listOf(ProductGoldId("p2")), removed.first.products.map { it.productGoldId })
        // Only p2's single piece is left: 1 × 20 = 20.
        assertEquals(money(20), removed.first.totalAmountToPay)
    }
}
