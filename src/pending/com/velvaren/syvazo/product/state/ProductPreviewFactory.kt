package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.view.ProductCartRatingViewEntity
import com.velvaren.syvazo.common.view.ProductRatingViewEntity
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.toCreators
import com.velvaren.syvazo.domain.search.SearchText
import com.velvaren.syvazo.product.view.viewentity.ProductCreatorsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductPreviewViewEntity
import org.koin.core.annotation.Factory

/**
 * Builds the short product summary from a SelectedProduct.
 */
@Factory
internal class ProductPreviewFactory {

    fun createPreviewViewEntity(
        product: SelectedProduct,
        onCreatorClick: (SearchText) -> Unit,
    ) = ProductPreviewViewEntity(
        image = product.image,
        title = product.title.text.toLabel(),
        creators = ProductCreatorsViewEntity(
            creators = product.creators.toCreators(),
            onCreatorClick = onCreatorClick,
        ),
        rating = createRatingViewEntity(product.rating),
    )

    /**
     * A missing rating gives no rating entity at all, rather than one showing zero.
     */
    private fun createRatingViewEntity(rating: ProductRating?): ProductRatingViewEntity? = rating?.let {
        ProductCartRatingViewEntity(
            rating = it.average,
            ratingTotal = it.count,
        )
    }
}
