/*
 * Builds the header view entity for a bestsellers category. The title, accent colour and header
 * image come from the category factory, and the disabled colour comes from the category resources.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsHeaderViewEntity
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryResources

internal class BestsellersArtistListHeaderFactory(
    private val factory: BestsellersCategoryFactory,
    private val resources: BestsellersCategoryResources,
) {
    /**
     * The title is wrapped with Label.fromRes, so getTitle must return a string resource id. The
     * disabled colour is the same for every category.
     */
    fun createHeader(category: BestsellersCategory): BestsellersArtistsHeaderViewEntity {
        return BestsellersArtistsHeaderViewEntity(
            title = Label.fromRes(factory.getTitle(category)),
            accentColor = factory.getAccent(category),
            disabledColor = resources.getDisabledColorRes(),
            image = factory.getHeaderImage(category),
        )
    }
}
