package com.velvaren.syvazo.domain.account.favourites

data class FavouritesPreview(
    val favourites: List<FavouriteList>,
) {
    // True when there are no lists or none of the lists holds any item.
    val isEmpty: Boolean
        get() {
            // Checks itemsCount only, so lists with previews but zero count read empty.
            return favourites.all { it.itemsCount == 0 }
        }
}
