/*
 * Maps a product's variants config and the fetched prices to rows of the variants sheet. Variants
 * keep the config's order, and each takes its price from the first entry with the same product id.
 * The row of the product being shown is marked selected. A recommendation, when there is one,
 * becomes a single row through the recommendation factory.
 */
package com.velvaren.syvazo.product.variants.viewentity

import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.product.state.RecommendationFactory
import com.velvaren.syvazo.product.support.domain.ProductVariantPrice

/**
 * Builds the rows of the product variants sheet: one per variant in the config's order, priced from
 * [ProductVariantPrice] when the config shows prices, and the recommended app's row when there is one.
 */
internal class ProductVariantFactory(
    private val recommendationFactory: RecommendationFactory,
) {

    fun createVariants(
        variantsConfig: ProductVariantsConfig,
        selectedProductId: ProductId,
        prices: List<ProductVariantPrice>,
        onClick: (ProductId, String) -> Unit,
    ): List<ProductVariantViewEntity> = variantsConfig.variants.map { variant ->
        val price = prices.firstOrNull { it.productId == variant.productId }?.currentPrice?.toDisplayString()
            ?.takeIf { variantsConfig.sheetShowPrices }
        ProductVariantViewEntity(
            productId = variant.productId,
            name = variant.name.value,
            imageUrl = variant.imageUrl,
            price = price,
            isSelected = variant.productId == selectedProductId,
            onClick = { onClick(variant.productId, price.orEmpty()) },
        )
    }

    fun createRecommendations(
        recommendation: SyvaZoRecommendation?,
        onClick: (SyvaZoRecommendation) -> Unit,
    ): List<RecommendationVariantViewEntity> =
        listOfNotNull(recommendation?.let { recommendationFactory.createVariantViewEntity(it, onClick) })
}
