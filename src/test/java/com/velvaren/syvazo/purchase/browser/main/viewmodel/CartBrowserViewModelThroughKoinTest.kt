/*
 * Resolves CartBrowserViewModel from a global Koin container with the real storage, cart state and
 * purchase modules. A Network proxy records each method name and answers updateItem with a
 * one-line cart and every other method with an empty cart. With Main swapped for an unconfined
 * test dispatcher, the test sends a quantity update and checks that the line appears. It then
 * removes all items and checks the cart is empty. Finally it checks the exact sequence of network
 * methods called. tearDown stops Koin and restores Main so the next test starts clean.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.cartstate.usecase.SaveCartId
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityUpdatedParams
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import io.mockk.mockk
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart screen's view model from Koin fetches the cart as it opens, shows a line whose quantity the cart use cases set, and drops it when removed. */
@RunWith(RobolectricTestRunner::class)
class CartBrowserViewModelThroughKoinTest {

    /**
     * Undoes both global changes: the started Koin container and the replaced Main dispatcher.
     */
    @After
    fun tearDown() {
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun aLineSetInTheCartShowsAndGoesWhenRemoved() {
        // Set before the view model is resolved, so coroutines it launches on Main run eagerly on
        // the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))
        // Selected, with quantity 2; the first assertion compares the shown items with this exact
        // object.
        val line = CartItem(
            id = CartItemId("offer-1"), productId = ProductId("1"), title = ProductTitle("Lalka"), imageUrl = ImageUrl("https://img/1"),
            count = CartItemCount(2, 10), category = books, categoryHierarchy = ProductCategoryHierarchy(listOf(books)),
            velraTorCategoryId = ProductVelraTorCategoryId("books"), branchCategoryIds = emptyList(), status = ProductStatus.AVAILABLE, isSelected = true,
        )
        val merchant = Merchant("Velvaren", MerchantId.ownMerchant())
        val withLine = Cart(CartId("cart-1"), listOf(CartOrder(
            title = MarkupString(merchant.name), subtitle = MarkupString(""), itemCount = CartOrderItemCount(false, 1),
            totalCost = Money(BigDecimal("20.00")), merchant = merchant, items = listOf(line), orderType = OrderType.REGULAR,
        )))
        // Records the name of each Network method in call order for the final assertion.
        val asked = mutableListOf<String>()
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, _ ->
            asked += method.name
            // Only updateItem returns the line. deleteCart, removeItems and any other call return
            // an empty cart with the same id.
            Single.just(CartOperationResult.Success(if (method.name == "updateItem") withLine else Cart(CartId("cart-1"), emptyList())))
        } as Network
        // Supplies the dependencies the real modules need from outside them: the proxy and relaxed
        // mocks for the rest.
        val outside = module {
            single { network }
            single<AwaitAcceptedConsents> { mockk(relaxed = true) }
            single<DownloadEnergyClass> { mockk(relaxed = true) }
            single<LoadInfoBanner> { mockk(relaxed = true) }
            single<CartHadoopAnalytics> { mockk(relaxed = true) }
        }
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(AndroidPlatformStorageModule().module, CartStateModule().module, getPurchaseModule(), outside)
        }.koin
        // Saves the cart id the proxy's carts use before the view model is created.
        koin.get<SaveCartId>()(CartId("cart-1"))
        // The args become the view model definition's parameter.
        val viewModel = koin.get<CartBrowserViewModel> { parametersOf(CartBrowserArgs(StandardPurchaseMode)) }

        // A quantity of 2 for the line in cart-1, from the cart source. The proxy answers this
        // update with withLine.
        viewModel.onAction(
            CartBrowserAction.ProductQuantityUpdatedAction(
                ItemQuantityUpdatedParams(ItemAvailability(line.id, CartId("cart-1")), 2, ItemQuantitySource.CART)
            )
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The view model's cart now holds exactly the line from the updateItem reply.
        assertEquals(listOf(line), viewModel.cart.value?.allItems)

        // REMOVE_ALL leads to a removeItems call, whose empty reply clears the shown cart.
        viewModel.removeItems(RemoveFromCartOption.REMOVE_ALL)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<CartItem>(), viewModel.cart.value?.allItems)
        // Exactly three calls, in this order. deleteCart comes before the quantity update, and the
        // update and the removal add no other network calls.
        assertEquals(listOf("deleteCart", "updateItem", "removeItems"), asked)
    }
}
