/*
 * Starts the global Koin with the generated and hand-written analytics modules, plus the outside
 * types they need, and resolves one analytics interface per test. Each test fires one tracking
 * call, reads the last Firebase event of the expected name, and checks its bundle. The tests
 * therefore cover how domain objects map to event names, parameter keys and value types.
 */
package com.velvaren.syvazo.androidplatformanalytics

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateHolder
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateRepository
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.StoreProductCategory
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItem
import com.velvaren.syvazo.domain.store.onboarding.analytics.CMSEnterSource
import com.velvaren.syvazo.domain.subscription.SubscriptionHomeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferPrice
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.userstate.UserStateHolder
import com.google.firebase.analytics.FirebaseAnalytics
import io.mockk.every
import io.mockk.mockk
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The analytics definitions bound this session, through the application's analytics modules down to Firebase. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsDefinitionsThroughKoinTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Set in setUp for each test; the global context it belongs to is stopped in tearDown.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // What these analytics take from outside the analytics modules.
        val outside = module {
            // The cart analytics holder is real, on a fresh CartAnalyticsStateRepository; the
            // other outside types here are relaxed mocks returning defaults.
            single { CartAnalyticsStateHolder(CartAnalyticsStateRepository()) }
            single<UserStateHolder> { mockk(relaxed = true) }
            single<ApplicationContextWrapper> { mockk(relaxed = true) }
            single<RemoteConfigDataHolder> { mockk(relaxed = true) }
            // A mock whose only stubbed answer is the current store id S7, which must come back as
            // store_id.
            single<StoreStateHolder> { mockk { every { currentStoreId } returns StoreGold5Id("S7") } }
        }
        koin = startKoin {
            androidContext(context)
            // Loads the KSP-generated module of AndroidPlatformAnalyticsModule and the
            // hand-written one together, with the outside definitions last.
            modules(AndroidPlatformAnalyticsModule().module, getAndroidPlatformAnalyticsModule(), outside)
        }.koin
    }

    /**
     * Stopping the global context lets the next test's startKoin run; without it a second start
     * fails.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Takes the latest event of that name from the events kept by the FirebaseAnalytics instance,
     * so an earlier event of the same name is ignored; if there is none, the test fails.
     */
    private fun lastEvent(name: String): Bundle =
        FirebaseAnalytics.getInstance(context).events.lastOrNull { it.key == name }?.value
            ?: throw AssertionError("no $name")

    /**
     * Every item costs 5.00 and sits in Książki; only the id and the count vary.
     */
    private fun storeItem(id: String, count: Int) = StoreCartItem(
        id = ProductGoldId(id), creators = ProductCreators(emptyList()),
        totalItemPrice = ProductPrice(Money(BigDecimal("5.00")), PriceType.VELVAREN_COM), title = ProductTitle("Lalka"),
        subtitle = ProductSubtitle(""), imageUrl = ImageUrl("https://img/$id"), itemCount = count,
        mainCategory = StoreProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki")),
        message = null, available = true,
    )

    @Test
    fun storeModeCheckoutLogsTheCartUnderItsSession() {
        // Two lines with counts 2 and 1, total 15.00 = 2×5.00 + 1×5.00.
        val cart = StoreCart(Money(BigDecimal("15.00")), listOf(storeItem("1", 2), storeItem("2", 1)), SessionId("s-1"))

        koin.get<StoreModePurchaseAnalytics>().trackBeginCheckout(CMSEnterSource, cart)

        val event = lastEvent("msco_begin_checkout")
        assertEquals("cms", event.getString("entry_source"))
        assertEquals("s-1", event.getString("cart_id"))
        // item_count is the sum of the item counts, 2 + 1 = 3, not the number of lines, which is
        // 2.
        assertEquals(3, event.getInt("item_count"))
        assertEquals("S7", event.getString("store_id"))
    }

    @Test
    fun subscriptionOfferSelectedLogsTheLandingPageClick() {
        // The assertions check only this offer's id, title and total price; the /rok label and the
        // other fields are not checked.
        val offer = SubscriptionOffer(
            id = SubscriptionVariantId("12m"), title = "12 miesięcy", offerDescription = null,
            totalOfferPrice = SubscriptionOfferPrice(Price(Money(BigDecimal("49.00")), PriceType.VELVAREN_COM, null), "/ rok"),
            billingPeriodPriceInfo = null, preSelected = true, ribbon = null,
        )

        // The home source is logged as home, and the BigDecimal price 49.00 arrives as the double
        // 49.0.
        koin.get<SubscriptionAnalytics>().trackSubscriptionOfferSelected(SubscriptionHomeSource, offer)

        val event = lastEvent("subscription_landing_page_click")
        assertEquals("home", event.getString("source"))
        assertEquals("12m", event.getString("premium_variant_id"))
        assertEquals("12 miesięcy", event.getString("premium_variant_name"))
        assertEquals(49.0, event.getDouble("premium_subscription_price_brutto"), 0.0)
    }

    @Test
    fun recommendedProductRemovedLogsTheAvailableFundsItem() {
        val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))
        val product = RecommendedProduct(
            productId = ProductId("p1"), cartItemId = CartItemId("c1"), merchantId = MerchantId("2"), title = ProductTitle("Lalka"),
            subtitle = "", creators = ProductCreators(emptyList()), mainCategory = books, categories = ProductCategoryHierarchy(listOf(books)),
            image = ImageUrl("https://img/p1"), price = ProductPrice(Money(BigDecimal("29.90")), PriceType.VELVAREN_COM),
            rating = ProductRating(0, BigDecimal.ZERO),
        )

        // Position 0 is logged as index 1, and the string merchant id 2 as the int 2.
        koin.get<RemoveFromCartAnalytics>().trackRecommendedProductRemoved(0, product)

        val event = lastEvent("remove_from_cart")
        assertEquals("available_funds", event.getString("list_source"))
        // items holds a list of Bundles, one per product; here there is exactly one.
        val item = (event.get("items") as List<*>).single() as Bundle
        assertEquals("p1", item.getString("item_id"))
        assertEquals(1, item.getInt("index"))
        assertEquals("Książki", item.getString("item_category"))
        assertEquals(2, item.getInt("merchant_id"))
        // The BigDecimal 29.90 arrives as the double 29.9, and item_category is the main
        // category's name.
        assertEquals(29.9, item.getDouble("price"), 0.0)
    }

    @Test
    fun orderHistoryProductAddedLogsAddToCart() {
        val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))
        // The first argument, 2, becomes quantity, and item_id is the cart item id ci-7.
        val product = OnlineOrderProduct(2, Money(BigDecimal("19.99")), "Lalka", ProductCreators(emptyList()), CartItemId("ci-7"), books)

        koin.get<AddToCartAnalytics>().onOnlineOrderProductAdded(product)

        val event = lastEvent("add_to_cart")
        assertEquals("order_history", event.getString("list_source"))
        val item = (event.get("items") as List<*>).single() as Bundle
        assertEquals("ci-7", item.getString("item_id"))
        // item_list_id online_orders is on the item, while list_source order_history is on the
        // event.
        assertEquals("online_orders", item.getString("item_list_id"))
        assertEquals(2, item.getInt("quantity"))
        assertEquals(19.99, item.getDouble("price"), 0.0)
    }

    @Test
    fun productInfoOpenedLogsTheDescriptionCheckUnderTheMainCategory() {
        // A strict mock with only id, title and mainCategory stubbed, so any other Product member
        // the tracker read would throw and fail the test.
        val product = mockk<Product> {
            every { id } returns ProductId("p1")
            every { title } returns ProductTitle("Lalka")
            every { mainCategory } returns ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))
        }

        koin.get<ProductAnalytics>().trackProductInfoOpened(product)

        val event = lastEvent("check_description")
        assertEquals("Książki", event.getString("item_category"))
        assertEquals("Lalka", event.getString("item_name"))
        assertEquals("p1", event.getString("item_id"))
    }
}
