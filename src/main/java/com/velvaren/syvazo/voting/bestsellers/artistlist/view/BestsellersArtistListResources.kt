package com.velvaren.syvazo.voting.bestsellers.artistlist.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.voting.R

/** The artists list's own resources: the artist picture placeholder and the voted-already message. */
internal class BestsellersArtistListResources {

    fun getPlaceholderImage() = Image.fromDrawable(drawable = R.drawable.bestsellers_artist_placeholder)

    fun getVotedTitle() = Label.fromRes(R.string.bestsellers_artists_voted_title)
}
