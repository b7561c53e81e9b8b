package com.velvaren.syvazo.domain.authentication.login

/** Log in to write a product review. */
data object AddProductReviewLoginIntention : LoginIntention
