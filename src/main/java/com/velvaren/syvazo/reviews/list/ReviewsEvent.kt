package com.velvaren.syvazo.reviews.list

import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.reviews.details.merchant.paging.view.MerchantReviewPagingArgs
import com.velvaren.syvazo.reviews.details.product.paging.view.ProductReviewPagingArgs

/** What the reviews list asks its screen to open: a review's details, or the error of a failed load. */
internal sealed interface ReviewsEvent {
    data class OpenProductReviewDetails(val args: ProductReviewPagingArgs) : ReviewsEvent

    data class OpenMerchantReviewDetails(val args: MerchantReviewPagingArgs) : ReviewsEvent

    data class OpenAppError(val error: AppError) : ReviewsEvent
}
