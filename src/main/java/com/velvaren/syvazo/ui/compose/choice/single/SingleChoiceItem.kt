@file:JvmName("SingleChoiceItemComposableKt")

package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.item.BasicItemDefaults
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.compose.radio.RadioButtonUiState
import com.velvaren.syvazo.ui.compose.radio.BasicRadioButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * [BasicItemRow] with a leading basic [basicRadioButton] used for single-choice selection
 * inside a radio-button group.
 *
 * @param modifier modifier applied to the item
 * @param state current ui state of the item including enablement and selection status
 * @param content content composable
 * @param trailingContent composable applied at the end of the item, defaults to no composable
 * @param contentPadding padding values to be applied around [content] and [trailingContent]
 * @param indication indication shown on item interaction
 * @param onClick callback invoked on item click
 */
@Composable
public fun SingleChoiceItem(
    modifier: Modifier = Modifier,
    state: SingleChoiceUiState,
    content: @Composable (SingleChoiceUiState) -> Unit,
    trailingContent: @Composable (SingleChoiceUiState) -> Unit = {},
    contentPadding: PaddingValues = BasicItemDefaults.ContentPadding,
    indication: Indication = ripple(),
    onClick: () -> Unit,
) {
    // The row and the radio button both read enabled from the same state, so they never disagree.
    // The radio button gets no click callback here, so taps reach the caller only through onClick
    // on the row.
    BasicItemRow(
        modifier = modifier,
        enabled = state.enabled,
        content = { content(state) },
        leadingContent = {
            Spacer(modifier = Modifier.width(16.dp))
            BasicRadioButton(
                state = RadioButtonUiState(
                    enabled = state.enabled,
                    checked = state.selected,
                ),
            )
        },
        trailingContent = { trailingContent(state) },
        contentPadding = contentPadding,
        indication = indication,
        onClick = onClick,
    )
}

/**
 * Renders once per value of SingleChoicePreview, which gives six variants in the order of its
 * sequence.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SingleChoicePreview::class) params: SingleChoicePreviewParams,
) {
    // The theme wraps the item so that VelvarenTheme.colors resolves, and Surface paints that
    // background behind it.
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            // onClick is a no-op, so a preview never changes selection; each variant shows exactly
            // the state it was given.
            SingleChoiceItem(
                modifier = Modifier.fillMaxWidth(),
                state = params.state,
                content = params.content,
                trailingContent = params.trailingContent,
                onClick = {},
            )
        }
    }
}
