/*
 * Clickable vote button, built when voting is enabled regardless of the artist's grant or reason
 * flags. The caller supplies the colour and the drawable.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.voting.R

class ButtonVoteEnabledViewEntity(
    titleColor: Int,
    drawable: Int,
) : BestsellersArtistActionButtonViewEntity(
    title = Label.fromRes(R.string.bestsellers_artist_vote),
    titleColor = titleColor,
    drawable = drawable,
    enabled = true
)
