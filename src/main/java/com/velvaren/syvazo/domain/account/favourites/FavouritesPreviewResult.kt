package com.velvaren.syvazo.domain.account.favourites

/** The favourites preview of the account screen, or not open to this user. */
sealed class FavouritesPreviewResult {
    /** The preview to show. */
    data class FavouritesContent(val content: FavouritesPreview) : FavouritesPreviewResult()

    /** The preview is not available (the user is signed out). */
    data object Inaccessible : FavouritesPreviewResult()
}
