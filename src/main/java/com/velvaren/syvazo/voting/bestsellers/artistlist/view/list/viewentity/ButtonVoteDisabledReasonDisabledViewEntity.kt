/*
 * Disabled button for a granted vote that has no reason. The title text and the disabled colour
 * are fixed, and only the drawable varies.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.voting.R

class ButtonVoteDisabledReasonDisabledViewEntity(
    drawable: Int,
) : BestsellersArtistActionButtonViewEntity(
    title = Label.fromRes(R.string.bestsellers_artist_vote_reason_unavailable),
    titleColor = R.color.bestsellers_artist_button_disabled,
    drawable = drawable,
    enabled = false
)
