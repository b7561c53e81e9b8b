package com.velvaren.syvazo.parcelabledomain.product.price

import android.os.Parcelable
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of ProductPrice. A null retail price or null details list stays null both
 * ways, so the domain model never receives an empty list in its place.
 */
@Parcelize
class PCLProductPrice(
    val current: PCLMoney,
    val currentPriceType: PriceType,
    val retail: PCLMoney?,
    val pclRetailPricesDetails: List<PCLMarkupString>?
) : Parcelable {

    constructor(productPrice: ProductPrice) : this(
        current = PCLMoney(productPrice.money),
        currentPriceType = productPrice.priceType,
        retail = productPrice.secondaryMoney?.let(::PCLMoney),
        pclRetailPricesDetails = productPrice.markupStrings?.map { PCLMarkupString(it) }
    )

    /**
     * Rebuilds the domain price from the parcelled fields; the order of the details list is kept.
     */
    fun toDomain(): ProductPrice = ProductPrice(
        money = current.toMoney(),
        priceType = currentPriceType,
        secondaryMoney = retail?.toMoney(),
        markupStrings = pclRetailPricesDetails?.map { it.toMarkupString() }
    )
}
