package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.ui.components.socialproof.state.SocialProofUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The product page's gallery row: the product's images from [currentPosition], the image shown
 * while they load, the like and share buttons and the social proof under them.
 */
data class ProductGalleryViewEntity(
    val product: Product,
    val likeButtonViewEntity: LikeButtonViewEntity,
    val placeholderImageUrl: ImageUrl?,
    val currentPosition: Int,
    val onOpenGalleryClick: (Int) -> Unit,
    val onShareProductClick: (Product) -> Unit,
    val imageWidth: Int,
    val socialProofUiState: SocialProofUiState?,
) : RecyclableViewEntity
