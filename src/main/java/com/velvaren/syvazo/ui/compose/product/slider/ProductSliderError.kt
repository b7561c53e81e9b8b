/*
 * Renders the product slider's failure state through the shared ContentStatus component, at the
 * small size. It shows an error icon with its tint, a localized title and a retry button. The
 * caller's onClick is wired straight to that button, so what retrying does is left to the caller.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.status.ContentStatus
import com.velvaren.syvazo.ui.compose.status.model.ContentStatusSize
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Composable
fun ProductSliderError(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // heightIn sets only a minimum, so the error view is at least as tall as the slider but can
    // grow if its content needs more room.
    ContentStatus(
        modifier = modifier.heightIn(min = ProductSliderDefaults.sliderHeight),
        state = ContentStatusUiState(
            image = ContentStatusImageUiState.Resource(
                ProductSliderResources.Icons.errorImage,
                ProductSliderResources.Icons.errorImageTint
            ),
            title = MarkupTextUiState.fromText(ProductSliderResources.Texts.titleText()),
            button = ContentStatusButtonUiState(ProductSliderResources.Texts.retryText(), ButtonUiState.default)
        ),
        size = ContentStatusSize.Small,
        onButtonClick = onClick
    )
}
