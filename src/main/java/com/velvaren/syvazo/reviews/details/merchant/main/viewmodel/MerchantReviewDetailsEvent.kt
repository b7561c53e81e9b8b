package com.velvaren.syvazo.reviews.details.merchant.main.viewmodel

/** One-off events of a seller review page. */
sealed interface MerchantReviewDetailsEvent {
    /** The form was sent with a score left unset. */
    data object ShowMissingInputError : MerchantReviewDetailsEvent
}
