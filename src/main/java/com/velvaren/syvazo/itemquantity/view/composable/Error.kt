/*
 * Renders the error variant of the quantity sheet: the same title as the content screen, an image
 * with an info message, and a primary button. The button's click goes straight to onButtonClick
 * with no arguments. No state is read or kept. All texts and the painter come from
 * ItemQuantityResources, so the screen has no inputs beyond its modifier and callback.
 */
package com.velvaren.syvazo.itemquantity.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetTextTitle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun Error(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomSheetTextTitle(
            modifier = Modifier.padding(top = 24.dp),
            text = ItemQuantityResources.Texts.title,
        )
        // Called with its default modifier, so only its own 60dp vertical padding separates it
        // from the title and the button.
        ErrorInfo()

        // The callback is passed through as is. Unlike the confirm button on the content screen,
        // no value is attached to the click.
        PrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            state = ButtonUiState.default,
            text = ItemQuantityResources.Texts.primaryButtonText,
            onClick = onButtonClick,
        )
    }
}

@Composable
private fun ErrorInfo(
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .padding(vertical = 60.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // contentDescription is set from resources, so screen readers announce the image rather than
    // skipping it.
    Image(
        painter = ItemQuantityResources.Painters.errorImage,
        contentDescription = ItemQuantityResources.Texts.imageDescription,
    )
    Spacer(modifier = Modifier.size(16.dp))
    Text(
        text = ItemQuantityResources.Texts.infoText,
        style = VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.secondary),
    )
}
