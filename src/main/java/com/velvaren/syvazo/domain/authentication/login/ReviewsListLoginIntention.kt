package com.velvaren.syvazo.domain.authentication.login

/** Log in from the reviews list. */
data object ReviewsListLoginIntention : LoginIntention
