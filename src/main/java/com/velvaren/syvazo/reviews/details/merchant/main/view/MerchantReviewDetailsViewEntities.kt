package com.velvaren.syvazo.reviews.details.merchant.main.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.reviews.details.merchant.main.viewmodel.MerchantReviewDetailsViewEntity

/** The form: the seller's name, the order's product images, the order's description and the consent over it. */
data class ReviewEditingViewEntity(
    val merchantName: Label,
    val orderItems: List<ImageUrl>,
    val description: Label,
    val consent: Label?,
) : MerchantReviewDetailsViewEntity

data object ReviewAddingInProgressViewEntity : MerchantReviewDetailsViewEntity

data object ReviewAddedViewEntity : MerchantReviewDetailsViewEntity
