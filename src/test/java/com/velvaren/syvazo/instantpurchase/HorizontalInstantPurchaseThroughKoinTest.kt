/*
 * Builds the horizontal instant purchase view model from instantPurchaseModule inside a real Koin
 * context and checks what happens when a recommendation is added to the cart. The test stubs every
 * outside dependency as a relaxed mock, except a CartStateChanger whose addItem succeeds. It then
 * starts Koin, gets the view model with mocked args passed as a parameter, calls onCreate and
 * clicks the add action of the only recommendation. It checks both the addItem call and the first
 * event on eventFlow. Main is swapped for an unconfined dispatcher before anything runs, and is
 * reset after the test, when Koin is also stopped.
 */
package com.velvaren.syvazo.instantpurchase

import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.analytics.AddToCartFromRecsEvent
import com.velvaren.syvazo.instantpurchase.analytics.OpenInstantPurchaseEvent
import com.velvaren.syvazo.instantpurchase.view.ProductInstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.viewmodel.HorizontalInstantPurchaseViewModel
import com.velvaren.syvazo.instantpurchase.viewmodel.InstantPurchaseHorizontalEvent
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The horizontal instant purchase sheet comes from the module; a recommended product added from it goes to the cart and the sheet says so. */
@RunWith(RobolectricTestRunner::class)
class HorizontalInstantPurchaseThroughKoinTest {

    /**
     * Registers a relaxed mock of T as a singleton, so the module under test finds every outside
     * dependency and each unstubbed call returns a default; reified T lets both mockk and single
     * see the class at runtime.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        // startKoin sets a global context and a second start in the same process throws, so each
        // test must stop it.
        stopKoin()
        // Undoes the setMain done inside the test.
        Dispatchers.resetMain()
    }

    @Test
    fun aRecommendationAddedFromTheSheetGoesToTheCart() {
        // With an unconfined dispatcher as Main, coroutines launched on Dispatchers.Main start at
        // once on the test thread, so state and events can be read right after the calls below.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val offer = CartItemId("offer-7")
        val category = ProductCategory(ProductCategoryId("1"), ProductCategoryName("Books"))
        // One recommended product whose offer id, CartItemId "offer-7", is what the verify below
        // expects to reach the cart.
        val recommended = RecommendedProduct(
            ProductId("7"), offer, MerchantId("shop"), ProductTitle("Dune"), "Herbert", ProductCreators(emptyList()), category,
            ProductCategoryHierarchy(listOf(category)), ImageUrl("https://img/7.jpg"), ProductPrice(Money(BigDecimal.TEN), PriceType.VELVAREN_COM),
            ProductRating(3, BigDecimal("4.5")),
        )
        // Relaxed args, with the nullable markups and search data forced to null instead of
        // relaxed mock objects.
        val args = mockk<ProductInstantPurchaseArgs>(relaxed = true) {
            every { recommendations } returns listOf(recommended)
            every { recommendedProductsType } returns RecommendedProductsType.PERSONAL
            every { imageUrl } returns ImageUrl("https://img/1.jpg")
            every { availableFundsMarkup } returns null
            every { recommendationsMarkup } returns null
            every { searchEventData } returns null
            // Answers with the class's real method body rather than a relaxed default.
            every { findRecommendationMetadata(any()) } answers { callOriginal() }
        }
        val changer = mockk<CartStateChanger>(relaxed = true) {
            // A successful result is what the test relies on to get the snackbar event.
            every { addItem(any(), any()) } returns Single.just(CartOperationResult.Success(mockk(relaxed = true)))
        }
        val outside = module {
            // The changer is registered as this very instance, so the verify below sees the calls
            // the view model made on it.
            single { changer }; single { BuildConfiguration() }
            outside<CartStateProxy>(); outside<CartAnalyticsStateChanger>(); outside<RemoveFromCartAnalytics>()
            outside<SelectProductAnalytics>(); outside<AppNavigator>(); outside<AddToCartFromRecsEvent>(); outside<OpenInstantPurchaseEvent>()
        }
        val koin = startKoin { modules(instantPurchaseModule, outside) }.koin

        // parametersOf hands the mocked args to the view model's definition in the module.
        val viewModel = koin.get<HorizontalInstantPurchaseViewModel> { parametersOf(args) }
        viewModel.onCreate(mockk(relaxed = true))
        // single() fails unless there is exactly one item, matching the one recommended product.
        val item = viewModel.state.value.recommendationItems!!.single() as RecommendedProductUiState
        item.onAddToCartClickAction()

        // The offer id of the clicked recommendation with quantity 1; the second argument is not
        // checked.
        verify { changer.addItem(LocalCartItem(offer, 1), any()) }
        // first() suspends until eventFlow emits, and the expected value is the added-to-cart
        // snackbar label.
        assertEquals(
            InstantPurchaseHorizontalEvent.ShowSnackBar(Label.fromResource(R.string.cart_snack_added_to_cart)),
            runBlocking { viewModel.eventFlow.first() },
        )
    }
}
