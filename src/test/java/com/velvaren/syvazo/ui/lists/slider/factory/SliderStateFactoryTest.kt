/*
 * Gets SliderStateFactory from a standalone Koin application built from the ui and compose
 * modules, so the factory receives the dependencies those modules declare. A slider box with two
 * products is turned into UI state. An item click on that state is traced back to the product
 * actions passed in, where the second lambda collects the click params. The test checks the
 * product titles, the header title, and that the click carries the product id, with the box header
 * as the slider title.
 */
package com.velvaren.syvazo.ui.lists.slider.factory

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.BoxProductList
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.lists.slider.action.SliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.SliderProductActions
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams
import com.velvaren.syvazo.ui.uiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.ksp.generated.module
import java.math.BigDecimal

/** A slider box from the ui module shows its products and reports the tapped one. */
class SliderStateFactoryTest {

    /**
     * The id also feeds the cart item id, title and image URL, so products differ only by id;
     * every other field is fixed, null or empty.
     */
    private fun product(id: String) = BoxProduct(
        ProductId(id), CartItemId("c$id"), ProductTitle("Book $id"), Merchant("Shop", MerchantId.ownMerchant()),
        ProductCategoryHierarchy(emptyList()), null, null, ImageUrl("https://img/$id.jpg"),
        ProductPrice(Money(BigDecimal("19.99")), PriceType.VELVAREN_COM), null, emptyList(), false, null, emptyList(), null,
    )

    @Test
    fun `a tapped product is reported with the slider's title`() {
        // koinApplication builds a container that is not registered globally, so no stopKoin
        // teardown is needed.
        val koin = koinApplication { modules(uiModule, UiComposeModule().module) }.koin
        val box = SliderBox(BoxSortId(3), BoxId("7"), BoxHeader("Bestsellers"), null, BoxContentSource.VELVAREN, null, "best")
        // The content is assigned after construction; the factory must map it to the Loaded
        // content state checked below.
        box.content = SliderContent(BoxProductList(listOf(product("a"), product("b"))))
        val clicks = mutableListOf<SliderProductClickParams>()
        val actions = SliderBoxActions(
            SliderProductActions({}, { clicks += it }, {}, {}, {}),
            onSliderMoreClick = {},
            onSliderBoxDisplay = { _, _ -> },
        )

        val state = koin.get<SliderStateFactory>()
            .sliderUiState(box, {}, null, actions, null, null, null, BoxPageType.HOMEPAGE)
        // The click on "b" must report the second product and not the first.
        state.callbacks.content.onItemClick(ProductId("b"))

        val loaded = state.box.content as SliderContentUiState.Loaded
        assertEquals(listOf("Book a", "Book b"), loaded.products.map { it.title })
        assertEquals("Bestsellers", state.box.header.title)
        assertEquals(ProductId("b"), clicks.single().clicked.product.productId)
        assertEquals("Bestsellers", clicks.single().clicked.sliderTitle)
    }
}
