/*
 * Builds the state of the sticky cart button on the product page. In a reservation flow with
 * click-and-collect data, the button shows only the reserve-in-store label. Otherwise it shows the
 * add-to-cart label, the current offer's price with its first ribbon and lowest-price text, and a
 * quantity stepper for non-digital offers.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductType
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.ClickAndCollectViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductStickyButtonUiState
import com.velvaren.syvazo.ui.compose.changequantity.ChangeItemQuantityUiState
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.ribbon.toRibbonUiState

import org.koin.core.annotation.Factory

@Factory
internal class CartStickyButtonFactory(
    private val resources: ProductResources
) {

    fun createStickyButtonState(
        product: Product,
        currentQuantity: Int,
        isReservationFlow: Boolean,
        clickAndCollect: ClickAndCollectViewEntity?
    ) =
        if (isReservationFlow && clickAndCollect != null) {
            createClickAndCollectState(clickAndCollect)
        } else {
            createDefaultState(product, currentQuantity)
        }

    /**
     * Without a current offer the price state is null, but the quantity stepper is still built
     * because a missing offer does not count as digital.
     */
    private fun createDefaultState(
        product: Product,
        currentQuantity: Int
    ) = ProductStickyButtonUiState(
        labelState = resources.addToCartText(),
        priceState = product.currentOffer?.let(::createPriceState),
        quantityState = createQuantityState(product, currentQuantity),
    )

    /**
     * Sets only the reserve label and leaves price and quantity at the defaults of
     * ProductStickyButtonUiState.
     */
    private fun createClickAndCollectState(clickAndCollect: ClickAndCollectViewEntity) =
        ProductStickyButtonUiState(
            labelState = resources.reserveInStoreText(),
        )

    private fun createQuantityState(
        product: Product,
        currentQuantity: Int
    ) = if (product.currentOffer?.productType == ProductType.DIGITAL) {
        null
    } else {
        ChangeItemQuantityUiState(
            count = currentQuantity.toString(),
            isLoading = false,
        )
    }

    /**
     * The decimals use a smaller font.
     */
    private fun createPriceState(currentOffer: CurrentOffer) =
        ProductPriceUiState(
            currentPrice = currentOffer.price.money.toPriceLabel(),
            currentPriceType = currentOffer.price.priceType,
            ribbon = createRibbonState(currentOffer),
            retailPricesDescription = createActionBarTexts(currentOffer),
            decreaseDecimalPriceFont = true,
        )

    /**
     * Yields a one-element list holding the lowest-price label, or null when the offer has no
     * action bar or no lowest price.
     */
    private fun createActionBarTexts(currentOffer: CurrentOffer) =
        currentOffer
            .offerActionBar
            ?.lowestPrice
            ?.toLabel()
            ?.let { listOf(it) }

    /**
     * Only the first ribbon is shown; an offer with no ribbons gives a null ribbon state.
     */
    private fun createRibbonState(
        currentOffer: CurrentOffer
    ) = currentOffer
        .ribbons
        .firstOrNull()
        ?.let(RibbonViewEntityFactory::create)
        ?.toRibbonUiState()
}
