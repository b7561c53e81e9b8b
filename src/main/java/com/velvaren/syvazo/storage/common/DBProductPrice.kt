package com.velvaren.syvazo.storage.common

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import java.math.BigDecimal

/**
 * A product price as the cart item's PRICE_* columns hold it: the price and, when given, the retail
 * price it is set against.
 */
class DBProductPrice(
    val amount: BigDecimal,
    val currencyCode: String?,
    val priceType: PriceType,
    val retailAmount: BigDecimal?,
    val retailCurrencyCode: String?,
) {
    constructor(price: ProductPrice) : this(
        amount = price.money.amount,
        currencyCode = price.money.currencyCode,
        priceType = price.priceType,
        retailAmount = price.secondaryMoney?.amount,
        retailCurrencyCode = price.secondaryMoney?.currencyCode,
    )
}
