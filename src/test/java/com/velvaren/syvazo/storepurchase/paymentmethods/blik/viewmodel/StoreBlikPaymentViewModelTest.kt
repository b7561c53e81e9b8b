/*
 * Pays a fixed store cart with BLIK through the StoreBlikPaymentViewModel that the store purchase
 * module builds. Koin is given a reflective Network proxy for the store, an in-memory StoreCartDao
 * backed by a field, and a relaxed ModuleNavigator mock. Fields on the test instance choose the
 * proxy's answers: refuseStandCode makes payStoreOrder fail with HTTP 422, and paid turns the
 * status returned for fetchStoreCart into SUCCESS. The shown test refuses the stand code and waits
 * in real time for the navigator to receive the invalid-stand error, carrying the cart's session
 * and the chosen method's label. It then checks that no receipt opened.
 */
package com.velvaren.syvazo.storepurchase.paymentmethods.blik.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.StoreProductCategory
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayResult
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePaymentMethodSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseInvoiceSettings
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storeonboardingcommon.model.usecase.ExitStoreModeUseCase
import com.velvaren.syvazo.storecartstate.storeCartModule
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheetArgs
import io.mockk.verify
import org.koin.core.parameter.parametersOf
import org.robolectric.shadows.ShadowLooper
import com.velvaren.syvazo.storepurchase.getStorePurchaseModule
import com.velvaren.syvazo.storestate.StoreState
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * Paying the store cart with BLIK at the stand, on the view model that the store purchase module
 * builds: a stand code that the store refuses opens its error screen, and no receipt.
 */
@RunWith(RobolectricTestRunner::class)
class StoreBlikPaymentViewModelTest {

    /**
     * Returned from a factory binding as one shared instance, so verification sees calls from
     * whichever view model Koin builds.
     */
    private val navigator = mockk<ModuleNavigator>(relaxed = true)
    /**
     * The params of every payStoreOrder call, in call order.
     */
    private val sent = mutableListOf<StoreOrderPayParams>()
    private var paid = false
    private var refuseStandCode = false
    /**
     * Set in setUp from the cart, so the DAO starts with its items.
     */
    private lateinit var deviceCart: LocalStoreCart

    /** The store: a payment is processing until the test marks it paid; a refused stand code is a 422. */
    private val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, args ->
        when (method.name) {
            "payStoreOrder" -> {
                // Recorded before the answer is chosen, so refused payments are kept too.
                sent += args[1] as StoreOrderPayParams
                // The 422 response has the body "{}", and HttpException wraps it the way Retrofit
                // reports responses that are not 2xx. The test expects the view model to map it to
                // INVALID_STAND_QR_CODE_ERROR.
                if (refuseStandCode) Single.error<Any>(HttpException(Response.error<Any>(422, "{}".toResponseBody())))
                else Single.just(StoreOrderPayResult(null, null, StorePaymentTransactionStatus.PROCESSING))
            }
            "fetchStoreCart" -> Single.just(if (paid) StorePaymentTransactionStatus.SUCCESS else StorePaymentTransactionStatus.PROCESSING)
            else -> error(method.name)
        }
    } as Network

    /**
     * Reads and saves go through the deviceCart field. A save takes effect only when its
     * Completable is subscribed.
     */
    private val dao = object : StoreCartDao {
        override fun getCart() = Single.fromCallable { deviceCart }
        override fun setSessionId(sessionId: SessionId) = Unit
        override fun saveCart(localCart: LocalStoreCart) = Completable.fromAction { deviceCart = localCart }
        override fun addCartItem(localCartItem: LocalStoreCartItem) = Unit
        override fun removeCartItems(productGoldIds: List<ProductGoldId>) = Completable.complete()
    }

    /**
     * The chosen method's label "BLIK" is what the error screen call must carry.
     */
    private val blik = BlikChosenPaymentMethod(BlikPaymentMethod(PaymentMethodId.BLIK, "BLIK", null, null, null, null, ImageUrl(""), null, null), null)
    /**
     * One item of quantity 3 with a total of 45. Its session s-1 is expected back in the error
     * call.
     */
    private val cart = StoreCart(
        Money(BigDecimal(45)),
        listOf(
            StoreCartItem(
                ProductGoldId("p1"), ProductCreators(listOf(ProductCreator("Autor"))), ProductPrice(Money(BigDecimal(45)), PriceType.VELVAREN_COM),
                ProductTitle("Lalka"), ProductSubtitle("powieść"), ImageUrl(""), 3, StoreProductCategory(ProductCategoryId("c1"), ProductCategoryName("Książki")), null, true,
            ),
        ),
        SessionId("s-1"),
    )
    /**
     * Default purchase settings whose payment config has the BLIK method above as the chosen one.
     */
    private val settings = StorePurchaseDefaultSettings(
        emptyList(), Money(BigDecimal(45)), null,
        StorePaymentMethodSettings(
            PaymentConfig(emptyList(), PaymentReturnUrl("https://shop/return"), blik, cardsOperator = PaymentOperator.PAYU, currentPaymentCard = null, paymentMethodEncouragement = null, excludedPaymentMethodsReasoning = null),
            null, PaymentMethodFavouritesSettings(emptyList()),
        ),
        null,
        StorePurchaseInvoiceSettings(null, InvoiceFavouritesSettings(emptyList()), MarkupString("")),
    )

    @Before
    fun setUp() {
        // toLocalCart converts the store cart, so the DAO and the payment start from the same
        // items.
        deviceCart = cart.toLocalCart()
        startKoin {
            // The real store purchase and store cart modules, plus test doubles for the network,
            // DAO, store state, navigators, analytics, user state and exit use case.
            modules(getStorePurchaseModule(), storeCartModule, module {
                single { network }
                single<StoreCartDao> { dao }
                // Store state with G5-1 set as the current store.
                single { StoreStateHolder(StoreState().apply { storeGold5Id = StoreGold5Id("G5-1") }) }
                factory { navigator }
                single { mockk<AppNavigator>(relaxed = true) }
                single { mockk<StoreModePurchaseAnalytics>(relaxed = true) }
                single { mockk<StoreModeAnalytics>(relaxed = true) }
                single { mockk<UserStateHolder>(relaxed = true) }
                factory { (_: AutoDisposer) -> mockk<ExitStoreModeUseCase>(relaxed = true) }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves a new view model on each call, with stand code STAND-7, and submits the BLIK code
     * to it.
     */
    private fun pay() = GlobalContext.get()
        .get<StoreBlikPaymentViewModel> { parametersOf(StoreBlikPaymentBottomSheetArgs("STAND-7", cart, settings)) }
        .submitBlikCode("777123")

    @Test
    fun aRefusedStandCodeOpensItsErrorScreen() {
        refuseStandCode = true
        pay()
        // A lambda, so the same verification serves both the polling and the final assertion.
        val error = { verify { navigator.showPaymentErrorScreen(StoreErrorType.INVALID_STAND_QR_CODE_ERROR, SessionId("s-1"), "BLIK", null) } }
        // The store's answer comes on Rx's io thread: wait for it in real time, as ScreenTexts.awaitText does.
        repeat(150) { if (runCatching(error).isFailure) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }

        // Runs once more outside runCatching, so a missing call fails with MockK's message.
        error()
        // After the refusal, no receipt may have opened.
        verify(exactly = 0) { navigator.openReceipt(any()) }
    }
}
