package com.velvaren.syvazo.ui.compose.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** One row of a picker: the text shown and the value it stands for. */
data class PickerItem(val label: String, val value: Int)

/** The row picked in a picker; until the user picks one, the row the picker opened on. */
class PickerState {
    var selectedItem: PickerItem? by mutableStateOf(null)

    /** The value of the row picked; zero before the picker has drawn any row. */
    fun selectedValue(): Int = selectedItem?.value ?: 0
}

/**
 * A scrolling list of [itemsList] in which one row is picked at a time; it opens on the row
 * labelled [selectedValueText] and tells [itemPickerState] of every pick.
 */
@Composable
fun PickerItemPicker(
    itemsList: List<PickerItem>,
    itemPickerState: PickerState,
    modifier: Modifier = Modifier,
    selectedValueText: String? = null,
    textPadding: Modifier = Modifier,
) {
    if (itemPickerState.selectedItem == null) {
        itemPickerState.selectedItem = itemsList.firstOrNull { it.label == selectedValueText } ?: itemsList.firstOrNull()
    }
    val start = itemsList.indexOf(itemPickerState.selectedItem).coerceAtLeast(0)
    LazyColumn(
        modifier = modifier.heightIn(max = 240.dp),
        state = rememberLazyListState(initialFirstVisibleItemIndex = start),
    ) {
        items(itemsList) { item ->
            val picked = item == itemPickerState.selectedItem
            Text(
                text = item.label,
                textAlign = TextAlign.Center,
                style = if (picked) VelvarenTheme.typography.title else VelvarenTheme.typography.body,
                color = if (picked) VelvarenTheme.colors.textPrimary else VelvarenTheme.colors.textSecondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (picked) VelvarenTheme.colors.secondaryContainer else VelvarenTheme.colors.textInverse)
                    .clickable { itemPickerState.selectedItem = item }
                    .then(textPadding),
            )
        }
    }
}
