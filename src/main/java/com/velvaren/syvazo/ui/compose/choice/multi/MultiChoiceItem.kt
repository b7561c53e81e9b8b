package com.velvaren.syvazo.ui.compose.choice.multi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.checkbox.BasicTriStateCheckbox
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.choice.ChoiceItemPreviewParams
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The MultiChoiceItem is a wrapper around the BasicItemRow composable that includes a checkbox
 * leading component.
 *
 * This component is used to represent a multi choice item in a list of choices.
 *
 * @param modifier The [Modifier] to be applied to the item.
 * @param state The current state of the checkbox.
 * @param content The composable content to be displayed as the main content of the item.
 * @param trailing The composable content to be displayed at the end of the item.
 * @param contentPadding The padding to be applied around the content.
 * @param onClick The callback to be invoked when the item is clicked.
 */
@Composable
fun MultiChoiceItem(
    modifier: Modifier = Modifier,
    state: CheckboxUiState,
    content: @Composable () -> Unit,
    trailing: @Composable () -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(16.dp),
    onClick: () -> Unit,
) {
    // The checkbox gets no click handler of its own. onClick goes only to the row, and a 16.dp
    // spacer comes before the checkbox in the leading slot.
    BasicItemRow(
        modifier = modifier,
        leadingContent = {
            Spacer(Modifier.size(16.dp))
            BasicTriStateCheckbox(state = state)
        },
        content = content,
        trailingContent = trailing,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

/**
 * Rendered once for each value of MultiChoiceItemPreview, on the theme's surface color.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(MultiChoiceItemPreview::class) params: ChoiceItemPreviewParams,
) = Surface(color = VelvarenTheme.colors.surface) {
    // The checkbox state is the same for every parameter. Only content and trailing come from
    // params.
    val state = CheckboxUiState.checked()
    // onClick does nothing, so clicking the preview never changes the shown state.
    MultiChoiceItem(
        state = state,
        content = { params.content() },
        trailing = { params.trailingContent() },
        onClick = {},
    )
}
