/*
 * Maps each BestsellersCategory to the resources that style and describe it. Most getters are an
 * exhaustive when over the two categories that forwards to the matching
 * BestsellersCategoryResources getter. A new enum value therefore fails to compile until every
 * when gains a branch. Most methods return raw resource ids, such as colour, drawable, string or
 * array ids, for the caller to resolve. getLabel and getGenderedLabel resolve strings through the
 * held Context instead.
 */
package com.velvaren.syvazo.voting.bestsellers.extension

import android.content.Context
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistGender
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory

internal class BestsellersCategoryFactory(
    private val resources: BestsellersCategoryResources,
    private val context: Context
) {

    /**
     * Returns a colour resource id, not a resolved colour int, so the caller still has to resolve
     * it.
     */
    fun getColor(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterBackgroundRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistBackgroundRes()
        }
    }

    fun getImage(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterIconRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistIconRes()
        }
    }

    fun getTitle(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterTitleRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistTitleRes()
        }
    }

    /**
     * The text comes from context.getString, so it follows that Context's current configuration,
     * such as its locale.
     */
    fun getLabel(category: BestsellersCategory): String {
        return when (category) {
            BestsellersCategory.WRITER -> context.getString(resources.getWriterLabelRes())
            BestsellersCategory.MUSIC_ARTIST -> context.getString(resources.getMusicArtistLabelRes())
        }
    }

    /**
     * Returns the category's hint string id; only getHint calls it. It differs from
     * getCategorySubtitle, which returns the subtitle string.
     */
    private fun getSubtitle(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterHintRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistHintRes()
        }
    }

    /**
     * Names the other category only when exactly one other category has voting enabled. For
     * example, listOf(WRITER) gives writer_hint. Null, an empty list or two or more entries give
     * no_votes, because null?.size is null and fails the == 1 check. That check also smart-casts
     * the list to non-null, so first() is reached only for a one-element list.
     */
    fun getHint(otherCategoriesWithVoteEnabled: List<BestsellersCategory>?): Int {
        return if(otherCategoriesWithVoteEnabled?.size == 1) {
            getSubtitle(otherCategoriesWithVoteEnabled.first())
        } else {
            resources.getNoVotesRes()
        }
    }

    fun getDescription(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterDescRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistDescRes()
        }
    }

    fun getAccent(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterAccentRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistAccentRes()
        }
    }

    fun getAlternativeAccent(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterAccentRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistAccentRes()
        }
    }

    /** The drawable of the category's outlined buttons. */
    fun getStrokeColorRes(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterStrokeRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistStrokeRes()
        }
    }

    /**
     * Chooses the category's gender string array and then takes the entry for the given gender,
     * through getGenderedName.
     */
    fun getGenderedLabel(category: BestsellersCategory, gender: BestsellersArtistGender): String {
        return when (category) {
            BestsellersCategory.WRITER -> getWriterLabel(gender = gender)
            BestsellersCategory.MUSIC_ARTIST -> getMusicArtistLabel(gender = gender)
        }
    }

    fun getPrefix(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterImageRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistImageRes()
        }
    }

    fun getBackgroundImage(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterBackgroundImageRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistBackgroundImageRes()
        }
    }

    fun getHeaderImage(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterHeaderImageRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistHeaderImageRes()
        }
    }

    fun getCategorySubtitle(category: BestsellersCategory): Int {
        return when (category) {
            BestsellersCategory.WRITER -> resources.getWriterSubtitleRes()
            BestsellersCategory.MUSIC_ARTIST -> resources.getMusicArtistSubtitleRes()
        }
    }

    /**
     * Loads the whole string array on each call and picks the entry at gender.index. For example,
     * index 1 yields the array's second entry. The array needs an entry for every index a gender
     * can have, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private fun getGenderedName(gender: BestsellersArtistGender, arrayId: Int): String {
        return context.resources.getStringArray(arrayId)[gender.index]
    }

    private fun getWriterLabel(gender: BestsellersArtistGender): String {
        return getGenderedName(gender = gender, arrayId = resources.getWriterGendersRes())
    }

    private fun getMusicArtistLabel(gender: BestsellersArtistGender): String {
        return getGenderedName(gender = gender, arrayId = resources.getMusicArtistGendersRes())
    }
}
