package com.velvaren.syvazo.reviews.details.merchant.main.viewmodel

/** What a seller review page shows: the form, the review being sent, or the review added. */
interface MerchantReviewDetailsViewEntity
