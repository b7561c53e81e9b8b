/*
 * Builds the loading, error and loaded UI states for the gift card categories screen. The error
 * state is a placeholder filled from resources, and the loaded state splits the other categories
 * into two columns.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel.error

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardSupportedCategories
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesResources
import com.velvaren.syvazo.ui.compose.placeholder.PlaceholderUiState
import org.koin.core.annotation.Factory

@Factory
class GiftCardCategoriesFactory(private val resources: GiftCardCategoriesResources) {
    /**
     * Each call reads the illustration, title, description and button text from resources again.
     */
    fun errorState(): GiftCardCategoriesInfoUiState = GiftCardCategoriesInfoUiState.Error(
        PlaceholderUiState(
            imageRes = resources.errorIllustration(),
            title = resources.errorTitle(),
            description = resources.errorDescription(),
            buttonTitle = resources.errorButtonText(),
        )
    )

    fun loadedState(result: GiftCardSupportedCategories): GiftCardCategoriesInfoUiState =
        GiftCardCategoriesInfoUiState.Loaded(result.popularCategories, splitCategories(result.otherCategories))

    fun loadingState(): GiftCardCategoriesInfoUiState = GiftCardCategoriesInfoUiState.Loading

    // Splits the categories into two columns; the first column takes the extra item when the count is odd.
    private fun splitCategories(categories: List<MarkupString>): OtherCategories {
        // For 5 items this gives 3, so the columns hold 3 and 2. An empty list would give 0, which
        // chunked rejects, so the size is kept at least 1.
        val columnLengthCeiling = ((categories.size + 1) / 2).coerceAtLeast(1)

        val splitList = categories.chunked(
            size = columnLengthCeiling
        )

        // Missing chunks become empty columns, as when the list is empty or has a single item.
        return OtherCategories(splitList.getOrElse(0) { emptyList() }, splitList.getOrElse(1) { emptyList() } )
    }
}
