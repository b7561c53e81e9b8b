/*
 * Builds AddMiniItems and RemoveMiniItems from real collaborators: MiniCartRepository,
 * MiniCartResultTransformer over MiniCartUpdater, a shared MiniCartHolder and a persistent dao.
 * Network and CartHadoopAnalytics are replaced by java.lang.reflect.Proxy instances. The network
 * proxy records the name of each method called and answers every call with one fixed Single, so a
 * test can check whether the backend was asked and with which call. Results are read with
 * blockingGet and then checked against the holder's contents and the cart id stored in the dao.
 */
package com.velvaren.syvazo.cartstate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformPersistentStateDao
import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.MiniCartResultProcessor
import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import com.velvaren.syvazo.cartstate.usecase.NotifyProductAdded
import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Adding to and removing from the mini cart through its use cases, the repository and the holder. */
@RunWith(RobolectricTestRunner::class)
class MiniCartJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared by the repository, which reads the cart id, and by the updater, which saves it, so a
     * saved id can be read back through RetrieveCartId.
     */
    private val dao = AndroidPlatformPersistentStateDao(context, "SESSION_CART_STATE_SETTINGS")
    /**
     * The one holder that the updater writes into and that the assertions read.
     */
    private val holder = MiniCartHolder()
    /**
     * Names of the network methods called, in order; it stays empty when no backend call is made.
     */
    private val calls = mutableListOf<String>()

    /** The backend's answer to every mini cart call. */
    private fun network(answer: CartOperationResult<MiniCart>): Network =
        Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, _ ->
            calls += method.name
            // Every method is answered with a Single of the answer, so the proxy suits only
            // Network calls that return a Single.
            Single.just(answer)
        } as Network

    /**
     * Every analytics call does nothing and returns null.
     */
    private val analytics = Proxy.newProxyInstance(
        CartHadoopAnalytics::class.java.classLoader, arrayOf(CartHadoopAnalytics::class.java),
    ) { _, _, _ -> null } as CartHadoopAnalytics

    /**
     * The repository reads the cart id from the same dao that the updater writes.
     */
    private fun repository(answer: CartOperationResult<MiniCart>) = MiniCartRepository(network(answer), RetrieveCartId(dao))

    /**
     * Results pass through the updater, which puts the mini cart into the holder and saves its
     * cart id.
     */
    private fun transformer() = MiniCartResultTransformer(MiniCartUpdater(holder, SaveCartId(dao)))

    /**
     * The abandoned-cart check sees a fresh main cart holder next to the shared mini cart holder.
     */
    private fun addMiniItems(answer: CartOperationResult<MiniCart>) = AddMiniItems(
        AbandonedCartChecker(CartStateProxy(MainCartHolder(), holder)),
        transformer(),
        repository(answer),
        NotifyProductAdded(analytics),
        MiniCartResultProcessor(),
    )

    @Test
    fun anAddedItemLandsInTheMiniCartAndItsCartIdIsKept() {
        val item = CartItemId("offer-1")
        val cart = MiniCart(CartId("cart-7"), listOf(MiniCartItem(item, 2)))

        // The backend answers Success with quantity 2 of offer-1 in cart-7.
        val result = addMiniItems(CartOperationResult.Success(cart)).addItems(arrayOf(LocalCartItem(item, 2))).blockingGet()

        assertEquals(CartOperationResult.Success(cart), result)
        // Exactly one backend call is made, and it is addMiniItems.
        assertEquals(listOf("addMiniItems"), calls)
        // The holder now reports the quantity from the backend's answer.
        assertEquals(2, holder.getItemQuantity(item))
        // The cart id from the answer was saved through the dao.
        assertEquals(CartId("cart-7"), RetrieveCartId(dao)())
    }

    @Test
    fun aRefusedAddLeavesTheMiniCartAsItWas() {
        val result = addMiniItems(CartOperationResult.Error("Out of stock"))
            .addItems(arrayOf(LocalCartItem(CartItemId("offer-1"), 1))).blockingGet()

        assertEquals(CartOperationResult.Error("Out of stock"), result)
        // The error result was not written into the holder, so it was never loaded.
        assertFalse(holder.isLoaded())
    }

    @Test
    fun removingWithoutACartAnswersAnEmptyMiniCartWithoutAsking() {
        // The repository would answer Error, but the test expects no call to reach it.
        val remove = RemoveMiniItems(
            transformer(),
            repository(CartOperationResult.Error("unused")),
            NotifyProductRemoved(analytics),
            MiniCartResultProcessor(),
        )

        // No cart id was stored in this test, so removal completes without calling the network.
        val result = remove.removeItem(CartItemId("offer-1")).blockingGet()

        // With no cart the answer is a successful empty mini cart.
        assertEquals(CartOperationResult.Success(MiniCart.EMPTY), result)
        assertTrue(calls.isEmpty())
        // The empty mini cart was still written into the holder, which now counts as loaded.
        assertTrue(holder.isLoaded())
    }
}
