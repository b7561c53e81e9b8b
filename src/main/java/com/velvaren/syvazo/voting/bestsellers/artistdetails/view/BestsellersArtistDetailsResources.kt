/*
 * Turns string and drawable resource ids into the Label and Image models used by the artist
 * details screen.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.voting.R

internal class BestsellersArtistDetailsResources {

    /**
     * Each getter builds a new model on every read instead of caching one.
     */
    val titleLabel get() = Label.fromResource(R.string.bestsellers_artist_details_title)
    val placeholderImage get() = Image.fromDrawable(drawable = R.drawable.bestsellers_artist_placeholder)
    val descriptionLabel get() = Label.fromResource(R.string.bestsellers_artist_details_description)
}
