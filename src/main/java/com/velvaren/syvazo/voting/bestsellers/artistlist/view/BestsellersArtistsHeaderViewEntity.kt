package com.velvaren.syvazo.voting.bestsellers.artistlist.view

import com.velvaren.syvazo.common.model.Label

/** The artists list's header: the category title, its accent and disabled colours and its picture (resource ids). */
data class BestsellersArtistsHeaderViewEntity(
    val title: Label,
    val accentColor: Int,
    val disabledColor: Int,
    val image: Int,
)
