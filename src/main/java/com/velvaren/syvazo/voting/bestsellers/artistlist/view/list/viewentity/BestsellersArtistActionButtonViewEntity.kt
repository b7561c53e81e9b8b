/*
 * Base for the action button variants, where each subclass fixes its title and enabled flag.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label

sealed class BestsellersArtistActionButtonViewEntity(
    val title: Label,
    val titleColor: Int,
    val drawable: Int,
    val enabled: Boolean
)
