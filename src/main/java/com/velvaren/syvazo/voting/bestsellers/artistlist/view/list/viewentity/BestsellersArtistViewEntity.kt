/*
 * Holds everything one artist row shows: the image and its placeholder, the texts, the vote
 * ribbon's visibility and colour, the action button and two click callbacks.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

class BestsellersArtistViewEntity(
    val imageUrl: ImageUrl,
    val placeholderImage: Image,
    val title: Label,
    val subtitle: Label,
    val isVoteRibbonVisible: Boolean,
    val voteRibbonColor: Int,
    val actionButtonViewEntity: BestsellersArtistActionButtonViewEntity,
    val onItemClick: () -> Unit,
    val onButtonClick: () -> Unit,
)
