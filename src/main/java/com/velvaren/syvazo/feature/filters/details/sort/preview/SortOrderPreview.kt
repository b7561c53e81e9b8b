/*
 * Provides Compose preview input: one sort order state listing eight options, with only the
 * accuracy entry selected. Each option factory builds an item from a type key, a selection state
 * and a label. The states property calls the factories once, in display order, when the provider
 * is constructed.
 */
package com.velvaren.syvazo.feature.filters.details.sort.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.feature.filters.details.sort.model.state.SortOrderItemUiState
import com.velvaren.syvazo.feature.filters.details.sort.model.state.SortOrderUiState
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState

class SortOrderPreview : PreviewParameterProvider<SortOrderUiState> {

    /**
     * This is a getter, not an initializer, so it reads states after construction even though
     * states is declared below it.
     */
    override val values: Sequence<SortOrderUiState>
        get() = states

    /**
     * A one-element sequence, so tooling renders a single variant; the list order sets the order
     * in which the options appear.
     */
    private val states: Sequence<SortOrderUiState> =
        sequenceOf(
            SortOrderUiState(
                options = listOf(
                    accuracyOption(),
                    popularityOption(),
                    priceAscOption(),
                    priceDescOption(),
                    biggestDiscountOption(),
                    biggestDiscountAmountOption(),
                    rateScoreOption(),
                    publishDateOption(),
                ),
            )
        )

    /**
     * This is the only factory that starts selected, which keeps a single active choice in the
     * preview.
     */
    fun accuracyOption() = SortOrderItemUiState(
        option = SortOrderType("ACCURACY"),
        state = SingleChoiceUiState.selected(),
        text = "Trafność: największa",
    )

    /**
     * Like every factory below it, this differs only in type key and label, and each call returns
     * a new instance.
     */
    fun popularityOption() = SortOrderItemUiState(
        option = SortOrderType("POPULARITY_DESC"),
        state = SingleChoiceUiState.unselected(),
        text = "Popularność: największa",
    )

    fun priceAscOption() = SortOrderItemUiState(
        option = SortOrderType("PRICE_ASC"),
        state = SingleChoiceUiState.unselected(),
        text = "Cena: od najniższej",
    )

    fun priceDescOption() = SortOrderItemUiState(
        option = SortOrderType("PRICE_DESC"),
        state = SingleChoiceUiState.unselected(),
        text = "Cena: od najwyższej",
    )

    fun biggestDiscountOption() = SortOrderItemUiState(
        option = SortOrderType("BIGGEST_DISCOUNT"),
        state = SingleChoiceUiState.unselected(),
        text = "Rabat procentowo: od największych",
    )

    fun biggestDiscountAmountOption() = SortOrderItemUiState(
        option = SortOrderType("BIGGEST_DISCOUNT_AMOUNT"),
        state = SingleChoiceUiState.unselected(),
        text = "Rabat kwotowo: od największych",
    )

    fun rateScoreOption() = SortOrderItemUiState(
        option = SortOrderType("RATE_SCORE"),
        state = SingleChoiceUiState.unselected(),
        text = "Najlepiej oceniane",
    )

    /**
     * This is the last entry in the states list, so it renders at the end.
     */
    fun publishDateOption() = SortOrderItemUiState(
        option = SortOrderType("PUBLISH_DATE_DESC"),
        state = SingleChoiceUiState.unselected(),
        text = "Od najnowszych",
    )
}
