/*
 * Turns artist details into a row view entity for the bestsellers list. create fills the plain
 * fields directly and hands the button to createActionButton. That method builds the enabled-vote
 * button, or one of three disabled-vote variants chosen by createVoteDisabledButton from the grant
 * and reason flags. Accent colours and stroke resources come from the category factory, so the
 * ribbon and the button of a row share the category's colours.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.extension.fold
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistListResources
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory

internal class BestsellersArtistViewEntityFactory(
    private val factory: BestsellersCategoryFactory,
    private val resources: BestsellersArtistListResources,
) {
    fun create(
        details: BestsellersArtistDetails,
        isVoteEnabled: Boolean,
        category: BestsellersCategory,
        onItemClick: () -> Unit,
        onButtonCLick: () -> Unit,
    ): BestsellersArtistViewEntity {
        // The button callback falls back to onItemClick when the artist has no vote reason. With
        // hasVoteReason false, tapping the button therefore behaves exactly like tapping the row.
        return BestsellersArtistViewEntity(
            imageUrl = ImageUrl(details.imageUrl),
            placeholderImage = resources.getPlaceholderImage(),
            title = Label.fromString(details.title),
            subtitle = Label.fromString(details.subtitle),
            isVoteRibbonVisible = details.isVoteGranted, // Ribbon is visible when the vote was granted
            voteRibbonColor = factory.getAccent(category),
            actionButtonViewEntity = createActionButton(
                details,
                isVoteEnabled,
                category
            ),
            onItemClick = onItemClick,
            onButtonClick = if (details.hasVoteReason) onButtonCLick else onItemClick
        )
    }

    private fun createActionButton(
        artistDetails: BestsellersArtistDetails,
        isVoteEnabled: Boolean,
        category: BestsellersCategory,
    ): BestsellersArtistActionButtonViewEntity {
        // Both arguments are evaluated before fold runs, so both button candidates are
        // always built and one is discarded.
        return isVoteEnabled.fold(
            ifTrue = createVoteEnabledButton(category),
            ifFalse = createVoteDisabledButton(artistDetails, category)
        )
    }

    /**
     * This applies when voting is off. Granted with a reason gives the clickable reason button in
     * the accent colour, and granted without a reason gives the disabled reason button with its
     * fixed colour. Not granted gives the disabled vote button, coloured by getColor rather than
     * getAccent.
     */
    private fun createVoteDisabledButton(
        artistDetails: BestsellersArtistDetails,
        category: BestsellersCategory,
    ): BestsellersArtistActionButtonViewEntity {
        return artistDetails.isVoteGranted.fold(
            ifTrue = artistDetails.hasVoteReason.fold(
                ifTrue = ButtonVoteDisabledReasonEnabledViewEntity(
                    titleColor = factory.getAccent(category),
                    drawable = factory.getStrokeColorRes(category)
                ),
                ifFalse = ButtonVoteDisabledReasonDisabledViewEntity(
                    drawable = factory.getStrokeColorRes(category)
                )
            ),
            ifFalse = ButtonVoteDisabledVoteNotGrantedViewEntity(
                titleColor = factory.getColor(category),
                drawable = factory.getStrokeColorRes(category)
            )
        )
    }

    /**
     * The stroke colour resource is passed as the drawable, just as every disabled variant does.
     */
    private fun createVoteEnabledButton(
        category: BestsellersCategory,
    ): BestsellersArtistActionButtonViewEntity {
        return ButtonVoteEnabledViewEntity(
            titleColor = factory.getAccent(category),
            drawable = factory.getStrokeColorRes(category),
        )
    }
}
