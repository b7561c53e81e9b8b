/*
 * Robolectric tests that open PurchaseSummaryFragment inside PanelActivity against a local
 * ShopBackend, reached through the real AppRetrofitStack, with Koin built from getPurchaseModule,
 * getGPayModule and relaxed mocks. openSummary seeds the backend cart, starts Koin, launches the
 * activity with the arguments from summaryArgs and records the session token. Each test then
 * clicks through the screen and polls the main looper until the mocked ModuleNavigator is asked
 * for the thank-you page or a sheet appears. Finally it checks what was captured against the
 * orders the backend stored. Koin is started in openSummary and stopped only in tearDown, so each
 * test can call openSummary just once, because startKoin fails while a Koin application is
 * running.
 */
package com.velvaren.syvazo.purchase.summary.view

import com.velvaren.syvazo.authstate.session.SessionValid
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.payment.method.blik.BlikToken
import com.velvaren.syvazo.domain.payment.method.blik.OneClickBlikPaymentMethodConfiguration
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserPayUBottomSheet
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.viewmodel.OneClickBlikAliasChooserViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.purchase.summary.blik.view.BlikProcessingSheet
import com.velvaren.syvazo.purchase.summary.blik.view.BlikProcessingSheetArgs
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryViewModel
import io.mockk.clearMocks
import org.robolectric.android.controller.ActivityController
import com.velvaren.syvazo.R
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.country.CountryId
import com.velvaren.syvazo.domain.address.country.CountryName
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.gpay.getGPayModule
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryArgs
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The purchase summary, from getPurchaseModule, shows the form's order and total; placing it makes
 * the order in the backend replacement and opens the thank-you page through the navigator.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseSummaryFragmentTest {
    /**
     * Used both for string and price resources and for building the retrofit stack.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit 4 makes a new instance for every test method, so each test gets a fresh, started
     * backend with its own shop state, and tearDown stops it.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    /**
     * Tear-down runs in this order so that work still queued on the main looper runs while Koin
     * and the backend are up, and only then are both shut down.
     */
    @After
    fun tearDown() {
        // Run what the closed screen left queued (see ScreenActivities).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        stopKoin()
        backend.stop()
    }

    @Test
    fun showsTheOrderAndPlacingItOpensTheThankYouPage() {
        val controller = openSummary()
        val activity = controller.get()
        val orders = activity.findViewById<LinearLayout>(R.id.summary_orders)!!
        // Reads every child of the orders container as a TextView; a child of another view type
        // would fail the cast.
        val lines = (0 until orders.childCount).map { (orders.getChildAt(it) as TextView).text.toString() }
        val total = activity.findViewById<TextView>(R.id.summary_total_cost)!!.text.toString()
        // Placing the order starts network work off the main thread, so the navigator call can
        // arrive only after some real time has passed.
        activity.findViewById<TextView>(R.id.summary_place_order)!!.performClick()
        val thankYou = slot<PurchaseThankYouPageArgs>()
        // Polls up to 200 times, idling the looper and sleeping 20 ms each round; verify throws
        // until showThankYouPage has been called, so runCatching swallows misses, and the slot
        // stops the loop once it is captured.
        repeat(200) { if (!thankYou.isCaptured) { idle(); Thread.sleep(20); runCatching { verify { moduleNavigator.showThankYouPage(capture(thankYou)) } } } }
        controller.pause().stop().destroy()

        assertTrue(lines.containsAll(listOf("Velvaren", "Lalka")))
        // The total label is built with the same toPriceLabel, so the check does not depend on the
        // locale's number format: 79.98 for the products plus 12.99 for the courier gives 92.97.
        assertEquals(Money(BigDecimal("92.97")).toPriceLabel().resolve(context), total)
        val placed = backend.shop.ordersOf(backend.shop.user(token))
        // One order is stored, and its product cost of 79.98 is two items at 39.99 from the cart
        // seeded in openSummary.
        assertEquals(listOf(BigDecimal("79.98")), placed.map { it.productCost })
        // The thank-you arguments carry exactly the backend's order ids, in the same order.
        assertEquals(placed.map { it.id }, thankYou.captured.pclOrderIds.map { it.value })
        assertEquals(PaymentTransactionStatus.SUCCESS, thankYou.captured.paymentTransactionStatus)
    }

    @Test
    fun aBlikPaymentWaitsOnTheProcessingSheetUntilTheBankSettlesIt() {
        val controller = openSummary()
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.summary_place_order)!!.performClick()
        // The transfer order is placed and its thank-you page asked for first.
        repeat(200) { if (runCatching { verify { moduleNavigator.showThankYouPage(any()) } }.isFailure) { idle(); Thread.sleep(20) } }
        // The order, placed to be paid by transfer, gets a BLIK payment that the bank has yet to settle.
        backend.shop.ordersOf(backend.shop.user(token)).single().payments += mapOf("paymentId" to "pay-blik")
        val summary = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PurchaseSummaryFragment>().single()
        // A BLIK method with every optional part null, including the one-click configuration, so
        // the plain processing path is the one used.
        val blik = BlikChosenPaymentMethod(BlikPaymentMethod(PaymentMethodId.BLIK, "BLIK", null, null, null, null, ImageUrl(""), null, null), null)
        // With answers = false only the recorded calls are cleared and the relaxed stubbing stays,
        // so the exactly-0 check below counts calls made after this point only.
        clearMocks(moduleNavigator, answers = false)

        // The sheet is triggered by posting straight to the view model's event; postValue delivers
        // on the main looper, so idle() is needed before the sheet exists.
        ViewModelProvider(summary)[PurchaseSummaryViewModel::class.java].blikProcessingEvent.postValue(BlikProcessingSheetArgs(PaymentId("pay-blik"), blik, true))
        idle()
        // singleOrNull keeps a missing sheet from throwing here; the texts are then empty and the
        // title assertion fails with them as its message.
        val waiting = summary.childFragmentManager.fragments.filterIsInstance<BlikProcessingSheet>().singleOrNull()
        val texts = waiting?.dialog?.window?.decorView?.let(ScreenTexts::of).orEmpty()
        verify(exactly = 0) { moduleNavigator.showThankYouPage(any()) }
        // From here the backend reports the orders as settled, which should let the waiting sheet
        // hand over to the thank-you page.
        backend.shop.ordersPaid = true
        val thankYou = slot<PurchaseThankYouPageArgs>()
        // Up to 150 rounds, each advancing the looper clock by 200 ms, so delayed work posted on
        // the main thread gets to run.
        repeat(150) {
            if (!thankYou.isCaptured) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
                runCatching { verify { moduleNavigator.showThankYouPage(capture(thankYou)) } }
            }
        }
        // Collected before the activity is destroyed; an empty list means the sheet closed itself
        // once the payment was settled.
        val open = summary.childFragmentManager.fragments.filterIsInstance<BlikProcessingSheet>()
        controller.pause().stop().destroy()

        assertTrue(texts.toString(), context.getString(R.string.blik_processing_title) in texts)
        assertEquals(PaymentTransactionStatus.SUCCESS, thankYou.captured.paymentTransactionStatus)
        assertTrue(open.isEmpty())
    }

    @Test
    fun theOneClickBlikBankAliasIsChosenOnItsChooser() {
        val aliases = listOf(BlikAlternativeAlias("k1", "Bank Polny"), BlikAlternativeAlias("k2", "Bank Leśny"))
        // The configuration holds a token and both aliases, with keys k1 and k2.
        val method = BlikPaymentMethod(PaymentMethodId.BLIK, "BLIK", null, null, null, OneClickBlikPaymentMethodConfiguration(BlikToken("t-1"), aliases), ImageUrl(""), null, null)
        val controller = openSummary(BlikChosenPaymentMethod(method, null))
        val activity = controller.get()
        val summary = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PurchaseSummaryFragment>().single()
        // Clicking the payment row should open the alias chooser as a child fragment; up to 20
        // idles wait for it, and single() fails if it did not appear.
        fun openChooser(): OneClickBlikAliasChooserPayUBottomSheet {
            activity.findViewById<TextView>(R.id.summary_payment_method)!!.performClick()
            repeat(20) { if (summary.childFragmentManager.fragments.none { it is OneClickBlikAliasChooserPayUBottomSheet }) idle() }
            return summary.childFragmentManager.fragments.filterIsInstance<OneClickBlikAliasChooserPayUBottomSheet>().single()
        }

        val chooser = openChooser()
        idle()
        val texts = ScreenTexts.of(chooser.dialog!!.window!!.decorView)
        ScreenTexts.click(chooser.dialog!!.window!!.decorView, "Bank Leśny")
        idle()
        // The selection is committed only by the confirm button, found by its string resource.
        ScreenTexts.click(chooser.dialog!!.window!!.decorView, context.getString(R.string.blik_alias_confirm))
        // Waits up to 20 idles for the chooser to leave the fragment manager, so the next
        // openChooser finds a new instance instead of this one.
        repeat(20) { if (summary.childFragmentManager.fragments.any { it is OneClickBlikAliasChooserPayUBottomSheet }) idle() }
        // Reopening the chooser and reading its view model checks that the choice outlived the
        // closed sheet and was not only a tick on the old view.
        val ticked = ViewModelProvider(openChooser())[OneClickBlikAliasChooserViewModel::class.java].getAliasesLiveData().value
        controller.pause().stop().destroy()

        assertTrue(texts.toString(), texts.containsAll(listOf("Bank Polny", "Bank Leśny")))
        // Only k2, the key of the second alias that was clicked, may be ticked.
        assertEquals(listOf("k2"), ticked.filter { it.needToShowChecked }.map { it.data.key })
    }

    /**
     * Relaxed, so showThankYouPage and the other navigator calls need no stubbing; the same
     * instance is bound in Koin and checked by the tests.
     */
    private val moduleNavigator = mockk<ModuleNavigator>(relaxed = true)
    /**
     * Empty until openSummary reads it from the session; used to find the backend user whose
     * orders are checked.
     */
    private var token = ""

    /** Opens the summary of the cart's order to the courier, paid by transfer, as the app does, against the backend replacement. */
    private fun openSummary(payment: ChosenPaymentMethod? = null): ActivityController<PanelActivity> {
        // Points the app's real HTTP stack at the backend's port, so requests from the screen
        // reach the local shop.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val network = stack.signedInNetwork(context)
        // Seeds backend cart c-1 with two of item 1001-1, matching the cart and the quantity of 2
        // built in summaryArgs.
        backend.shop.addItems(backend.shop.cart("c-1"), listOf(mapOf("cartItemId" to "1001-1", "quantity" to 2)))
        // The same address goes into the repository mock and into the form settings, so both
        // sources agree.
        val address = UserDeliveryAddress(
            DeliveryAddressId("a1"),
            DeliveryAddress(ClientName("Jan", "Kowalski"), Address("Polna", "5", null, "00-950", "Warszawa"), "500600700", Country(CountryId("PL"), CountryName("Polska")), null, null),
        )
        startKoin {
            androidContext(context)
            // The real purchase and GPay modules give the fragment and its view model; the extra
            // module supplies the network and mocks for everything else they need.
            modules(getPurchaseModule(), getGPayModule(), module {
                single<Network> { network }
                single { moduleNavigator }
                single<AppNavigator> { mockk(relaxed = true) }
                // Returns this one address for any id asked for.
                single<AddressRepository> { mockk { every { findDeliveryAddressById(any()) } returns address } }
                single<PlatformPersistentStateDao> { mockk(relaxed = true) }
                // A real instance, not a mock.
                single { com.velvaren.syvazo.payu.GetAuthorizationDetails() }
                single<com.velvaren.syvazo.cartstate.monetization.MonetizationDispatcher> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.cartstate.usecase.mini.LoadMiniCart> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.p24.charge.P24CardChargeProcessor> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.infobanner.model.LoadInfoBanner> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.velrator.LogSaleToVelraTor> { mockk(relaxed = true) }
                single<UserStateHolder> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.ErrorAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.PaymentAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.PurchaseAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics> { mockk(relaxed = true) }
            })
        }

        // PanelActivity builds the fragment from its class name and the argument bundle produced
        // by createWith, under an AppCompat theme.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PurchaseSummaryFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PurchaseSummaryFragment.createWith(summaryArgs(address, payment)).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and laid out.
        val controller = Robolectric.buildActivity(PanelActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        // Read after the first idle, once the screen has signed in; the cast throws if the session
        // is not SessionValid.
        token = (stack.sessionState.getSessionState() as SessionValid).authToken.value
        return controller
    }

    private fun summaryArgs(address: UserDeliveryAddress, chosen: ChosenPaymentMethod?): PurchaseSummaryArgs {
        val merchant = Merchant("Velvaren", MerchantId("1"))
        // Courier delivery costing 12.99, used both as the only available method and as the chosen
        // one.
        val courier = OrderDeliveryMethod(
            true, null, DeliveryMethod(DeliveryMethodId.COURIER, "Kurier", "Kurier", null),
            Price(Money(BigDecimal("12.99")), PriceType.VELVAREN_COM, null), null, null, null, null,
        )
        // The order preview claims 92.97 for 2 items, matching the cost summary below.
        val order = PurchaseFormOrderPreview(
            MarkupString("Velvaren"), MarkupString(""), null, merchant, Money(BigDecimal("92.97")), 2, false,
            OrderDeliveryConfig(Money(BigDecimal("12.99")), null, listOf(courier), courier, null, null, null, null, null, null, null, true),
            emptyList(), orderType = OrderType.REGULAR, legal = null,
        )
        val transfer = BankTransferPaymentMethod(PaymentMethodId.BANK_TRANSFER, "Przelew tradycyjny", null, null, null, null, ImageUrl(""), null, null)
        // A passed payment method wins; otherwise a bank transfer with a TRANSFER channel is
        // chosen.
        val payment = PaymentConfig(
            emptyList(), PaymentReturnUrl("https://shop/return"),
            chosen ?: BankTransferPaymentChosenMethod(transfer, BankChannel(BankChannelType("TRANSFER"), "Przelew", ImageUrl(""))),
            cardsOperator = PaymentOperator.PAYU, currentPaymentCard = null, paymentMethodEncouragement = null, excludedPaymentMethodsReasoning = null,
        )
        val settings = PurchaseFormSettings(
            DeliveriesSettings(listOf(order), DeliveryFavouritesSettings(listOf(address), emptyList())),
            InvoiceSettings(false, null, InvoiceFavouritesSettings(emptyList())),
            PaymentMethodSettings(payment, null, PaymentMethodFavouritesSettings(emptyList())),
            RecurringPaymentConsentSettings(null),
            CartPurchaseCostSummary(Money(BigDecimal("79.98")), Money(BigDecimal("12.99")), Money(BigDecimal("92.97")), Money(BigDecimal("92.97")), null),
            PaymentRequiredCodes(false, chosen is BlikChosenPaymentMethod, false, false).takeIf { chosen != null },
            emptyList(), null, null, null, null, CurrentUserDeliveryAddress(address.id, address), true, null, null,
        )
        // Count 2 at 39.99 each gives the 79.98 order value in the cart below.
        val item = CartItem(
            CartItemId("1001-1"), ProductId("1001"), ProductTitle("Lalka"), ImageUrl(""), CartItemCount(2, 2),
            ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki")),
            ProductCategoryHierarchy(emptyList()), ProductVelraTorCategoryId("books"), emptyList(), ProductStatus.AVAILABLE,
            price = ProductPrice(Money(BigDecimal("39.99")), PriceType.VELVAREN_COM),
        )
        // Cart id c-1 is the same cart that openSummary filled in the backend.
        val cart = Cart(CartId("c-1"), listOf(CartOrder(MarkupString("Velvaren"), MarkupString(""), CartOrderItemCount(false, 1), Money(BigDecimal("79.98")), merchant, listOf(item), OrderType.REGULAR)))
        return PurchaseSummaryArgs(settings, cart, FragmentEntryPoint.PREVIOUS_PURCHASE_STEP, StandardPurchaseMode)
    }

    /**
     * Three rounds of 50 ms of looper time each, so tasks posted while earlier ones ran also get a
     * turn.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
}
