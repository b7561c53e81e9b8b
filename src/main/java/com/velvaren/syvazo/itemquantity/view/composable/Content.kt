/*
 * Renders the quantity-selection sheet body: a title, an optional limit description, a picker over
 * the state's items and a confirm button, laid out top to bottom and centred. The picker keeps its
 * selection in a PickerState remembered here. On confirm, the value is read from that state at
 * click time and passed to onButtonClick as an Int. The picker's accessibility label is a string
 * resource, attached through a semantics block.
 */
package com.velvaren.syvazo.itemquantity.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.itemquantity.R
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityResources
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.picker.PickerItemPicker
import com.velvaren.syvazo.ui.compose.picker.PickerState
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetTextTitle
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    content: ItemQuantityUiState.Content,
    onButtonClick: (Int) -> Unit,
) {
    // remember keeps one PickerState across recompositions, so the selection made by the user is
    // still there when confirm is pressed. It has no key, so the same state object stays in use
    // when a new content with a different item list arrives.
    val pickerState = remember { PickerState() }
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda below, which is not a composable scope.
    val pickerDescription = stringResource(R.string.picker_content_description)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomSheetTextTitle(
            modifier = Modifier
                .padding(top = 24.dp)
                .testTag("ItemQuantityTitle"),
            text = ItemQuantityResources.Texts.title,
        )
        // When content.limitDescription is null this emits nothing, so the 16dp spacer follows the
        // title directly.
        LimitDescription(
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag("ItemQuantityDescription"),
            content = content
        )
        Spacer(modifier = Modifier.size(16.dp))

        // The value sent on confirm comes from pickerState, not from content.selectedItem, which
        // is only passed for display here.
        PickerItemPicker(
            itemsList = content.items,
            itemPickerState = pickerState,
            modifier = Modifier.semantics {
                applyPickerDescription(pickerDescription)
            },
            selectedValueText = content.selectedItem,
            textPadding = Modifier.padding(16.dp)
        )

        Spacer(modifier = Modifier.size(16.dp))
        TertiaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            state = ButtonUiState.default,
            text = ItemQuantityResources.Texts.tertiaryButtonText,
            onClick = { onConfirmClick(onButtonClick, pickerState) }
        )
    }
}

@Composable
private fun LimitDescription(
    modifier: Modifier = Modifier,
    content: ItemQuantityUiState.Content,
) = content.limitDescription?.let { text ->
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = text,
            style = VelvarenTheme.typography.body.copy(
                color = VelvarenTheme.colors.text,
                textAlign = TextAlign.Center
            )
        )
    )
}

/**
 * Forwards whatever selectedValue() returns, unchanged, to the caller's callback.
 */
private fun onConfirmClick(onAddClick: (Int) -> Unit, pickerState: PickerState) {
    onAddClick(pickerState.selectedValue())
}

/**
 * Sets the content description on the semantics node of the modifier it is applied to, here the
 * picker's.
 */
private fun SemanticsPropertyReceiver.applyPickerDescription(description: String) {
    contentDescription = description
}
