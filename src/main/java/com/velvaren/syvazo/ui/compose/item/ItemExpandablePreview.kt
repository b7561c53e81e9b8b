/*
 * Supplies sample data for Compose previews of an expandable item. The provider yields one
 * ItemExpandablePreviewParams from exampleItemExpandable, whose lambdas wrap the composable
 * helpers below: a drawable painter, two markup texts and a flex icon. The helpers run only when
 * those lambdas are invoked inside a composition.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class ItemExpandablePreview : PreviewParameterProvider<ItemExpandablePreviewParams> {

    /**
     * Built once when the provider is constructed; exampleItemExpandable is not composable, so
     * only lambdas are created here.
     */
    override val values: Sequence<ItemExpandablePreviewParams> =
        sequenceOf(
            exampleItemExpandable(),
        )

    @Composable
    fun exampleAsset() =
        painterResource(R.drawable.ic_item_asset)

    @Composable
    fun ExampleDynamicContent() =
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = MarkupTextUiState.from("[CONTENT_PRIMARY]Darmowa dostawa tak jak lubisz[CONTENT_PRIMARY]"),
        )

    @Composable
    fun ExampleExpandableContent() =
        MarkupText(
            modifier = Modifier,
            state = MarkupTextUiState.from("[CONTENT_SECONDARY]Zamówień z oznaczeniem Premium  - do salonu za darmo od 0 zł, a do punktów odbioru i kurierem od 40 zł (nie dotyczy przesyłki zagranicznej). Szczegóły w cenniku dostaw.[CONTENT_SECONDARY]"),
        )

    /**
     * The buttonFlex lambda ignores its ItemExpandableUiState argument, so the preview icon looks
     * the same collapsed or expanded.
     */
    fun exampleItemExpandable() =
        ItemExpandablePreviewParams(
            asset = { exampleAsset() },
            dynamicContent = { ExampleDynamicContent() },
            buttonFlex = {
                ExampleButtonFlex()
            },
            expandableContent = { ExampleExpandableContent() },
        )

    @Composable
    fun ExampleButtonFlex() =
        Icon(
            painter = painterResource(R.drawable.ic_button_flex),
            contentDescription = null,
            modifier = Modifier,
        )

    companion object
}
