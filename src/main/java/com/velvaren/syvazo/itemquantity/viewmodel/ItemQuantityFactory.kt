package com.velvaren.syvazo.itemquantity.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import com.velvaren.syvazo.itemquantity.calculator.MAX_ITEM_QUANTITY
import com.velvaren.syvazo.ui.compose.picker.PickerItem

/**
 * Builds the quantity sheet's content: one row for each quantity from one up to what is
 * available (at most [MAX_ITEM_QUANTITY]), the current quantity picked.
 */
class ItemQuantityFactory {
    fun create(result: ItemAvailabilityResult, quantity: Int, type: ItemQuantitySource): ItemQuantityUiState {
        val max = result.availableQuantity.coerceIn(1, MAX_ITEM_QUANTITY)
        val items = (1..max).map { PickerItem(label = it.toString(), value = it) }
        return ItemQuantityUiState.Content(
            items = items,
            selectedItem = quantity.coerceIn(1, max).toString(),
            limitDescription = result.message?.let { Label.fromMarkup(it.value) },
        )
    }
}
