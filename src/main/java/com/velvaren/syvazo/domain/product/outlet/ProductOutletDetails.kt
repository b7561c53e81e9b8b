package com.velvaren.syvazo.domain.product.outlet

/** Whether a product is sold in the outlet, and its outlet entries. */
data class ProductOutletDetails(
    val isOutlet: Boolean,
    val outletItems: List<ProductOutletItem>,
)
