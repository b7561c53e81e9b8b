/*
 * Holds the display state of the artist details screen as plain immutable fields: the texts,
 * colour and image sources, plus independent flags for the vote button and the vote reason UI.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.view

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

internal data class BestsellersArtistDetailsViewEntity(
    val categoryName: Label,
    val color: Color,
    val name: Label,
    val subtitle: Label,
    val description: Label,
    val imageUrl: ImageUrl,
    val placeholderImage: Image,
    val isVoteEnabled: Boolean,
    val voteGranted: Boolean,
    val buttonText: Label,
    val isVoteReasonAvailable: Boolean,
    val isAlreadyVotedButtonVisible: Boolean,
)
