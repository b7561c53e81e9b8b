package com.velvaren.syvazo.domain.authentication.login

/** Log in from the cart's add-to-shopping-list button. */
data object CartAddToShoppingListLoginIntention : LoginIntention
