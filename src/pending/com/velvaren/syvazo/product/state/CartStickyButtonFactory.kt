package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.extension.toMoneyText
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

/**
 * Builds the sticky bottom button state: reserve in store during the reservation flow, add to cart
 * otherwise.
 */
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

    private fun createDefaultState(
        product: Product,
        currentQuantity: Int
    ) = ProductStickyButtonUiState(
        labelState = resources.addToCartText(),
        priceState = product.currentOffer?.let(::createPriceState),
        quantityState = createQuantityState(product, currentQuantity),
    )

    private fun createClickAndCollectState(clickAndCollect: ClickAndCollectViewEntity) =
        ProductStickyButtonUiState(
            labelState = resources.reserveInStoreText(clickAndCollect.store.name),
        )

    private fun createQuantityState(
        product: Product,
        currentQuantity: Int
    ) = if (product.currentOffer?.productType == ProductType.DIGITAL) {
        null
    } else {
        ChangeItemQuantityUiState(
            count = currentQuantity.toString().toDisplayString(),
            isLoading = false,
        )
    }

    /**
     * The amount and the decimals are kept apart so the decimals can use a smaller font. The
     * amount is formatted as money text and used as the id.
     */
    private fun createPriceState(currentOffer: CurrentOffer) =
        ProductPriceUiState(
            id = currentOffer.price.amount.toMoneyText(),
            decimals = currentOffer.price.decimals,
            ribbon = createRibbonState(currentOffer),
            retailPricesDescription = createActionBarTexts(currentOffer),
            decreaseDecimalPriceFont = true,
        )

    /**
     * Gives a list of at most one description. It is null when the offer has no action bar text.
     */
    private fun createActionBarTexts(currentOffer: CurrentOffer) =
        currentOffer
            .actionBar
            ?.text
            ?.toLabel()
            ?.let { listOf(it) }

    /**
     * Only the first ribbon is shown. An empty ribbon list gives no ribbon.
     */
    private fun createRibbonState(
        currentOffer: CurrentOffer
    ) = currentOffer
        .ribbons
        .firstOrNull()
        ?.let(RibbonViewEntityFactory::create)
        ?.toRibbonUiState()
}
