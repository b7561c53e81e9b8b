package com.velvaren.syvazo.voting.bestsellers.landingpage.state

import android.content.Context
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory

/**
 * Builds the landing page's category rows: one per voting category, in the enum's order, with the
 * category's picture and title.
 */
internal class LandingPageFactory(
    private val categoryFactory: BestsellersCategoryFactory,
    private val context: Context,
) {
    fun createCategories(): Map<BestsellersCategory, LandingPageCategoryUiState> =
        BestsellersCategory.values().associateWith { category ->
            LandingPageCategoryUiState(
                imageRes = categoryFactory.getImage(category),
                title = context.getString(categoryFactory.getTitle(category)),
            )
        }
}
