package com.velvaren.syvazo.domain.authentication.login

/** Log in from the shopping list app shortcut. */
data object AppShortcutShoppingListLoginIntention : LoginIntention
