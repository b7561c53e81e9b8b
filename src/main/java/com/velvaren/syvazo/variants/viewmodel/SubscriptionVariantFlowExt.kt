/*
 * Recomputes which subscription list item is selected after the user picks a variant, rewriting
 * the state held in a MutableStateFlow. Items are matched to the chosen variant by content id, and
 * every other item is marked unselected.
 */
package com.velvaren.syvazo.variants.viewmodel

import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.ui.compose.subscription.listitem.SubscriptionListItemUiState
import com.velvaren.syvazo.variants.view.SubscriptionVariantsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<SubscriptionVariantsUiState>.updateSelection(
    selectedVariant: SubscriptionVariant
) = update { uiState ->
    uiState.copy(
        subscriptions = buildSelectedItems(selectedVariant)
    )
}

private fun SubscriptionListItemUiState.withSelected(selected: Boolean) =
    copy(selection = selection.copy(selected = selected))

/**
 * Exactly the items whose content id equals the variant's id become selected. If no item matches,
 * all end unselected; if several share that id, all are selected. The list's order and length are
 * kept.
 */
private fun MutableStateFlow<SubscriptionVariantsUiState>.buildSelectedItems(
    selectedVariant: SubscriptionVariant
) = value.subscriptions.map { item ->
    item.withSelected(item.content.id == selectedVariant.id)
}
