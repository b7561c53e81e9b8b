package com.velvaren.syvazo.domain.authentication.login

/** Log in to rate a product in a review. */
data object AddProductReviewRatingLoginIntention : LoginIntention
