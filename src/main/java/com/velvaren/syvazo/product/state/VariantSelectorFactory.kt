/*
 * Builds the variant selector shown for a product. createVariantSelector gets its entries from
 * buildVariantEntities, which walks each variant configuration, takes the variant whose productId
 * equals this product's id, and turns it into an entry labelled by buildVariantLabel and carrying
 * its image and configuration.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import com.velvaren.syvazo.product.view.viewentity.ProductVariantsViewEntity
import com.velvaren.syvazo.product.view.viewentity.VariantSelectorViewEntity

import org.koin.core.annotation.Factory

@Factory
class VariantSelectorFactory {
    fun buildVariantLabel(configuration: ProductVariantsConfig, variant: String): Label? {
        // With a chooser label "Color" and variant "Red" the label is "Color Red"; with no label it
        // is just the variant name.
        return configuration.chooserLabel?.let { Label.fromText("$it $variant") } ?: Label.fromText(variant)
    }

    fun buildVariantEntities(product: Product): List<ProductVariantsViewEntity>? {
        // A configuration with no variant for this product is dropped by mapNotNull, while a
        // missing configuration list gives null, not an empty list.
        return product.variantsConfigList?.mapNotNull { configuration ->
            configuration.variants.firstOrNull { it.productId == product.id }?.let { variant ->
                val variantName = variant.name.value
                val image = variant.imageUrl
                ProductVariantsViewEntity(
                    label = buildVariantLabel(configuration, variantName),
                    imageUrl = image,
                    productConfig = configuration
                )
            }
        }
    }

    fun createVariantSelector(
        product: Product,
        onSelectVariant: (ProductVariantsViewEntity) -> Unit
    ): VariantSelectorViewEntity? {
        // A null entity list means no selector, but an empty list still yields one with no
        // entries.
        return buildVariantEntities(product)?.let { variants ->
            VariantSelectorViewEntity(variants, onSelectVariant)
        }
    }
}
