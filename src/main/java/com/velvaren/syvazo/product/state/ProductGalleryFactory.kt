/*
 * Builds the gallery entity for the product screen. It combines the product, the displayed index,
 * the caller's callbacks, and a like button created by LikeButtonFactory with the PRODUCT source.
 * It adds an image width read from dimension resources based on the image count, and an optional
 * social proof state.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.SocialProof
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.view.viewentity.LikeButtonViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductGalleryViewEntity
import com.velvaren.syvazo.ui.components.socialproof.state.SocialProofItemUiState
import com.velvaren.syvazo.ui.components.socialproof.state.SocialProofUiState
import org.koin.core.annotation.Factory

@Factory
internal class ProductGalleryFactory(
    private val context: ApplicationContextWrapper,
    private val likeButtonFactory: LikeButtonFactory,
) {

    fun createGalleryViewEntity(
        product: Product,
        displayedProductIndex: Int,
        placeholderImageUrl: ImageUrl?,
        onAddToShoppingListClick: () -> Unit,
        onRemoveFromShoppingListClick: (ProductId) -> Unit,
        onOpenGalleryClick: (Int) -> Unit,
        onShareProductClick: (Product) -> Unit,
    ): ProductGalleryViewEntity {
        val likeButtonViewEntity = createLikeButtonEntity(
            productId = product.id,
            onAddToShoppingListClick = onAddToShoppingListClick,
            onRemoveFromShoppingListClick = onRemoveFromShoppingListClick,
        )
        val imageWidth = calculateImageWidth(product)

        // A null socialProofs list gives a null social proof state, so no social proof is shown.
        return ProductGalleryViewEntity(
            product = product,
            likeButtonViewEntity = likeButtonViewEntity,
            placeholderImageUrl = placeholderImageUrl,
            currentPosition = displayedProductIndex,
            onOpenGalleryClick = onOpenGalleryClick,
            onShareProductClick = onShareProductClick,
            imageWidth = imageWidth,
            socialProofUiState = product.socialProofs?.let { createSocialProofUiState(it) },
        )
    }

    /**
     * More than one gallery image selects the multiple-images dimension, while zero or one selects
     * the single-image dimension. The float dimension is truncated by toInt, so 312.7 becomes 312.
     */
    fun calculateImageWidth(product: Product): Int {
        val sizeId = if (product.images.gallery.size > 1) {
            R.dimen.product_gallery_image_width_multiple_images
        } else {
            R.dimen.product_gallery_image_width_single_image
        }
        return context.resources().getDimension(sizeId).toInt()
    }

    private fun createLikeButtonEntity(
        productId: ProductId,
        onAddToShoppingListClick: () -> Unit,
        onRemoveFromShoppingListClick: (ProductId) -> Unit,
    ): LikeButtonViewEntity = likeButtonFactory.createLikeButtonEntity(
        productId = productId,
        likeSource = LikeButtonFactory.LikeSource.PRODUCT,
        onAddToShoppingListClick = onAddToShoppingListClick,
        onRemoveFromShoppingListClick = onRemoveFromShoppingListClick,
    )

    /**
     * Each proof label becomes one item in the same order; an empty list gives a state with no
     * items rather than null.
     */
    private fun createSocialProofUiState(socialProofs: List<SocialProof>): SocialProofUiState {
        val items = socialProofs.map { proof ->
            SocialProofItemUiState(text = proof.label)
        }
        return SocialProofUiState(items = items)
    }
}
