/*
 * Clickable reason button, used when the vote was granted and a reason exists. The caller supplies
 * the title colour and the drawable.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.voting.R

class ButtonVoteDisabledReasonEnabledViewEntity(
    titleColor: Int,
    drawable: Int,
) : BestsellersArtistActionButtonViewEntity(
    title = Label.fromRes(R.string.bestsellers_artist_vote_reason),
    titleColor = titleColor,
    drawable = drawable,
    enabled = true
)
