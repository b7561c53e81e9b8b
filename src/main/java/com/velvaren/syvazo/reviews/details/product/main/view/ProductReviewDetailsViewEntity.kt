package com.velvaren.syvazo.reviews.details.product.main.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/** What a product review page shows: the form, the review being sent, or the review added. */
sealed interface ProductReviewDetailsViewEntity

/** The form: the product's image, title and creators, the label of the chosen score and the consent over it. */
data class ReviewEditingViewEntity(
    val imageUrl: ImageUrl,
    val title: String,
    val subtitle: String,
    val label: Label,
    val consent: Label?,
) : ProductReviewDetailsViewEntity

data object ReviewAddingInProgressViewEntity : ProductReviewDetailsViewEntity

data object ReviewAddedViewEntity : ProductReviewDetailsViewEntity
