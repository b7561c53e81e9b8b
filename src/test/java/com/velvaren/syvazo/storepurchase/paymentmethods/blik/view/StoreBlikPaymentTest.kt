/*
 * Runs a BLIK payment of a store cart end to end against a local ShopBackend server. It uses the
 * real store purchase and store cart modules from Koin, with the network pointed at that server
 * and the device cart kept in a field behind an in-memory StoreCartDao. Each test syncs the device
 * cart with the backend to get the store-priced cart and loads the purchase settings for it. It
 * then pays either through the view model directly or through the shown bottom sheet. The
 * backend's storePaymentsPaid flag decides whether polling sees the payment as processing or paid,
 * and receipts arrive on the ModuleNavigator mock. Rx work runs on background threads, so every
 * wait mixes main-looper idling with real sleeps.
 */
package com.velvaren.syvazo.storepurchase.paymentmethods.blik.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.gpay.CheckGPayIsReadyToPayUseCase
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storecartstate.model.StoreCartRepository
import com.velvaren.syvazo.storecartstate.storeCartModule
import com.velvaren.syvazo.storeonboardingcommon.model.usecase.ExitStoreModeUseCase
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.getStorePurchaseModule
import com.velvaren.syvazo.storepurchase.summary.model.StoreCartSummaryStatefulRepository
import com.velvaren.syvazo.storepurchase.summary.model.usecase.LoadInitialStateUseCase
import com.velvaren.syvazo.storepurchase.summary.view.StoreCartSummaryArgs
import com.velvaren.syvazo.storestate.StoreState
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceipt
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.viewmodel.StoreBlikPaymentViewModel
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import org.junit.After
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Paying the store cart with BLIK at a stand, against the shop backend replacement, on the BLIK sheet's
 * view model as the store purchase module builds it: the cart the store priced and its purchase
 * settings come from the backend, the code goes with the stand's code; the payment stays processing
 * (polled) until the test lets it through, then the receipt opens, the device's cart is emptied and
 * the purchase joins the user's store receipts. The sheet takes the typed code and closes once the
 * payment went through (the main looper is run for bounded times: the progress animates while it waits).
 */
@RunWith(RobolectricTestRunner::class)
class StoreBlikPaymentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Loaded per test instance, so flags and users changed by one test don't carry into the next.
     */
    private val shop = ShopBackend.load()
    /**
     * Started when the instance is built. start() reads its port and tearDown stops it.
     */
    private val backend = ShopBackend(shop).start()
    /**
     * The device cart holds product 1001 twice at a zero price, so any price on the receipt must
     * come from the backend sync. saveCart replaces this field.
     */
    private var deviceCart = LocalStoreCart(
        null,
        listOf(LocalStoreCartItem(ProductGoldId("1001"), ImageUrl(""), ProductTitle("Lalka"), ProductSubtitle(""), null, ProductPrice(Money(BigDecimal.ZERO), PriceType.VELVAREN_COM), 2, "", true)),
        null,
    )

    private val dao = object : StoreCartDao {
        // fromCallable reads the field at subscription, so each read sees the latest saved cart.
        override fun getCart() = Single.fromCallable { deviceCart }
        override fun setSessionId(sessionId: SessionId) = Unit
        // The first test waits for a paid purchase to save an emptied cart here.
        override fun saveCart(localCart: LocalStoreCart) = Completable.fromAction { deviceCart = localCart }
        override fun addCartItem(localCartItem: LocalStoreCartItem) = Unit
        override fun removeCartItems(productGoldIds: List<ProductGoldId>) = Completable.complete()
    }

    /**
     * Relaxed and bound through a factory that returns this same mock, so the view models Koin
     * builds report openReceipt to it.
     */
    private val navigator = mockk<ModuleNavigator>(relaxed = true)

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    private fun start() {
        // Points the app's Retrofit stack at the loopback server on the port it was started on.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val network = stack.signedInNetwork(context)
        startKoin {
            modules(getStorePurchaseModule(), storeCartModule, module {
                single<Network> { network }
                single<StoreCartDao> { dao }
                // Store state with G5-7 set as the current store.
                single { StoreStateHolder(StoreState().apply { storeGold5Id = StoreGold5Id("G5-7") }) }
                factory { navigator }
                single { mockk<AppNavigator>(relaxed = true) }
                single { mockk<StoreModePurchaseAnalytics>(relaxed = true) }
                single { mockk<StoreModeAnalytics>(relaxed = true) }
                single { mockk<UserStateHolder>(relaxed = true) }
                factory { GetExcludedPaymentMethods(CheckGPayIsReadyToPayUseCase()) }
                // The exit from store mode is a relaxed mock; the binding takes the AutoDisposer
                // parameter like the real one.
                factory { (_: AutoDisposer) -> mockk<ExitStoreModeUseCase>(relaxed = true) }
            })
        }
    }

    @Test
    fun theReceiptOpensOnceTheProcessingPaymentGoesThrough() {
        start()
        val koin = GlobalContext.get()
        // syncLocalCart yields a pair whose second member is the store cart as priced by the
        // backend.
        val cart = koin.get<StoreCartRepository>().syncLocalCart(deviceCart).blockingGet().second
        val summary = koin.get<StoreCartSummaryStatefulRepository> { parametersOf(StoreCartSummaryArgs(cart)) }
        // Loads the settings once, blocking, from the summary repository built for that cart.
        val settings = koin.get<LoadInitialStateUseCase> { parametersOf(summary) }.loadInitialState().blockingGet()
        val viewModel = koin.get<StoreBlikPaymentViewModel> { parametersOf(StoreBlikPaymentBottomSheetArgs("STAND-7-1", cart, settings)) }

        viewModel.submitBlikCode("777123")
        // Each idle(1) takes about 50 ms, so this waits up to about 5 s for the payment to start
        // processing.
        repeat(100) { if (!viewModel.processing) idle(1) }
        // Then about 5 more seconds with the backend unpaid. The payment must still be processing
        // and no receipt may have opened.
        idle(100)
        assertTrue(viewModel.processing)
        verify(exactly = 0) { navigator.openReceipt(any()) }

        shop.storePaymentsPaid = true
        val receipt = slot<StoreReceipt>()
        // Each round idles once and tries verify with capture. runCatching swallows the failed
        // verify until openReceipt has been called, for at most about 15 s.
        repeat(300) { if (!receipt.isCaptured) { idle(1); runCatching { verify { navigator.openReceipt(capture(receipt)) } } } }
        val line = receipt.captured.products.single()
        assertEquals("Lalka" to 2, line.name to line.quantity)
        // BigDecimal equals compares scale, so the total is scaled to two places first. The
        // backend's unit price of 24.5 times the quantity of 2 gives 49.00.
        assertEquals(BigDecimal("49.00"), line.totalPrice.amount.setScale(2, java.math.RoundingMode.HALF_UP))
        // The device cart can be emptied after the receipt opens, so this waits up to about 5 s
        // more.
        repeat(100) { if (deviceCart.products.isNotEmpty()) idle(1) }
        assertEquals(emptyList<LocalStoreCartItem>(), deviceCart.products)
        // Takes the items of each of the backend's first user's store receipts. The last one must
        // be this purchase, with unit price 24.5 for a quantity of 2.
        val receipts = (shop.users.first()["storeReceipts"] as List<*>).map { (it as Map<*, *>)["items"] }
        assertEquals(listOf(mapOf("productId" to "1001", "quantity" to 2, "price" to 24.5)), receipts.last())
    }

    @Test
    fun theSheetTakesTheCodeAndClosesOnceThePaymentWentThrough() {
        start()
        // Set to paid before the sheet is shown, so the polling can see the payment as paid at
        // once.
        shop.storePaymentsPaid = true
        val koin = GlobalContext.get()
        val cart = koin.get<StoreCartRepository>().syncLocalCart(deviceCart).blockingGet().second
        val summary = koin.get<StoreCartSummaryStatefulRepository> { parametersOf(StoreCartSummaryArgs(cart)) }
        val settings = koin.get<LoadInitialStateUseCase> { parametersOf(summary) }.loadInitialState().blockingGet()
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val sheet = StoreBlikPaymentBottomSheet.newInstance(StoreBlikPaymentBottomSheetArgs("STAND-7-1", cart, settings))
        sheet.show(activity.supportFragmentManager, "blik")
        // A lambda, so each use reads the current dialog window.
        val root = { sheet.requireDialog().window!!.decorView }
        assertTrue("Zapłać kodem BLIK" in ScreenTexts.awaitText(root, "Zapłać kodem BLIK"))

        ScreenTexts.type(root(), "777123")
        ScreenTexts.click(root(), "Zapłać")
        // Waits up to about 15 s for the sheet to be removed once the payment has gone through.
        repeat(300) { if (sheet.isAdded) idle(1) }

        assertFalse(sheet.isAdded)
        verify { navigator.openReceipt(match { it.products.single().quantity == 2 }) }
    }

    private fun idle(times: Int) = repeat(times) {
        // idleFor moves the main looper's clock on by 20 ms and runs what is due, so the progress
        // animation keeps stepping. The 30 ms real sleep gives the background Rx threads time to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }
}
