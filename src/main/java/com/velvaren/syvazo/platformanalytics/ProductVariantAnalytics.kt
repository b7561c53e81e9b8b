package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle

/**
 * Reports the product variants sheet: its list loaded, a variant picked, the sheet left.
 */
interface ProductVariantAnalytics {
    fun trackVariantsLoaded(productId: ProductId, productTitle: ProductTitle, entryPoint: String, variantType: String?, variantsCount: Int)
    fun trackVariantClicked(
        productId: ProductId,
        productTitle: ProductTitle,
        entryPoint: String,
        selectedProductId: ProductId,
        selectedProductTitle: ProductTitle,
        price: String,
    )
    fun trackScreenExit(productId: ProductId, productTitle: ProductTitle)
}
