package com.velvaren.syvazo.domain.bestsellers

/** Who a bestsellers artist is, as the gendered labels tell it; [index] is the entry in the labels' string arrays. */
enum class BestsellersArtistGender(val index: Int) {
    FEMALE(0),
    MALE(1),
    GROUP(2)
}
