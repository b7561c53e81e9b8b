/*
 * Renders a full-width ItemPreview from the slots in params, with a click that does nothing;
 * invoking the object calls renderPreview.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PreviewLambda {

    /**
     * Must be assigned before the first composition, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: ItemPreviewParams

    @Composable
    operator fun invoke() {
        renderPreview()
    }

    @Composable
    fun renderPreview() {
        ItemPreview(
            modifier = Modifier
                .fillMaxWidth(),
            dynamicContent = params.dynamicContent,
            assetGroup = params.assetGroup,
            hiddenContent = params.hiddenContent,
            buttonFlex = params.buttonFlex,
            onClick = {}
        )
    }
}
