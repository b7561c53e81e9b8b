/*
 * Builds the vote reason screen's state from a category. The title is a label made from the
 * category's title string resource and resolved only when it is shown; the header image and accent
 * colour stay resource ids.
 */
package com.velvaren.syvazo.voting.bestsellers.votereason.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory

/** Makes the vote reason screen's state from the category voted in. */
internal class BestsellersVoteReasonFactory(
    private val factory: BestsellersCategoryFactory,
) {

    fun createUiState(category: BestsellersCategory) = BestsellersVoteReasonUiState(
        title = Label.fromRes(factory.getTitle(category)),
        image = factory.getHeaderImage(category),
        accentColor = factory.getAccent(category),
    )
}
