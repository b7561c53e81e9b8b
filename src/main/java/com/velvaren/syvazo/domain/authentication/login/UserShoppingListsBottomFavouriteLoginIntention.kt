package com.velvaren.syvazo.domain.authentication.login

/** Log in from the favourites tab of the bottom bar, then open the shopping lists. */
data object UserShoppingListsBottomFavouriteLoginIntention : LoginIntention
