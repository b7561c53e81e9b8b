/*
 * Top message of the artist list. As a data class, it compares by all fields, including the
 * nullable click lambda.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label

data class BestsellersArtistsListTopMessageViewEntity(
    val title: Label,
    val subtitle: Label,
    val isSubtitleMargin: Boolean,
    val onSubtitleClick: (() -> Unit)?
)
