package com.velvaren.syvazo.purchase.browser.favourites.model

/**
 * Sealed marker type; FavouriteListsRuntimeCache in this package implements it.
 */
internal sealed interface FavouriteListsCache
