package com.velvaren.syvazo.domain.authentication.login

/** Log in from the cart, then go back to it. */
data object CartLoginIntention : LoginIntention
