package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.LikeButtonViewEntity
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

/**
 * Builds the like button of a product: a filled heart when the product is on one of the user's
 * shopping lists (a click removes it), an empty one otherwise (a click adds it, animated). The
 * product page shows it on a background; the outlet offers list without.
 */
@Factory
internal class LikeButtonFactory(
    private val resources: ProductResources,
    private val userStateHolder: UserStateHolder,
) {

    /** Where the button stands. */
    enum class LikeSource { PRODUCT, OUTLET }

    fun createLikeButtonEntity(
        productId: ProductId,
        likeSource: LikeSource,
        onAddToShoppingListClick: () -> Unit,
        onRemoveFromShoppingListClick: (ProductId) -> Unit,
    ): LikeButtonViewEntity {
        val isSaved = userStateHolder.isProductSaved(productId)
        return LikeButtonViewEntity(
            heartColor = null,
            buttonImage = resources.likeButtonImage(isSaved),
            shouldStartAnimationOnClick = !isSaved,
            isFilledHeart = isSaved,
            isBackgroundVisible = likeSource == LikeSource.PRODUCT,
            onClick = if (isSaved) {
                { onRemoveFromShoppingListClick(productId) }
            } else {
                onAddToShoppingListClick
            },
        )
    }
}
