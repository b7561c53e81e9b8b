package com.velvaren.syvazo.ui.components.price

import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.domain.product.price.ProductPrice

/** Makes the view entity of a domain [ProductPrice]. */
object ProductPriceViewEntityFactory {

    /** The price with its retail price, when the product has one. */
    fun create(price: ProductPrice): ProductPriceViewEntity =
        createPriceViewEntity(price, ProductPriceView.Mode.REGULAR_RETAIL)

    /** The price; its retail price too when [productPriceViewMode] shows it. */
    fun createPriceViewEntity(
        regularPrice: ProductPrice,
        productPriceViewMode: ProductPriceView.Mode = ProductPriceView.Mode.REGULAR_RETAIL,
    ): ProductPriceViewEntity = ProductPriceViewEntity(
        price = regularPrice.money.toPriceLabel(),
        priceType = regularPrice.priceType,
        retailPrice = regularPrice.secondaryMoney
            ?.takeIf { productPriceViewMode == ProductPriceView.Mode.REGULAR_RETAIL }
            ?.toPriceLabel(),
    )
}
