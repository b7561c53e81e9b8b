/*
 * Provides fixed sample data for Compose previews of the remove-from-cart list. It uses hardcoded
 * labels instead of string resources, and the first entry is shown as checked.
 */
package com.velvaren.syvazo.purchase.browser.remove.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption.REMOVE_NOT_AVAILABLE
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption.REMOVE_NOT_SELECTED
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption.REMOVE_SELECTED
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceUiState
import kotlin.sequences.Sequence

/**
 * Preview tooling reads values and renders the previewed composable once for each element. Here
 * that is a single state.
 */
internal class RemoveFromCartPreview : PreviewParameterProvider<RemoveFromCartUiState> {
    private fun selectedItemPreview() =
        RemoveFromCartItemUiState(
            option = REMOVE_SELECTED,
            state = SingleChoiceUiState(
                isChecked = true,
                label = "Usuń zaznaczone",
            ),
        )

    private fun notSelectedItemPreview() =
        RemoveFromCartItemUiState(
            option = REMOVE_NOT_SELECTED,
            state = SingleChoiceUiState(
                isChecked = false,
                label = "Usuń niezaznaczone",
            ),
        )

    private fun notAvailableItemPreview() =
        RemoveFromCartItemUiState(
            option = REMOVE_NOT_AVAILABLE,
            state = SingleChoiceUiState(
                isChecked = false,
                label = "Usuń niedostępne",
            ),
        )

    /**
     * The sample list has three entries and no REMOVE_ALL item, whereas RemoveFromCartFactory
     * always appends one. The rendered preview therefore shows only the three conditional options.
     */
    override val values: Sequence<RemoveFromCartUiState> =
        sequenceOf(
            RemoveFromCartUiState(
                listOf(
                    selectedItemPreview(),
                    notSelectedItemPreview(),
                    notAvailableItemPreview(),
                ),
            ),
        )
}
