/*
 * Supplies two sample ItemSettingParams to Compose previews, and the preview tooling renders one
 * preview per value in `values`. Both cases use a checked switch, the same three-paragraph content
 * block and the same full-width arrow button, all built by the private composables below. The
 * content and button are passed as lambdas, so their composables run only when the setting item
 * calls them.
 */
package com.velvaren.syvazo.ui.compose.item.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class ItemSettingProvider : PreviewParameterProvider<ItemSettingParams> {
    /**
     * The order here is the order the previews appear in: the default case first, then the
     * leading-switch case.
     */
    override val values: Sequence<ItemSettingParams> = sequenceOf(
        defaultParams(),
        leadingSwitchWithTrailingIconParams()
    )

    /**
     * Leaves switchDirection at its default; only the second case sets it, so the two previews
     * differ in switch side alone.
     */
    fun defaultParams(): ItemSettingParams {
        return ItemSettingParams(
            switchUiState = SwitchUiState(checked = true),
            dynamicContent = { dynamicContentExample() },
            buttonFlex = { buttonFlexExample() }
        )
    }

    /**
     * This is the same as defaultParams except that switchDirection is set to Leading, so the two
     * previews differ only in switch placement.
     */
    fun leadingSwitchWithTrailingIconParams(): ItemSettingParams {
        return ItemSettingParams(
            switchUiState = SwitchUiState(checked = true),
            switchDirection = ItemSettingSwitchDirection.Leading,
            dynamicContent = { dynamicContentExample() },
            buttonFlex = { buttonFlexExample() }
        )
    }

    /**
     * The click handler is empty, so the button does nothing in previews. fillMaxWidth lets it
     * take the full width of whatever slot the item gives it.
     */
    @Composable
    private fun buttonFlexExample(){
        IconFlexButton(
            modifier = Modifier.fillMaxWidth(),
            icon = ItemSettingResources.Painters.arrowRight(),
            onClick = {}
        )
    }

    @Composable
    private fun dynamicContentExample() {
        // spacedBy(4.dp) puts space only between children, so the three texts get two 4 dp gaps (8
        // dp in total) and no space at the top or bottom.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only this string carries [b] tags. The next two are the same text without them, so
            // the preview shows tagged and untagged content side by side.
            MarkupText(
                state = MarkupTextUiState.from(
                    MarkupExample.contentPrimary(
                        "[b]This is a longer example that spans multiple lines to simulate how real content might look in a multiline input field[b]"
                    )
                )
            )
            MarkupText(
                state = MarkupTextUiState.from(
                    MarkupExample.contentPrimary(
                        "This is a longer example that spans multiple lines to simulate how real content might look in a multiline input field"
                    )
                )
            )
            MarkupText(
                state = MarkupTextUiState.from(
                    MarkupExample.contentPrimary(
                        "This is a longer example that spans multiple lines to simulate how real content might look in a multiline input field"
                    )
                )
            )
        }
    }
}
