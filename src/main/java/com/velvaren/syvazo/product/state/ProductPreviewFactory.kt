/*
 * Builds the preview header for a SelectedProduct from its image, its title as a label, its
 * creators with a click callback, and its optional rating.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.view.ProductCartRatingViewEntity
import com.velvaren.syvazo.common.view.ProductRatingViewEntity
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.product.view.viewentity.ProductCreatorsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductPreviewViewEntity
import org.koin.core.annotation.Factory

@Factory
internal class ProductPreviewFactory {

    /**
     * Null creators become an empty creators list, so the creators entity is always present.
     */
    fun createPreviewViewEntity(
        product: SelectedProduct,
        onCreatorClick: (ProductCreator) -> Unit,
    ) = ProductPreviewViewEntity(
        image = product.imageUrl,
        title = product.title.value.toLabel(),
        creators = ProductCreatorsViewEntity(
            creators = product.creators?.values.orEmpty(),
            onCreatorClick = onCreatorClick,
        ),
        rating = createRatingViewEntity(product.rating),
    )

    /**
     * A null rating gives no rating entity; otherwise the rating value and review count go into a
     * cart-style rating entity.
     */
    private fun createRatingViewEntity(rating: ProductRating?): ProductRatingViewEntity? = rating?.let {
        ProductCartRatingViewEntity(
            rating = it.value,
            count = it.reviews,
        )
    }
}
