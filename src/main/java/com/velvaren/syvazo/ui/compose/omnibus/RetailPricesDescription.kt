/*
 * Shows a list of styled labels as stacked description lines. Each line is capped at two lines and
 * ends in an ellipsis. RetailPricesDescription passes each label to DescriptionTextView, which
 * wraps it in a MarkupTextUiState using the shared style from RetailPricesDescriptionDefaults.
 */
package com.velvaren.syvazo.ui.compose.omnibus

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun DescriptionTextView(
    modifier: Modifier = Modifier,
    label: Label,
) {
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = label,
            textStyle = RetailPricesDescriptionDefaults.descriptionStyle(),
        ),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun RetailPricesDescription(
    modifier: Modifier = Modifier,
    description: List<Label>,
) {
    // An empty list emits nothing, so no empty Column takes layout space or receives the caller's
    // modifier.
    if (description.isEmpty()) return

    Column(
        modifier = modifier,
    ) {
        description.forEach {
            // Only the Column gets the caller's modifier, and each line starts from a fresh
            // Modifier.
            DescriptionTextView(modifier = Modifier, label = it)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val label = Label.Text("&b&cText&/c&asdfsdf&/a aa&b&/b aa&/b dd")

    VelvarenTheme {
        RetailPricesDescription(description = listOf(label))
    }
}
