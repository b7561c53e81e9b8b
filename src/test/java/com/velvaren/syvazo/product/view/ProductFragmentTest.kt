/*
 * Drives the product page inside PanelActivity on a global Koin context that startApp builds for
 * each test from ProductModule, a module of overrides and the modules its flags add. Tests open a
 * product through the spied AppNavigator, wait for views with waitFor or waitForView, and then
 * call the page's ProductViewModel or tap its views. Both wait helpers advance Robolectric's main
 * looper in 20 ms steps and sleep between polls, for at most about ten seconds. Cart, coupon and
 * navigator effects are checked with mockk verify, and shopping list effects by reading the
 * ShopBackend server's user records. tearDown closes activities, the global Koin, the optional
 * database and the server.
 */
package com.velvaren.syvazo.product.view

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheet
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductVariant
import com.velvaren.syvazo.domain.product.ProductVariantName
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.itemquantity.usecase.FetchItemAvailability
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.recent.usecase.PutRecentItem
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import android.view.View
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.instantpurchase.view.HorizontalInstantPurchaseSheet
import io.mockk.every
import io.mockk.justRun
import io.mockk.mockk
import io.mockk.spyk
import io.mockk.verify
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product page opened through the app navigator, on ProductModule's view model and factories
 * and the backend replacement's product: it shows the product's name and price, and its add to
 * cart button (the sticky section, beside the offer's price) hands the offer to the cart use case; signed in, its add to list button opens the
 * user's lists (a guest's opens the login first, and the lists once signed in), and the one picked gets the product at the shop; it shows the description and
 * details and opens the reviews; a product added to the cart opens the instant purchase sheet; it
 * lists the other sellers' offers, and an offer's cart button adds that offer to the cart and says so; its click and collect button
 * opens the map of stores; its delivery, tooltip and deferred payment infos open their sheets; a notice's code is applied
 * from its snackbar; a product picked in its slider opens that product's page; the quantity picked in the quantity sheet is the one added to the cart;
 * its installment calculator shows the backend's monthly instalment for the offer's price; a product taken off
 * the shopping lists leaves the user's list at the shop.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {

    /**
     * Started once per test instance, because JUnit builds a new instance for each test, and
     * stopped in tearDown.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    // The cart refuses (the sticky button's progress ends; an endless one would keep Robolectric's looper busy).
    private val addMiniItems = mockk<AddMiniItems> { every { addItems(any(), any()) } returns Single.just(CartOperationResult.Error("Koszyk niedostępny")) }

    /**
     * Set only when startApp runs with reviews = true; the safe call in tearDown skips it
     * otherwise.
     */
    private var opened: androidx.room.RoomDatabase? = null

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        // stopKoin clears the global context; without it the next test's startKoin would throw,
        // because a Koin application would still be started.
        stopKoin()
        opened?.close()
        backend.stop()
    }

    @Test
    fun aProductOpenedThroughTheNavigatorShowsItsNameAndPriceAndAddsItsOfferToTheCart() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)

        // openProduct runs the real InstalledAppNavigator inside the spy, so the page opens in the
        // launched activity.
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        // The title fills in only once the backend's product has loaded, so this wait also covers
        // the fetch.
        val title = waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val price = activity.findViewById<TextView>(R.id.product_price)!!
        // The sticky section shows the offer's price beside its button.
        val sticky = ScreenTexts.awaitText({ activity.findViewById(R.id.product_add_to_cart)!! }, "Add to cart")
        // The cart mock answers with an error here, which lets the button's progress end as the
        // class-level comment describes.
        addToCart(activity.findViewById(R.id.product_add_to_cart)!!)

        assertEquals("Lalka", title.text.toString())
        // The price text puts a no-break space between the amount and the currency.
        assertEquals("24,50\u00A0zł", price.text.toString())
        assertEquals(sticky.toString(), true, "24,50\u00A0zł" in sticky)
        // The page's own offer is the 24,50 one, cart id 1001-2; the other seller's 39,99 offer is
        // 1001-1 in the next test. Quantity defaults to 1.
        verify { addMiniItems.addItems(match { it.toList() == listOf(LocalCartItem(CartItemId("1001-2"), 1)) }, any()) }
    }

    @Test
    fun theProductPageListsTheOtherSellersOffersAndAnOffersCartButtonAddsThatOffer() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        // The section becomes visible only once there is another offer to show.
        val section = waitForView<View>(activity, R.id.product_other_offers) { it.visibility == View.VISIBLE }

        // awaitText returns the section's texts once "Velvaren" is among them.
        val texts = ScreenTexts.awaitText({ section }, "Velvaren")
        assertEquals(texts.toString(), true, texts.containsAll(listOf("Inne oferty (1)", "39,99\u00A0zł", "Velvaren")))
        // The section is a ComposeView whose first child is the Compose host view; casting it to
        // ViewRootForTest gives the semantics tree.
        val root = (section as android.view.ViewGroup).getChildAt(0) as androidx.compose.ui.platform.ViewRootForTest
        // Walks the unmerged semantics tree level by level: each step takes all children of the
        // previous level, ifEmpty { null } ends the sequence at a level with no children, and
        // flatten yields every node. first throws NoSuchElementException if no content description
        // contains the label.
        val icon = generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { "Add the offer to cart" in it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty() }
        // The node with the icon's description need not hold the click action itself, so this
        // climbs its parents to the first node with OnClick and invokes that action directly.
        generateSequence(icon) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action?.invoke()

        verify { addMiniItems.addItems(match { it.toList() == listOf(LocalCartItem(CartItemId("1001-1"), 1)) }, any()) }
        // Material's snackbar is attached above the section, so its text view is looked up from
        // the root view.
        assertEquals("The product is in the cart", waitFor { section.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }.text.toString())
    }

    @Test
    fun theProductPagesVariantsChooserListsTheVariantsWithTheirPricesAndThePickedOneIsAddedToTheCart() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment

        // Calls openVariantsSheet on the page's view model with a two-variant config built here;
        // sheetShowPrices = true is what makes each row show a price.
        androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java].openVariantsSheet(
            ProductVariantsConfig(
                listOf(
                    ProductVariant(ProductVariantName("Okładka miękka"), ProductId("1001"), null),
                    ProductVariant(ProductVariantName("Okładka twarda"), ProductId("1002"), null),
                ),
                sheetShowPrices = true, sheetTitle = "Okładka", chooserLabel = "Okładka",
            ),
        )
        // Waits until the page's first child DialogFragment has laid out both rows; any step
        // returning null keeps the wait going.
        val rows = waitFor {
            (page.childFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment?)
                ?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.product_variants_list)?.takeIf { it.childCount == 2 }
        }
        val texts = (0 until 2).map { row ->
            listOf(R.id.product_variant_name, R.id.product_variant_price).map { rows.getChildAt(row).requireViewById<TextView>(it).text.toString() }
        }

        // Each variant's price comes from the backend's product: 24,50 for 1001 and 89,00 for
        // 1002.
        assertEquals(listOf(listOf("Okładka miękka", "24,50\u00A0zł"), listOf("Okładka twarda", "89,00\u00A0zł")), texts)
        // The row of the product on the page, 1001, is the selected one.
        assertEquals(true, rows.getChildAt(0).isSelected)
        rows.getChildAt(1).performClick()
        // The variant picked opens a new ProductFragment, so the old page instance is excluded.
        val opened = waitFor { (activity.currentFragment() as? ProductFragment)?.takeIf { it !== page } }
        val title = waitFor { opened.view?.findViewById<TextView>(R.id.product_title)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Lalka. Wydanie kolekcjonerskie", title.text.toString())
        addToCart(opened.requireView().requireViewById(R.id.product_add_to_cart))
        // The add goes out with the picked variant's offer, 1002-1, not the first page's.
        verify { addMiniItems.addItems(match { it.toList() == listOf(LocalCartItem(CartItemId("1002-1"), 1)) }, any()) }
    }

    @Test
    fun theProductPageShowsItsDescriptionAndDetailsAndItsReviewsButtonListsItsReviews() {
        // reviews = true adds the reviews module over a real Room database, closed in tearDown.
        startApp(reviews = true)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1002"))

        val description = waitForView<TextView>(activity, R.id.product_description) { it.text.isNotEmpty() }
        assertEquals("Wydanie kolekcjonerskie z ilustracjami.", description.text.toString())
        // The details are joined into one text, one line per attribute.
        assertEquals("Wydawnictwo: Greg\nOprawa: twarda, szyta", activity.findViewById<TextView>(R.id.product_details)!!.text.toString())
        activity.findViewById<Button>(R.id.product_reviews)!!.performClick()
        // The adapter may report both items before any row exists as a child, so the count is
        // checked on the adapter.
        val list = waitFor {
            (activity.currentFragment() as? com.velvaren.syvazo.product.reviews.view.ProductReviewsFragment)?.view
                ?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.view_reviews)?.takeIf { it.adapter?.itemCount == 2 }
        }
        // The rows as a frame lays them out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Without this layout pass the RecyclerView has no child views to read.
        list.layout(0, 0, 1080, 1920)
        val texts = (0 until 2).map { list.getChildAt(it).requireViewById<TextView>(R.id.review_text).text.toString() }
        // Compared as sets, since the order of the reviews is not checked.
        assertEquals(setOf("Drogo, ale warto.", "Piękne wydanie, solidna oprawa."), texts.toSet())
    }

    @Test
    fun aProductAddedToTheCartOpensTheInstantPurchaseSheetWithItsRecommendationsAndItsPreviewGoesToThePurchase() {
        // Re-stubs the class-level cart mock to succeed, for this test only.
        every { addMiniItems.addItems(any(), any()) } returns Single.just(CartOperationResult.Success(mockk(relaxed = true)))
        // Returned from CartStateChanger.loadMainCart in the cart module, and expected again in
        // the openInstantPurchase check.
        val cart = mockk<Cart>(relaxed = true)
        startApp(cart = cart)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        val navigator = org.koin.core.context.GlobalContext.get().get<AppNavigator>()
        // The navigator is a spy, so justRun makes only openInstantPurchase a no-op while
        // openProduct still navigates.
        justRun { navigator.openInstantPurchase(any(), any()) }
        navigator.openProduct(ProductId("1001"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment

        addToCart(activity.findViewById(R.id.product_add_to_cart)!!)
        val sheet = waitFor { page.childFragmentManager.fragments.filterIsInstance<HorizontalInstantPurchaseSheet>().firstOrNull()?.view }
        // The sheet's recommendations come from the backend; the wait ends once both rows are laid
        // out.
        val rows = waitFor { sheet.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.instant_purchase_recommendations).takeIf { it.childCount == 2 } }
        val titles = (0 until 2).map { rows.getChildAt(it).requireViewById<TextView>(R.id.recommendation_title).text.toString() }

        assertEquals("Inni kupili również", sheet.requireViewById<TextView>(R.id.instant_purchase_title).text.toString())
        assertEquals(listOf("Pan Tadeusz", "Dobble"), titles)
        // Tapping the added product's preview dismisses the sheet and hands the cart on to the
        // navigator.
        sheet.requireViewById<View>(R.id.instant_purchase_selected_product).performClick()
        waitFor { page.childFragmentManager.fragments.none { it is HorizontalInstantPurchaseSheet }.takeIf { it } }
        // The mode passed is InstantPurchaseMode(true, OTHER_USERS_VIEWS).
        verify { navigator.openInstantPurchase(cart, InstantPurchaseMode(true, RecommendedProductsType.OTHER_USERS_VIEWS)) }
    }

    @Test
    fun theAddToListButtonPutsTheProductOnTheListPickedInTheSheet() {
        // signedIn = true puts the shopping list modules on the signed-in network, with isSignedIn
        // returning true.
        startApp(signedIn = true)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment

        activity.findViewById<Button>(R.id.product_add_to_list)!!.performClick()
        val sheet = waitFor { page.childFragmentManager.fragments.filterIsInstance<UserShoppingListsSheet>().firstOrNull() }
        // A lambda, so each use reads the dialog's current decor view.
        val root = { sheet.requireDialog().window!!.decorView }
        ScreenTexts.awaitText(root, "Na prezent")
        ScreenTexts.click(root(), "Na prezent")

        // The sheet goes away once the list has been picked.
        waitFor { page.childFragmentManager.fragments.none { it is UserShoppingListsSheet }.takeIf { it } }
        // Reads the list from the ShopBackend server's own user record, found by the backend
        // user's email.
        val lists = backend.shop.users.first { it["email"] == "jan@example.com" }["favourites"] as List<*>
        // The user has one list; the product is appended after the two ids already on it.
        assertEquals(listOf("2001", "1003", "1001"), (lists.single() as Map<*, *>)["productIds"])

        // The page tells which list the product went on, and the snackbar's action shows that list with it.
        val snackbar = { page.requireView().rootView }
        // The snackbar's action button is awaited first, since the text and action appear
        // together.
        val action = waitFor { snackbar().findViewById<TextView>(com.google.android.material.R.id.snackbar_action) }
        assertEquals("Added to Na prezent", snackbar().requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        action.performClick()
        // Waits for the list details screen to lay out all three products.
        val products = waitFor {
            (activity.currentFragment() as? com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment)?.view
                ?.findViewById<android.widget.LinearLayout>(com.velvaren.syvazo.shoppinglist.R.id.shopping_list_products)?.takeIf { it.childCount == 3 }
        }
        val titles = (0 until products.childCount).map {
            products.getChildAt(it).requireViewById<TextView>(com.velvaren.syvazo.shoppinglist.R.id.shopping_list_product_title).text.toString()
        }
        // Titles follow the order of the list's ids: 2001, 1003, 1001.
        assertEquals(listOf("Wsiąść do pociągu", "Pan Tadeusz", "Lalka"), titles)
    }

    @Test
    fun aProductTakenOffTheShoppingListsLeavesTheUsersListAtTheShop() {
        startApp(signedIn = true)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // Product 1003 is already on the user's list at the shop.
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1003"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment
        // Re-reads the user's only list from the backend on every call, so the wait below sees
        // changes.
        val list = { (backend.shop.users.first { it["email"] == "jan@example.com" }["favourites"] as List<*>).single() as Map<*, *> }

        // What the page's filled heart sends for a product on the user's list.
        androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java].removeFromShoppingLists(ProductId("1003"))

        // Waits until the backend list has lost 1003 and keeps only 2001.
        waitFor { list()["productIds"].takeIf { it == listOf("2001") } }
        // This is the relaxed UserStateChanger from the signed-in module, so verify can see its
        // calls.
        val userState = org.koin.core.context.GlobalContext.get().get<com.velvaren.syvazo.userstate.UserStateChanger>()
        // The timeout lets verify poll for up to 3 s, since the local user state is updated after
        // the backend call; the match expects the set {2001}.
        verify(timeout = 3_000) { userState.setShoppingListsState(match { it.ids == setOf(ProductId("2001")) }) }
    }

    @Test
    fun aGuestsAddToListOpensTheLoginAndTheListsSheetOpensOnceSignedIn() {
        // guest = true keeps the signed-in network but makes isSignedIn return false, and adds the
        // login modules.
        startApp(signedIn = true, guest = true)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment

        activity.findViewById<Button>(R.id.product_add_to_list)!!.performClick()
        // The page starts the login screen for a result; the shadow hands back that intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Launches a second PanelActivity from a copy of that intent, which serves as the login
        // screen.
        val login = ScreenActivities.launch(PanelActivity::class.java, android.content.Intent(started.intent))
        com.velvaren.syvazo.authentication.LoginFragmentTest.submitCredentials(login, "tajne-haslo")
        // The login activity finishes once sign-in succeeds; the wait polls until it is finishing.
        waitFor { login.isFinishing.takeIf { it } }
        // Delivers the login's result to the product page's activity, as the platform would after
        // it closes, which lets the lists sheet open.
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, shadowOf(login).resultIntent)

        val sheet = waitFor { page.childFragmentManager.fragments.filterIsInstance<UserShoppingListsSheet>().firstOrNull() }
        ScreenTexts.awaitText({ sheet.requireDialog().window!!.decorView }, "Na prezent")
    }

    @Test
    fun theProductPagesDeliveryTooltipAndDeferredPaymentInfoOpenTheirSheetsWithTheirTexts() {
        // sheets = true adds the ui modules that hold the sheets' view models and a relaxed
        // analytics mock.
        startApp(sheets = true)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment
        val viewModel = androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java]
        // Opens a sheet, waits for a dialog fragment of the given type whose view exists, returns
        // its texts once the given one shows and dismisses it before the next sheet opens.
        fun sheetText(type: Class<out androidx.fragment.app.DialogFragment>, open: () -> Unit, text: String): List<String> {
            open()
            // firstOrNull gives null until such a sheet exists, which keeps waitFor polling.
            val sheet = waitFor { page.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null } as androidx.fragment.app.DialogFragment? }
            return ScreenTexts.awaitText({ sheet.requireDialog().window!!.decorView }, text).also { sheet.dismiss() }
        }
        fun markup(text: String) = com.velvaren.syvazo.domain.MarkupString(text)

        // Opens the delivery sheet with a title, no subtitle, empty content and a button label.
        val delivery = sheetText(com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetailsSheet::class.java, {
            viewModel.onDeliveryDetailsClick(
                com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails(
                    markup("Dostawa jutro"), null, com.velvaren.syvazo.domain.bottomsheet.BottomSheetContent(emptyList()), markup("Rozumiem"),
                ),
            )
        }, "Dostawa jutro")
        val tooltip = sheetText(com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet::class.java, { viewModel.showDeliveryTooltip(com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails(markup("Cena"), markup("Najniższa z 30 dni"))) }, "Cena")
        val deferred = sheetText(com.velvaren.syvazo.ui.components.infodetails.view.InfoDetailsSheet::class.java, {
            viewModel.openDeferredPayments(com.velvaren.syvazo.domain.infodetails.InfoDetails(markup("Zapłać później"), listOf(markup("Do 30 dni bez odsetek"))))
        }, "Do 30 dni bez odsetek")

        // Each sheet was awaited on one text; these assertions check the other text it got.
        assertEquals(delivery.toString(), true, "Rozumiem" in delivery)
        assertEquals(tooltip.toString(), true, "Najniższa z 30 dni" in tooltip)
        assertEquals(deferred.toString(), true, "Zapłać później" in deferred)
    }

    @Test
    fun aProductNoticesCodeAppliedFromItsSnackbarAddsTheCouponAndTellsSo() {
        startApp()
        // AddMiniCartCoupon comes from relaxedRest as a relaxed mock, re-stubbed here to succeed.
        val coupon = org.koin.core.context.GlobalContext.get().get<com.velvaren.syvazo.cartstate.usecase.main.AddMiniCartCoupon>()
        every { coupon.execute(any()) } returns Single.just(CartOperationResult.Success(mockk(relaxed = true)))
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment
        // A notice with markup text and an apply-code action, whose label and code are "Użyj kodu"
        // and "LATO10".
        val notice = com.velvaren.syvazo.domain.product.ProductNotice(
            com.velvaren.syvazo.domain.MarkupString("Kod LATO10: -10%"), null,
            com.velvaren.syvazo.domain.product.ProductNoticeAction.ApplyCodeAction("Użyj kodu", "LATO10"), null,
        )

        androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java].showProductNotice(notice)
        val snackbar = { page.requireView().rootView }
        val text = waitFor { snackbar().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Kod LATO10: -10%", text.text.toString())
        // The snackbar's action applies the notice's code.
        snackbar().requireViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()

        // Waits until the snackbar's text is replaced by the coupon success message.
        waitFor { snackbar().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { it.text.toString() == "The coupon has been applied" } }
        // The code from the notice reaches the use case as a CouponId.
        verify { coupon.execute(com.velvaren.syvazo.domain.coupon.CouponId("LATO10")) }
    }

    @Test
    fun theQuantityPickedInTheQuantitySheetIsTheQuantityAddedToTheCart() {
        // quantity = true adds the item quantity module on the backend and a real
        // CalculateProductQuantity that replaces relaxedRest's mock.
        startApp(quantity = true)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1002"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment

        // Calling checkQuantityAvailability on the page's view model is what opens the quantity
        // sheet.
        androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java].checkQuantityAvailability()
        val sheet = waitFor { page.childFragmentManager.fragments.filterIsInstance<com.velvaren.syvazo.itemquantity.view.ItemQuantitySheet>().firstOrNull() }
        val root = { sheet.requireDialog().window!!.decorView }
        // The backend allows the offer's stock, five pieces.
        ScreenTexts.awaitText(root, "3")
        ScreenTexts.click(root(), "3")
        // The pick takes effect only once confirmed with the sheet's button.
        ScreenTexts.click(root(), "Zatwierdź")
        waitFor { page.childFragmentManager.fragments.none { it is com.velvaren.syvazo.itemquantity.view.ItemQuantitySheet }.takeIf { it } }

        addToCart(activity.findViewById(R.id.product_add_to_cart)!!)
        // The add carries the picked quantity 3 for offer 1002-1.
        verify { addMiniItems.addItems(match { it.toList() == listOf(LocalCartItem(CartItemId("1002-1"), 3)) }, any()) }
    }

    @Test
    fun aProductPickedInThePagesSliderOpensItsProductPage() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1001"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment

        // Opens a slider product by id 1002; the wait below expects the title loaded from the
        // backend, not the "Lalka" passed here.
        androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java].openSliderProduct(
            com.velvaren.syvazo.domain.navigation.SelectedProduct(
                ProductId("1002"), com.velvaren.syvazo.domain.product.ProductTitle("Lalka"), null, com.velvaren.syvazo.domain.ImageUrl.empty(), null, 0,
                null, null, null, null, null, null, null, null, 1, null, 0, false, null, null,
            ),
        )
        // Waits for a ProductFragment other than the first page that shows product 1002's full
        // title.
        val title = waitFor {
            (activity.currentFragment() as? ProductFragment)?.takeIf { it !== page }?.view?.findViewById<TextView>(R.id.product_title)
                ?.takeIf { it.text.toString() == "Lalka. Wydanie kolekcjonerskie" }
        }
        assertEquals("Lalka. Wydanie kolekcjonerskie", title.text.toString())
    }

    @Test
    fun theClickAndCollectButtonOpensTheMapOfTheStoresForTheProduct() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        val navigator = org.koin.core.context.GlobalContext.get().get<AppNavigator>()
        // The spy's openProductReviews is made a no-op, and the click is checked against it.
        justRun { navigator.openProductReviews(any()) }
        navigator.openProduct(ProductId("1001"))
        val button = waitForView<Button>(activity, R.id.product_click_and_collect) { it.text.isNotEmpty() }

        assertEquals("Check availability in stores", button.text.toString())
        button.performClick()
        // verify throws until the call is recorded; runCatching turns that into null through
        // takeIf, so waitFor keeps polling.
        waitFor { runCatching { verify { navigator.openProductReviews(ProductId("1001")) } }.isSuccess.takeIf { it } }
    }

    @Test
    fun theInstallmentCalculatorShowsTheBackendsMonthlyInstalmentForTheOffersPrice() {
        // installment = true adds the installment module and the compose ui module.
        startApp(installment = true)
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("1002"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment
        val viewModel = androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java]

        // Passes the view model's currently loaded products; the !! assumes the page has already
        // loaded them.
        viewModel.openInstallmentCalculator(viewModel.products.value!!)
        val sheet = waitFor { page.childFragmentManager.fragments.filterIsInstance<com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorSheet>().firstOrNull() }
        val root = { sheet.requireDialog().window!!.decorView }
        // 89,00 zł in the first variant's default 12 months at 12 % a year: 7,91 zł a month.
        val shown = ScreenTexts.awaitText(root, "7,91 zł")
        assertEquals(shown.toString(), true, "7,91 zł" in shown)

        // 24 months picked on the slider: 4,19 zł a month.
        ScreenTexts.slide(root(), 24f)
        val recalculated = ScreenTexts.awaitText(root, "4,19 zł")
        assertEquals(recalculated.toString(), true, "4,19 zł" in recalculated)
    }

    /** Taps the sticky section's add to cart button once it shows. */
    @Test
    fun theProductPagesOutletEntryOpensTheOutletOffersListWithTheBackendsOffers() {
        startApp()
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // Product 2002 has outlet offers, so its page has an outlet component.
        org.koin.core.context.GlobalContext.get().get<AppNavigator>().openProduct(ProductId("2002"))
        waitForView<TextView>(activity, R.id.product_title) { it.text.isNotEmpty() }
        val page = activity.currentFragment() as ProductFragment
        // Takes the outlet component straight from the view model's view entity; single() throws
        // unless there is exactly one.
        val outlet = androidx.lifecycle.ViewModelProvider(page)[com.velvaren.syvazo.product.viewmodel.ProductViewModel::class.java]
            .viewEntityLiveData.value!!.components.filterIsInstance<com.velvaren.syvazo.product.outlet.view.entity.OutletDetailsViewEntity>().single()

        // The outlet component's only item opens the outlet offers list.
        outlet.items.single().onClick()
        val list = waitFor { (activity.currentFragment() as? com.velvaren.syvazo.product.outlet.offers.view.OutletOffersFragment)?.view }
        val texts = ScreenTexts.awaitText({ list }, "Uszkodzone opakowanie")

        // Both outlet offers are listed, at 39,90 and 46,00.
        assertEquals(texts.toString(), true, texts.containsAll(listOf("Outlet offers (2)", "Dobble", "Używany", "39,90\u00A0zł", "46,00\u00A0zł")))
        // A condition picked in the filter keeps only its offers.
        val fragment = activity.currentFragment() as com.velvaren.syvazo.product.outlet.offers.view.OutletOffersFragment
        // Selects the USED filter on the outlet offers screen's own view model.
        androidx.lifecycle.ViewModelProvider(fragment)[com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersViewModel::class.java]
            .onFilterSelected(com.velvaren.syvazo.domain.product.outlet.OutletFilterType.USED)
        val used = ScreenTexts.awaitText({ list }, "Condition: Używany")
        // Only texts ending in "zł" are prices, and only the used offer's price, 39,90, remains.
        assertEquals(used.toString(), listOf("39,90\u00A0zł"), used.filter { it.endsWith("zł") })
    }

    /**
     * Waits for the button's label first, since the sticky section may not show it yet.
     */
    private fun addToCart(sticky: View) {
        ScreenTexts.awaitText({ sticky }, "Add to cart")
        ScreenTexts.click(sticky, "Add to cart")
    }

    /**
     * Polls for up to 10 s: each round lets Robolectric's main looper run 20 ms worth of tasks,
     * tries found, then sleeps 20 ms so background threads can progress. After the deadline found
     * gets one last try, and checkNotNull throws IllegalStateException if it is still null.
     */
    private fun <T : Any> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found()?.let { return it }
            Thread.sleep(20)
        }
        return checkNotNull(found())
    }

    /**
     * Starts the global Koin for one test; allowOverride(true) lets later modules replace earlier
     * definitions of the same type, so the order of the modules below decides which definition
     * wins. For example, the signed-in module's Network replaces the signed-out one, and the cart
     * module's CartStateChanger replaces relaxedRest's mock.
     */
    private fun startApp(signedIn: Boolean = false, guest: Boolean = false, reviews: Boolean = false, cart: Cart? = null, sheets: Boolean = false, quantity: Boolean = false, installment: Boolean = false) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // Only a signed-in run gets this network; it is registered last, over the signed-out one.
        val signedInNetwork = if (signedIn) stack.signedInNetwork(context) else null
        startKoin {
            androidContext(context)
            allowOverride(true)
            // A guest signs in on the login screen's modules, under the page's own definitions.
            if (guest) modules(com.velvaren.syvazo.authentication.LoginFragmentTest.loginModules(context, stack, mockk(relaxed = true)) + module {
                single<com.velvaren.syvazo.credentialstore.CredentialStoreManager> { com.velvaren.syvazo.credentialstore.internal.NoOpCredentialStoreManager() }
                // No push token to register: the sign-in goes on past that step.
                single { mockk<com.velvaren.syvazo.messaging.mcc.RegisterMccPushToken> { every { registerIfEnabled() } returns Single.error(IllegalStateException()) } }
            })
            // The sheets' view models from the ui modules, under the page's own definitions.
            if (sheets) modules(com.velvaren.syvazo.ui.uiModule, com.velvaren.syvazo.ui.compose.UiComposeModule().module)
            // ProductModule().module is the module that Koin's KSP processing generates for
            // ProductModule.
            modules(com.velvaren.syvazo.product.ProductModule().module, module {
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                // A spy over the real navigator: openProduct works for real, while tests can stub
                // or verify single methods; three constructor arguments are resolved from Koin and
                // the rest are relaxed mocks.
                single<AppNavigator> {
                    spyk(InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), get(),
                    ))
                }
                // The default network, which does not sign calls in, since its user holder is a
                // relaxed mock.
                single<Network> {
                    RetrofitNetwork(
                        stack.caller, mockk(relaxed = true),
                        NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi),
                    )
                }
                // The repository's ProductNetwork reports a signed-out user, and its fetchBoxes is
                // stubbed to Single.never(), which never emits a value or an error.
                single {
                    val signedOut = mockk<com.velvaren.syvazo.userstate.UserStateHolder> { every { userState } returns com.velvaren.syvazo.userstate.UserSignedOut }
                    ProductRepository(get(), spyk(ProductNetwork(stack.caller, signedOut)) { every { fetchBoxes(any(), any()) } returns Single.never() })
                }
                single { addMiniItems }
                single { com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory() }
                single<com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider> { com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider(get()) }
                // Both the function and the property form return CART, so each other-offer row
                // shows the cart icon that the offers test clicks.
                single {
                    mockk<RemoteConfigDataHolder>(relaxed = true) {
                        every { otherOffersButtonVariant() } returns RemoteConfigDataHolder.OtherOffersButtonVariant.CART
                        every { otherOffersButtonVariant } returns RemoteConfigDataHolder.OtherOffersButtonVariant.CART
                        every { isShowPriceFirstEnabled } returns false
                    }
                }
                // The banner loader emits only the Empty state, availability is an empty flow, and
                // recent items complete at once.
                single { mockk<LoadInfoBanner> { every { loadBanner(any(), any(), any(), any()) } returns Observable.just(InfoBannerUiState.Empty) } }
                single { mockk<FetchItemAvailability> { every { fetch(any()) } returns emptyFlow() } }
                single { mockk<PutRecentItem> { every { putRecentItem(any()) } returns Completable.complete() } }
                relaxedRest()
            })
            if (sheets) modules(module { relaxed<com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics>() })
            // The quantity sheet's module on the backend, and the page's quantity rule.
            if (quantity) modules(com.velvaren.syvazo.itemquantity.itemQuantityModule, module {
                single<com.velvaren.syvazo.network.network.ItemQuantityNetwork> {
                    com.velvaren.syvazo.network.retrofit.network.ItemQuantityRetrofitNetwork(stack.caller, mockk { every { userState } returns com.velvaren.syvazo.userstate.UserSignedOut })
                }
                // A real calculator, registered after relaxedRest's mock, so it replaces it.
                single { com.velvaren.syvazo.itemquantity.calculator.CalculateProductQuantity() }
            })
            // The installment calculator sheet's module on the page's network, its variants' images sized for the device.
            if (installment) modules(com.velvaren.syvazo.payment.installment.PaymentInstallmentModule().module, com.velvaren.syvazo.ui.compose.UiComposeModule().module, module {
                relaxed<com.velvaren.syvazo.payment.installment.usecases.ExtractExclusions>()
                single<com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider> { com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider(get()) }
            })
            // The instant purchase sheet's module, the cart loading as given.
            if (cart != null) modules(com.velvaren.syvazo.instantpurchase.instantPurchaseModule, module {
                single { mockk<com.velvaren.syvazo.cartstate.model.CartStateChanger> { every { loadMainCart() } returns Single.just(cart) } }
                single { com.velvaren.syvazo.configuration.BuildConfiguration() }
                relaxed<com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics>()
                relaxed<com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics>()
            })
            // The reviews screen's module on the app database.
            if (reviews) modules(com.velvaren.syvazo.product.reviews.getProductReviewsModule(), module {
                // The database is built when this module's definitions run, and kept in opened so
                // that tearDown closes it.
                val database = com.velvaren.syvazo.storage.buildDatabase(context).also { opened = it as androidx.room.RoomDatabase }
                single { database.readReviews }
                single { database.writeReviews }
                // A ProductNetwork on the backend with a signed-out user, resolvable by type from
                // the reviews module.
                single { ProductNetwork(stack.caller, mockk { every { userState } returns com.velvaren.syvazo.userstate.UserSignedOut }) }
            })
            // Signed in as the backend's user: the shopping list sheet's module on the signed-in network.
            if (signedInNetwork != null) modules(com.velvaren.syvazo.user.userModule, com.velvaren.syvazo.shoppinglist.shoppingListModule, module {
                single<Network> { signedInNetwork }
                // Reports signed in unless the run is a guest's, which is what makes the page open
                // the login first.
                single { mockk<com.velvaren.syvazo.userstate.UserStateHolder>(relaxed = true) { every { isSignedIn() } returns !guest } }
                relaxed<com.velvaren.syvazo.userstate.UserStateChanger>()
                relaxed<com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao>()
                relaxed<com.velvaren.syvazo.cartstate.model.CartStateChanger>()
                relaxed<com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics>()
                relaxed<com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics>()
            })
        }
    }

    /** Relaxed stand-ins for the view model's and its factories' other collaborators. */
    private fun Module.relaxedRest() {
        relaxed<com.velvaren.syvazo.cms.navigation.BoxEventConsumer>()
        relaxed<com.velvaren.syvazo.cms.analytics.BoxAnalytics>()
        relaxed<com.velvaren.syvazo.cms.BoxesFactory>()
        relaxed<com.velvaren.syvazo.cms.repository.BoxesContentRepository>()
        relaxed<com.velvaren.syvazo.cms.usecase.LoadContentForShortcuts>()
        relaxed<com.velvaren.syvazo.cms.usecase.slider.LoadProductContentForSlider>()
        relaxed<com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations>()
        relaxed<com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart>()
        relaxed<com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart>()
        relaxed<com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator>()
        relaxed<com.velvaren.syvazo.cartstate.model.CartStateProxy>()
        relaxed<com.velvaren.syvazo.cartstate.model.CartStateHolder>()
        relaxed<com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.main.AddMiniCartCoupon>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems>()
        relaxed<com.velvaren.syvazo.cartstate.usecase.mini.UseVolumePricingOffer>()
        relaxed<com.velvaren.syvazo.common.energyclass.DownloadEnergyClass>()
        relaxed<com.velvaren.syvazo.common.url.ValidateExternalUrl>()
        relaxed<com.velvaren.syvazo.common.navigation.SystemNavigator>()
        relaxed<com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder>()
        relaxed<com.velvaren.syvazo.itemquantity.calculator.CalculateProductQuantity>()
        relaxed<com.velvaren.syvazo.linking.applink.AppLinkService>()
        relaxed<com.velvaren.syvazo.userstate.UserStateHolder>()
        relaxed<com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper>()
        relaxed<com.velvaren.syvazo.ui.lists.slider.cache.SliderScrollRuntimeCache>()
        relaxed<com.velvaren.syvazo.platformanalytics.AddToCartAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ErrorAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProductAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.PromotionAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ReviewAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.SelectProductAnalytics>()
        relaxed<com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics>()
        relaxed<com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics>()
        relaxed<com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProductVariantAnalytics>()
        relaxed<com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics>()
        relaxed<com.velvaren.syvazo.cartstate.model.CartStateChanger>()
    }

    /**
     * reified keeps T for mockk; each definition is a single, so one mock per type per Koin start.
     */
    private inline fun <reified T : Any> Module.relaxed() {
        single { mockk<T>(relaxed = true) }
    }

    /**
     * Polls like waitFor, but on a view id in the activity with a condition. After the deadline it
     * returns the view even if the condition is still unmet, so the caller's assertion reports the
     * state, and !! throws only when the view is absent.
     */
    private fun <T : android.view.View> waitForView(activity: PanelActivity, id: Int, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.findViewById<T>(id)?.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        return activity.findViewById<T>(id)!!
    }
}
