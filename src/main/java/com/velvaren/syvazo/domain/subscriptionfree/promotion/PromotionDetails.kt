package com.velvaren.syvazo.domain.subscriptionfree.promotion

import com.velvaren.syvazo.domain.PagingInfo
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProductsList

/**
 * `productsCount` covers all pages, while `products` holds only the current page.
 */
data class PromotionDetails(
    // promotion products info on the page
    val pagingInfo: PagingInfo,

    // total promotion products count
    val productsCount: Int,

    val regulation: PromotionRegulation,

    //promotion products
    val products: PromotionProductsList
)
