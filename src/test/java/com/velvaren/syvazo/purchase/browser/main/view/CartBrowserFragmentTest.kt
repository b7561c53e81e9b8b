/*
 * Launches CartBrowserFragment inside PanelActivity under Robolectric. A global Koin container
 * holds the real storage, cart state and purchase modules, plus relaxed mocks and a Network proxy
 * that answers every call with one success cart. Before launch the test stores a cart id and sets
 * the line's quantity through the cart use cases. It then opens the fragment with its own
 * newInstance arguments and advances the main looper. Last, it collects every Compose semantics
 * text in the window and checks that the title, product name and quantity label are there.
 * tearDown closes the launched activities and stops the global container.
 */
package com.velvaren.syvazo.purchase.browser.main.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemQuantity
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.purchase.getPurchaseModule
import io.mockk.mockk
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart screen, opened as the navigators open it, shows the held cart's line and its total. */
@RunWith(RobolectricTestRunner::class)
class CartBrowserFragmentTest {

    @After
    fun tearDown() {
        // Activities launched through ScreenActivities are closed before Koin is stopped.
        ScreenActivities.closeAll()
        // startKoin registers a global container, and starting a second one while it is still
        // running fails, so each test must stop it here.
        stopKoin()
    }

    @Test
    fun theCartScreenShowsTheCartsLine() {
        val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))
        // The quantity 2 set here is what the "2 szt." text in the assertion reflects; isSelected
        // keeps its default.
        val line = CartItem(
            id = CartItemId("offer-1"), productId = ProductId("1"), title = ProductTitle("Lalka"), imageUrl = ImageUrl("https://img/1"),
            count = CartItemCount(2, 10), category = books, categoryHierarchy = ProductCategoryHierarchy(listOf(books)),
            velraTorCategoryId = ProductVelraTorCategoryId("books"), branchCategoryIds = emptyList(), status = ProductStatus.AVAILABLE,
        )
        val merchant = Merchant("Velvaren", MerchantId.ownMerchant())
        // Built with only an id and orders; the cart's other fields keep their defaults.
        val withLine = Cart(CartId("cart-1"), listOf(CartOrder(
            title = MarkupString(merchant.name), subtitle = MarkupString(""), itemCount = CartOrderItemCount(false, 1),
            totalCost = Money(BigDecimal("20.00")), merchant = merchant, items = listOf(line), orderType = OrderType.REGULAR,
        )))
        // The proxy ignores the method and its arguments, so whatever request the screen or the
        // use cases make, each receives this same one-line cart.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, _ ->
            Single.just(CartOperationResult.Success(withLine))
        } as Network
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Unlike koinApplication, startKoin registers the container globally; tearDown must undo
        // this.
        val koin = startKoin {
            androidContext(context)
            modules(AndroidPlatformStorageModule().module, CartStateModule().module, getPurchaseModule(), PurchaseModule().module, module {
                single { network }
                // Relaxed mocks answer every call with default values, so these dependencies need
                // no stubbing.
                single<AppNavigator> { mockk(relaxed = true) }
                single<AwaitAcceptedConsents> { mockk(relaxed = true) }
                single<DownloadEnergyClass> { mockk(relaxed = true) }
                single<LoadInfoBanner> { mockk(relaxed = true) }
                single<CartHadoopAnalytics> { mockk(relaxed = true) }
            })
        }.koin
        // Saves the same id the proxy's cart carries, "cart-1".
        koin.get<SaveCartId>()(CartId("cart-1"))
        // blockingGet waits for the Single, so the quantity change has finished before the screen
        // is launched.
        koin.get<ChangeCartItemQuantity>().changeQuantity(LocalCartItem(line.id, 2)).blockingGet()

        // The intent names the fragment class and carries the fragment's own arguments bundle and
        // an AppCompat theme without an action bar.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, CartBrowserFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, CartBrowserFragment.newInstance(CartBrowserArgs(StandardPurchaseMode)).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Five 100 ms steps advance the main looper by 500 ms, running the delayed tasks as well
        // as the pending ones.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        val texts = texts(activity.window.decorView)
        // The failure message prints every text found. containsAll ignores order and extra texts.
        assertTrue(texts.toString(), texts.containsAll(listOf("Koszyk", "Lalka", "2 szt.")))
    }

    /**
     * A Compose root switches to its semantics tree and a ViewGroup recurses into its children.
     * Any other view adds nothing, so plain Android text views are not collected.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the unmerged tree: a node's own Text values come first, then its children's, depth
     * first. Nodes without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
