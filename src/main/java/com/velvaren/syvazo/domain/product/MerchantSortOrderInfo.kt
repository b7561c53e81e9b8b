package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** How the offers of a product are sorted, for a tooltip. */
data class MerchantSortOrderInfo(
    val title: MarkupString,
    val subtitle: MarkupString,
    val description: MarkupString,
) : Serializable
