/*
 * Holds the generated R ids for the writer and music-artist categories, together with a few shared
 * fallbacks. Each getter returns a constant id and resolves nothing, so the class needs no
 * Context. BestsellersCategoryFactory reaches these ids through the getters rather than through R
 * directly.
 */
package com.velvaren.syvazo.voting.bestsellers.extension

import com.velvaren.syvazo.voting.R

internal class BestsellersCategoryResources {

    /**
     * getGenderedName indexes these arrays by BestsellersArtistGender.index, so their entries must
     * follow that index order.
     */
    fun getWriterGendersRes() = R.array.writer_genders
    fun getMusicArtistGendersRes() = R.array.music_artist_genders
    /**
     * The same disabled colour is also exposed as altColorRes, so changing it in resources affects
     * both.
     */
    fun getDisabledColorRes() = R.color.disabled

    fun getMusicArtistBackgroundRes() = R.color.music_artist_background
    fun getWriterBackgroundRes() = R.color.writer_background
    fun getMusicArtistImageRes() = R.drawable.music_artist_image
    fun getWriterImageRes() = R.drawable.writer_image

    fun getMusicArtistIconRes() =  R.drawable.music_artist_icon
    fun getWriterIconRes() =  R.drawable.writer_icon

    fun getMusicArtistTitleRes() = R.string.music_artist_title
    fun getWriterTitleRes() = R.string.writer_title

    fun getMusicArtistLabelRes() = R.string.music_artist_label
    fun getWriterLabelRes() = R.string.writer_label

    fun getMusicArtistDescRes() = R.string.music_artist_description
    fun getWriterDescRes() = R.string.writer_description

    fun getMusicArtistAccentRes() = R.color.music_artist_accent
    fun getWriterAccentRes() = R.color.writer_accent

    fun getMusicArtistStrokeRes() = R.drawable.music_artist_button_stroke
    fun getWriterStrokeRes() = R.drawable.writer_button_stroke

    /** The sharing card's picture placeholder and its text colours. */
    val musicArtistEmptyIconRes get() = R.drawable.bestsellers_artist_placeholder
    /**
     * category_content also backs getMusicArtistContentColorRes and getWriterContentColorRes, so
     * one resource change recolours all three uses.
     */
    val defaultColorRes get() = R.color.category_content
    val altColorRes get() = R.color.disabled

    fun getWriterHintRes() = R.string.writer_hint
    fun getMusicArtistHintRes() = R.string.music_artist_hint

    fun getNoVotesRes() = R.string.no_votes

    fun getWriterSubtitleRes() = R.string.writer_subtitle
    fun getMusicArtistSubtitleRes() = R.string.music_artist_subtitle

    /**
     * Both categories currently return the same content colour id.
     */
    fun getMusicArtistContentColorRes() = R.color.category_content
    fun getWriterContentColorRes() = R.color.category_content

    fun getDefaultImageRes() = R.drawable.default_image

    /**
     * The background images are separate from getMusicArtistBackgroundRes and
     * getWriterBackgroundRes, which return colour ids.
     */
    fun getMusicArtistBackgroundImageRes() = R.drawable.music_artist_background_image
    fun getWriterBackgroundImageRes() = R.drawable.writer_background_image

    fun getMusicArtistHeaderImageRes() = R.drawable.music_artist_header_image
    fun getWriterHeaderImageRes() = R.drawable.writer_header_image
}
