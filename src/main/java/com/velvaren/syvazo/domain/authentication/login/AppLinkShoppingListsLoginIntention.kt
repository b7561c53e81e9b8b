package com.velvaren.syvazo.domain.authentication.login

/** Log in to open the shopping lists that an app link named. */
data object AppLinkShoppingListsLoginIntention : LoginIntention
