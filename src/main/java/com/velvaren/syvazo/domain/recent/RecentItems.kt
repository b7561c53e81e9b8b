package com.velvaren.syvazo.domain.recent

import com.velvaren.syvazo.domain.product.ProductId

/** The products that the user viewed lately, the newest first. */
data class RecentItems(val items: List<ProductId>)
