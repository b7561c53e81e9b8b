/*
 * Drives the purchase form end to end in Robolectric against a local ShopBackend. Koin is wired
 * with the real purchase, payment and address modules, with a Network that points at that backend
 * and with mocks for the app's state, so every request the form makes reaches the backend and
 * changes the backend's shop data. Each test calls openForm first, which seeds the backend cart,
 * starts Koin and launches the form in a PanelActivity. It then taps texts or feeds fragment
 * results straight into the form, and polls with idleUntil until the backend data or the form's
 * view model state changes. tearDown closes the screens, stops Koin and stops the backend, in that
 * order, so each test starts clean.
 */
package com.velvaren.syvazo.purchase.form.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.purchase.cart.order.item.UpdatedCartItem
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodEncouragement
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.purchase.common.cart.changed.view.CartValueChangedSheet
import com.velvaren.syvazo.purchase.common.cart.information.view.CartItemsInformationSheet
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageSource
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardNavSheet
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.validation.validationModule
import org.koin.ksp.generated.module
import android.widget.TextView
import com.velvaren.syvazo.purchase.form.main.model.StoreDeliveryReminderHolder
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormRecipientDetailsItem
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormViewModel
import com.velvaren.syvazo.address.DeliveryAddressNavigator
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.address.getKoinModule
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.purchase.form.main.model.DeliveryDetailsData
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import io.reactivex.Observable
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.LoadedCartState
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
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
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.gpay.getGPayModule
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormArgs
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.spyk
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormOrderItem
import com.velvaren.syvazo.purchase.products.view.OrderProductsSheet

/**
 * The purchase form opened from a cart, against the backend replacement: it shows the cart's order
 * with the delivery the backend chose and asks for a payment; the delivery method, the address chosen
 * from the user's list and a bank transfer with its bank are kept in the cart's purchase order, and
 * the form goes on to the summary, which places the order and hands it to the thank-you page. A user
 * with no address gets the address form first. A gift card added on the form's sheet pays first, and
 * a cart whose value the form doesn't match is told so.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseFormFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started when the field is built and stopped in tearDown. JUnit builds a new instance for
     * each test, so each test gets its own backend and its own copy of the shop data.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val navigator = PanelActivityNavigator()
    /**
     * Lazy, so the spy is first built when Koin resolves it or when a test stubs it. The real
     * navigators run underneath, and every call on the spy can still be verified or stubbed; the
     * two relaxed mocks fill arguments this test never checks.
     */
    private val moduleNavigator by lazy {
        spyk(ModuleNavigator(navigator, mockk(relaxed = true), InvoiceAddressNavigator(navigator), DeliveryAddressNavigator(navigator), com.velvaren.syvazo.payment.PaymentNavigator(navigator, com.velvaren.syvazo.payment.ModuleNavigator(navigator)), mockk(relaxed = true)))
    }
    /**
     * A getter, so each use looks the user up again in the backend's shop data and does not hold a
     * copy taken before the data changed.
     */
    private val user get() = backend.shop.users.first { it["email"] == "jan@example.com" }
    private val sheetAnalytics = mockk<BottomSheetMessageAnalytics>(relaxed = true)
    private val orderProductsAnalytics = mockk<com.velvaren.syvazo.platformanalytics.OrderProductsAnalytics>(relaxed = true)

    @After
    fun tearDown() {
        // Screens are closed while their Koin graph still exists, and the backend is stopped last,
        // after nothing on screen can call it any more.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theCartsFormTakesADeliveryMethodAnAddressFromTheListAndABankTransferAndPlacesTheOrder() {
        // Under a lock on the user's record, adds a second address: the one existing address
        // (single() needs exactly one) with its id and street replaced through the map plus
        // operator, whose right side wins. The user then has a1 and a2 to choose from.
        synchronized(user) { backend.shop.addresses(user) += backend.shop.addresses(user).single() + mapOf("id" to "a2", "street" to "Leśna") }
        // Stubbed so that the spy records the thank-you call without running the real navigation,
        // which would leave the form's activity.
        every { moduleNavigator.showThankYouPage(any()) } returns Unit
        val activity = openForm(cart().copy(totalCartCost = Money(BigDecimal("79.98"))))
        // Texts taken before any tap, to prove that the first screen already shows the merchant,
        // the delivery and the payment prompt.
        val before = ScreenTexts.of(activity.window.decorView)
        val noValueSheet = form(activity).childFragmentManager.fragments.none { it is CartValueChangedSheet }
        ScreenTexts.click(activity.window.decorView, "Kurier")
        val methods = slot<com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs>()
        // verify throws until the call has happened, and runCatching turns that into the Boolean
        // that idleUntil polls. The slot then holds the arguments sent to the delivery methods
        // screen.
        idleUntil { runCatching { verify { moduleNavigator.showDeliveryMethods(capture(methods)) } }.isSuccess }
        // Robolectric records the started intent instead of starting it. The fragment class extra
        // tells which panel screen the form asked for.
        val methodsScreen = shadowOf(activity).nextStartedActivity?.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS)

        // The delivery methods screen hands back the tapped method with its point (DeliveryMethodsFragmentTest).
        form(activity).onFragmentResult(FragmentResult(
            "PROVIDE_DELIVERY_DETAILS",
            bundleOf(DeliveryDetailsData.KEY to DeliveryDetailsData.of(MerchantId("1"), DeliveryMethodId.POINT_STORE, DeliveryPointId(7))),
        ))
        // The form hands the chosen method to the backend, which stores it under order key 1L. The
        // test waits for the backend data, not for the screen.
        idleUntil { backend.shop.cart("c-1").purchaseOrder.deliveries[1L] == "POINT_STORE" }
        ScreenTexts.click(activity.window.decorView, "Jan Kowalski")
        // The recipient row opens the address list. Two rows mean both a1 and the a2 added above
        // are listed.
        idleUntil { addressRows(activity).size == 2 }
        // Row index 1 is a2. The next wait proves it, because it only passes once the cart's
        // recipient address is a2.
        addressRows(activity)[1].requireViewById<View>(com.velvaren.syvazo.R.id.address_item_content).performClick()
        idleUntil { backend.shop.cart("c-1").purchaseOrder.recipientAddressId == "a2" }
        // The backend's cart and the form's view model are updated separately, so both are awaited
        // before the payment is chosen.
        idleUntil { recipient(activity).currentUserDeliveryAddress?.id?.value == "a2" }
        val transfer = BankTransferPaymentMethod(PaymentMethodId.BANK_TRANSFER, "Przelew tradycyjny", null, null, null, null, ImageUrl(""), null, null)
        val bank = BankChannel(BankChannelType("LESNY"), "Bank Leśny", ImageUrl(""))
        // Delivers the same result the payment screen would set, with the bank transfer method and
        // its bank.
        form(activity).onFragmentResult(FragmentResult("PROVIDE_PAYMENT_DATA", Bundle().apply {
            putParcelable("CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult(BankTransferPaymentChosenMethod(transfer, bank)))
        }))
        idleUntil { "Przelew tradycyjny" in ScreenTexts.of(activity.window.decorView) }
        submitAndPlaceOrder(activity)
        val thankYou = slot<PurchaseThankYouPageArgs>()
        idleUntil { runCatching { verify { moduleNavigator.showThankYouPage(capture(thankYou)) } }.isSuccess }

        // before.toString() is the failure message, so a failing run prints everything the screen
        // showed.
        assertTrue(before.toString(), before.containsAll(listOf("Velvaren", "Kurier", context.getString(com.velvaren.syvazo.R.string.purchase_form_choose_payment))))
        assertTrue(noValueSheet)
        assertEquals(com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodsFragment::class.java.name, methodsScreen)
        // The delivery methods screen gets the order's methods in the backend's order: Kurier
        // first, then Odbiór w salonie.
        assertEquals(listOf("Kurier", "Odbiór w salonie"), methods.captured.getDomainOrderDeliveryMethods().map { it.deliveryMethod.name })
        val stored = backend.shop.cart("c-1").purchaseOrder
        // The chosen method, its point 7, the address, the payment and the bank are all kept in
        // the cart's purchase order before the order is placed.
        assertEquals(listOf("POINT_STORE", 7, "a2", "BANK_TRANSFER", "LESNY"), listOf(stored.deliveries[1L], stored.deliveryPoints[1L], stored.recipientAddressId, stored.paymentMethodId, stored.bankChannel))
        val placed = backend.shop.ordersOf(user).single()
        assertEquals(listOf("POINT_STORE", "a2", "BANK_TRANSFER"), listOf(placed.deliveryMethodId, placed.addressId, placed.paymentMethodId))
        // The thank-you page gets exactly the id of the one order the backend placed for the user.
        assertEquals(listOf(placed.id), thankYou.captured.pclOrderIds.map { it.value })
    }

    @Test
    fun anAddressChosenJustBeforeAPaymentIsKeptByTheShopAndTheForm() {
        synchronized(user) { backend.shop.addresses(user) += backend.shop.addresses(user).single() + mapOf("id" to "a2", "street" to "Leśna") }
        val activity = openForm(cart())
        val transfer = BankTransferPaymentMethod(PaymentMethodId.BANK_TRANSFER, "Przelew tradycyjny", null, null, null, null, ImageUrl(""), null, null)
        // Three rounds, each sending an address and then at once a payment, with no idling in
        // between. The third round goes back to a2 after a1, so a form that kept its first or its
        // previous address would fail. Each round yields the backend's address and the form's
        // address.
        val outcomes = listOf("a2" to "LESNY", "a1" to "POLNY", "a2" to "POLNY").map { (address, bank) ->
            form(activity).onFragmentResult(FragmentResult("PROVIDE_DELIVERY_ADDRESS", bundleOf("DELIVERY_ADDRESS_ID" to address)))
            form(activity).onFragmentResult(FragmentResult("PROVIDE_PAYMENT_DATA", Bundle().apply {
                putParcelable("CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult(BankTransferPaymentChosenMethod(transfer, BankChannel(BankChannelType(bank), bank, ImageUrl("")))))
            }))
            // Waits until the backend holds this round's bank and address and the form shows the
            // same address, so the next round starts only from a settled state.
            idleUntil { backend.shop.cart("c-1").purchaseOrder.let { it.bankChannel == bank && it.recipientAddressId == address } && recipient(activity).currentUserDeliveryAddress?.id?.value == address }
            listOf(backend.shop.cart("c-1").purchaseOrder.recipientAddressId, recipient(activity).currentUserDeliveryAddress?.id?.value)
        }

        // In every round the backend and the form agree, and both follow the address sent last:
        // a2, then a1, then a2.
        assertEquals(listOf(listOf("a2", "a2"), listOf("a1", "a1"), listOf("a2", "a2")), outcomes)
    }

    @Test
    fun tickingTheInvoiceBoxAsksForTheInvoiceDetails() {
        val activity = openForm(cart())
        val invoice = context.getString(com.velvaren.syvazo.R.string.purchase_form_invoice)
        val before = ScreenTexts.of(activity.window.decorView)

        ScreenTexts.click(activity.window.decorView, invoice)
        // Ticking the box adds the invoice details to the screen, so more texts than before is the
        // sign that it took effect.
        idleUntil { ScreenTexts.of(activity.window.decorView).size > before.size }

        assertTrue(recipient(activity).isInvoiceAddressChecked)
        assertTrue(before.toString(), invoice in before)
    }

    @Test
    fun aCartWithItemsTheShopChangedOpensTheirInformationSheet() {
        val item = cart().orders.single().items.single()
        // Same item, but with count 1/1 in place of the cart's 2/2, to stand for an item whose
        // quantity the shop changed. The sheet should show quantity 1.
        val updated = UpdatedCartItem(item.id, item.productId, CartItemCount(1, 1), item.title, item.imageUrl, ProductCreators(emptyList()))
        // displayCartItemsInformation = true makes the form open the information sheet for
        // updatedCartItems without any tap.
        val activity = openForm(cart().copy(updatedCartItems = listOf(updated)), displayCartItemsInformation = true)

        val texts = sheetTexts<CartItemsInformationSheet>(activity)

        assertTrue(texts.toString(), texts.containsAll(listOf(
            context.getString(com.velvaren.syvazo.R.string.cart_items_information_updated_title), "Lalka",
            context.getString(com.velvaren.syvazo.R.string.cart_items_information_quantity, 1),
        )))
    }

    @Test
    fun aStoreDeliveryReminderOpensTheEncouragementSheetWhichClosesOnItsChoice() {
        val activity = openForm(cart())
        val reminder = TooltipDetails(MarkupString("Odbierz w salonie"), MarkupString("Salon jest 2 km stąd"), "Odbiorę w salonie")
        val encouragement = DeliveryMethodEncouragement(CartActionEncouragement(null, MarkupString(""), null), DeliveryMethodId.POINT_STORE, null, "2 km", reminder)

        // Calls the view model directly with the merchant and the encouragement, as a tap on a
        // store delivery reminder would, so no row has to be found on screen.
        formViewModel(activity).onRemindStoreDelivery(StoreDeliveryReminderHolder(Merchant("Velvaren", MerchantId("1")), encouragement))
        val texts = sheetTexts<DeliveryMethodEncouragementSheet>(activity)
        val sheet = form(activity).childFragmentManager.fragments.filterIsInstance<DeliveryMethodEncouragementSheet>().single()
        // The sheet draws in its own dialog window, so the tap searches that window's views and
        // not the activity's.
        ScreenTexts.click(sheet.dialog!!.window!!.decorView, "Odbiorę w salonie")
        // The choice should dismiss the sheet. The test waits until it has left the form's child
        // fragment manager.
        idleUntil { form(activity).childFragmentManager.fragments.none { it is DeliveryMethodEncouragementSheet } }

        assertTrue(texts.toString(), texts.containsAll(listOf("Odbierz w salonie", "Salon jest 2 km stąd", "Odbiorę w salonie")))
        assertTrue(form(activity).childFragmentManager.fragments.none { it is DeliveryMethodEncouragementSheet })
    }

    @Test
    fun aUserWithNoAddressGetsTheAddressFormWhichRefusesAnEmptyStreetAndThenGivesTheFormItsAddress() {
        // With no addresses, the form opens the address form first. The shown predicate waits for
        // its save button, because the default wait for "Kurier" would not be met.
        synchronized(user) { backend.shop.addresses(user).clear() }
        val activity = openForm(cart()) { it.findViewById<View>(com.velvaren.syvazo.R.id.address_form_save) != null }
        // Fills one field of the address form by its view id.
        fun fill(id: Int, text: String) = activity.requireViewById<VelvarenEditText>(id).setText(text)
        fill(com.velvaren.syvazo.R.id.address_form_first_name, "Anna")
        fill(com.velvaren.syvazo.R.id.address_form_last_name, "Nowak")
        fill(com.velvaren.syvazo.R.id.address_form_house_number, "7")
        fill(com.velvaren.syvazo.R.id.address_form_postal_code, "00-950")
        fill(com.velvaren.syvazo.R.id.address_form_city, "Warszawa")
        fill(com.velvaren.syvazo.R.id.address_form_phone_number, "600700800")
        // Saved with every field but the street.
        activity.requireViewById<View>(com.velvaren.syvazo.R.id.address_form_save).performClick()
        // A fixed 10 rounds of 20 ms of looper time, instead of idleUntil, because the expected
        // outcome is that nothing changes, and there is no event to wait for.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        val refused = backend.shop.addresses(user).isEmpty()
        // Read before the street is filled, while the refusal's error is still set on the street
        // field.
        val error = activity.requireViewById<VelvarenEditText>(com.velvaren.syvazo.R.id.address_form_street).error?.toString()

        fill(com.velvaren.syvazo.R.id.address_form_street, "Leśna")
        activity.requireViewById<View>(com.velvaren.syvazo.R.id.address_form_save).performClick()
        // Waits until the new address is both stored and set as the cart's recipient address.
        idleUntil { backend.shop.cart("c-1").purchaseOrder.recipientAddressId != null }

        assertTrue(refused)
        assertTrue(error.orEmpty().isNotBlank())
        val saved = backend.shop.addresses(user).single()
        assertEquals("Leśna", saved["street"])
        assertEquals(saved["id"], backend.shop.cart("c-1").purchaseOrder.recipientAddressId)
        // The form is still in the activity after the address form has done its work.
        assertTrue((activity as FragmentActivity).supportFragmentManager.fragments.any { it is PurchaseFormFragment })
    }

    @Test
    fun aCartWhoseValueTheFormDoesNotMatchIsToldSoAndTheSheetTellsTheCart() {
        val activity = openForm(cart())
        // cart() leaves totalCartCost as Cart's default, and with it the form opens the
        // CartValueChangedSheet on its own.
        idleUntil { form(activity).childFragmentManager.fragments.any { it is CartValueChangedSheet } }
        val sheet = form(activity).childFragmentManager.fragments.filterIsInstance<CartValueChangedSheet>().single()
        // Views U4 and l0 and string h0 are used by their ids as they stand: the sheet's message
        // text and the view that is tapped to close it.
        val message = sheet.requireView().requireViewById<TextView>(com.velvaren.syvazo.R.id.U4).text.toString()

        sheet.requireView().requireViewById<View>(com.velvaren.syvazo.R.id.l0).performClick()
        idleUntil { form(activity).childFragmentManager.fragments.none { it is CartValueChangedSheet } }

        assertEquals(context.getString(com.velvaren.syvazo.R.string.h0), message)
        // The analytics event for the shown sheet carries the step-2 source and, as its name, the
        // same text the sheet showed.
        verify { sheetAnalytics.onBottomSheetMessageShown(match { it.source == BottomSheetMessageSource.CART_STEP_2 && it.name == message }) }
        // Closing the sheet sets this result through the module navigator spy, so the cart screen
        // learns of the change.
        verify { moduleNavigator.setFragmentResult(FragmentResult("CART_TOTAL_PRICE_HAS_CHANGED")) }
        verify { sheetAnalytics.onBottomSheetMessageClosed(any()) }
    }

    @Test
    fun anOrdersProductsCountOpensTheSheetOfItsProductsAsTheShopListsThem() {
        // The mini cart id is the backend's cart c-1, so the shop can list the order's products.
        val activity = openForm(cart(), miniCartId = CartId("c-1"))
        val preview = productsPreview(activity)

        // The count row is found by the text its UI value resolves to in this context.
        ScreenTexts.click(activity.window.decorView, preview.productsCount.resolve(context))
        val texts = sheetTexts<OrderProductsSheet>(activity)

        // The sheet lists the merchant, the product and a count of 2, which is the item's quantity
        // of 2.
        assertTrue(texts.toString(), texts.containsAll(listOf("Velvaren", "Lalka", context.getString(com.velvaren.syvazo.R.string.order_products_count, 2))))
        // Logged with the merchant, the preview's price and the one product id 1001 from cart().
        verify { orderProductsAnalytics.logOrderProductsBottomSheetView(match { it.name == "Velvaren" }, preview.price, listOf(ProductId("1001"))) }
    }

    @Test
    fun anOrderTheShopDoesNotListClosesItsProductsSheetAndTheFormTellsSo() {
        // c-9 does not exist in the backend, so loading the order's products fails.
        val activity = openForm(cart(), miniCartId = CartId("c-9"))

        ScreenTexts.click(activity.window.decorView, productsPreview(activity).productsCount.resolve(context))
        // Waits for any toast. The assertion then checks its text.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(context.getString(com.velvaren.syvazo.R.string.order_products_error), ShadowToast.getTextOfLatestToast())
        // After the failure, no products sheet is left on the form.
        assertTrue(form(activity).childFragmentManager.fragments.none { it is OrderProductsSheet })
    }

    /** The products preview of the form's only order (its count is what the row shows). */
    private fun productsPreview(activity: android.app.Activity) = formViewModel(activity).formState.value!!.items
        .filterIsInstance<PurchaseFormOrderItem>().single().entity.productsPreview

    @Test
    fun aGiftCardChosenOnTheFormIsCheckedByTheShopAndPaysPartOfThePlacedOrder() {
        // Stubbed here as in the first test, so placing the order records the call without leaving
        // the form.
        every { moduleNavigator.showThankYouPage(any()) } returns Unit
        // The total matches, so no value-changed sheet covers the form and its payment row.
        val activity = openForm(cart().copy(totalCartCost = Money(BigDecimal("79.98"))))
        val (methods, sheet) = openGiftCardSheet(activity)
        // The sheet's inputs are found by position: 0 is the card number and 1 is the PIN.
        ScreenTexts.type(sheet(), "6000000000003", 0)
        ScreenTexts.type(sheet(), "5678", 1)
        ScreenTexts.click(sheet(), context.getString(com.velvaren.syvazo.R.string.payment_gift_card_button))
        // awaitText polls the sheet's root until "Gotowe" shows, and returns the texts at that
        // moment. They include the amount the card will pay.
        val accepted = ScreenTexts.awaitText(sheet, "Gotowe")
        ScreenTexts.click(sheet(), "Gotowe")
        // The methods activity finishes once the card is accepted, and only then is its result
        // intent complete.
        idleUntil { methods.second.isFinishing }
        // That activity was launched by hand, so its result is passed back into the form's
        // activity using the intent that started it.
        shadowOf(activity).receiveResult(methods.first, android.app.Activity.RESULT_OK, shadowOf(methods.second).resultIntent)
        // The form shows the card by its last four digits once it has applied the result.
        idleUntil { "Karta •••• 0003" in ScreenTexts.of(activity.window.decorView) }
        val applied = ScreenTexts.of(activity.window.decorView)
        submitAndPlaceOrder(activity)
        idleUntil { backend.shop.ordersOf(user).isNotEmpty() }

        assertTrue(accepted.toString(), accepted.any { "50.00" in it })
        assertTrue(applied.toString(), applied.containsAll(listOf("Karta •••• 0003", "-50.00 PLN")))
        assertEquals("GIFT_CARD", backend.shop.cart("c-1").purchaseOrder.paymentMethodId)
        val placed = backend.shop.ordersOf(user).single()
        // The order's totalCost stays 92.97, and the 50.00 the card pays is kept separately in
        // giftCardCharges.
        assertEquals(listOf("GIFT_CARD", BigDecimal("92.97")), listOf(placed.paymentMethodId, placed.totalCost))
        assertEquals(mapOf("6000000000003" to BigDecimal("50.00")), placed.giftCardCharges)
        // The charge of 50.00 leaves the card's balance at "0.00".
        assertEquals("0.00", backend.shop.giftCards.first { it["number"] == "6000000000003" }["balance"])
    }

    @Test
    fun aGiftCardWithAWrongPinIsRefusedOnTheFormsSheet() {
        val activity = openForm(cart())
        // Only the sheet's root is needed here. The methods activity is never finished.
        val (_, sheet) = openGiftCardSheet(activity)
        ScreenTexts.type(sheet(), "6000000000003", 0)
        ScreenTexts.type(sheet(), "0000", 1)
        ScreenTexts.click(sheet(), context.getString(com.velvaren.syvazo.R.string.payment_gift_card_button))

        // The refusal shows on the sheet itself.
        val shown = ScreenTexts.awaitText(sheet, "Błędny PIN")
        assertTrue(shown.toString(), "Błędny PIN" in shown)
        // A refused card is never added to the cart's purchase order.
        assertTrue(backend.shop.cart("c-1").purchaseOrder.giftCards.isEmpty())
    }

    /**
     * Chooses the gift card method on the payment methods screen the form opens; gives the intent that
     * started that screen, its activity, and the root of the gift card sheet it opens.
     */
    private fun openGiftCardSheet(activity: android.app.Activity): Pair<Pair<Intent, FragmentActivity>, () -> View> {
        // Tapping the payment prompt makes the form start the payment methods screen for a result.
        ScreenTexts.click(activity.window.decorView, context.getString(com.velvaren.syvazo.R.string.purchase_form_choose_payment))
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult removes the intent it returns, so it is kept in started the
        // first time it is not null.
        idleUntil { started = shadowOf(activity).nextStartedActivityForResult; started != null }
        // Robolectric only records the start, so the screen is launched here from a copy of that
        // intent.
        val methods = ScreenActivities.launch(PanelActivity::class.java, Intent(started!!.intent))
        ScreenTexts.awaitText({ methods.window.decorView }, "Karta podarunkowa")
        ScreenTexts.click(methods.window.decorView, "Karta podarunkowa")
        // Exactly one PaymentMethodsFragment is expected. The gift card sheet is its child.
        val screen = methods.supportFragmentManager.fragments.single { it is com.velvaren.syvazo.payment.method.view.PaymentMethodsFragment }
        var sheet: androidx.fragment.app.DialogFragment? = null
        // The sheet appears some time after the tap, so its fragment is polled until it exists.
        idleUntil { sheet = screen.childFragmentManager.fragments.filterIsInstance<PaymentDetailsGiftCardNavSheet>().singleOrNull(); sheet != null }
        // A lambda instead of a View, so each caller reads the dialog's decorView at the moment of
        // use.
        val root = { sheet!!.requireDialog().window!!.decorView }
        // Returns only once the sheet shows its button, so callers can type into its fields at
        // once.
        ScreenTexts.awaitText(root, context.getString(com.velvaren.syvazo.R.string.payment_gift_card_button))
        return (started!!.intent to methods) to root
    }

    /** Sends the form and places its order on the summary it opens. */
    private fun submitAndPlaceOrder(activity: android.app.Activity) {
        // The submit button is found by its string resource.
        ScreenTexts.click(activity.window.decorView, context.getString(com.velvaren.syvazo.R.string.purchase_form_submit))
        var started: Intent? = null
        // Polled the same way: the summary's start is taken the first time it is not null.
        idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        // The summary is launched by hand from that intent, like the payment methods screen.
        val summary = ScreenActivities.launch(PanelActivity::class.java, Intent(started!!))
        // The place-order button appears only after the summary has loaded, so it is awaited
        // before the click.
        idleUntil { summary.findViewById<View>(com.velvaren.syvazo.R.id.summary_place_order) != null }
        summary.requireViewById<View>(com.velvaren.syvazo.R.id.summary_place_order).performClick()
    }

    /**
     * Empty while the address list's container is not in the activity yet, so callers can poll on
     * the size.
     */
    private fun addressRows(activity: android.app.Activity): List<View> = activity.findViewById<LinearLayout>(com.velvaren.syvazo.R.id.address_list_rows)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    /**
     * single() fails if the activity holds no form or more than one.
     */
    private fun form(activity: android.app.Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PurchaseFormFragment>().single()

    /** The form's own view model, as Koin keeps it in the fragment's store. */
    /** The form's recipient: the payment chosen next is sent with the address that it holds. */
    private fun recipient(activity: android.app.Activity) =
        formViewModel(activity).formState.value!!.items.filterIsInstance<PurchaseFormRecipientDetailsItem>().single().entity

    /**
     * ViewModelProvider on the form fragment reads that fragment's own view model store, so the
     * state seen here is the state behind the form's screen.
     */
    private fun formViewModel(activity: android.app.Activity) = ViewModelProvider(form(activity))[PurchaseFormViewModel::class.java]

    /** The texts of the sheet of type [T] the form opened, once it shows some. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> sheetTexts(activity: android.app.Activity): List<String> {
        // Stays empty until a sheet of type T exists and its dialog window shows at least one
        // text.
        var texts = emptyList<String>()
        idleUntil {
            val sheet = form(activity).childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
            // Any missing link (no sheet, no dialog, no window) gives an empty list, so the loop
            // keeps polling.
            texts = sheet?.dialog?.window?.decorView?.let(ScreenTexts::of).orEmpty()
            texts.isNotEmpty()
        }
        return texts
    }

    /** Opens the form of [cart] as the app does, against the backend replacement, once it shows the cart's delivery. */
    private fun openForm(
        cart: Cart,
        displayCartItemsInformation: Boolean = false,
        miniCartId: CartId? = cart.id,
        shown: (android.app.Activity) -> Boolean = { "Kurier" in ScreenTexts.of(it.window.decorView) },
    ): android.app.Activity {
        // The network stack reaches the local backend on its own port.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val network = stack.signedInNetwork(context)
        // Puts item 1001-1 with quantity 2 into the backend's cart c-1, the same item and quantity
        // as cart() builds, so the backend and the form's args describe the same cart.
        backend.shop.addItems(backend.shop.cart("c-1"), listOf(mapOf("cartItemId" to "1001-1", "quantity" to 2)))
        // Started in every openForm call and stopped in tearDown, so each test calls openForm
        // once.
        startKoin {
            androidContext(context)
            // The app's modules come first. The inline module supplies the backend network, the
            // navigators and the mocked or plain objects those modules need.
            modules(getPurchaseModule(), getGPayModule(), getKoinModule(), PaymentModule().module, UiComposeModule().module, validationModule, module {
                single<Network> { network }
                single { navigator }
                // The spy itself is registered, so every call the form makes through it can be
                // verified.
                single { moduleNavigator }
                single<AppNavigator> { mockk(relaxed = true) }
                // The mini cart holds the user's cart unless told otherwise, as the app's start loads it.
                single<CartStateProxy> { mockk { every { getMainCartState() } returns LoadedCartState(cart); every { getMiniCartId() } returns miniCartId; every { getCouponCode() } returns null } }
                single { GetExcludedPaymentMethods(get()) }
                // The user is signed in and has no store id.
                single<UserStateHolder> { mockk(relaxed = true) { every { getStoreId() } returns null; every { isSignedIn() } returns true } }
                // The banner source never emits, so no info banner appears on the form.
                single<com.velvaren.syvazo.infobanner.model.LoadInfoBanner> { mockk { every { loadBanner(any(), any(), any(), any()) } returns Observable.never() } }
                // Every persistent state key reads as null.
                single<PlatformPersistentStateDao> { mockk(relaxed = true) { every { getString(any()) } returns null } }
                single { ApplicationContextWrapper(context) }
                single<com.velvaren.syvazo.platformanalytics.PaymentAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.PurchaseAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.AddressAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.FormAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics> { mockk(relaxed = true) }
                single { com.velvaren.syvazo.payu.GetAuthorizationDetails() }
                single<com.velvaren.syvazo.cartstate.monetization.MonetizationDispatcher> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.cartstate.usecase.mini.LoadMiniCart> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.p24.charge.P24CardChargeProcessor> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.velrator.LogSaleToVelraTor> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.ErrorAnalytics> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.cartstate.usecase.main.AddCartResources> { mockk(relaxed = true) }
                single { com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription() }
                single { com.velvaren.syvazo.cartstate.usecase.RetrieveSubscriptionVariant(get()) }
                single { com.velvaren.syvazo.configuration.BuildConfiguration() }
                // A factory, so each injection gets a new predicate.
                factory { com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangePredicate(get()) }
                // The same mock the tests verify, not a new one.
                single { sheetAnalytics }
                single<com.velvaren.syvazo.platformanalytics.GiftCardAnalytics> { mockk(relaxed = true) }
                // Shared with the test so it can verify the products sheet's event.
                single { orderProductsAnalytics }
                single<com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider> { com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider(get()) }
            })
        }

        // The form's args carry the same Cart as the CartStateProxy mock, plus the flag that makes
        // the form show the items information sheet.
        val args = PurchaseFormArgs(null, cart, FragmentEntryPoint.OTHER, StandardPurchaseMode, displayCartItemsInformation)
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PurchaseFormFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PurchaseFormFragment.createWith(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, com.velvaren.syvazo.R.style.AppTheme_Light)
        // Launched the way the app opens panel screens: the fragment class, its args and the theme
        // are passed as extras.
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Returns only once the shown predicate holds, by default once the cart's delivery
        // "Kurier" is on screen.
        idleUntil { shown(activity) }
        return activity
    }

    private fun cart(): Cart {
        // The merchant's id 1 and name Velvaren are the ones the tests match on screen and in the
        // backend.
        val merchant = Merchant("Velvaren", MerchantId("1"))
        val category = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))
        val item = CartItem(
            CartItemId("1001-1"), ProductId("1001"), ProductTitle("Lalka"), ImageUrl(""), CartItemCount(2, 2), category,
            ProductCategoryHierarchy(emptyList()), ProductVelraTorCategoryId("books"), emptyList(), ProductStatus.AVAILABLE,
            price = ProductPrice(Money(BigDecimal("39.99")), PriceType.VELVAREN_COM),
        )
        // One order with one item: 2 × 39.99 = 79.98, which equals the order's value.
        return Cart(CartId("c-1"), listOf(CartOrder(MarkupString("Velvaren"), MarkupString(""), CartOrderItemCount(false, 1), Money(BigDecimal("79.98")), merchant, listOf(item), OrderType.REGULAR)))
    }

    /** Runs the main looper (and so the backend's answers, observed on it) until [done], at most ~15 s. */
    private fun idleUntil(done: () -> Boolean) {
        // 150 rounds, each advancing the main looper's clock by 100 ms, or 15 s of looper time in
        // all. If done never holds, the loop returns after the last round, and the assertions that
        // follow decide the result.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // The short real sleep leaves time for the backend's own thread to answer before the
            // next check.
            Thread.sleep(20)
        }
    }
}
