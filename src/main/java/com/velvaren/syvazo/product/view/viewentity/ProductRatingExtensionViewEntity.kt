package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductRatingDetails
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The product's rating row: its rating and the count of each score, whether the bars animate in,
 * and the clicks that open the reviews and report the animation's end.
 */
data class ProductRatingExtensionViewEntity(
    val rating: ProductRatingDetails,
    val ratingAnimationEnabled: Boolean,
    val label: Label,
    val onOpenReviewsClick: () -> Unit,
    val onAnimationFinished: () -> Unit,
) : RecyclableViewEntity
