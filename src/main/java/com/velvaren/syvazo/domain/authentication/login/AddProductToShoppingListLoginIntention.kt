package com.velvaren.syvazo.domain.authentication.login

/** Log in to add a product to a shopping list. */
data object AddProductToShoppingListLoginIntention : LoginIntention
