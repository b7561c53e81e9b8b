package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.GalleryParams
import com.velvaren.syvazo.domain.product.ProductImages

/**
 * What the simplified product screen (a scanned code's product) shows: its title, its creators
 * (a tap searches by one) and its images, of which [imagePosition] is shown; a tap on it opens the
 * gallery through [onProductImageClicked].
 */
data class SimplifiedProductViewEntity(
    val title: Label,
    val creatorsViewEntity: ProductCreatorsViewEntity,
    val images: ProductImages,
    val imagePosition: Int,
    val onProductImageClicked: (GalleryParams) -> Unit,
)
