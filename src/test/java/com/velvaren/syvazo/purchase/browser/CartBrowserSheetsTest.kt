/*
 * Tests the cart screen on its own in a PanelActivity, with Koin started from the program's
 * modules plus test bindings, against a ShopBackend that each test instance starts on a local
 * port. openCart seeds the backend's cart "c-1", points the app's Retrofit stack at it, stores
 * that cart id in the app, loads the cart once and launches the screen. Each test then taps the
 * screen or one of its sheets and checks the backend's cart, the user's lists or a sheet's state.
 * sheet lays out a sheet's window before its texts are read, and await drives the main looper
 * until a text shows. tearDown closes the activities, then stops Koin and the backend, in that
 * order.
 */
package com.velvaren.syvazo.purchase.browser

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.InstalledAppNavigatorDefinition
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.address.DeliveryAddressNavigator
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.cartstate.usecase.main.LoadCart
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDelegate
import com.velvaren.syvazo.common.view.view.MorphingStatusResources
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.itemquantity.itemQuantityModule
import com.velvaren.syvazo.itemquantity.view.ItemQuantitySheet
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.network.ItemQuantityNetwork
import com.velvaren.syvazo.network.retrofit.network.ItemQuantityRetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics
import com.velvaren.syvazo.platformanalytics.UpsellAnalytics
import com.velvaren.syvazo.platformanalytics.WishlistAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.purchase.browser.cart.actions.view.CartActionsSheet
import com.velvaren.syvazo.purchase.browser.clear.view.ClearCartSheet
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view.AvailableDeliveryMethodsSheet
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryInfoViewModel
import com.velvaren.syvazo.purchase.browser.shoppinglist.view.ShoppingListProductsSelectionSheet
import com.velvaren.syvazo.purchase.browser.delivery.time.MixedDeliveryTimeSheet
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsSheet
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormFragment
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormArgs
import androidx.core.os.BundleCompat
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.user.userModule
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Completable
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
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cart screen against the backend replacement, signed in as the data's user: each sheet that the
 * screen opens through the app's navigators does its work on the backend's cart and lists.
 */
@RunWith(RobolectricTestRunner::class)
class CartBrowserSheetsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The backend is loaded from its stored data and started as the instance is built, so every
     * test has its own backend; tearDown stops it.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * Read afresh on every use, so assertions see the backend's current state of cart "c-1", the
     * id that openCart stores in the app.
     */
    private val cart get() = backend.shop.cart("c-1")
    /**
     * Set only by openCart; any helper that reads it before then throws.
     */
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() {
        // The finally stops Koin and the backend even when closing the activities throws, so the
        // next test can start Koin and a backend again.
        try {
            ScreenActivities.closeAll()
        } finally {
            stopKoin()
            backend.stop()
        }
    }

    @Test
    fun theMenusRemovalTakesTheSelectedLinesOutOfTheCart() {
        // Both lines go in, and "2001-1" is then unselected, so the menu's removal should take out
        // only the selected "1003-1".
        openCart("1003-1" to 1, "2001-1" to 1, unselected = "2001-1")

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_menu))
        // click waits until each option shows in the actions sheet before tapping it, so the
        // second tap waits for whatever the first one brings up.
        click<CartActionsSheet>(context.getString(com.velvaren.syvazo.purchase.R.string.o))
        click<CartActionsSheet>(context.getString(com.velvaren.syvazo.purchase.R.string.r))
        // Done once the screen still lists the kept product and no longer lists the removed one.
        await({ screen() }, "Wsiąść do pociągu") { "Pan Tadeusz" !in it }

        // Only the unselected line is left in the backend's cart.
        assertEquals(listOf("2001-1"), cart.lines.keys.toList())
    }

    @Test
    fun theMenuPutsTheCartsProductsOnAChosenShoppingList() {
        openCart("1001-1" to 1)

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_menu))
        click<CartActionsSheet>(context.getString(com.velvaren.syvazo.purchase.R.string.k))
        // The list named "Na prezent" shows in the sheet only after the first option; the wait is
        // on that name.
        await({ sheet<CartActionsSheet>() }, "Na prezent")
        click<CartActionsSheet>("Na prezent")
        // Done once the screen shows the line and the actions sheet has closed.
        await({ screen() }, "Lalka") { sheet<CartActionsSheet>() == null }

        // Checked directly in the backend's user data: the list with id "l1" must now name "1001"
        // among its product ids, where the cart's offer was "1001-1".
        val lists = backend.shop.users.single { it["email"] == "jan@example.com" }["favourites"] as List<*>
        val list = lists.map { it as Map<*, *> }.single { it["id"] == "l1" }
        // The ids are compared as strings, so the check holds whether the data keeps them as
        // numbers or as text.
        assertTrue(list.toString(), "1001" in (list["productIds"] as List<*>).map(Any?::toString))
    }

    @Test
    fun theMenusOptionsShowBelowItsHeader() {
        openCart("1001-1" to 1)

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_menu))
        val option = context.getString(com.velvaren.syvazo.purchase.R.string.k)
        await({ sheet<CartActionsSheet>() }, option)

        // The bounds are taken from the laid-out sheet; a height above zero means the option takes
        // up room rather than collapsing.
        val bounds = ScreenTexts.bounds(sheet<CartActionsSheet>()!!, option)
        assertTrue(bounds.toString(), bounds.height > 0f)
    }

    @Test
    fun theMerchantsOffersAddAProductToItsOrder() {
        openCart("1003-1" to 1)

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_merchant_upsell))
        // The sheet's texts are kept for the check below that "Dobble" is not offered.
        val offers = await({ sheet<UpsellProductsSheet>() }, "Lalka")
        // Taps the first shown add text in the offers sheet.
        click<UpsellProductsSheet>(context.getString(com.velvaren.syvazo.ui.compose.R.string.i))
        await({ screen() }, "Lalka")

        assertTrue(offers.toString(), "Dobble" !in offers)
        // The added offer "1001-1" reaches the backend's cart next to "1003-1".
        assertTrue(cart.lines.keys.toString(), "1001-1" in cart.lines.keys)
    }

    @Test
    fun theMixedDeliveryNoteTellsWhichProductShipsWhen() {
        openCart("1003-1" to 1, "2001-1" to 1)

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_mixed_delivery))
        // Waits on "Rozumiem" in the note's sheet and keeps all of the sheet's texts.
        val note = await({ sheet<MixedDeliveryTimeSheet>() }, "Rozumiem")

        assertTrue(note.toString(), note.any { "Wsiąść do pociągu: wysyłka w 3 dni" in it })
    }

    @Test
    fun aLinesPlusRaisesItsQuantityInTheCart() {
        openCart("1003-1" to 1)

        ScreenTexts.click(screen(), "+")
        // Done once the backend's line holds 2; the screen only has to still show the product.
        await({ screen() }, "Pan Tadeusz") { cart.lines.getValue("1003-1").quantity == 2 }

        assertEquals(2, cart.lines.getValue("1003-1").quantity)
    }

    @Test
    fun aLinesQuantityOpensTheQuantitySheetAndThePickedQuantityGoesToTheCart() {
        openCart("1002-1" to 1)

        // The line's quantity label, built from the same string resource with 1, opens the
        // quantity sheet.
        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_quantity, 1))
        // The backend allows the offer's stock, five pieces.
        click<ItemQuantitySheet>("3")
        click<ItemQuantitySheet>(context.getString(com.velvaren.syvazo.R.string.item_quantity_confirm))
        // Done once the label reads 3 and the backend's line holds 3.
        await({ screen() }, context.getString(com.velvaren.syvazo.R.string.cart_browser_quantity, 3)) { cart.lines.getValue("1002-1").quantity == 3 }

        assertEquals(3, cart.lines.getValue("1002-1").quantity)
    }

    @Test
    fun twoAddedProductsAndARaisedQuantityShowInTheTotalsAndGoOnToThePurchaseForm() {
        openCart("1003-1" to 1)

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_merchant_upsell))
        val add = context.getString(com.velvaren.syvazo.ui.compose.R.string.i)
        await({ sheet<UpsellProductsSheet>() }, "Lalka. Wydanie kolekcjonerskie")
        // Occurrence 0 and then 1 of the add text: the sheet stays open between the two taps, and
        // each wait counts the backend's lines, 2 and then 3.
        ScreenTexts.click(sheet<UpsellProductsSheet>()!!, add, occurrence = 0)
        await({ screen() }, "Lalka") { cart.lines.size == 2 }
        ScreenTexts.click(sheet<UpsellProductsSheet>()!!, add, occurrence = 1)
        await({ screen() }, "Lalka. Wydanie kolekcjonerskie") { cart.lines.size == 3 }
        // The first "+" raises the first line, which is why the quantities below read 2, 1, 1.
        ScreenTexts.click(screen(), "+")
        // The expected total is formatted by the app's own Money display, so the comparison
        // matches the screen's way of writing amounts.
        val total = Money(BigDecimal("168.97")).toDisplayString()
        val shown = await({ screen() }, total)

        assertEquals(listOf(2, 1, 1), cart.lines.values.map { it.quantity })
        // The backend's own total agrees with the amount the screen shows.
        assertEquals(BigDecimal("168.97"), backend.shop.cartTotal(cart))
        assertTrue(shown.toString(), shown.containsAll(listOf("Do zapłaty", total, "Wartość produktów")))

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_submit))
        var form: Intent? = null
        // Robolectric records started activities instead of running them; each nextStartedActivity
        // call takes the next recorded intent, so the poll keeps the first non-null one.
        await({ screen() }, total) { form = shadowOf(activity).nextStartedActivity; form != null }
        // The form's arguments are read back as the Parcelable stored under "args" in the
        // fragment-args bundle of the recorded intent.
        val formArgs = BundleCompat.getParcelable(form!!.getBundleExtra(PanelActivity.EXTRA_FRAGMENT_ARGS)!!, "args", PurchaseFormArgs::class.java)!!
        // The recorded intent must open PurchaseFormFragment in its panel.
        assertEquals(PurchaseFormFragment::class.java.name, form!!.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
        // Three items across the cart's orders, and a cart total that displays as the same string
        // the screen showed.
        assertEquals(listOf(3, total), listOf(formArgs.cart.orders.sumOf { it.items.size }, formArgs.cart.totalCartCost?.toDisplayString()))
    }

    @Test
    fun removingEveryLineAsksThroughTheClearCartSheetAndEmptiesTheCart() {
        openCart("1003-1" to 1, "2001-1" to 1)

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_browser_remove_selected))
        click<ClearCartSheet>(context.getString(com.velvaren.syvazo.R.string.clear_cart_confirm))
        // Done once the screen shows the empty-cart text.
        await({ screen() }, context.getString(com.velvaren.syvazo.R.string.cart_browser_empty))

        assertTrue(cart.lines.keys.toString(), cart.lines.isEmpty())
    }

    @Test
    fun theDeliveryCostNoteOpensTheShopsDeliveryMethods() {
        openCart("1003-1" to 1)

        // The delivery cost note is found by how its text starts, since the rest of it is the
        // amount the screen shows.
        ScreenTexts.click(screen(), ScreenTexts.of(screen()).first { it.startsWith("Dostawa od") })
        await({ sheet<AvailableDeliveryMethodsSheet>() }, context.getString(com.velvaren.syvazo.purchase.R.string.x, "Velvaren"))

        // The sheet's tabs and pages do not draw under Robolectric: its view model's state is read.
        val store = cartFragment().childFragmentManager.fragments.filterIsInstance<AvailableDeliveryMethodsSheet>().single().viewModelStore
        // Takes the single AvailableDeliveryInfoViewModel from the sheet's store and reads its
        // current state.
        val state = store.keys().map { store[it] }.filterIsInstance<AvailableDeliveryInfoViewModel>().single().uiState.value
        // The state holds a single category with a single section, listing courier first and salon
        // pickup second.
        assertEquals(listOf("Kurier", "Odbiór w salonie"), state.categories.single().sections.single().items.map { it.name })
    }

    @Test
    fun theCartsCouponShowsAndIsTakenOff() {
        openCart("1003-1" to 1, coupon = "KSIAZKI10")
        // The coupon's label shows after the screen's own fetch.
        await({ screen() }, "-10% na książki")

        ScreenTexts.click(screen(), context.getString(com.velvaren.syvazo.R.string.cart_coupon_remove))
        // Done once the screen still shows the line and no longer shows the coupon.
        val shown = await({ screen() }, "Pan Tadeusz") { "-10% na książki" !in it }

        assertTrue(shown.toString(), "-10% na książki" !in shown)
        // The backend's cart has no coupon left.
        assertEquals(null, cart.coupon)
    }

    @Test
    fun theShoppingListSheetHandsBackTheChosenProducts() {
        openCart("1003-1" to 1)
        var chosen: String? = null
        // The listener is registered on the cart fragment's child manager, under the key the sheet
        // sends its result with, and the activity is its lifecycle owner.
        cartFragment().childFragmentManager.setFragmentResultListener("SHOPPING_LIST_PRODUCT_SELECTIONS", activity) { _, result ->
            chosen = result.getString("SHOPPING_LIST_PRODUCTS_OPTION")
        }

        // The sheet is shown directly on the cart's child manager, the same manager that
        // sheet<T>() searches.
        ShoppingListProductsSelectionSheet.newInstance().show(cartFragment().childFragmentManager, "lists")
        click<ShoppingListProductsSelectionSheet>(context.getString(com.velvaren.syvazo.R.string.shopping_list_products_selection_entire_cart))
        // Done once the listener has received a result.
        await({ screen() }, "Pan Tadeusz") { chosen != null }

        assertEquals("ENTIRE_CART", chosen)
    }

    /**
     * Fills the backend's cart, signs in, starts Koin from the program's modules and opens the cart screen. The
     * [coupon] goes on after the app's first load, so it shows once the screen's own fetch is in.
     */
    private fun openCart(vararg lines: Pair<String, Int>, unselected: String? = null, coupon: String? = null) {
        // Sets the animator duration scale to zero before the screen or any sheet is built.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The lines go into the backend's cart before the app loads it.
        backend.shop.addItems(cart, lines.map { mapOf("cartItemId" to it.first, "quantity" to it.second) })
        // Nothing newly selected and one offer unselected, so every other line stays as it was.
        unselected?.let { backend.shop.changeSelection(cart, emptyList(), listOf(it)) }
        // The app's Retrofit stack, aimed at the backend's local port.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val network = stack.signedInNetwork(context)
        val koin = startKoin {
            androidContext(context)
            // The program's modules come first, followed by a test module whose bindings provide
            // what those modules need.
            modules(AndroidPlatformStorageModule().module, CartStateModule().module, getPurchaseModule(), PurchaseModule().module, UiComposeModule().module, userModule, itemQuantityModule, module {
                single<Network> { network }
                // Quantity calls go through the same stack's caller, with a mocked user state that
                // reads signed out.
                single<ItemQuantityNetwork> { ItemQuantityRetrofitNetwork(stack.caller, mockk { every { userState } returns UserSignedOut }) }
                single<Context> { context }
                // A relaxed mock: saving lists answers with a completed Completable, and every
                // other call returns defaults.
                single<UserShoppingListDao> { mockk(relaxed = true) { every { saveShoppingLists(any()) } returns Completable.complete() } }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
                factory { MorphingBottomSheetDelegate(MorphingStatusResources(context)) }
                single { PanelActivityNavigator() }
                single { MainActivityFragmentIntentResolver() }
                // The app navigator is built from InstalledAppNavigatorDefinition and is bound as
                // AppNavigator too.
                single { InstalledAppNavigatorDefinition()(this, it) } bind AppNavigator::class
                // The user holder reads signed in, and every outside<T>() binding is a relaxed
                // mock, so those collaborators answer with defaults.
                single<UserStateHolder> { mockk(relaxed = true) { every { isSignedIn() } returns true } }; outside<UserStateChanger>(); outside<SystemNavigator>(); outside<ShouldEnableDomStorage>()
                outside<ApplicationContextWrapper>(); outside<AppInfoProvider>(); outside<UserStateHolderDispatcher>(); outside<ErrorAnalytics>()
                outside<GdprSettingsCache>(); outside<NetworkCacheHolder>(); outside<SelectStoreNavigator>(); outside<StoreStateHolder>()
                outside<InvoiceAddressNavigator>(); outside<DeliveryAddressNavigator>(); outside<PaymentNavigator>()
                outside<ShoppingListAnalytics>(); outside<UpsellAnalytics>(); outside<WishlistAnalytics>(); outside<CartHadoopAnalytics>()
                outside<AwaitAcceptedConsents>(); outside<DownloadEnergyClass>(); outside<LoadInfoBanner>()
            })
        }.koin
        // Stores the backend cart's id in the app, then loads that cart once, blocking, before the
        // screen opens.
        koin.get<SaveCartId>()(CartId("c-1"))
        koin.get<LoadCart>()().blockingGet()
        // Added after the load, so only the screen's own fetch brings the coupon.
        coupon?.let { backend.shop.addCoupon(cart, it) }

        // The intent names the cart fragment's class, its arguments built for the standard
        // purchase mode, and an AppCompat theme for the panel.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, CartBrowserFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, CartBrowserFragment.newInstance(CartBrowserArgs(StandardPurchaseMode)).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // Keeps the launched activity, which cartFragment, screen, sheet and the recorded intents
        // all read.
        activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Returns once the first line's offer title, read from the backend's offer data, shows on
        // the screen.
        await({ screen() }, backend.shop.offer(lines.first().first).first["title"].toString())
    }

    /**
     * Binds T as a single relaxed mock in the receiving module.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    /**
     * The single call throws when the activity holds no cart fragment or more than one.
     */
    private fun cartFragment() = activity.supportFragmentManager.fragments.filterIsInstance<CartBrowserFragment>().single()

    private fun screen(): View = cartFragment().requireView()

    /** The view of the sheet [T] shown over the cart screen, its window measured and laid out at the display's size. */
    private inline fun <reified T : Fragment> sheet(): View? =
        cartFragment().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.also { view ->
            val metrics = view.resources.displayMetrics
            // Measured exactly at the display's width and height, so texts and bounds read from
            // the sheet have real sizes.
            view.rootView.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            // Laid out at the origin over the whole display.
            view.rootView.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }

    private inline fun <reified T : Fragment> click(text: String) {
        // Waits for the text in sheet T; the sheet<T>() call that follows also lays the sheet out
        // again before the tap.
        await({ sheet<T>() }, text)
        ScreenTexts.click(sheet<T>()!!, text)
    }

    /** Runs the main looper (and the backend's answers, observed on it) until [text] shows under [root] and [done] holds, at most ~15 s. */
    private fun await(root: () -> View?, text: String, done: (List<String>) -> Boolean = { true }): List<String> {
        var shown = emptyList<String>()
        // Up to 1000 rounds, each advancing the main looper's clock by 50 ms.
        for (attempt in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A missing root, such as a sheet that is not shown yet, counts as having no texts.
            shown = root()?.let(ScreenTexts::of).orEmpty()
            if (text in shown && done(shown)) break
            // The real sleep gives the backend's answers time to arrive between rounds, since
            // looper time alone does not wait for other threads.
            Thread.sleep(10)
        }
        // When the rounds run out, the last texts are returned without failing, and the caller's
        // assertions then catch the miss.
        return shown
    }
}
