/*
 * Non-clickable vote button for artists whose vote was not granted while voting is off. It shares
 * its title text with the enabled vote button.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.voting.R

class ButtonVoteDisabledVoteNotGrantedViewEntity(
    titleColor: Int,
    drawable: Int,
) : BestsellersArtistActionButtonViewEntity(
    title = Label.fromRes(R.string.bestsellers_artist_vote),
    titleColor = titleColor,
    drawable = drawable,
    enabled = false
)
