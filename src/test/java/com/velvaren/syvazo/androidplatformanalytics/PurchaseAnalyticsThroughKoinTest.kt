/*
 * Resolves PurchaseAnalytics from Koin and tracks a checkout of a two-order cart, then checks the
 * view_cart event that Firebase receives. Koin gets the analytics modules plus a test module that
 * supplies what lies outside them. That module gives a real CartAnalyticsStateHolder over a new
 * repository, and relaxed mockk instances for user state, the application context wrapper and
 * remote config. The order helper builds one-item orders that differ only in merchant and ids. If
 * no view_cart arrives, the failure message lists what Crashlytics recorded, because an event
 * whose builder throws is reported there and not sent, as FirebasePlatformTest shows.
 */
package com.velvaren.syvazo.androidplatformanalytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateHolder
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateRepository
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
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
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.mockk.mockk
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The purchase analytics as the application's analytics modules bind them, down to Firebase. */
@RunWith(RobolectricTestRunner::class)
class PurchaseAnalyticsThroughKoinTest {

    /**
     * One category serves both as the item's category and as the only entry of its hierarchy.
     */
    private val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))

    /**
     * Each order totals 10.00, so two orders match the cart's 20.00 below. The id argument is used
     * for both the item id and the product id.
     */
    private fun order(merchant: Merchant, id: String) = CartOrder(
        title = MarkupString(merchant.name), subtitle = MarkupString(""), itemCount = CartOrderItemCount(false, 1),
        totalCost = Money(BigDecimal("10.00")), merchant = merchant, orderType = OrderType.REGULAR,
        items = listOf(
            CartItem(
                id = CartItemId(id), productId = ProductId(id), title = ProductTitle("Lalka"), imageUrl = ImageUrl("https://img/$id"),
                count = CartItemCount(1, 10), category = books, categoryHierarchy = ProductCategoryHierarchy(listOf(books)),
                velraTorCategoryId = ProductVelraTorCategoryId("books"), branchCategoryIds = emptyList(), status = ProductStatus.AVAILABLE,
            )
        ),
    )

    @After
    fun tearDown() = stopKoin()

    @Test
    fun cartCheckoutReachesFirebaseAsViewCart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // What the purchase analytics take from outside the analytics modules.
        val outside = module {
            // A real holder over a new repository, not a mock.
            single { CartAnalyticsStateHolder(CartAnalyticsStateRepository()) }
            // relaxed = true makes every unstubbed call return a default value instead of
            // throwing.
            single<UserStateHolder> { mockk(relaxed = true) }
            single<ApplicationContextWrapper> { mockk(relaxed = true) }
            single<RemoteConfigDataHolder> { mockk(relaxed = true) }
        }
        val koin = startKoin {
            androidContext(context)
            modules(AndroidPlatformAnalyticsModule().module, getAndroidPlatformAnalyticsModule(), outside)
        }.koin
        // One order comes from MerchantId.ownMerchant() and one from another merchant. The test
        // expects this mix to be reported as basket_composition "mixed" with merchant_count 2.
        val cart = Cart(
            id = CartId("c1"),
            orders = listOf(order(Merchant("Velvaren", MerchantId.ownMerchant()), "1"), order(Merchant("Antykwariat", MerchantId("2")), "2")),
            totalCartCost = Money(BigDecimal("20.00")),
        )

        koin.get<PurchaseAnalytics>().trackCartCheckout(cart)

        // lastOrNull lets the missing-event case reach the custom AssertionError. That error
        // includes up to 1500 characters of each recorded Crashlytics throwable's stack trace.
        val event = FirebaseAnalytics.getInstance(context).events.lastOrNull { it.key == "view_cart" }?.value
            ?: throw AssertionError("no view_cart: ${FirebaseCrashlytics.getInstance().recorded.map { it.stackTraceToString().take(1500) }}")
        assertEquals("mixed", event.getString("basket_composition"))
        // The CartId "c1" is expected as basket_id.
        assertEquals("c1", event.getString("basket_id"))
        assertEquals(2, event.getInt("merchant_count"))
        // The cart total 20.00 arrives as the double 20.0, and the delta of 0.0 requires an exact
        // match.
        assertEquals(20.0, event.getDouble("value"), 0.0)
    }
}
