/*
 * Builds AdsSliderBoxStateFactory from searchModule in a private Koin application, gives it a
 * sponsored box with two products, and clicks the second card through the state's callbacks. The
 * click reaches the test through the second lambda of SliderProductActions, which records each
 * SliderProductClickParams. The assertions then read the product, list index and source page that
 * the factory put into those params.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.box.AdsProduct
import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.search.searchModule
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchResultsArgs
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.lists.slider.action.AdsSliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.SliderProductActions
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** A sponsored slider on the results: its products become cards, and a card click opens it as a search pick. */
@RunWith(RobolectricTestRunner::class)
class AdsSliderBoxStateFactoryTest {

    @Test
    fun aCardClickOpensTheProductAtItsPlace() {
        // koinApplication builds its own container instead of the global one, so nothing needs
        // stopping afterwards; the extra module adds the price and ribbon factories alongside
        // searchModule.
        val factory = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(searchModule, module { factory { ProductPriceFactory() }; factory { RibbonFactory() } })
        }.koin.get<AdsSliderBoxStateFactory>()
        val ads = AdsConfiguration("search", null, emptyList(), "android")
        // Products get ids "1" and "2" in that order, so product "2" sits at index 1.
        val products = listOf("1", "2").map {
            AdsProduct(ProductId(it), ProductTitle("Book $it"), ImageUrl(""), ProductPrice.empty(), Merchant.empty(), emptyList(), SponsoredAdInfo("ad$it"), ads)
        }
        val box = AdsSliderBox(ads, null, ImageUrl("logo"), "Sponsored", products, "Brand", Tooltip(MarkupString("")))
        val clicks = mutableListOf<SliderProductClickParams>()
        // Only the second lambda records anything; every other action does nothing.
        val actions = AdsSliderBoxActions(SliderProductActions({}, { clicks += it }, {}, {}, {}), {}, {}, { _, _ -> })

        val state = factory.createUiState(actions, ProductSearchResultsArgs("book", searchSource = null), box, null)
        // Clicks by product id, so the factory has to find the product's position itself: id "2"
        // is the second entry, hence index 1 below.
        state.callbacks.onItemClick(ProductId("2"))

        // The header title is the box's sixth argument, not the fifth.
        assertEquals("Brand", state.box.header.title)
        assertEquals(2, state.box.items.size)
        // single() also fails if the click was recorded zero times or more than once.
        assertEquals(ProductId("2"), clicks.single().clicked.selectedProduct.productId)
        assertEquals(1, clicks.single().clicked.selectedProduct.productListIndex)
        assertEquals(BoxPageType.SEARCH, clicks.single().clicked.selectedProduct.sourcePage)
    }
}
