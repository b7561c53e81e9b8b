package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** What the product page says about the merchants of a product. */
data class MerchantsInfo(
    val text: MarkupString?,
    val sortOrderInfo: MerchantSortOrderInfo?,
) : Serializable
