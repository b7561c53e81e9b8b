/*
 * Lists the one-off requests that the product reviews view model sends to its screen. Each case
 * wraps only what its target needs: an app error, the product to review, a login intention, sheet
 * arguments, email parameters or a message label. The last two cases carry only a message to show,
 * one for a failed vote and one for a repeated vote.
 */
package com.velvaren.syvazo.product.reviews.viewmodel.reviews

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetArgs

/** What the product reviews screen is asked to open or show. */
sealed interface ProductReviewsEvent {
    data class OpenAppError(val error: AppError) : ProductReviewsEvent
    data class OpenAddReview(val product: Product) : ProductReviewsEvent
    data class OpenLogin(val intention: LoginIntention) : ProductReviewsEvent
    data class OpenSortOrderSheet(val args: SortOrderSheetArgs) : ProductReviewsEvent
    data class OpenTooltipSheet(val args: TooltipDetailsSheetArgs) : ProductReviewsEvent
    data class OpenEmailApp(val params: EmailParams) : ProductReviewsEvent
    data class ShowVoteFailed(val message: Label) : ProductReviewsEvent
    data class ShowAlreadyVoted(val message: Label) : ProductReviewsEvent
}
